/*
 * Holds one certificate's fields as strings, with one getter and setter per field and a toString
 * that lists all ten. Nothing parses or checks the values, so dates, key and serial stay in
 * whatever form the caller set.
 */
package com.renlelio.mkey.sof.entity;

/** One certificate on the device, as read from it. */
public class CertInfo {
    /**
     * Kept as text, so any comparison of serials is a string comparison.
     */
    private String serial;
    private String certApplyNo;
    /**
     * Start and end dates are plain strings; nothing checks their format or that start comes
     * before end.
     */
    private String startDate;
    private String endDate;
    private String publicKey;
    private String signAlg;
    /**
     * Stored apart from the full subject and not derived from it, so the two can disagree if they
     * are set separately.
     */
    private String subjectCN;
    private String subject;
    private String issuer;
    private String version;

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getCertApplyNo() {
        return certApplyNo;
    }

    public void setCertApplyNo(String certApplyNo) {
        this.certApplyNo = certApplyNo;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getSignAlg() {
        return signAlg;
    }

    public void setSignAlg(String signAlg) {
        this.signAlg = signAlg;
    }

    public String getSubjectCN() {
        return subjectCN;
    }

    public void setSubjectCN(String subjectCN) {
        this.subjectCN = subjectCN;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "CertInfo{" + "serial=" + serial + ", certApplyNo=" + certApplyNo + ", startDate=" + startDate + ", endDate=" + endDate + ", publicKey=" + publicKey + ", signAlg=" + signAlg + ", subjectCN=" + subjectCN + ", subject=" + subject + ", issuer=" + issuer + ", version=" + version + "}";
    }
}
