/*
 * Callback with a single method that receives the GenCSRResultVo of a user CSR generation.
 */
package com.renlelio.mkey.sof.interfaces;

import com.renlelio.mkey.sof.entity.GenCSRResultVo;

public interface GenUserCSRCallBack {
    void genUserCSRCallBack(GenCSRResultVo result);
}
