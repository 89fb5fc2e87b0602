/*
 * Routes a bridge call to the PushManager singleton by its "method" parameter. Register (also
 * reached as "registerXG") either registers afresh or re-sends a stored token, unregister skips
 * server cleanup when squeezed, and the debug method switches SDK logging. A flag counts as true
 * only when it is exactly "1". The debug method and an unknown method never answer the callback.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import lib.frame.core.net.ResponseCallback;
import com.frame.push.bridge.BaseBridge;

import java.util.Map;

public class PushBridge extends BaseBridge {

    private Gson gson;

    @Override
    public void invoke(Context context, Map<String, String> params, ResponseCallback<JsonObject> callback) {
        if (gson == null) {
            gson = new Gson();
        }
        String method = params.get("method");
        String isopen = params.get("isopen");
        String isReregister = params.get("isreregister");
        String issqueezed = params.get("issqueezed");

        // When isreregister is "1", a fresh SDK registration is forced. Any other value, including
        // a missing one, goes through restorePushToken, which still does a full registration when
        // no earlier upload succeeded.
        if (TextUtils.equals("registerXG", method) || TextUtils.equals(METHOD_REGISTER, method)) {
            if (TextUtils.equals("1", isReregister)) {
                //重新注册推送
                PushManager.getInstance().register(callback);
            } else {
                //复原注册推送token
                PushManager.getInstance().restorePushToken(callback);
            }
        } else if (TextUtils.equals(METHOD_UNREGISTER, method) || TextUtils.equals(METHOD_UNREGISTER_PUSH, method)) {
            PushManager.getInstance().unregister(callback, TextUtils.equals(issqueezed, "1"));
        } else if (TextUtils.equals(METHOD_SET_DEBUG, method)) {
            //调试开关
            PushManager.getInstance().setDebugMode(TextUtils.equals(isopen, "1"));
        }
    }
}
