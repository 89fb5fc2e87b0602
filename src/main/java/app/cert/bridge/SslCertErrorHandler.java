/*
 * WebView callback that takes over every SSL error and cancels the load. A toast is shown only
 * when the current page URL contains the configured server's root; errors on other pages are
 * cancelled silently. Requests and URL overrides are left to default handling.
 */
package app.cert.bridge;

import android.content.res.Resources;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.quaralia.mobileframenew.mshield.guangxi.R;

import app.frame.ui.widget.toast.ToastUtil;
import lib.frame.core.util.app.AppContext;
import com.mobile.web.WebViewCallback;

import java.net.MalformedURLException;
import java.net.URL;

import org.jetbrains.annotations.NotNull;

public class SslCertErrorHandler implements WebViewCallback {

    @Override
    public boolean shouldOverrideRequest(WebView webView, WebResourceRequest webResourceRequest) {
        return false;
    }

    @Override
    public boolean shouldInterceptSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Returning true sends every SSL error to onReceivedSslError.
        return true;
    }

    @Override
    public void onReceivedSslError(@NotNull WebView webView, @NotNull SslErrorHandler sslErrorHandler, @NotNull SslError sslError) {
        try {
            String serverUrl = AppContext.getInstance().getServerUrl();
            URL serverUrlObj = new URL(serverUrl);
            String rootUrl = serverUrl.replace(serverUrlObj.getPath(), "");
            String url = webView.getUrl();
            if (url.contains(rootUrl)) {
                Resources mAppResources = webView.getResources();
                ToastUtil.show(mAppResources.getString(R.string.bzt_network_cert_error));
                sslErrorHandler.cancel();
            } else {
                sslErrorHandler.cancel();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean shouldIgnoreUrl(String url) {
        return false;
    }

    @Override
    public boolean shouldOverrideUrl(WebView webView, String url) {
        return false;
    }
}
