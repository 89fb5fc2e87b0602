package com.quaralia.app.bean;

/** One picture of a banner card and the page it opens. */
public class BannerBean {
    private String imgurl;
    private String url;

    public String getImgurl() {
        return imgurl;
    }

    public String getUrl() {
        return url;
    }
}
