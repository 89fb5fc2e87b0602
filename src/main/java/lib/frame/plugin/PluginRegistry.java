package lib.frame.plugin;

import java.util.ArrayList;
import java.util.List;

import app.frame.plugin.base.PluginApplication;

/**
 * The plugins' start-up parts (PluginApplication classes, by name). The app's Application calls
 * initPlugins() once in onCreate; each part's onCreate() runs then.
 */
public class PluginRegistry {
    private static final List<String> PLUGINS = new ArrayList<>();
    private static boolean started;

    static {
        PLUGINS.add("com.quaralia.app.plugin.ApplicationLogic");
        PLUGINS.add("stub.map.LocationPlugin");
    }

    public static synchronized void initPlugins() {
        if (started) {
            return;
        }
        started = true;
        for (String name : PLUGINS) {
            try {
                ((PluginApplication) Class.forName(name).getDeclaredConstructor().newInstance()).onCreate();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("plugin " + name, e);
            }
        }
    }
}
