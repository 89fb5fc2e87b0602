package com.quaralia.app.bean;

import java.util.ArrayList;
import java.util.List;

/** A portal group of the drawer and the cache portal_cache_info: its name and its portals. */
public class PortalBean {
    public String portalguid;
    public String portalname;
    public List<PortalBean> children = new ArrayList<>();
}
