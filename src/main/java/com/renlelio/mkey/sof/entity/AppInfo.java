/*
 * A plain record with one getter and setter per field, and a toString that joins all seven fields.
 * Nothing here checks or links the values.
 */
package com.renlelio.mkey.sof.entity;

/** Record of one SKF application (one user) in the SDK's local database. */
public class AppInfo {
    private String appName;
    /**
     * An int flag rather than a boolean, as is isUpload; no value is checked here.
     */
    private int isPinSet;
    private int isUpload;
    private String applicationNo;
    private int status;
    /**
     * The plain PIN and its cipher form have separate setters, and nothing here keeps them in
     * step.
     */
    private String pin;
    private String pinCipher;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getIsPinSet() {
        return isPinSet;
    }

    public void setIsPinSet(int isPinSet) {
        this.isPinSet = isPinSet;
    }

    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    public String getApplicationNo() {
        return applicationNo;
    }

    public void setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getPinCipher() {
        return pinCipher;
    }

    public void setPinCipher(String pinCipher) {
        this.pinCipher = pinCipher;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null.
        return "AppInfo{" + "appName=" + appName + ", isPinSet=" + isPinSet + ", isUpload=" + isUpload + ", applicationNo=" + applicationNo + ", status=" + status + ", pin=" + pin + ", pinCipher=" + pinCipher + "}";
    }
}
