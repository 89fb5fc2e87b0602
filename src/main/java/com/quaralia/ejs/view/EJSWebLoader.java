/*
 * go() packs a URL into an EJSBean extra and starts the screen, and onCreate unpacks the bean,
 * sets the bar and title, builds and attaches the EJSWebView, and loads the address. The screen's
 * lifecycle is forwarded to the page as events, and the web view is destroyed along with the
 * screen. The screen also serves as the page host and cert host, answering for itself and its
 * pageControl.
 */
package com.quaralia.ejs.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.ejs.view.webview.EJSWebView;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

import frame.mobile.ui.page.control.PageControl;
import lib.frame.ejs.fragment.CertOperHost;
import lib.frame.ejs.page.PageHost;

/**
 * The web container screen: opens the EJSBean of the extra "bean" in an EJSWebView under the
 * title bar (none for pageStyle -1). The title is the bean's, then each title the page reports.
 * The page gets OnPageResume and OnPagePause; back goes back in the page's history first.
 */
public class EJSWebLoader extends FrmBaseActivity implements PageHost, CertOperHost {
    public EJSBean bean;
    public EJSWebView webView;

    public static void go(Context context, String url) {
        Intent intent = new Intent(context, EJSWebLoader.class);
        intent.putExtra("bean", new EJSBean(url));
        // A context that is not an activity, such as the application, can start an activity only
        // in a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bean = (EJSBean) getIntent().getSerializableExtra("bean");
        // A missing extra becomes an empty bean, so the rest of onCreate still runs and an empty
        // address is loaded.
        if (bean == null) {
            bean = new EJSBean("");
        }
        if (bean.pageStyle == EJSBean.STYLE_NO_NAV) {
            pageControl.getNavBar().hide();
        }
        setTitle(bean.pageTitle == null ? "" : bean.pageTitle);
        webView = new EJSWebView(this);
        // The web view gets this screen as its host before the listener is set and any page loads.
        webView.attach(this);
        webView.setTitleListener(title -> {
            if (!TextUtils.isEmpty(title) && !title.equals(webView.getUrl()) && !title.equals(bean.pageUrl)) {
                setTitle(title);
            }
        });
        setLayout(webView);
        webView.loadUrl(bean.pageUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page hears resume after the activity has resumed, and pause before the activity
        // pauses.
        webView.fireEvent("OnPageResume", null);
    }

    @Override
    protected void onPause() {
        webView.fireEvent("OnPagePause", null);
        super.onPause();
    }

    @Override
    public void onNbBack() {
        // The title bar's back button follows the same history-first rule as the system back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before the activity finishes its own destruction.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public PageControl getPageControl() {
        return pageControl;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void showToast(String message) {
        toast(message);
    }

    @Override
    public PageHost getPageHost() {
        // The screen is its own page host, so cert operations see the same host as the page.
        return this;
    }
}
