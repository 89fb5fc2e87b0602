package app.cert.bridge;

import android.content.Context;
import android.os.StrictMode;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.EditText;

import com.renlelio.mkey.sof.entity.CertInfo;
import com.renlelio.mkey.sof.entity.UserCert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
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

    /** The certificates on this device; empty when there are none or the SDK isn't initialised. */
    public static List<CertInfo> getLocalCerts(Context context) {
        UserCert user = CertSession.host == null ? null : CertSession.host.setContext(context).getUserList();
        return user == null ? new ArrayList<>() : user.getCertList();
    }

    public static List<CertInfo> getCertInfos(Context context) {
        return getLocalCerts(context);
    }

    /** The signature of a request text: the upper-case hex MD5 of it (the text ends with the key). */
    public static String sign(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the certificate SDK is used (setting ejs_cert_sdk_enabled; on unless "0"). */
    public static boolean isSdkEnabled() {
        return !"0".equals(ConfigStore.get("ejs_cert_sdk_enabled"));
    }

    /** From API 11 network use on the main thread throws; the app allows it there. */
    public static void updateNetworkState(Context context) {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
    }

    /** The certificate download page of the role (as for applying: "2" the plain page, else the admin one) for the message type. */
    public static String buildUrl(String roleType, String msgtype) {
        String page = TextUtils.equals("2", roleType) ? "ejs_cert_download_url" : "ejs_admin_cert_download_url";
        return ConfigStore.get(page) + "?msgtype=" + encode(msgtype);
    }
}
