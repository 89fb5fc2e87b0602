package com.quaralia.app.bean;

/** A quick button of the home page: icon, name, native page (android) or web page (h5). */
public class QuickBean {
    private String imgurl;
    private String name;
    private String android;
    private String h5;

    public String getImgurl() {
        return imgurl;
    }

    public String getName() {
        return name;
    }

    public String getAndroid() {
        return android;
    }

    public String getH5() {
        return h5;
    }
}
