/*
 * Adds the request text and application number to a ResultVo; the constructor takes only the code
 * and description, so both start null until their setters run, and toString appends the parent's
 * text.
 */
package com.renlelio.mkey.sof.entity;

/** Result of a CSR generation: the PKCS#10 request (Base64) and the application number. */
public class GenCSRResultVo extends ResultVo {
    private String csr;
    private String applicationNo;

    public GenCSRResultVo(int resultCode, String resultDesc) {
        super(resultCode, resultDesc);
    }

    public String getCsr() {
        return csr;
    }

    public void setCsr(String csr) {
        this.csr = csr;
    }

    public String getApplicationNo() {
        return applicationNo;
    }

    public void setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
    }

    @Override
    public String toString() {
        return "GenCSRResultVo{" + "csr=" + csr + ", applicationNo=" + applicationNo + ", " + super.toString() + "}";
    }
}
