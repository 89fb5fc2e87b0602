package app.frame.module.shield.view;

import com.google.gson.JsonObject;

/** The SMS verification screen (before changing the password) as its presenter drives it. */
public interface VerificationCodeView {
    void onSendSuccess(JsonObject data);

    /** A picture code must be solved first: {vcodeimg, vcodeid}. */
    void onPictureCodeRequired(JsonObject data);

    void onSendFailed(String msg);

    void onVerifySuccess(JsonObject data);

    void onVerifyFailed(String msg);
}
