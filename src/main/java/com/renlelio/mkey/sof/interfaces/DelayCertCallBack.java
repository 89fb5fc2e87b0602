/*
 * Callback with a single method that receives the ApplyCertResultVo of a certificate delay.
 */
package com.renlelio.mkey.sof.interfaces;

import com.renlelio.mkey.sof.entity.ApplyCertResultVo;

public interface DelayCertCallBack {
    void delayCertCallBack(ApplyCertResultVo result);
}
