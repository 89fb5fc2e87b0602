/*
 * Holds the user-info fields as the server names them. With only getters and no constructor, the
 * values come in through field access, as a JSON mapper does. overnum and certnumthisplat are ints
 * and stay 0 when the field is absent, while the other fields stay null.
 */
package com.quaralia.app.project.bean;

/** The signed-in user's certificate and real-name state, as the server's user info sends it. */
public class UserInfoBean {
    private String roletype;
    private String idcard;
    private String issm;
    private String isapplycert;
    private String isdlcert;
    private int overnum;
    private int certnumthisplat;
    private String msgtype;
    private String rowguid;
    private String isdeal;

    public String getRoletype() {
        return roletype;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIssm() {
        return issm;
    }

    public String getIsapplycert() {
        return isapplycert;
    }

    public String getIsdlcert() {
        return isdlcert;
    }

    public int getOvernum() {
        return overnum;
    }

    public int getCertnumthisplat() {
        return certnumthisplat;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public String getRowguid() {
        return rowguid;
    }

    public String getIsdeal() {
        return isdeal;
    }
}
