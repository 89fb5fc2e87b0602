package com.renlelio.mkey.sof.entity;

/** The encryption key that comes with an encryption certificate: the protected key, its symmetric algorithm, its type and, for a PFX, its password. */
public class EncKeyInfo {
    private String encKey;
    private String symAlg;
    private String encKeyType;
    private String pfxCertPin;

    public String getEncKey() {
        return encKey;
    }

    public void setEncKey(String encKey) {
        this.encKey = encKey;
    }

    public String getSymAlg() {
        return symAlg;
    }

    public void setSymAlg(String symAlg) {
        this.symAlg = symAlg;
    }

    public String getEncKeyType() {
        return encKeyType;
    }

    public void setEncKeyType(String encKeyType) {
        this.encKeyType = encKeyType;
    }

    public String getPfxCertPin() {
        return pfxCertPin;
    }

    public void setPfxCertPin(String pfxCertPin) {
        this.pfxCertPin = pfxCertPin;
    }

    @Override
    public String toString() {
        return "EncKeyInfo{" + "encKey=" + encKey + ", symAlg=" + symAlg + ", encKeyType=" + encKeyType + ", pfxCertPin=" + pfxCertPin + "}";
    }
}
