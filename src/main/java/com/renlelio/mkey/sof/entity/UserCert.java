/*
 * Groups the certificates of one application under its name.
 */
package com.renlelio.mkey.sof.entity;

import java.util.ArrayList;
import java.util.List;

/** The certificates of one user (one SKF application) on the device. */
public class UserCert {
    private String appName;
    /**
     * Starts as an empty ArrayList, so the list is never null unless setCertList is given null;
     * the getter returns this same list, so callers can add to it in place.
     */
    private List<CertInfo> certList = new ArrayList<>();

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public List<CertInfo> getCertList() {
        return certList;
    }

    public void setCertList(List<CertInfo> certList) {
        this.certList = certList;
    }

    @Override
    public String toString() {
        return "UserCert{" + "appName=" + appName + ", certList=" + certList + "}";
    }
}
