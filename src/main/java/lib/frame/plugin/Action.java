package lib.frame.plugin;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.Map;

import lib.frame.core.net.ResponseCallback;

/** One operation that a provider offers, such as "localOperation" of "sso.provider". */
public interface Action {
    void invoke(Context context, Map<String, String> params, ResponseCallback<JsonObject> callback);
}
