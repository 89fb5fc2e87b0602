package com.quaralia.app.project.bean;

/** One of the user's certificates on the server (page/certlist): dognum is the serial number. */
public class CertInfoBean {
    private String dognum;
    private String certname;
    private String certstatus;
    private String platformcode;

    public String getDognum() {
        return dognum;
    }

    public String getCertname() {
        return certname;
    }
}
