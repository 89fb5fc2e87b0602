package com.quaralia.ejs;

import static org.robolectric.Shadows.shadowOf;

import com.quaralia.ejs.jsbridge.JSBridge;
import com.quaralia.ejs.view.EJSWebLoader;
import com.quaralia.ejs.view.webview.EJSWebView;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import lib.frame.plugin.PluginRegistry;

/** Test helper: a container page, and a page's bridge call with the answer the page gets. */
public class PageCall {
    public static <T extends EJSWebLoader> T open(Class<T> loader, android.content.Intent intent) {
        PluginRegistry.initPlugins();
        return Robolectric.buildActivity(loader, intent).setup().get();
    }

    /** Calls module.method as a page does and returns the answer handed to ejsBridgeCallback. */
    public static JSONObject call(EJSWebView webView, String module, String method, String params) throws Exception {
        ((JSBridge) shadowOf(webView).getJavascriptInterface(JSBridge.JS_NAME)).call(module, method, params, "cb1");
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        String prefix = "ejsBridgeCallback(\"cb1\",";
        return new JSONObject(js.substring(js.indexOf(prefix) + prefix.length(), js.length() - 1));
    }
}
