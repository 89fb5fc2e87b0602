package lib.frame.app.helper;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import lib.frame.core.net.ResponseCallback;
import lib.frame.core.util.app.AppContext;
import lib.frame.plugin.router.HttpManager;

/** Registers this device for push through the push plugin, when the app has it and a user is signed in. */
public class PushHelper {
    public static void register(Context context) {
        if (!AppContext.getInstance().hasPlugin("push") || !AppContext.getInstance().isLoggedIn()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("method", "registerXG");
        HttpManager.getInstance().invoke(context, "push.provider.operation", params, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
            }

            @Override
            public void onFailure(int code, String message, JsonObject data) {
            }
        });
    }
}
