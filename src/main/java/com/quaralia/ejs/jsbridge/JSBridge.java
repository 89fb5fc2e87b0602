package com.quaralia.ejs.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonObject;
import com.quaralia.ejs.view.webview.EJSWebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lib.frame.core.net.ResponseCallback;
import lib.frame.plugin.router.HttpManager;

import lib.frame.ejs.page.PageHost;

/**
 * The bridge between a page and the app's methods. The modules (a name the pages call, the class
 * that holds the methods) are registered once; each web view gets a JSBridge under the JavaScript
 * name "EJSBridge", and a page calls
 * {@code EJSBridge.call(module, method, JSON.stringify(params), callbackId)}. The call runs the
 * public static method of that name, (page host, web view, params, Callback), on the main thread;
 * the Callback answers the page (see Callback). A module that names a plugin provider
 * ("sso.provider") runs that provider's action of the method's name through HttpManager.
 */
public class JSBridge {
    public static final String JS_NAME = "EJSBridge";
    private static final Map<String, String> MODULES = new HashMap<>();

    private final PageHost host;
    private final EJSWebView webView;
    private final Handler main = new Handler(Looper.getMainLooper());

    /** The class is named, not loaded, until a page calls the module. */
    public static void register(String module, String className) {
        MODULES.put(module, className);
    }

    public JSBridge(PageHost host, EJSWebView webView) {
        this.host = host;
        this.webView = webView;
    }

    @JavascriptInterface
    public void call(String module, String method, String params, String callbackId) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(module, method, params, callbackId);
        } else {
            main.post(() -> dispatch(module, method, params, callbackId));
        }
    }

    private void dispatch(String module, String method, String params, String callbackId) {
        Callback callback = new Callback(webView, callbackId);
        Method target = find(module, method);
        if (target == null && HttpManager.getInstance().getProviders().containsKey(module)) {
            invokeProvider(module + "." + method, params, callback);
            return;
        }
        if (target == null) {
            callback.applyFail("no method " + module + "." + method);
            return;
        }
        try {
            target.invoke(null, host, webView, new JSONObject(TextUtils.isEmpty(params) ? "{}" : params), callback);
        } catch (InvocationTargetException e) {
            callback.applyFail(String.valueOf(e.getCause()));
        } catch (Exception e) {
            callback.applyFail(String.valueOf(e));
        }
    }

    /** A plugin provider's action (e.g. "sso.provider" "localOperation"), its params as strings. */
    private void invokeProvider(String path, String params, Callback callback) {
        Map<String, String> args = new HashMap<>();
        try {
            JSONObject json = new JSONObject(TextUtils.isEmpty(params) ? "{}" : params);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                args.put(key, json.optString(key));
            }
        } catch (JSONException e) {
            callback.applyFail(String.valueOf(e));
            return;
        }
        HttpManager.getInstance().invoke(webView.getContext(), path, args, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                callback.applySuccess(data);
            }

            @Override
            public void onFailure(int errorCode, String errorText, JsonObject data) {
                callback.applyFail(errorText);
            }
        });
    }

    private Method find(String module, String name) {
        String className = MODULES.get(module);
        try {
            for (Method m : className == null ? new Method[0] : Class.forName(className).getMethods()) {
                Class<?>[] p = m.getParameterTypes();
                if (m.getName().equals(name) && Modifier.isStatic(m.getModifiers()) && p.length == 4
                        && p[0].isInstance(host) && p[1].isInstance(webView)
                        && p[2] == JSONObject.class && p[3] == Callback.class) {
                    return m;
                }
            }
        } catch (ClassNotFoundException e) {
            return null;
        }
        return null;
    }
}
