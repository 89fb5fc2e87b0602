package app.frame.plugin.base;

/**
 * The start-up part of one plugin (not an android Application): PluginRegistry makes it and
 * calls onCreate() once while the app starts, where the plugin registers what it provides.
 */
public class PluginApplication {
    public void onCreate() {
    }
}
