/*
 * Drives the login screen's server calls and reports results to LoginView. sendSmsCode first asks
 * checkNeedVCode, then either hands the screen a picture-code step or sends a LOGIN_REG SMS
 * through send(). startLogin posts the password grant and saves the token, then loadUserInfo
 * stores the user info before onLoginSuccess. The request callbacks test view for null before
 * calling it, because onDestroy clears it.
 */
package com.quaralia.app.project.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quaralia.app.project.impl.IBztLogin;
import com.quaralia.app.project.restapi.BztApiCall;
import com.quaralia.core.net.SimpleRequest;
import com.quaralia.pagerouter.core.PageRouter;

import org.json.JSONException;

import java.util.HashMap;
import java.util.Map;

import app.cert.bridge.EditTextUtil;
import app.token.TokenManager;
import frame.mobile.ui.page.control.PageControl;
import lib.frame.core.common.crypto.CryptoUtil;
import lib.frame.core.net.ApiFactory;
import lib.frame.core.net.ResponseCallback;
import lib.frame.core.store.ConfigStore;
import lib.frame.core.util.app.AppContext;
import mobile.frame.app.login.view.LoginView;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Logs in through the OAuth password grant (<OAuth url>mobilelogin/token): by password, by SMS
 * code or by WeChat (the login screen puts the mode into extvalue). On success the token is saved,
 * the user info fetched, and the screen told. SMS codes are LOGIN_REG codes; when the server wants
 * a picture code first, the screen shows one.
 */
public class BztLoginPresenter implements IBztLogin.IPresenter {
    /** The OAuth token call. */
    public interface OAuthApi {
        /**
         * The path is taken relative to the base URL given to ApiFactory.create in startLogin, and
         * the fields are sent as a form-encoded body.
         */
        @POST("token")
        @FormUrlEncoded
        Call<ResponseBody> token(@FieldMap Map<String, String> fields);
    }

    private final PageControl control;
    private LoginView view;
    /**
     * True from the token request until the token step fails or the user-info step ends either
     * way.
     */
    private boolean logining;

    public BztLoginPresenter(PageControl control, LoginView view) {
        this.control = control;
        this.view = view;
    }

