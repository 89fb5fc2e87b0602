/*
 * Requests an SMS code for the given mobile and later checks the code the user typed, with
 * LOGIN_REG as the type on both calls. Each call's result goes back to the view, and a failure
 * that carries a picture code sends the view to the picture-code step instead. onDestroy drops the
 * view, so replies that come in later are ignored.
 */
package com.quaralia.app.mobileshield.presenter;

import com.google.gson.JsonObject;
import com.quaralia.app.mobileshield.impl.IBztVerificationCode;
import com.quaralia.app.project.restapi.BztApiCall;
import com.quaralia.core.net.SimpleRequest;

import app.frame.module.shield.view.VerificationCodeView;
import frame.mobile.ui.page.control.PageControl;
import lib.frame.core.net.ResponseCallback;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Sends an SMS code to the signed-in user's mobile and checks it before the password is changed.
 * The type is LOGIN_REG, the one PictureCodeDialog sends when a picture code comes first.
 */
public class BztVerificationCodePresenter implements IBztVerificationCode.IPresenter {
    /**
     * The same type goes with both the send and the check, so the server checks the code against
     * the kind of code it sent.
     */
    private static final String TYPE = "LOGIN_REG";
    private final PageControl control;
    /**
     * This field is not final because onDestroy sets it to null, and every network callback checks
     * for null before it uses the view.
     */
    private VerificationCodeView view;

    public BztVerificationCodePresenter(PageControl control, VerificationCodeView view) {
        this.control = control;
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void sendSmsCode(String mobile) {
        // A null call means no request could be built, so the view gets a send failure at once
        // with an empty message and nothing goes out.
        Call<ResponseBody> call = BztApiCall.sendsmsvcode(TYPE, mobile);
        if (call == null) {
            view.onSendFailed("");
            return;
        }
        new SimpleRequest<>(call, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                if (view != null) {
                    view.onSendSuccess(data);
                }
            }

            @Override
            public void onFailure(int code, String msg, JsonObject data) {
                if (view == null) {
                    return;
                }
                // Only code 2 together with a "vcodeimg" field asks for a picture code. Code 2
                // without that field, or any other code, shows msg as a normal failure.
                if (code == 2 && data != null && data.has("vcodeimg")) {
                    view.onPictureCodeRequired(data);
                } else {
                    view.onSendFailed(msg);
                }
            }
        }).call();
    }

    @Override
    public void checkVcode(String code) {
        // The typed code is sent with the same TYPE that sendSmsCode used.
        Call<ResponseBody> call = BztApiCall.checkVcode(TYPE, code);
        if (call == null) {
            view.onVerifyFailed("");
            return;
        }
        new SimpleRequest<>(call, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                if (view != null) {
                    view.onVerifySuccess(data);
                }
            }

            @Override
            public void onFailure(int code, String msg, JsonObject data) {
                if (view != null) {
                    view.onVerifyFailed(msg);
                }
            }
        }).call();
    }
}
