package com.mobile.web.event;

import com.quaralia.ejs.view.webview.EJSWebView;

import java.util.Map;

/** Asked before the container sends a page event; true keeps the event from the page. */
public interface EventFilter {
    boolean shouldIgnoreEvent(String eventName, EJSWebView webView, Map<String, ?> eventParams);
}
