package lib.frame.ejs.epth5.util;

import android.app.Activity;
import android.text.TextUtils;

import com.quaralia.ejs.epth5.bean.Epth5UriBean;

import app.router.NavigationHelper;
import lib.frame.core.store.ConfigStore;

/** Opens an epth5 web mini app (h5://appid/path?query) in the web container. */
public class Epth5Launcher {
    /** The app's page is the settings' epth5_base_url + appid + path (+ query); hideNavBar as in NavigationHelper. */
    public static void openEpth5Uri(Activity activity, Epth5UriBean uri, boolean hideNavBar) {
        SessionManager.init();
        String url = ConfigStore.get("epth5_base_url") + uri.getAppid() + uri.getPagePath()
                + (TextUtils.isEmpty(uri.getQuery()) ? "" : "?" + uri.getQuery());
        NavigationHelper.getInstance().openUrl(activity, url, hideNavBar);
    }
}
