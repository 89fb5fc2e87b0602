package com.quaralia.app.project.bean;

/** An agreement or help text from common/gethelpinfo: its title, HTML content and version. */
public class SecretBean {
    private String infotitle;
    private String infocontent;
    private String infoversion;

    public String getInfotitle() {
        return infotitle;
    }

    public String getInfocontent() {
        return infocontent;
    }

    public String getInfoversion() {
        return infoversion;
    }

    public void setInfoversion(String infoversion) {
        this.infoversion = infoversion;
    }
}
