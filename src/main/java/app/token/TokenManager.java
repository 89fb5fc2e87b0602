/*
 * Supplies the logged-in user's token to callers and refreshes it against the server. requestToken
 * runs on the base class's scheduler. It loads the token into memory from AppContext or
 * ConfigStore, refreshes it synchronously when needRefresh asks for it, and delivers the result on
 * the main thread. Refreshes go through refreshToken, which queues callbacks, merges them into
 * queueCallback and starts a request only when none is pending. refreshWithCall parses the reply,
 * stores it through saveToken and retries transport failures. A 401 while autoLogout is set goes
 * to handleUnauthorized, which can show a login-expired dialog.
 */
package app.token;

import android.app.Activity;
import android.text.TextUtils;

import com.quaralia.app.project.restapi.BztApiCall;
import com.quaralia.baidumap.R;
import com.quaralia.core.application.FrmApplication;
import com.quaralia.core.net.SimpleRequest;
import com.quaralia.pagerouter.core.PageRouter;
import com.quaralia.sso.bean.TokenBean;
import com.quaralia.ui.baseactivity.FrmBaseActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import app.cert.bridge.EditTextUtil;
import lib.frame.core.app.AppHolder;
import lib.frame.core.store.ConfigStore;
import com.frame.base.net.AuthHeaderProvider;
import lib.frame.core.net.ResponseCallback;
import lib.frame.core.util.app.AppContext;
import core.util.text.CertFormatUtil;
import lib.frame.core.common.device.NetworkUtil;
import lib.frame.plugin.storage.secure.SecureStore;
import com.frame.core.ui.activity.ActivityHolder;
import com.frame.token.core.TokenBase;
import lib.frame.ui.widget.dialog.DialogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   : token管理器
 * </pre>
 */
public class TokenManager extends TokenBase {

    /**
     * Holds the subscription of the latest requestToken call. Each call overwrites it, so
     * clearCache can dispose only the most recent one.
     */
    private Disposable pendingCall;
    /**
     * volatile, together with the double-checked lock in getInstance, lets other threads see a
     * fully built instance.
     */
    private static volatile TokenManager instance = null;

    public static TokenManager getInstance() {
        if (instance == null) {
            synchronized (TokenManager.class) {
                if (instance == null) {
                    instance = new TokenManager();
                }
            }
        }
        return instance;
    }

    /**
     * 主动清理数据
     */
    @Override
    public void clearCache() {
        // Disposing stops the latest requestToken pipeline before it reaches its callback. The
        // refresh queue is then emptied and queueCallback reset, so the next refreshToken merges a
        // fresh queue.
        if (pendingCall != null && !pendingCall.isDisposed()) {
            pendingCall.dispose();
        }
        callbackQueue.clear();
        callbackCache.clear();
        queueCallback = null;

    }

    /**
     * 请求token信息
     * 1.判断当前用户是否已登录 未登录 请求失败
     * 2.判断是否为 ejs_isByt 模式
     * 3.内存中没有token时从本地读取
     * 4.判断是否需要刷新token,需要刷新就刷新
     */
    @Override
    public void requestToken(final ResponseCallback<JsonObject> callback) {
        // Observable.just only starts the chain; map ignores the timestamp value.
        pendingCall = Observable.just(System.nanoTime()).map(new Function<Object, JsonObject>() {
            @Override
            public JsonObject apply(Object aLong) throws Exception {
                // A throw here reaches the error consumer, which reports onFailure(-1, message).
                if (!AppContext.getInstance().isLogin()) {
                    throw new Exception("当前用户身份获取失败");
                }


                // With ejs_isByt set to "1", the in-memory token is cleared, so needRefresh is
                // handed null.
                if (TextUtils.equals(ConfigStore.getValue("ejs_isByt"), "1")) {
                    //ejs_isByt 模式下清空缓存token
                    setCachedToken(null);
                } else {
                    // The session, plain and cached accessors all share currentToken. The
                    // ConfigStore copy is therefore read only when the AppContext token parses to
                    // null.
                    if (getSessionToken() == null) {
                        setSessionToken(getTokenGsonParser().fromJson(AppContext.getInstance().getToken().toString(), TokenBean.class));
                    }

                    if (getToken() == null) {
                        String temp = ConfigStore.getValue("key_userToken");
                        setToken(getGson().fromJson(temp, TokenBean.class));
                    }

                }

                //是否需要刷新Token
                if (needRefresh(getCachedToken())) {
                    // Blocks this scheduler thread, for up to 20 seconds, until the refresh result
                    // arrives.
                    return requestTokenSync();
                } else {
                    // When no refresh is needed, the in-memory token is turned into a JsonObject
                    // with the same Gson parser.
                    return getTokenGsonParser().toJsonTree(getLatestToken()).getAsJsonObject();
                }
            }
        }).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<JsonObject>() {
            @Override
            public void accept(JsonObject jsonObject) throws Exception {
                // Because of observeOn, both results and errors reach the callback on the main
                // thread.
                if (callback != null) {
                    callback.onResponse(jsonObject);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                if (callback != null) {
                    callback.onFailure(-1, throwable.getMessage(), null);
                }
            }
        });
    }

