/*
 * Stand-in for the map plugin's location provider ("baidumap.provider", action "location"),
 * which wraps the Baidu location SDK (not served here). It answers the fixed place of the
 * settings ejs_default_lat / ejs_default_lng as {latitude, longitude} texts.
 */
package stub.map;

import android.text.TextUtils;

import com.google.gson.JsonObject;

import app.frame.plugin.base.PluginApplication;
import lib.frame.core.store.ConfigStore;
import lib.frame.plugin.ActionProvider;
import lib.frame.plugin.router.HttpManager;

public class LocationPlugin extends PluginApplication {
    @Override
    public void onCreate() {
        ActionProvider provider = new ActionProvider();
        provider.registerAction("location", (context, params, callback) -> {
            String lat = ConfigStore.get("ejs_default_lat"), lng = ConfigStore.get("ejs_default_lng");
            if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                callback.onFailure(-1, "定位失败", null);
                return;
            }
            JsonObject place = new JsonObject();
            place.addProperty("latitude", lat);
            place.addProperty("longitude", lng);
            callback.onResponse(place);
        });
        HttpManager.getInstance().registerProvider("baidumap", "provider", provider);
    }
}
