package com.quaralia.plugin.application;

import com.quaralia.core.application.FrmApplication;

import lib.frame.core.util.app.AppContext;
import lib.frame.plugin.ActionProvider;
import lib.frame.plugin.PluginRegistry;
import lib.frame.plugin.router.HttpManager;
import lib.frame.plugin.storage.secure.SecureStore;

/**
 * The host Application of the app's plugins: initPlugins makes each plugin's provider, on which
 * the app then registers the plugin's actions, and starts the component plugins (PluginRegistry).
 */
public class PluginApplication extends FrmApplication {
    private static final String[] PLUGINS = {"sso", "push"};

    public void initPlugins() {
        for (String plugin : PLUGINS) {
            HttpManager.getInstance().registerProvider(plugin, "provider", new ActionProvider());
        }
        PluginRegistry.initPlugins();
    }

    /** The SSO token was cancelled on the server (or could not be): it is dropped here too. */
    public void onSsoTokenCancelled() {
        AppContext.getInstance().setToken(null);
        SecureStore.putValue("access_token", "");
        SecureStore.putValue("refreshToken", "");
    }

    /** Components that need the network set up before they start. */
    public void initComponents() {
    }
}
