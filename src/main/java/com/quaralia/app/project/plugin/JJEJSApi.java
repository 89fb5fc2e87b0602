/*
 * Bridge methods for the page: one returns the current token, and two start or stop
 * SJJJMqttService. Starting requires four non-empty parameters, while stopping always reports
 * success.
 */
package com.quaralia.app.project.plugin;

import android.text.TextUtils;
import android.webkit.WebView;

import com.quaralia.app.project.jinjia.service.SJJJMqttService;
import com.quaralia.ejs.jsbridge.Callback;
import com.quaralia.ejs.jsbridge.IBridgeImpl;
import com.quaralia.ejs.view.webview.EJSWebView;
import com.quaralia.mobileframenew.mshield.guangxi.R;

import lib.frame.app.project.token.provider.TokenProvider;
import lib.frame.ejs.page.PageHost;

import org.json.JSONException;
import org.json.JSONObject;

public class JJEJSApi implements IBridgeImpl {

    /**
     * 获取token
     */
    public static void getToken(PageHost fragmentPage, EJSWebView weibview, JSONObject param, Callback callBack) {

        // A JSONException from put is only printed, and the callback still receives the object,
        // which may then lack "token".
        JSONObject js = new JSONObject();
        try {
            js.put("token", TokenProvider.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callBack.applySuccess(js);
    }


    /**
     * 开启MQTT
     */
    public static void startMqttService(PageHost fragmentPage, WebView weibview, JSONObject param, Callback callback) {
        String biaodiguid = param.optString("biaodiguid");
        String uri = param.optString("uri");
        String username = param.optString("username");
        String pwd = param.optString("pwd");
        // optString turns missing keys into empty strings, so any missing or empty biaodiguid,
        // uri, username or pwd fails before the service is started.
        if (!TextUtils.isEmpty(biaodiguid) && !TextUtils.isEmpty(uri) && !TextUtils.isEmpty(username) && !TextUtils.isEmpty(pwd)) {
            SJJJMqttService.start(weibview.getContext(), biaodiguid, uri, username, pwd);
            callback.applySuccess();
        } else {
            callback.applyFail(weibview.getContext().getResources().getString(R.string.bjm_value_error));
        }
    }

    /**
     * 关闭MQTT
     */
    public static void stopMqttService(PageHost fragmentPage, EJSWebView weibview, JSONObject param, Callback callback) {
        // The service is stopped without checking whether it was running, and success is reported
        // regardless.
        SJJJMqttService.stop(weibview.getContext());
        callback.applySuccess();
    }
}
