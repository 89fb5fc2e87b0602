package com.renlelio.mkey.sof.entity;

/** Result code (0 on success, else a GM/T 0016 SAR_ code) and its description. */
public class ResultVo {
    private int resultCode;
    private String resultDesc;

    public ResultVo(int resultCode, String resultDesc) {
        this.resultCode = resultCode;
        this.resultDesc = resultDesc;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    @Override
    public String toString() {
        return "ResultVo{resultCode=" + resultCode + ", resultDesc=" + resultDesc + "}";
    }
}
