/*
 * Keeps one push registration with the XG push SDK and mirrors its token to the server through
 * BztApiCall. init must run first, because most SDK calls here pass the stored context.
 * Registration sets the vendor channel ids and calls registerPush. On success it appends
 * tokenSuffix to the SDK token, saves the result under pushTokenKey and uploads it. uploadToken
 * records the outcome in pushStatusKey: "1" after a real upload, "0" after a clearing one.
 * unregister uploads "clean" and pauses registration through the enabled flag until the SDK
 * answers; register requests made in the meantime are retried every 5 seconds through the handler.
 */
package app.push;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.quaralia.app.project.restapi.BztApiCall;
import com.quaralia.core.net.SimpleRequest;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.google.gson.JsonObject;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.xiaomi.mipush.sdk.MiPushClient;

import lib.frame.core.store.ConfigStore;
import lib.frame.core.net.ResponseCallback;
import com.frame.push.vendor.PushAliasHelper;
import com.frame.push.vendor.PushSupportChecker;
import com.frame.push.vendor.PushTokenReporter;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class PushManager {
    private static PushManager instance = null;
    private Context context;
    public static String pushTokenKey = "pushTokenHw";
    public static String pushStatusKey = "pushStatus";
    /**
     * Appended to the SDK token before it is saved and uploaded. For example, an SDK token "abc"
     * is stored and sent as "abc;androidnew".
     */
    public static String tokenSuffix = ";androidnew";
    /**
     * Set to false by unregister until unregisterPush answers, or by setEnabled. While it is
     * false, doRegister defers instead of registering.
     */
    private Boolean enabled = true;
    /**
     * Delivers deferred register requests. Each message carries the original callback in obj and
     * re-enters doRegister, which defers again if registration is still paused. The no-argument
     * Handler constructor binds to the looper of the thread that first builds PushManager.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            doRegister((ResponseCallback<JsonObject>) msg.obj);
        }
    };

    public static final PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }

        return instance;
    }


    /**
     * 打开Log
     */
    public PushManager setDebugMode(boolean enable) {
        XGPushConfig.enableDebug(context, enable);
        XGPushConfig.setHuaweiDebug(enable);
        return this;
    }

    /**
     * Must run before register, unregister or setDebugMode, since they hand this context to the
     * SDK. A resource value of "0" turns off the SDK's pulling up of other apps; any other value
     * leaves the SDK default in place.
     */
    public PushManager init(Context context) {
        this.context = context;
        String enable = context.getString(R.string.xg_enable_pullupotherapp);
        if (TextUtils.equals("0", enable)) {
            XGPushConfig.enablePullUpOtherApp(context, false);
        }
        return this;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void register(ResponseCallback<JsonObject> callback) {
        doRegister(callback);
    }

    private void doRegister(final ResponseCallback<JsonObject> callback) {
        // While an unregister is outstanding, the request is posted again after 5000 ms. The same
        // callback moves through each deferral and is answered only when a registration finally
        // runs.
        if (!enabled) {
            //注销尚未完成，延迟5秒后重试
            Message msg = new Message();
            msg.obj = callback;
            handler.sendMessageDelayed(msg, 5000L);

        } else {
            // Drops any queued deferred registrations, since this run replaces them. Only this
            // call's callback gets an answer.
            handler.removeCallbacksAndMessages(null);
            // Vendor channels are switched on and their ids set from string resources before
            // registerPush is called.
            XGPushConfig.enableOtherPush(context, true);

            //小米推送 AppId 和 AppKey
            XGPushConfig.setMiPushAppId(context, context.getString(R.string.epoint_push_xiaomi_appid));
            XGPushConfig.setMiPushAppKey(context, context.getString(R.string.epoint_push_xiaomi_appkey));

            //魅族推送 AppId 和 AppKey
            XGPushConfig.setMzPushAppId(context, context.getString(R.string.epoint_push_meizu_appid));
            XGPushConfig.setMzPushAppKey(context, context.getString(R.string.epoint_push_meizu_appkey));

            //OPPO推送 App key 和 App secret
            XGPushConfig.setOppoPushAppId(context, context.getString(R.string.epoint_push_oppo_appkey));
            XGPushConfig.setOppoPushAppKey(context, context.getString(R.string.epoint_push_oppo_appsecret));

            XGPushManager.registerPush(context.getApplicationContext(), new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                    // 注册成功，返回token
                    String token = data.toString() + tokenSuffix;
                    // The suffixed token is saved before the upload, so restorePushToken can
                    // re-send it later even if this upload fails.
                    ConfigStore.setValue(pushTokenKey, token);
                    uploadToken(token, callback);
                    // On Xiaomi devices, an alias fetched by PushAliasHelper is applied through
                    // MiPush, and a failed alias lookup is ignored. Devices that need token
                    // binding get the vendor token bound instead.
                    if (PushSupportChecker.isXiaomiDevice()) {
                        PushAliasHelper.getAlias(getContext(), new ResponseCallback<String>() {
                            @Override
                            public void onResponse(String response) {
                                MiPushClient.setAlias(getContext(), response, null);
                            }

                            @Override
                            public void onFailure(int errorCode, String errorText, JsonObject data) {

                            }
                        });
                    } else if (PushSupportChecker.needsTokenBinding()) {
                        String otherPushToken = XGPushConfig.getOtherPushToken(getContext());
                        PushAliasHelper.bindToken(getContext(), otherPushToken);
                    }
                    // On every device, the vendor token held by the SDK is reported afterwards,
                    // whichever branch above ran.
                    String otherPushToken = XGPushConfig.getOtherPushToken(getContext());
                    PushTokenReporter.report(getContext(), otherPushToken);
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                    if (callback != null) {
                        // The caller receives the SDK error code and the text of data, or an empty
                        // string when data is null.
                        callback.onFailure(errCode, data == null ? "" : data.toString(), null);
                    }
                }
            });
        }
    }

    /**
     * Status "1" means the last upload succeeded, so the stored token is re-sent without touching
     * the SDK. If the status is "1" but no token is stored, the callback gets onResponse(null).
     * Any other status, including none, falls back to a full doRegister.
     */
    public void restorePushToken(final ResponseCallback<JsonObject> callback) {
        String status = ConfigStore.getValue(pushStatusKey);
        if (TextUtils.equals("1", status)) {
            String token = ConfigStore.getValue(pushTokenKey);
            if (!TextUtils.isEmpty(token)) {
                uploadToken(token, callback);
            } else {
                if (callback != null) {
                    callback.onResponse(null);
                }
            }
        } else {
            doRegister(callback);
        }
    }


    /**
     * pushStatusKey becomes "0" in every case. When issqueezed is true, nothing else happens and
     * the callback is never called. Otherwise "clean" is uploaded and registration stays paused
     * until unregisterPush reports success or failure.
     */
    public void unregister(final ResponseCallback<JsonObject> callback, Boolean issqueezed) {
        ConfigStore.setValue(pushStatusKey, "0");
        if (!issqueezed) {
            uploadToken("clean", callback);
            enabled = false;
            XGPushManager.unregisterPush(context, new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                    enabled = true;
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                    enabled = true;
                }
            });
        }
    }


    /**
     * Answers the callback once, when the request finishes. If BztApiCall gives no call, nothing
     * is sent and the callback is never invoked. Example: "abc;androidnew" uploaded successfully
     * sets the status to "1" and returns {"token":"abc;androidnew"}.
     */
    public void uploadToken(final String token, final ResponseCallback<JsonObject> callback) {
        final boolean clearing = TextUtils.isEmpty(token) || "clean".equals(token);
        Call<ResponseBody> call = BztApiCall.updateDeviceNum(token);
        if (call != null) {
            new SimpleRequest(call, new ResponseCallback<JsonObject>() {
                @Override
                public void onResponse(JsonObject response) {
                    // An empty token or "clean" (unregister) counts as clearing: success and
                    // failure both report onResponse(null) and leave the status at "0".
                    if (clearing) {
                        ConfigStore.setValue(pushStatusKey, "0");
                        if (callback != null) {
                            callback.onResponse(null);
                        }
                    } else {
                        // A real token sets the status to "1" and is echoed back as a token
                        // property, so JS callers see exactly what the server now holds.
                        ConfigStore.setValue(pushStatusKey, "1");
                        if (callback != null) {
                            JsonObject data = new JsonObject();
                            data.addProperty("token", token);
                            callback.onResponse(data);
                        }
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorText, JsonObject data) {
                    if (clearing) {
                        ConfigStore.setValue(pushStatusKey, "0");
                        if (callback != null) {
                            callback.onResponse(null);
                        }
                    } else {
                        // A failed real upload leaves pushStatusKey as it was, so restorePushToken
                        // decides from its earlier value, and the server error is passed through
                        // unchanged.
                        if (callback != null) {
                            callback.onFailure(errorCode, errorText, data);
                        }
                    }
                }
            }).call();
        }
    }

    private Context getContext() {
        return context;
    }
}