    @Override
    public void start() {
        // Prefills the account from the "mobile" key of AppContext's user info; optString gives ""
        // when the key is absent.
        view.onAccountPrefill(AppContext.getInstance().getUserInfo().optString("mobile"));
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public boolean isLogining() {
        return logining;
    }

    /** Asks first whether a picture code is needed; then sends the SMS, or has the screen fetch a picture. */
    @Override
    public void sendSmsCode(String mobile) {
        // When no check call can be built, the SMS is sent straight away.
        Call<ResponseBody> call = BztApiCall.checkNeedVCode("1", mobile);
        if (call == null) {
            send(mobile);
            return;
        }
        new SimpleRequest<>(call, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                if (view == null) {
                    return;
                }
                // Only needvcode equal to "1" holds back the SMS; a missing key or any other
                // value, e.g. "0", goes on to send().
                if (data != null && data.has("needvcode") && "1".equals(data.get("needvcode").getAsString())) {
                    // The screen is handed the mobile and "0" instead of an SMS being sent.
                    view.onCaptchaResult(mobile, "0");
                } else {
                    send(mobile);
                }
            }

            @Override
            public void onFailure(int code, String msg, JsonObject data) {
                if (view != null) {
                    view.onSmsSendFailed(msg);
                }
            }
        }).call();
    }

    private void send(String mobile) {
        // Reached only from sendSmsCode, either directly or after the check said no picture code
        // is needed.
        Call<ResponseBody> call = BztApiCall.sendsmsvcode("LOGIN_REG", mobile);
        if (call == null) {
            view.onSmsSendFailed("");
            return;
        }
        new SimpleRequest<>(call, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                if (view != null) {
                    view.onCodeSent(data);
                }
            }

            @Override
            public void onFailure(int code, String msg, JsonObject data) {
                if (view == null) {
                    return;
                }
                // Code 2: a picture code is to be solved first; it comes with the answer.
                if (code == 2 && data != null && data.has("vcodeimg")) {
                    view.onCaptchaRequired(data);
                } else {
                    view.onSmsSendFailed(msg);
                }
            }
        }).call();
    }

    @Override
    public void getPictureCode() {
        Call<ResponseBody> call = BztApiCall.genVerifyCode();
        // No call means nothing happens and the view hears nothing.
        if (call == null) {
            return;
        }
        new SimpleRequest<>(call, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                if (view != null && data != null) {
                    // The new picture arrives through the same onCaptchaRequired path as a code-2
                    // answer in send().
                    view.onCaptchaRequired(data);
                }
            }

            @Override
            public void onFailure(int code, String msg, JsonObject data) {
                if (view != null) {
                    // A failed picture fetch is shown as an SMS send failure.
                    view.onSmsSendFailed(msg);
                }
            }
        }).call();
    }

    @Override
    public void startLogin(String account, String password, HashMap<String, String> ext) {
        Map<String, String> fields = new HashMap<>();
        fields.put("grant_type", "password");
        fields.put("username", account);
        fields.put("password", password);
        fields.put("client_id", ConfigStore.get("oauth-client-id"));
        fields.put("client_secret", ConfigStore.get("oauth-client-secret"));
        if (ext != null) {
            // putAll runs after the base fields, so an ext key such as grant_type replaces the
            // base value.
            fields.putAll(ext);
        }
        if (EditTextUtil.isEncryptEnabled()) {
            // With encryption on, the whole map is serialised to JSON and encrypted, and the form
            // then carries one field, e.g. {username, password, ...} is sent as
            // params=<ciphertext>.
            String params = CryptoUtil.encrypt(new Gson().toJson(fields), AppContext.getInstance().getEncryptKey());
            fields = new HashMap<>();
            fields.put("params", params);
        }
        OAuthApi api = ApiFactory.create(BztApiCall.getOAuthUrl(), OAuthApi.class);
        if (api == null) {
            // No API object means the login fails at once with an empty message, and logining is
            // left unchanged.
            view.onLoginFailed("");
            return;
        }
        logining = true;
        // Automatic token refresh is turned off for this request, which is itself the token
        // request.
        new SimpleRequest<>(api.token(fields), new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject token) {
                try {
                    // saveToken can throw JSONException; it is routed into onFailure with code -1,
                    // so logining is reset and the view told.
                    TokenManager.getInstance().saveToken(token);
                    loadUserInfo();
                } catch (JSONException e) {
                    onFailure(-1, e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(int code, String msg, JsonObject data) {
                logining = false;
                if (view == null) {
                    return;
                }
                // Code 2: this WeChat user has no phone bound yet; the binding screen logs in after binding.
                if (code == 2 && data != null && data.has("openid")) {
                    // The view gets no failure call here; the navigation takes its place.
                    PageRouter.getsInstance().build("/activity/bztBindWx")
                            .withString("openid", data.get("openid").getAsString()).navigation(control.getContext());
                } else {
                    view.onLoginFailed(msg);
                }
            }
        }).setAutoRefreshToken(false).call();
    }

    /**
     * Second step of startLogin; every outcome here ends the login by clearing logining.
     */
    private void loadUserInfo() {
        Call<ResponseBody> call = BztApiCall.getUserInfo();
        if (call == null) {
            logining = false;
            view.onLoginFailed("");
            return;
        }
        new SimpleRequest<>(call, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject info) {
                logining = false;
                // The info is saved whether or not the view still exists; only the notice depends
                // on it.
                AppContext.getInstance().saveUserInfo(info.toString());
                if (view != null) {
                    view.onLoginSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg, JsonObject data) {
                logining = false;
                if (view != null) {
                    view.onLoginFailed(msg);
                }
            }
        }).call();
    }
}
