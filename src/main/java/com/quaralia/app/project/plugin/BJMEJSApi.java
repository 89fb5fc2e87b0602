/*
 * Bridge methods for the web page: each takes the page host, web view, JSON params and a callback,
 * and reports either success or a localized failure message through that callback. Player control
 * and the rowguid lookup work only when the web view's context is a BJMMQEJSWebLoader activity,
 * and they forward the call to it. Other methods check location permission and GPS, start or stop
 * one of two MQTT services chosen by the "itemguid" value, launch another installed app or the
 * loader activity, or join an Fsp meeting through FspManager. State they share with the rest of
 * the app goes through LocalStore and CommonInfo.
 */
package com.quaralia.app.project.plugin;

import android.Manifest.permission;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.quaralia.app.AppApplication;
import com.quaralia.app.project.bjm.service.MqttDetailService;
import com.quaralia.app.project.bjm.service.MqttService;
import com.quaralia.app.project.bjm.view.BJMMQEJSWebLoader;
import com.quaralia.core.application.FrmApplication;
import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.ejs.jsbridge.Callback;
import com.quaralia.ejs.jsbridge.IBridgeImpl;
import com.quaralia.ejs.view.webview.EJSWebView;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.google.gson.JsonObject;

import lib.frame.app.project.business.meeting.fsp.manager.FspManager;
import lib.frame.app.project.business.util.PackageUtil;
import lib.frame.core.common.device.PermissionUtil;
import lib.frame.core.common.info.CommonInfo;
import lib.frame.core.store.LocalStore;
import lib.frame.ejs.page.PageHost;

import org.json.JSONObject;

/**
 * MQ系统自定义方法
 */
public class BJMEJSApi implements IBridgeImpl {

