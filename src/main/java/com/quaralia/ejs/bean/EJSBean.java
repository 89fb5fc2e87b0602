package com.quaralia.ejs.bean;

import java.io.Serializable;

/** What the web container opens: the page address, a first title, and the page style. */
public class EJSBean implements Serializable {
    /** The page style with the title bar; -1 is a page without one (a tab, a card). */
    public static final int STYLE_NAV = 1;
    public static final int STYLE_NO_NAV = -1;

    public String pageUrl;
    public String pageTitle;
    public int pageStyle = STYLE_NAV;

    public EJSBean() {
    }

    public EJSBean(String pageUrl) {
        this.pageUrl = pageUrl;
    }
}
