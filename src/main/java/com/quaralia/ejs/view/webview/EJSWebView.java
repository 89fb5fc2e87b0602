package com.quaralia.ejs.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.mobile.web.WebViewCallback;
import com.mobile.web.event.EventFilter;
import com.quaralia.ejs.jsbridge.JSBridge;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.frame.ejs.page.PageHost;

/**
 * The container's web view: it carries the page bridge (JSBridge), asks the registered
 * WebViewCallbacks about addresses and certificate errors, and sends page events
 * (OnPageResume, OnPagePause) to the page's ejsBridgeEvent(name, params) unless an
 * EventFilter holds them back.
 */
public class EJSWebView extends WebView {
    private static final List<EventFilter> EVENT_FILTERS = new ArrayList<>();
    private static final List<WebViewCallback> CALLBACKS = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private ValueCallback<String> titleListener;

    public static void addEventFilter(EventFilter filter) {
        EVENT_FILTERS.add(filter);
    }

    public static void addWebViewCallback(WebViewCallback callback) {
        CALLBACKS.add(callback);
    }

    public EJSWebView(Context context) {
        super(context);
    }

    /** Sets the web view up for the page host: scripts, storage, the bridge and the clients. */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void attach(PageHost host) {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(new JSBridge(host, this), JSBridge.JS_NAME);
        setWebViewClient(new Client());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleListener != null) {
                    titleListener.onReceiveValue(title);
                }
            }
        });
    }

    /** Gets each title the page reports. */
    public void setTitleListener(ValueCallback<String> listener) {
        titleListener = listener;
    }

    /** Sends an event to the page; false when a filter held it back. */
    public boolean fireEvent(String name, Map<String, ?> params) {
        Map<String, ?> eventParams = params == null ? new HashMap<String, Object>() : params;
        for (EventFilter filter : EVENT_FILTERS) {
            if (filter.shouldIgnoreEvent(name, this, eventParams)) {
                return false;
            }
        }
        callPage("ejsBridgeEvent", JSONObject.quote(name) + "," + new Gson().toJson(eventParams));
        return true;
    }

    /** Calls the page's function fn with the given argument text, if the page has it. */
    public void callPage(String fn, String args) {
        String js = "window." + fn + "&&" + fn + "(" + args + ")";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(js, null);
        } else {
            main.post(() -> evaluateJavascript(js, null));
        }
    }

    private static class Client extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            for (WebViewCallback callback : CALLBACKS) {
                if (callback.shouldOverrideRequest(view, request) || callback.shouldIgnoreUrl(url)
                        || callback.shouldOverrideUrl(view, url)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            for (WebViewCallback callback : CALLBACKS) {
                if (callback.shouldInterceptSslError(view, handler, error)) {
                    callback.onReceivedSslError(view, handler, error);
                    return;
                }
            }
            handler.cancel();
        }
    }
}