    /**
     * 检测定位权限及GPS是否开启
     */
    public static void checkLocationPre(PageHost fragmentPage, EJSWebView webview, JSONObject params, Callback callback) {
        // Both coarse and fine location must be granted for the check to pass.
        String[] permissions = new String[]{
                permission.ACCESS_COARSE_LOCATION,
                permission.ACCESS_FINE_LOCATION};
        if (PermissionUtil.hasPermissions(webview.getContext(), permissions)) {
            LocationManager locationManager = (LocationManager) webview.getContext().getSystemService(Context.LOCATION_SERVICE);
            // Only the GPS provider is checked, so an enabled network provider alone still leads
            // to the settings screen.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                callback.applySuccess();
            } else {
                // When GPS is off, the system location settings are opened and failure is still
                // reported, so the page has to call again after the user returns.
                Intent myIntent = new Intent();
                myIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                webview.getContext().startActivity(myIntent);
                callback.applyFail(webview.getContext().getString(R.string.bjm_pre_not_open));
            }
        } else {
            // Failure is sent before permissions are requested, so the page gets its answer at
            // once and does not wait for the user's choice; 22 is the request code handed to
            // PermissionUtil.
            callback.applyFail(webview.getContext().getString(R.string.bjm_pre_not_open));
            PermissionUtil.requestPermissions(webview.getContext(), permissions, 22);
        }
    }

    /**
     * 获取当前页面的rowguid
     */
    public static void getCurrentRowguid(PageHost fragmentPage, EJSWebView webview, JSONObject params, Callback callback) {
        // The rowguid is held by the loader activity; any other host context gets the
        // context-error message.
        if (webview.getContext() instanceof BJMMQEJSWebLoader) {
            BJMMQEJSWebLoader activity = (BJMMQEJSWebLoader) webview.getContext();
            String rowguid = activity.getRowguid();
            JsonObject data = new JsonObject();
            data.addProperty("rowguid", rowguid);
            callback.applySuccess(data);
        } else {
            callback.applyFail(webview.getContext().getString(R.string.bjm_context_error));
        }
    }

    /**
     * 回到首页
     */
    public static void gohome(PageHost fragmentPage, EJSWebView webview, JSONObject params, Callback callback) {
        ((AppApplication) FrmApplication.getInstance()).goHome();
    }

    /**
     * 打开播放界面
     */
    public static void showPlayer(PageHost fragmentPage, EJSWebView webview, JSONObject params, Callback callback) {
        // Same pattern as the rowguid lookup: showPlayer, hidePlayer and stopPlay only forward to
        // the loader activity and succeed right after the call returns.
        if (webview.getContext() instanceof BJMMQEJSWebLoader) {
            BJMMQEJSWebLoader activity = (BJMMQEJSWebLoader) webview.getContext();
            activity.showPlayer();
            callback.applySuccess();
        } else {
            callback.applyFail(webview.getContext().getString(R.string.bjm_context_error));
        }
    }

    /**
     * 关闭播放界面
     */
    public static void hidePlayer(PageHost fragmentPage, EJSWebView webview, JSONObject params, Callback callback) {
        if (webview.getContext() instanceof BJMMQEJSWebLoader) {
            BJMMQEJSWebLoader activity = (BJMMQEJSWebLoader) webview.getContext();
            activity.hidePlayer();
            callback.applySuccess();
        } else {
            callback.applyFail(webview.getContext().getString(R.string.bjm_context_error));
        }
    }

    /**
     * 停止播放
     */
    public static void stopPlay(PageHost fragmentPage, EJSWebView webview, JSONObject params, Callback callback) {
        if (webview.getContext() instanceof BJMMQEJSWebLoader) {
            BJMMQEJSWebLoader activity = (BJMMQEJSWebLoader) webview.getContext();
            activity.stopPlay();
            callback.applySuccess();
        } else {
            callback.applyFail(webview.getContext().getString(R.string.bjm_context_error));
        }
    }

    /**
     * 开启MQTT服务
     */
    public static void startMqttService(PageHost fragmentPage, EJSWebView webview, JSONObject params, Callback callback) {
        // The flag is written on every call, even when validation below fails.
        LocalStore.setValue("isfirstapp", "0");
        String itemguid = params.optString("itemguid");
        // iuserguid takes the user's "danweiguid" and iusername takes "userguid", and both are
        // passed on in that order.
        String iuserguid = CommonInfo.getInstance().getUserInfo().optString("danweiguid");
        String iusername = CommonInfo.getInstance().getUserInfo().optString("userguid");
        String uri = params.optString("uri");
        String username = params.optString("username");
        String pwd = params.optString("pwd");
        // projectguid is not validated and is used only by the home service.
        String projectguid = params.optString("projectguid");
        // optString yields an empty string for missing keys, so a missing or empty itemguid, uri,
        // username or pwd fails with the value-error message.
        if (!TextUtils.isEmpty(itemguid) && !TextUtils.isEmpty(uri) && !TextUtils.isEmpty(username) && !TextUtils.isEmpty(pwd)) {
            // Only the exact value "homeHtml" selects MqttService with the project guid; any other
            // itemguid starts MqttDetailService.
            if (TextUtils.equals(itemguid, "homeHtml")) {
                MqttService.start(webview.getContext(), projectguid, itemguid, iuserguid, iusername, uri, username, pwd);
            } else {
                MqttDetailService.start(webview.getContext(), itemguid, iuserguid, iusername, uri, username, pwd);
            }
            callback.applySuccess();
        } else {
            callback.applyFail(webview.getContext().getString(R.string.bjm_value_error));
        }
    }

    /**
     * 关闭MQTT服务
     */
    public static void stopMqttService(PageHost fragmentPage, EJSWebView webview, JSONObject params, Callback callback) {
        // A missing itemguid gives an empty string and so stops MqttDetailService; success is
        // reported either way.
        String itemguid = params.optString("itemguid");
        if (TextUtils.equals(itemguid, "homeHtml")) {
            MqttService.stop(webview.getContext());
        } else {
            MqttDetailService.stop(webview.getContext());
        }
        callback.applySuccess();
    }


    /**
     * 打开移动盾应用
     *
     * @param params -mobile:手机号、
     *               -pageno:页面、
     *               -params:参数
     */
    public static void openMobileshield(PageHost fragmentPage, EJSWebView webview, JSONObject params, Callback callback) {
        // The target package name comes from LocalStore, while the activity class inside that
        // package is fixed.
        String packagename = LocalStore.getValue("bztpackagename");
        if (PackageUtil.isAppInstalled(webview.getContext(), packagename)) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName(packagename, "com.quaralia.app.view.InitActivity"));
            // Missing mobile, pageno or params keys are sent as empty strings; the caller's own
            // package name and app name let the other app identify who opened it.
            intent.putExtra("mobile", params.optString("mobile"));
            intent.putExtra("pageno", params.optString("pageno"));
            intent.putExtra("params", params.optString("params"));
            intent.putExtra("packagename", webview.getContext().getPackageName());
            intent.putExtra("app_name", webview.getContext().getString(com.tencent.jg.R.string.app_name));
            webview.getContext().startActivity(intent);
            callback.applySuccess();
        } else {
            callback.applyFail(webview.getContext().getString(R.string.bjm_cant_install_bzt));
        }

    }

    /**
     * 打开MQEJSWebLoader
     */
    public static void startMQEJSWebLoader(PageHost fragmentPage, EJSWebView webview, JSONObject params, Callback callback) {
        // The url is not validated; pageStyle 1 and the biaoduanguid extra go to the new
        // BJMMQEJSWebLoader along with the bean.
        String eurl = params.optString("url");
        String biaoduanguid = params.optString("biaoduanguid");
        EJSBean data = new EJSBean();
        data.pageUrl = eurl;
        data.pageStyle = 1;
        Intent intent = new Intent(webview.getContext(), BJMMQEJSWebLoader.class);
        intent.putExtra("bean", data);
        intent.putExtra("biaoduanguid", biaoduanguid);
        webview.getContext().startActivity(intent);
        callback.applySuccess();
    }

    /**
     * 加入Fsp会议
     */
    public static void joinFspMeeting(PageHost fragmentPage, EJSWebView webview, JSONObject params, Callback callback) {
        // has() only checks that the keys are present, so empty values pass this test and are left
        // to joinMeeting.
        if (params.has("token") && params.has("danWeiGuid") && params.has("biaoDuanGuid")) {
            String token = params.optString("token");
            String danWeiGuid = params.optString("danWeiGuid");
            String biaoDuanGuid = params.optString("biaoDuanGuid");
            // init is attempted only when FspManager reports a configuration, and a missing
            // configuration and a failed init produce different messages.
            if (FspManager.getInstance().isConfigured()) {
                if (!FspManager.getInstance().init()) {
                    callback.applyFail(webview.getContext().getString(R.string.bjm_fsp_init_error));
                    return;
                }
            } else {
                callback.applyFail(webview.getContext().getString(R.string.bjm_fsp_check_config));
                return;
            }
            // A false result from joinMeeting reuses the message given for missing parameters.
            if (FspManager.getInstance().joinMeeting(token, danWeiGuid, biaoDuanGuid)) {
                callback.applySuccess();
            } else {
                callback.applyFail(webview.getContext().getString(R.string.bjm_fsp_value_error));
            }
        } else {
            callback.applyFail(webview.getContext().getString(R.string.bjm_fsp_value_error));
        }
    }
}
