package com.quaralia.sso.bean;

import lib.frame.core.store.ConfigStore;

/** The app's OAuth client, as the settings name it. */
public class SsoConfigBean {
    public String oauthclientid;
    public String oauthclientsecret;

    /** The client of the current settings (a platform switch may change the client id). */
    public static SsoConfigBean fromConfig() {
        SsoConfigBean bean = new SsoConfigBean();
        bean.oauthclientid = ConfigStore.get("oauth-client-id");
        bean.oauthclientsecret = ConfigStore.get("oauth-client-secret");
        return bean;
    }
}
