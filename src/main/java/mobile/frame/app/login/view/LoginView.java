package mobile.frame.app.login.view;

import com.google.gson.JsonObject;

/** The login screen as its presenter drives it. */
public interface LoginView {
    /** The SMS code was sent. */
    void onCodeSent(JsonObject data);

    void onSmsSendFailed(String msg);

    /** A picture code must be solved first: {vcodeimg, vcodeid}. */
    void onCaptchaRequired(JsonObject data);

    /** "1": send the SMS to result (the mobile); "0": a picture code is needed first. */
    void onCaptchaResult(String result, String sendType);

    /** The account last logged in, to fill in. */
    void onAccountPrefill(String account);

    void onLoginSuccess();

    void onLoginFailed(String msg);
}
