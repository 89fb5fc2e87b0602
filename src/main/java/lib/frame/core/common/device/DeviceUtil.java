package lib.frame.core.common.device;

import android.os.Build;

import com.google.gson.JsonObject;

import lib.frame.core.app.AppHolder;
import lib.frame.core.util.app.AppInfo2;

/** What the pages may know of the device. */
public class DeviceUtil {
    /** A JSON object text: brand, model, system version and level, device id, app version. */
    public static String getDeviceInfo() {
        JsonObject info = new JsonObject();
        info.addProperty("brand", Build.BRAND);
        info.addProperty("model", Build.MODEL);
        info.addProperty("osVersion", Build.VERSION.RELEASE);
        info.addProperty("sdkInt", Build.VERSION.SDK_INT);
        info.addProperty("deviceId", NetworkUtil.getDeviceId(AppHolder.getContext()));
        info.addProperty("appVersion", AppInfo2.getVersionName(AppHolder.getContext()));
        return info.toString();
    }
}
