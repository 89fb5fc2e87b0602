package com.renlelio.mkey.sof.entity;

/** Result of a signature: the Base64 signature when the code is 0. */
public class SignResultVo extends ResultVo {
    private String signData;

    public SignResultVo(int resultCode, String resultDesc) {
        super(resultCode, resultDesc);
    }

    public String getSignData() {
        return signData;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }

    @Override
    public String toString() {
        return "SignResultVo{" + "signData=" + signData + ", " + super.toString() + "}";
    }
}
