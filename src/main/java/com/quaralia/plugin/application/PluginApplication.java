package com.quaralia.plugin.application;

import com.quaralia.core.application.FrmApplication;

import lib.frame.plugin.ActionProvider;
import lib.frame.plugin.router.HttpManager;

/**
 * The host Application of the app's plugins: initPlugins makes each plugin's provider, on which
 * the app then registers the plugin's actions.
 */
public class PluginApplication extends FrmApplication {
    private static final String[] PLUGINS = {"sso", "push"};

    public void initPlugins() {
        for (String plugin : PLUGINS) {
            HttpManager.getInstance().registerProvider(plugin, "provider", new ActionProvider());
        }
    }

    /** Components that need the network set up before they start. */
    public void initComponents() {
    }
}
