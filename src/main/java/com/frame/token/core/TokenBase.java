package com.frame.token.core;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quaralia.app.project.restapi.BztApiCall;
import com.quaralia.core.net.SimpleRequest;
import com.quaralia.sso.bean.SsoConfigBean;
import com.quaralia.sso.bean.TokenBean;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import lib.frame.core.net.ApiFactory;
import lib.frame.core.net.ResponseCallback;
import lib.frame.core.util.app.AppContext;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The state that a token manager shares with its callers: the callers waiting for a refresh
 * (answered together by one merged callback), the current token and the OAuth client that
 * refreshes it.
 */
public abstract class TokenBase {
    /** The OAuth call that ends a token on the server. */
    interface CancelApi {
        @POST("canceltoken")
        @FormUrlEncoded
        Call<ResponseBody> cancelToken(@FieldMap Map<String, String> fields);
    }

    protected final Queue<ResponseCallback<JsonObject>> callbackQueue = new ConcurrentLinkedQueue<>();
    /** The callers being answered by the merged callback just now. */
    protected final List<ResponseCallback<JsonObject>> callbackCache = new ArrayList<>();
    protected volatile ResponseCallback<JsonObject> queueCallback;
    protected volatile ResponseCallback<JsonObject> currentCallback;
    protected volatile boolean autoLogout = true;
    protected volatile boolean isRefresh;
    protected int retryCount = 3;
    protected volatile TokenBean currentToken;
    protected String tokenTime;
    protected final Gson gson = new Gson();
    protected final Scheduler scheduler = Schedulers.io();
    protected SsoConfigBean refreshParam = SsoConfigBean.fromConfig();
    protected Map<String, String> refreshExtra;

    public abstract void clearCache();

    public abstract void requestToken(ResponseCallback<JsonObject> callback);

    public abstract void refreshToken(boolean autoLogout, ResponseCallback<JsonObject> callback);

    public abstract void saveToken(JsonObject token) throws JSONException;

    /** One callback that answers every caller in the queue (the merged callback itself excepted) with the same result. */
    protected ResponseCallback<JsonObject> mergeCallbacks(final Queue<ResponseCallback<JsonObject>> queue) {
        return new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                for (ResponseCallback<JsonObject> callback : drain()) {
                    callback.onResponse(data);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorText, JsonObject data) {
                for (ResponseCallback<JsonObject> callback : drain()) {
                    callback.onFailure(errorCode, errorText, data);
                }
            }

            private List<ResponseCallback<JsonObject>> drain() {
                synchronized (callbackCache) {
                    callbackCache.clear();
                    for (ResponseCallback<JsonObject> c; (c = queue.poll()) != null; ) {
                        if (c != this) {
                            callbackCache.add(c);
                        }
                    }
                    return new ArrayList<>(callbackCache);
                }
            }
        };
    }

    /** Whether a refresh answering this merged callback is on its way; if not, the OAuth client is read afresh for the next one. */
    protected boolean isRequestPending(ResponseCallback<JsonObject> callback) {
        if (isRefresh && currentCallback == callback) {
            return true;
        }
        refreshParam = SsoConfigBean.fromConfig();
        return false;
    }

    /** A token is refreshed when there is none or its (margin-shortened) expiry has passed. */
    protected boolean needRefresh(TokenBean token) {
        return token == null || TextUtils.isEmpty(token.access_token)
                || token.expires_since1970 <= System.currentTimeMillis();
    }

    public void refreshTokenIfNeeded(boolean autoLogout, ResponseCallback<JsonObject> callback) {
        TokenBean token = currentToken != null ? currentToken
                : gson.fromJson(AppContext.getInstance().getToken().toString(), TokenBean.class);
        if (needRefresh(token)) {
            refreshToken(autoLogout, callback);
        } else if (callback != null) {
            callback.onResponse(gson.toJsonTree(token).getAsJsonObject());
        }
    }

    /** Ends the current token on the server (<oauth>mobilelogin/canceltoken); it is no longer used here either. */
    public void cancelToken(final ResponseCallback<JsonObject> callback) {
        CancelApi api = ApiFactory.create(BztApiCall.getOAuthUrl(), CancelApi.class);
        if (api == null) {
            if (callback != null) {
                callback.onFailure(-1, "", null);
            }
            return;
        }
        SsoConfigBean client = SsoConfigBean.fromConfig();
        Map<String, String> fields = new HashMap<>();
        fields.put("access_token", AppContext.getInstance().getToken().optString("access_token"));
        fields.put("client_id", client.oauthclientid);
        fields.put("client_secret", client.oauthclientsecret);
        currentToken = null;
        new SimpleRequest<JsonObject>(api.cancelToken(fields), new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                if (callback != null) {
                    callback.onResponse(data);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorText, JsonObject data) {
                if (callback != null) {
                    callback.onFailure(errorCode, errorText, data);
                }
            }
        }).setAutoRefreshToken(false).call();
    }

    /** The SSO session ends (sign-out): waiting callers are dropped and the token forgotten. */
    public void destroySession() {
        clearCache();
        currentToken = null;
        tokenTime = null;
        AppContext.getInstance().setToken(null);
    }
}
