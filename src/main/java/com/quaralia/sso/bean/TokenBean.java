package com.quaralia.sso.bean;

/** An OAuth token as the server issues it, with the time (ms since 1970) from which it counts as stale. */
public class TokenBean {
    public String access_token;
    public String refresh_token;
    public long expires_in;
    public long expires_since1970;
}
