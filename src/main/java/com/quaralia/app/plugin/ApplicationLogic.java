/*
 * On plugin start, registers the work-platform provider with HttpManager under this plugin's name,
 * maps the mobileshield, bzt, jj and bjm JS bridge modules to their handler classes, and adds a
 * page-resume event filter and an SSL certificate error callback to EJSWebView.
 */
package com.quaralia.app.plugin;

import com.quaralia.ejs.jsbridge.JSBridge;
import com.quaralia.ejs.view.webview.EJSWebView;

import app.cert.bridge.PageResumeFilter;
import app.cert.bridge.SslCertErrorHandler;
import app.frame.module.provider.WorkPlatformProvider;
import app.frame.plugin.base.PluginApplication;
import lib.frame.plugin.router.HttpManager;

/**
 * 介绍：组件的Application类
 */
public class ApplicationLogic extends PluginApplication {
    /**
     * Key the provider is registered under in onCreate.
     */
    public final String pluginName = "workplatform";

    @Override
    public void onCreate() {
        super.onCreate();
        HttpManager.getInstance().registerProvider(pluginName,
                "provider",
                new WorkPlatformProvider());
        // The pages call these modules by name (see JSBridge).
        JSBridge.register("mobileshield", "com.quaralia.app.plugin.MobileshieldNewApi");
        // Handler classes are given as name strings, so a renamed or moved class is not caught at
        // compile time.
        JSBridge.register("bzt", "com.quaralia.app.project.plugin.BZTEJSApi");
        JSBridge.register("jj", "com.quaralia.app.project.plugin.JJEJSApi");
        JSBridge.register("bjm", "com.quaralia.app.project.plugin.BJMEJSApi");
        EJSWebView.addEventFilter(new PageResumeFilter());
        EJSWebView.addWebViewCallback(new SslCertErrorHandler());
    }

}
