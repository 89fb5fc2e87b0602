/*
 * Keeps providers keyed by "plugin.provider" and routes a dotted call path to one of them: the
 * text after the last dot is the action, the rest is the provider key. request and invokePlugin
 * lead into the same routing in invoke, and the single instance holds the one map.
 */
package lib.frame.plugin.router;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import lib.frame.core.net.ResponseCallback;
import lib.frame.plugin.ActionProvider;

/**
 * The registry of the plugins' providers. A call names "plugin.provider.action", for example
 * "sso.provider.localOperation", and goes to that action of that provider.
 */
public class HttpManager {
    private static final HttpManager INSTANCE = new HttpManager();
    private final Map<String, ActionProvider> providers = new HashMap<>();

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public Map<String, ActionProvider> getProviders() {
        return providers;
    }

    public void registerProvider(String pluginName, String providerName, ActionProvider provider) {
        // The key joins the two names with a dot; registering the same pair again replaces the
        // provider.
        providers.put(pluginName + "." + providerName, provider);
    }

    public void invoke(Context context, String path, Map<String, String> params, ResponseCallback<JsonObject> callback) {
        // Splitting at the last dot leaves the earlier dots in the key:
        // "sso.provider.localOperation" gives key "sso.provider" and action "localOperation".
        int dot = path.lastIndexOf('.');
        // A path with no dot has no key and fails like an unknown provider.
        ActionProvider provider = dot < 0 ? null : providers.get(path.substring(0, dot));
        if (provider == null) {
            if (callback != null) {
                // The same -1 code as ActionProvider's missing action, so callers see one failure
                // shape for either miss.
                callback.onFailure(-1, "no provider for " + path, null);
            }
            return;
        }
        provider.invoke(context, path.substring(dot + 1), params, callback);
    }

    public void request(Context context, String path, Map<String, String> params, ResponseCallback<JsonObject> callback) {
        invoke(context, path, params, callback);
    }

    public void invokePlugin(Context context, String pluginName, String providerName, String action, Map<String, String> params, ResponseCallback<JsonObject> callback) {
        // Builds the dotted path; invoke's last-dot split gets pluginName.providerName back as the
        // key only while action itself holds no dot.
        invoke(context, pluginName + "." + providerName + "." + action, params, callback);
    }
}
