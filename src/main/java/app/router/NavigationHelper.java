package app.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.ejs.view.EJSWebLoader;

/** Opens the app's web pages in the web container. */
public class NavigationHelper {
    private static final NavigationHelper INSTANCE = new NavigationHelper();

    public static NavigationHelper getInstance() {
        return INSTANCE;
    }

    /** Opens url in EJSWebLoader; hideNavBar opens it without the title bar. */
    public void openUrl(Context context, String url, boolean hideNavBar) {
        EJSBean bean = new EJSBean(url);
        bean.pageStyle = hideNavBar ? EJSBean.STYLE_NO_NAV : EJSBean.STYLE_NAV;
        Intent intent = new Intent(context, EJSWebLoader.class).putExtra("bean", bean);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
