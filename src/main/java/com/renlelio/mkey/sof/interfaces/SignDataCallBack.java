/*
 * Callback with a single method that receives the SignResultVo of a signing request.
 */
package com.renlelio.mkey.sof.interfaces;

import com.renlelio.mkey.sof.entity.SignResultVo;

public interface SignDataCallBack {
    void signDataCallBack(SignResultVo result);
}
