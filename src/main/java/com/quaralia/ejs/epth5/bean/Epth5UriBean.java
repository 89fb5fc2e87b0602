package com.quaralia.ejs.epth5.bean;

import android.net.Uri;
import android.text.TextUtils;

/** An epth5 (web mini app) address: h5://appid/page/path?query. */
public class Epth5UriBean {
    private String appid;
    private String pagePath;
    private String query;

    /** The parts of uri, or null when it names no app. */
    public static Epth5UriBean parse(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        Uri parsed = Uri.parse(uri);
        if (!"h5".equals(parsed.getScheme()) || TextUtils.isEmpty(parsed.getHost())) {
            return null;
        }
        Epth5UriBean bean = new Epth5UriBean();
        bean.appid = parsed.getHost();
        // An absent path or query becomes an empty string, so the getters on a parsed bean never
        // return null.
        bean.pagePath = parsed.getPath() == null ? "" : parsed.getPath();
        bean.query = parsed.getQuery() == null ? "" : parsed.getQuery();
        return bean;
    }

    public String getAppid() {
        return appid;
    }

    public String getPagePath() {
        return pagePath;
    }

    public String getQuery() {
        return query;
    }
}
