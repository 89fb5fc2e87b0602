package app.cert.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.EditText;

import com.renlelio.mkey.sof.entity.CertInfo;
import com.renlelio.mkey.sof.entity.UserCert;
import com.renlelio.mkey.sof.factory.MKeyFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import lib.frame.core.store.ConfigStore;
import lib.frame.core.util.app.AppContext;

/**
 * The app's grab-bag of helpers for input fields, the session, and the region ("byt") mode that
 * a page opens with BZTEJSApi.openBYTRegion.
 */
public class EditTextUtil {
    private static final String DEFAULT_PASSWORD_RULE = "^(?=.*[A-Za-z])(?=.*\\d).{8,20}$";

    /** The field's text, "" when empty. */
    public static String getText(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    /** A password field: its text can't be selected and copied out. */
    public static void setupField(EditText editText) {
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
    }

    /** Whether the password follows the settings' rule (ComplexPassWord_Rule). */
    public static boolean isPasswordValid(String password) {
        String rule = ConfigStore.get("ComplexPassWord_Rule");
        return password != null && password.matches(TextUtils.isEmpty(rule) ? DEFAULT_PASSWORD_RULE : rule);
    }

    /** Whether requests to the server are sent encrypted (CryptoUtil). */
    public static boolean isEncryptEnabled() {
        return TextUtils.equals(ConfigStore.get("ejs_encrypt_enabled"), "1");
    }

    /** The push channel that the device token belongs to. */
    public static String getChannelId() {
        return ConfigStore.get("push_channel");
    }

    public static boolean isLogin() {
        return AppContext.getInstance().isLogin();
    }

    /** Leaves the region mode: the platform address and OAuth client saved on entering it come back. */
    public static void clear() {
        if (!TextUtils.isEmpty(ConfigStore.get("ejs_bztPlatformUrl"))) {
            ConfigStore.put("ejs_platformurl", ConfigStore.get("ejs_bztPlatformUrl"));
        }
        if (!TextUtils.isEmpty(ConfigStore.get("ejs_clientId"))) {
            ConfigStore.put("oauth-client-id", ConfigStore.get("ejs_clientId"));
        }
        ConfigStore.put("ejs_isByt", "");
        ConfigStore.put("ejs_bytTabList", "");
        ConfigStore.put("ejs_thirdEmp", "");
        ConfigStore.put("ejs_subToken", "");
        ConfigStore.put("ejs_subInfo", "");
    }

    /** A start that finds the region mode still on leaves it. */
    public static void resetEjsCache() {
        clear();
    }

    /** The region mode's sign-in was refused: leave the region mode. */
    public static void clearLoginInfo() {
        clear();
    }

    /** After logout: the session is gone. */
    public static void reset(Context context) {
        AppContext.getInstance().setLogin(false);
        AppContext.getInstance().setToken(null);
        AppContext.getInstance().saveUserInfo("");
        ConfigStore.put("key_userToken", "");
    }

    /** Shows an HTML text (an agreement, a help page) in the web view. */
    public static void loadContent(Context context, WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public static String encode(String text) {
        try {
            return URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /** The certificates on this device, of every user, through the certificate SDK. */
    public static List<CertInfo> getCertInfos(Context context) {
        List<CertInfo> certs = new ArrayList<>();
        List<UserCert> users = MKeyFactory.getMKeyWithPinInstance().setContext(context).getAllUserList();
        if (users != null) {
            for (UserCert user : users) {
                certs.addAll(user.getCertList());
            }
        }
        return certs;
    }

    /** The certificate download page of the role (as for applying: "2" the plain page, else the admin one) for the message type. */
    public static String buildUrl(String roleType, String msgtype) {
        String page = TextUtils.equals("2", roleType) ? "ejs_cert_download_url" : "ejs_admin_cert_download_url";
        return ConfigStore.get(page) + "?msgtype=" + encode(msgtype);
    }
}
