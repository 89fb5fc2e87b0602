package lib.frame.ui.theme.bean;

import com.quaralia.ui.baseactivity.control.ThemeBean;

import java.util.ArrayList;
import java.util.List;

/** The app's title-bar themes; the first one is in use. */
public class ThemeManager {
    private static final ThemeManager INSTANCE = new ThemeManager();
    private List<ThemeBean> themes = new ArrayList<>();

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    public void setThemes(List<ThemeBean> themes) {
        this.themes = themes;
    }

    /** The theme in use, or null when none was set. */
    public ThemeBean getCurrentTheme() {
        return themes.isEmpty() ? null : themes.get(0);
    }
}
