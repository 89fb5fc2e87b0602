package mobile.frame.app.cert;

import android.content.Context;

import app.router.NavigationHelper;

/** Opens the certificate pages (apply, find, download) that the dialogs link to. */
public class CertManager {
    private static final CertManager INSTANCE = new CertManager();

    public static CertManager getInstance() {
        return INSTANCE;
    }

    public void open(Context context, String url, boolean hideNavBar) {
        NavigationHelper.getInstance().openUrl(context, url, hideNavBar);
    }
}
