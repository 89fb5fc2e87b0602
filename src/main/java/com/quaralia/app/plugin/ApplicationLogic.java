package com.quaralia.app.plugin;

import app.frame.module.provider.WorkPlatformProvider;
import app.frame.plugin.base.PluginApplication;
import app.frame.plugin.manager.HttpManager;

/**
 * 介绍：组件的Application类
 */
public class ApplicationLogic extends PluginApplication {
    public final String pluginName = "workplatform";

    @Override
    public void onCreate() {
        super.onCreate();
        HttpManager.getInstance().registerProvider(pluginName,
                "provider",
                new WorkPlatformProvider());
    }

}
