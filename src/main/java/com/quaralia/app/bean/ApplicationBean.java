/*
 * Data holder for one application of an application card. Only its name and icon URL can be
 * changed after it is filled.
 */
package com.quaralia.app.bean;

import android.text.TextUtils;

/** An application cell of a grid card: name, icon and its web page or epth5 entrance. */
public class ApplicationBean {
    private String appid;
    private String applicationname;
    private String imgurl;
    private String h5;
    private String eph5entrance;

    public String getAppid() {
        return appid;
    }

    public String getApplicationname() {
        return applicationname;
    }

    public void setApplicationname(String applicationname) {
        this.applicationname = applicationname;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getH5() {
        return h5;
    }

    /**
     * True for any non-empty entrance string. Null and the empty string both count as no entrance.
     */
    public boolean hasEPH5Entrance() {
        return !TextUtils.isEmpty(eph5entrance);
    }

    public String getEPH5Entrance() {
        return eph5entrance;
    }
}
