package base.frame.app.project.contract;

import com.google.gson.JsonObject;

/** The WeChat binding screen as its presenter drives it. */
public interface IBztBindWxView {
    /** A picture code must be solved first: {vcodeimg, vcodeid}. */
    void onCaptchaReceived(JsonObject response);

    void onSendCodeSuccess(JsonObject response);

    void onSendCodeFailed(String error);
}
