package com.quaralia.app.project.bean;

/**
 * A platform as the server sends it (platform/getplatform, getnearestplatforms, selectplatform):
 * code, name, area, position and distance in metres. sortLetters is the index letter of the
 * platform chooser.
 */
public class PlatformBean {
    private String platformcode = "";
    private String platformname = "";
    private String areacode;
    private double longitude;
    private double latitude;
    private long distance;
    private String sortLetters;

    public String getPlatformcode() {
        return platformcode;
    }

    public void setPlatformcode(String platformcode) {
        this.platformcode = platformcode;
    }

    public String getPlatformname() {
        return platformname;
    }

    public void setPlatformname(String platformname) {
        this.platformname = platformname;
    }

    public String getAreacode() {
        return areacode;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public long getDistance() {
        return distance;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
