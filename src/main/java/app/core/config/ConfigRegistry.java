package app.core.config;

import lib.frame.core.app.AppHolder;

/** The app's handle on the certificate SDK's registry: init binds the registry to the application. */
public class ConfigRegistry {
    private static final ConfigRegistry INSTANCE = new ConfigRegistry();

    public static ConfigRegistry getInstance() {
        return INSTANCE;
    }

    public void init() {
        sdk.mkey.core.engine.service.provider.registry.ConfigRegistry.forContext(AppHolder.getContext());
    }
}
