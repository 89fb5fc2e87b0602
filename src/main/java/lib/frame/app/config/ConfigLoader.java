package lib.frame.app.config;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import lib.frame.core.store.ConfigStore;

/** Puts a platform's settings (a JSON object of name: value) into the settings store. */
public class ConfigLoader {
    public void applyConfig(JsonObject config) {
        for (Map.Entry<String, JsonElement> e : config.entrySet()) {
            JsonElement v = e.getValue();
            ConfigStore.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }
}
