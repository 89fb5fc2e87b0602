package com.renlelio.mkey.sof.entity;

/** Result of signing a file. */
public class SignDataResultVo extends SignResultVo {
    public SignDataResultVo(int resultCode, String resultDesc) {
        super(resultCode, resultDesc);
    }
}
