package com.quaralia.app.bean;

/**
 * One bottom tab of the main screen, from the server's tab info: its page route (android), name,
 * status-bar text colour (nonzero: dark) and whether it is the default tab.
 */
public class TabsBean {
    public String tabguid;
    public String tabname;
    public String android;
    public int bartxtcolor;
    public int ismaindefault;
}
