package app.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.quaralia.app.bean.ApplicationBean;
import com.quaralia.app.bean.BannerBean;
import com.quaralia.app.bean.CardDetailBean;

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

    /** A banner picture's page. */
    public void openBean(Fragment fragment, Context context, BannerBean bean) {
        open(fragment, context, bean.getUrl(), 0);
    }

    /** An application cell's page. */
    public void openBean(Fragment fragment, Context context, ApplicationBean bean) {
        open(fragment, context, bean.getH5(), 0);
    }

    /** A card's "more" page (the application square): the fragment gets its result, request 3. */
    public void openBean(Fragment fragment, Context context, CardDetailBean.RightCornerEntrance entrance) {
        open(fragment, context, entrance.getUrl(), 3);
    }

    private void open(Fragment fragment, Context context, String url, int requestCode) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (requestCode != 0 && fragment != null && fragment.isAdded()) {
            fragment.startActivityForResult(new Intent(context, EJSWebLoader.class).putExtra("bean", new EJSBean(url)), requestCode);
        } else {
            openUrl(context, url, false);
        }
    }
}
