/*
 * Callback with a single method that receives the ResultVo of saving a certificate.
 */
package com.renlelio.mkey.sof.interfaces;

import com.renlelio.mkey.sof.entity.ResultVo;

public interface SaveCertCallBack {
    void saveCertCallBack(ResultVo result);
}
