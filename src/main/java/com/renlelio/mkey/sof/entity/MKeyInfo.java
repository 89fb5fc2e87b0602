/*
 * A plain record of the device, with getters, setters and a toString that lists its four fields;
 * nothing here checks the values.
 */
package com.renlelio.mkey.sof.entity;

/** Record of the soft device (the mkey) in the SDK's local database. */
public class MKeyInfo {
    private String mkeyID;
    private String packageName;
    /**
     * Both status and isUpload are ints with no checked range, so an unset value reads as 0.
     */
    private int status;
    private int isUpload;

    public String getMkeyID() {
        return mkeyID;
    }

    public void setMkeyID(String mkeyID) {
        this.mkeyID = mkeyID;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    @Override
    public String toString() {
        return "MKeyInfo{" + "mkeyID=" + mkeyID + ", packageName=" + packageName + ", status=" + status + ", isUpload=" + isUpload + "}";
    }
}
