package sdk.mkey.core.engine.service.provider.registry;

import android.content.Context;

import sdk.mkey.core.engine.service.provider.DatabaseProvider;

/**
 * The SDK's registry: the one DatabaseProvider of the application (the SDK's database, key store
 * and services) and the SDK's settings. The callers reach it under several names: forContext /
 * getInstance(Context) bind it to a context, getInstance() / getProvider() / getDatabaseProvider()
 * return it once bound (null before).
 */
public class ConfigRegistry {
    private static DatabaseProvider provider;
    private static String caUrl;

    public static synchronized DatabaseProvider forContext(Context context) {
        if (provider == null || provider.getDatabase().getContext() != context.getApplicationContext()) {
            if (provider != null) {
                provider.getDatabase().close();
            }
            provider = new DatabaseProvider(context);
            provider.start();
        }
        provider.setContext(context);
        return provider;
    }

    public static DatabaseProvider getInstance(Context context) {
        return forContext(context);
    }

    public static synchronized DatabaseProvider getInstance() {
        return provider;
    }

    public static DatabaseProvider getProvider() {
        return getInstance();
    }

    public static DatabaseProvider getDatabaseProvider() {
        return getInstance();
    }

    /** The base URL of the certificate authority; unset, the settings' ejs_ca_url. */
    public static synchronized void setCaUrl(String url) {
        caUrl = url;
    }

    public static synchronized String getCaUrl() {
        return caUrl != null ? caUrl : lib.frame.core.store.ConfigStore.get("ejs_ca_url");
    }
}
