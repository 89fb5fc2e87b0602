/*
 * A plain record of one container, with one getter and setter per field and a toString listing all
 * eight. It shares only appName with AppInfo, the field a caller can use to tie a container to its
 * application record.
 */
package com.renlelio.mkey.sof.entity;

/** Record of one key container (one certificate application) in the SDK's local database. */
public class ContainerInfo {
    private String appName;
    private String containerName;
    private String algorithm;
    /**
     * This flag, certChangeFlag and isCertImport are ints rather than booleans; nothing here
     * limits their values.
     */
    private int isCertExist;
    private int certChangeFlag;
    /**
     * A long, while thresholdNo below is kept as a String.
     */
    private long certNo;
    private String thresholdNo;
    private int isCertImport;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getContainerName() {
        return containerName;
    }

    public void setContainerName(String containerName) {
        this.containerName = containerName;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public int getIsCertExist() {
        return isCertExist;
    }

    public void setIsCertExist(int isCertExist) {
        this.isCertExist = isCertExist;
    }

    public int getCertChangeFlag() {
        return certChangeFlag;
    }

    public void setCertChangeFlag(int certChangeFlag) {
        this.certChangeFlag = certChangeFlag;
    }

    public long getCertNo() {
        return certNo;
    }

    public void setCertNo(long certNo) {
        this.certNo = certNo;
    }

    public String getThresholdNo() {
        return thresholdNo;
    }

    public void setThresholdNo(String thresholdNo) {
        this.thresholdNo = thresholdNo;
    }

    public int getIsCertImport() {
        return isCertImport;
    }

    public void setIsCertImport(int isCertImport) {
        this.isCertImport = isCertImport;
    }

    @Override
    public String toString() {
        // Null string fields print as the text null.
        return "ContainerInfo{" + "appName=" + appName + ", containerName=" + containerName + ", algorithm=" + algorithm + ", isCertExist=" + isCertExist + ", certChangeFlag=" + certChangeFlag + ", certNo=" + certNo + ", thresholdNo=" + thresholdNo + ", isCertImport=" + isCertImport + "}";
    }
}
