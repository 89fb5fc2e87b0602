package com.renlelio.mkey.sof.entity;

/** Result of applying for, re-applying, updating or extending a certificate. */
public class ApplyCertResultVo extends ResultVo {
    public ApplyCertResultVo(int resultCode, String resultDesc) {
        super(resultCode, resultDesc);
    }
}