    /**
     * 根据CountDownLatch 同步获取最新token
     *
     * @return callback 数据
     * @throws Exception
     */
    private JsonObject requestTokenSync() throws Exception {
        // Blocks the calling thread until refreshToken answers or 20 seconds pass. A timeout ends
        // in "获取数据失败".
        final JsonObject result = new JsonObject();
        final CountDownLatch latch = new CountDownLatch(1);
        // Passing true lets a 401 lead to the login-expired dialog, provided this call is the one
        // that starts the request.
        refreshToken(true, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                // On success, every field of the token data is copied into result. A null success
                // leaves result empty, which the check below treats as a failure.
                if (data != null) {
                    Set<String> keys = data.keySet();
                    for (String key : keys) {
                        result.add(key, data.get(key));
                    }
                }
                latch.countDown();
            }

            @Override
            public void onFailure(int errorCode, String errorText, JsonObject data) {
                // A failure is turned into code, errorText and data fields so the check below can
                // raise errorText.
                result.addProperty("code", errorCode);
                result.addProperty("errorText", errorText);
                result.add("data", data);
                latch.countDown();
            }
        });

        boolean answered = latch.await(20, TimeUnit.SECONDS);
        // A timeout makes answered false, and an empty result means no data came back. Example:
        // onFailure(0, "", null) fills in errorText "", so an Exception with message "" is thrown.
        if (answered && result.size() > 0) {
            if (result.has("errorText")) {
                throw new Exception(getGson().fromJson(result.get("errorText"), String.class));
            }
            try {
                // Parsing into TokenBean only checks the shape. The parsed object is discarded and
                // result itself is returned.
                getGson().fromJson(result, TokenBean.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                throw new Exception(result.get("errorText").getAsString());
            }

            return result;
        } else {
            throw new Exception("获取数据失败");
        }
    }


    /**
     * refreshWithCall calls this for a 401 while autoLogout is set. If the request carried a real
     * Authorization header, currentCallback just fails with code 1001. Only an empty or default
     * header leads to the dialog on the top activity. In that path no refresh callback is
     * answered.
     */
    public synchronized void handleUnauthorized(Response<ResponseBody> response) {
        boolean authHeaderInvalid = isAuthHeaderInvalid(response);
        if (!authHeaderInvalid) {
            if (currentCallback != null) {
                currentCallback.onFailure(1001, null, null);
            }

            return;
        }

        final Activity activity = ActivityHolder.getTopActivity();
        if (activity != null) {
            // Any loading indicator on the top frame activity is hidden before the dialog appears.
            if (activity instanceof FrmBaseActivity) {
                ((FrmBaseActivity) activity).hideLoading();
            }
            // In ejs_isByt mode, confirming clears the stored login info and routes to the main
            // activity with fromlogin 0. Otherwise, confirming marks the user logged out and calls
            // relogin.
            if (TextUtils.equals(ConfigStore.getValue("ejs_isByt"), "1")) {
                String title = activity.getString(R.string.prompt);
                String message = activity.getString(R.string.login_expired);
                DialogUtil.showAlert(activity, title, message, false, (dialog, id) -> {
                    EditTextUtil.clearLoginInfo();
                    PageRouter.getsInstance().build("/activity/mainActivity").withInt("fromlogin", 0).navigation();
                });
            } else {
                // The Token401-showRelogin extra is true while the dialog is open and is reset to
                // false once the user confirms.
                activity.getIntent().putExtra("Token401-showRelogin", true);
                String title = activity.getString(R.string.prompt);
                String message = activity.getString(R.string.login_expired);
                DialogUtil.showAlert(activity, title, message, false, (dialog, id) -> {
                    AppContext.getInstance().setLogin(false);
                    activity.getIntent().putExtra("Token401-showRelogin", false);
                    FrmApplication.getInstance().relogin(activity);
                });
            }
        }
    }


    private boolean isAuthHeaderInvalid(Response<ResponseBody> response) {
        String authHeader = response.raw().request().header("Authorization");

        // The header counts as invalid when it is empty or equals the provider's default value,
        // meaning the request carried no user token.
        return TextUtils.isEmpty(authHeader) || TextUtils.equals(AuthHeaderProvider.getDefaultAuthorization(), authHeader);
    }


    /**
     * Each non-null callback joins callbackQueue. While isRequestPending reports a request in
     * flight, a caller only adds its callback to the queue. currentCallback and autoLogout are set
     * only by the call that starts a request.
     */
    @Override
    public void refreshToken(boolean handleUnauthorized, ResponseCallback<JsonObject> callback) {
        if (callback != null) {
            callbackQueue.offer(callback);
        }

        // queueCallback is merged from callbackQueue only while it is null; clearCache resets it
        // to null.
        if (queueCallback == null) {
            synchronized (this) {
                if (queueCallback == null) {
                    queueCallback = mergeCallbacks(callbackQueue);
                }
            }
        }

        synchronized (this) {
            if (!isRequestPending(queueCallback)) {
                currentCallback = queueCallback;
                autoLogout = handleUnauthorized;
                //需要刷新，则走刷新流程
                Call<ResponseBody> call = BztApiCall.refreshToken(refreshParam, refreshExtra);
                refreshWithCall(call, true, queueCallback);
            }
        }
    }

    /**
     * 异步刷新token
     * 刷新成功后保存token
     */
    public void refreshWithCall(Call<ResponseBody> call, boolean needRetry, final ResponseCallback<JsonObject> callback) {

        // Without a call, onFailure(0, null, null) is sent straight away. This path does not check
        // callback for null, so callback must be non-null here.
        if (call == null) {
            callback.onFailure(0, null, null);
        } else {
            // isRefresh stays true from the moment the request is sent until either network
            // callback runs.
            isRefresh = true;
            new SimpleRequest(call, new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    isRefresh = false;
                    int code = response.code();
                    ResponseBody body = response.body();
                    if (body == null) {
                        // Error responses carry their text in errorBody, so that body is read when
                        // the normal body is null.
                        body = response.errorBody();
                    }
                    String text = null;
                    if (body != null) {
                        try {
                            text = body.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    JsonObject data = null;
                    String errorText = "";
                    // Success needs HTTP 200 and a status.code of 1 or 200; then custom is saved
                    // and passed on. Example: HTTP 200 with status {"code":500,"text":"x"} ends in
                    // onFailure(200, "x", data).
                    if (200 == code && text != null) {
                        try {
                            data = new JsonParser().parse(text).getAsJsonObject();
                            JsonObject status = data.get("status").getAsJsonObject();
                            int statusCode = status.get("code").getAsInt();

                            if (status.has("text")) {
                                errorText = status.get("text").getAsString();
                            }

                            if (1 == statusCode
                                    || 200 == statusCode) {
                                JsonObject tokenData = data.get("custom").getAsJsonObject();
                                saveToken(tokenData);
                                if (callback != null) {
                                    callback.onResponse(tokenData);
                                }
                                return;
                            }
                        } catch (Exception e) {
                            // Malformed JSON or a missing field falls through to onFailure with
                            // whatever data and errorText were parsed so far.
                            e.printStackTrace();
                        }
                    } else if (401 == code && shouldHandleUnauthorized()) {
                        handleUnauthorized(response);
                        return;
                    }

                    if (callback != null) {
                        callback.onFailure(code, errorText, data);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    isRefresh = false;
                    // Only transport failures retry, and retryCount holds the tries left. Example:
                    // with retryCount 3 and a network present, failures retry at 2, 1 and 0; the
                    // next failure resets the count to 3 and reports onFailure(0, ""). With no
                    // network (type -1), it fails at once.
                    if (!needRetry) {
                        if (callback != null) {
                            callback.onFailure(0, "", null);
                        }
                    } else {
                        if (getRetryCount() < 1 || NetworkUtil.getNetworkType(AppHolder.getContext()) == -1) {
                            setRetryCount(3);
                            if (callback != null) {
                                callback.onFailure(0, "", null);
                            }
                        } else {
                            decrementRetryCount();
                            // Retries through refreshToken, passing the current callback and the
                            // stored autoLogout flag.
                            refreshToken(isAutoLogout(), callback);
                        }
                    }
                }
            }).setAutoRefreshToken(false).call();
        }
    }

    /**
     * 保存token
     */
    @Override
    public synchronized void saveToken(JsonObject token) throws JSONException {
        // In ejs_isByt mode, only the access token is stored, in ConfigStore and SecureStore. The
        // refreshToken inside ejs_subInfo is replaced only when that JSON already has the key.
        // currentToken and AppContext are left untouched.
        if (TextUtils.equals(ConfigStore.getValue("ejs_isByt"), "1")) {
            TokenBean temp = getGson().fromJson(token, TokenBean.class);
            ConfigStore.setValue("ejs_subToken", temp.access_token);
            SecureStore.putValue("subToken", temp.access_token);
            SecureStore.putValue("access_token", temp.access_token);
            String subinfo = ConfigStore.getValue("ejs_subInfo");

            if (!TextUtils.isEmpty(subinfo)) {
                JsonObject object = new JsonParser().parse(subinfo).getAsJsonObject();
                if (object.has("refreshToken")) {
                    object.remove("refreshToken");
                    object.addProperty("refreshToken", temp.refresh_token);
                    ConfigStore.setValue("ejs_subInfo", object.toString());
                    SecureStore.putValue("subInfo", object.toString());
                    SecureStore.putValue("refreshToken", temp.refresh_token);
                }
            }
        } else {
            long nowTime = System.currentTimeMillis();
            TokenBean temp = getGson().fromJson(token, TokenBean.class);
            currentToken = temp;
            // tokenTime records when this token was received, as epoch milliseconds in string
            // form.
            tokenTime = String.valueOf(nowTime);

            //过期时间减去预留的秒数
            int reservedSeconds = CertFormatUtil.calculateOffset(180, 180);
            // Expiry is stored as absolute epoch milliseconds minus a margin. With nowTime
            // 1,000,000, expires_in 7200 and an offset of 180, the result is 1,000,000 + 7,200,000
            // − 180,000 = 8,020,000.
            long expires_since1970 = nowTime + currentToken.expires_in * 1000L - reservedSeconds * 1000;
            temp.expires_since1970 = expires_since1970;
            // This also changes the caller's JsonObject, so the tokenData that refreshWithCall
            // passes on includes expires_since1970.
            token.addProperty("expires_since1970", expires_since1970);
            AppContext context = AppContext.getInstance();
            // The AppContext and ConfigStore copies are what requestToken reloads from when
            // currentToken is null.
            context.setToken(new JSONObject(token.toString()));

            ConfigStore.setValue("key_userToken", token.toString());
            ConfigStore.setValue("key_userGetTokenTime", tokenTime);
        }
    }

    /**
     * setToken, setSessionToken and setCachedToken all assign currentToken, and their getters and
     * getLatestToken all read it; only the names differ.
     */
    private TokenBean setToken(TokenBean tokenBean) {
        currentToken = tokenBean;
        return currentToken;
    }

    private Gson getGson() {
        return getTokenGsonParser();
    }

    private TokenBean getToken() {
        return currentToken;
    }

    private TokenBean setSessionToken(TokenBean tokenBean) {
        currentToken = tokenBean;
        return currentToken;
    }

    private TokenBean getSessionToken() {
        return currentToken;
    }

    private TokenBean setCachedToken(TokenBean tokenBean) {
        currentToken = tokenBean;
        return currentToken;
    }

    private TokenBean getCachedToken() {
        return currentToken;
    }

    /**
     * Both this and shouldHandleUnauthorized return autoLogout.
     */
    private boolean isAutoLogout() {
        return autoLogout;
    }

    private int getRetryCount() {
        return retryCount;
    }

    private int setRetryCount(int count) {
        retryCount = count;
        return retryCount;
    }

    private int decrementRetryCount() {
        retryCount--;
        return retryCount;
    }

    /**
     * Returns the base class's gson field. getGson gives the same parser.
     */
    private Gson getTokenGsonParser() {
        return gson;
    }

    private boolean shouldHandleUnauthorized() {
        return autoLogout;
    }

    private TokenBean getLatestToken() {
        return currentToken;
    }
}
