package com.quaralia.ejs.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.quaralia.ui.baseactivity.FrmBaseActivity;

/**
 * The web page screen, only as far as the login screen needs it (the agreement's page); the web
 * container's own version replaces this file.
 */
public class EJSWebLoader extends FrmBaseActivity {
    public static void go(Context context, String url) {
        Intent intent = new Intent(context, EJSWebLoader.class).putExtra("url", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setLayout(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
