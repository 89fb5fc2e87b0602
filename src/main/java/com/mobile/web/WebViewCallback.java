package com.mobile.web;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/** Hooks of the container's web views into page loading; registered on EJSWebView. */
public interface WebViewCallback {
    /** True when this callback handles the request itself. */
    boolean shouldOverrideRequest(WebView webView, WebResourceRequest request);

    /** True when this callback decides on the certificate error (onReceivedSslError). */
    boolean shouldInterceptSslError(WebView webView, SslErrorHandler handler, SslError error);

    void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error);

    /** True when the address is not to be loaded at all. */
    boolean shouldIgnoreUrl(String url);

    /** True when this callback handles the address itself. */
    boolean shouldOverrideUrl(WebView webView, String url);
}
