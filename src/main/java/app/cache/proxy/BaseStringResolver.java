package app.cache.proxy;

import android.text.TextUtils;

import lib.frame.core.store.ConfigStore;

/** Looks texts up in the app's settings: the stored value of a key, or the given default. */
public class BaseStringResolver {
    public String resolve(String key, String defaultValue) {
        String value = ConfigStore.get(key);
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    public String resolveAlias(String alias, String defaultValue) {
        return resolve(alias, defaultValue);
    }

    public String resolveKey(String key, String defaultValue) {
        return resolve(key, defaultValue);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
