package lib.frame.app.helper;

import lib.frame.core.store.ConfigStore;

/** Keeps the index of the title-bar theme in use ("0": the first, the default). */
public class ThemeUtil {
    public static void apply(String themeIndex) {
        ConfigStore.put("ejs_theme_index", themeIndex);
    }
}
