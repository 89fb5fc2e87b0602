/*
 * Callback with a single method that receives the ApplyCertResultVo of an enterprise certificate
 * re-application.
 */
package com.renlelio.mkey.sof.interfaces;

import com.renlelio.mkey.sof.entity.ApplyCertResultVo;

public interface ReApplyEnterpriseCertCallBack {
    void reApplyEnterpriseCertCallBack(ApplyCertResultVo result);
}
