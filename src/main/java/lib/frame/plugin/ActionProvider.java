/*
 * Holds one plugin provider's actions by name and runs the action a call names, reporting an
 * unknown name to the callback instead of throwing.
 */
package lib.frame.plugin;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import lib.frame.core.net.ResponseCallback;

/** A plugin's provider: the actions registered on it, called by name through HttpManager. */
public class ActionProvider {
    private final Map<String, Action> actions = new HashMap<>();

    public void registerAction(String name, Action action) {
        // Registering a name again replaces the earlier action.
        actions.put(name, action);
    }

    public void invoke(Context context, String actionName, Map<String, String> params, ResponseCallback<JsonObject> callback) {
        Action action = actions.get(actionName);
        if (action == null) {
            if (callback != null) {
                // Code -1 with no data marks a missing action; with a null callback the miss goes
                // unreported.
                callback.onFailure(-1, "no action " + actionName, null);
            }
            return;
        }
        // A null params becomes an empty map, so actions need not check for null.
        action.invoke(context, params == null ? new HashMap<>() : params, callback);
    }
}
