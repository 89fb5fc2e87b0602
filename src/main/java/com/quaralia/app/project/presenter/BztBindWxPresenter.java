/*
 * Requests a LOGIN_REG SMS code for a phone and reports the outcome to the view. Success hands
 * over the response data, a code-2 failure carrying vcodeimg sends the view to its picture-code
 * path, and every other failure becomes a message.
 */
package com.quaralia.app.project.presenter;

import com.google.gson.JsonObject;
import com.quaralia.app.project.impl.IBztBindWx;
import com.quaralia.app.project.restapi.BztApiCall;
import com.quaralia.core.net.SimpleRequest;

import base.frame.app.project.contract.IBztBindWxView;
import frame.mobile.ui.page.control.PageControl;
import lib.frame.core.net.ResponseCallback;
import okhttp3.ResponseBody;
import retrofit2.Call;

/** Sends the LOGIN_REG SMS code to the phone being bound to a WeChat user. */
public class BztBindWxPresenter implements IBztBindWx.IPresenter {
    private final PageControl control;
    private final IBztBindWxView view;

    public BztBindWxPresenter(PageControl control, IBztBindWxView view) {
        this.control = control;
        this.view = view;
    }

    /**
     * Nothing has to be prepared before sendSmsCode.
     */
    @Override
    public void start() {
    }

    @Override
    public void sendSmsCode(String phone) {
        Call<ResponseBody> call = BztApiCall.sendsmsvcode("LOGIN_REG", phone);
        // When BztApiCall gives no call, the view is told of a failure with an empty message and
        // no request is sent.
        if (call == null) {
            view.onSendCodeFailed("");
            return;
        }
        new SimpleRequest<>(call, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                view.onSendCodeSuccess(data);
            }

            @Override
            public void onFailure(int code, String msg, JsonObject data) {
                // Code 2: a picture code is to be solved first; it comes with the answer.
                if (code == 2 && data != null && data.has("vcodeimg")) {
                    view.onCaptchaReceived(data);
                } else {
                    // This also covers code 2 with null data or without vcodeimg.
                    view.onSendCodeFailed(msg);
                }
            }
        }).call();
    }
}
