package com.quaralia.ejs.jsbridge;

/**
 * Marks a class of page-callable methods: each is
 * {@code public static void name(host, EJSWebView, JSONObject params, Callback)}; see JSBridge.
 */
public interface IBridgeImpl {
}
