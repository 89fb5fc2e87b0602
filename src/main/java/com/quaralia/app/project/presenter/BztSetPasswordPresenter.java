/*
 * Sends the password change request for the page and reports how it went. editPassWord builds the
 * call through BztApiCall and runs it with SimpleRequest. On success it tells the view and posts
 * an event on the default EventBus; on failure it shows the server's message as a toast. The
 * caller is expected to have shown the loading indicator already, since every exit path here hides
 * it.
 */
package com.quaralia.app.project.presenter;

import com.google.gson.JsonObject;
import com.quaralia.app.project.impl.IBztSetPassword;
import com.quaralia.app.project.restapi.BztApiCall;
import com.quaralia.core.net.SimpleRequest;

import app.frame.ui.widget.toast.ToastUtil;
import frame.mobile.app.project.contract.IBztSetPasswordView;
import frame.mobile.ui.page.control.PageControl;
import lib.frame.core.event.MessageEvent;
import lib.frame.core.net.ResponseCallback;
import okhttp3.ResponseBody;
import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

/** Sets or changes the signed-in user's password (user/modifypwd). */
public class BztSetPasswordPresenter implements IBztSetPassword.IPresenter {
    private final PageControl control;
    private final IBztSetPasswordView view;

    public BztSetPasswordPresenter(PageControl control, IBztSetPasswordView view) {
        this.control = control;
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void editPassWord(String type, String oldPwd, String newPwd) {
        Call<ResponseBody> call = BztApiCall.editPassWord(type, oldPwd, newPwd);
        // A null call means no request could be built, but the loading the caller showed is still
        // hidden so the page is not left waiting.
        if (call == null) {
            control.hideLoading();
            return;
        }
        new SimpleRequest<>(call, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                control.hideLoading();
                view.onChangePwdSuccess();
                // Posts a MessageEvent with this fixed code on the default bus after the view has
                // been told, so other subscribers can react to the password change.
                EventBus.getDefault().post(new MessageEvent(1114176));
            }

            @Override
            public void onFailure(int code, String msg, JsonObject data) {
                control.hideLoading();
                ToastUtil.show(control.getContext(), msg);
            }
        }).call();
    }
}
