/*
 * Bridge methods for device info, cleanup of MKey logs, and entering or leaving the BYT region.
 * openBYTRegion validates its params and saves the previous platform URL plus a path-stripped form
 * of the new one in LocalStore. When a config object is present, it also switches CommonInfo to
 * the new URL and applies that config. It then stores the tab list, swaps the OAuth client id and
 * navigates to the BYT main page through PageRouter. closeBYTRegion clears EditTextUtil and
 * finishes the host activity.
 */
package com.quaralia.app.project.plugin;

import android.text.TextUtils;

import com.renlelio.mkey.sof.factory.MKeyFactory;
import com.quaralia.ejs.jsbridge.Callback;
import com.quaralia.ejs.view.webview.EJSWebView;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.pagerouter.core.PageRouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lib.frame.app.config.ConfigLoader;
import app.cert.bridge.EditTextUtil;
import lib.frame.core.common.device.DeviceUtil;
import lib.frame.core.common.info.CommonInfo;
import lib.frame.core.common.info.NumberUtil;
import lib.frame.core.store.LocalStore;
import lib.frame.ejs.page.PageHost;
import lib.frame.ejs.web.platform.PlatformHelper;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONObject;

/**
 * BZT相关JS方法
 */
public class BZTEJSApi {


    /**
     * 获取设备信息
     */
    public static void getDeviceInfo(PageHost fragmentPage, EJSWebView webview, JSONObject params, Callback callback) {
        JsonObject jsonObject = new JsonObject();
        // The string from DeviceUtil is parsed as JSON and must be an object, because
        // getAsJsonObject throws otherwise; it is returned nested under "deviceInfo".
        jsonObject.add("deviceInfo", new JsonParser().parse(DeviceUtil.getDeviceInfo()).getAsJsonObject());
        callback.applySuccess(jsonObject);
    }


    /**
     * 删除MKey本地日志
     *
     * @param params {"day":"天数"}
     */
    public static void deleteMKeyLog(PageHost fragmentPage, EJSWebView webview, JSONObject params, Callback callback) {
        String day = params.optString("day");
        int dayCount = NumberUtil.parseInt(day);
        // A false result from cleanLog is reported with a message asking for a number not below
        // zero.
        boolean cleanLog = MKeyFactory.getMKeyWithoutPinCacheInstance().cleanLog(dayCount);
        if (cleanLog) {
            callback.applySuccess();
        } else {
            callback.applyFail("请输入>=0的数字");
        }
    }


    /**
     * 打开BYT区域
     */
    public static void openBYTRegion(PageHost fragmentPage, EJSWebView webview, JSONObject params, Callback callback) {
        if (params.has("platformurl")) {
            JSONObject tabListObject = params.optJSONObject("tablist");
            // This check guarantees that tablist holds "custom", so the tablist branch further
            // down is always entered once the URL parses.
            if (tabListObject == null || !tabListObject.has("custom")) {
                callback.applyFail(fragmentPage.getPageControl().getContext().getResources().getString(R.string.bjm_value_error));
                return;
            }
            // The current platform URL is saved before the code below may replace it with the new
            // one.
            LocalStore.setValue("ejs_bztPlatformUrl", CommonInfo.getInstance().getPlatformUrl());
            String platformurl = params.optString("platformurl");
            try {
                URL url = new URL(platformurl);
                String path = url.getPath();
                // The search starts after the "//" so that a path such as "/" cannot match inside
                // the scheme separator; cutting at pathStart removes only the path and keeps what
                // follows, such as the query. With an empty path, indexOf finds an empty match and
                // the whole URL is kept.
                int pathStart = platformurl.indexOf(path, platformurl.indexOf("//") + 2);
                String thirdEmp = platformurl.substring(0, pathStart) + platformurl.substring(pathStart + path.length());
                if (!TextUtils.isEmpty(thirdEmp)) {
                    LocalStore.setValue("ejs_thirdEmp", thirdEmp);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                callback.applyFail(fragmentPage.getPageControl().getContext().getResources().getString(R.string.cant_get_portal_address));
                return;
            }
            // 获取配置类
            if (params.has("params")) {
                JSONObject paramsJsonObject = params.optJSONObject("params");
                if (paramsJsonObject != null) {
                    if (paramsJsonObject.has("custom")) {
                        JSONObject customObject = paramsJsonObject.optJSONObject("custom");
                        if (customObject != null) {
                            if (customObject.has("params")) {
                                // The platform URL is switched only when a custom params object is
                                // supplied; the config is then applied, CommonInfo refreshes it,
                                // and ejs_thirdapp is cleared.
                                CommonInfo.getInstance().setPlatformUrl(platformurl);
                                JSONObject object = customObject.optJSONObject("params");
                                // The org.json object is turned into a Gson object by serializing
                                // it to text and parsing it again.
                                new ConfigLoader().applyConfig(new JsonParser().parse(String.valueOf(object)).getAsJsonObject());
                                CommonInfo.getInstance().refreshConfig();
                                LocalStore.setValue("ejs_thirdapp", "");
                            }
                        }

                    }
                }
            }
            //  获取tablist
            if (params.has("tablist")) {
                JSONObject tabListJsonObject = params.optJSONObject("tablist");
                if (tabListJsonObject != null) {
                    if (tabListJsonObject.has("custom")) {
                        JSONObject customObject = tabListJsonObject.optJSONObject("custom");
                        if (customObject != null) {
                            if (customObject.has("tablist")) {
                                String tabList = customObject.optJSONArray("tablist").toString();
                                // The tab list is written only when it differs from the stored
                                // one.
                                if (!TextUtils.equals(tabList, LocalStore.getValue("ejs_bytTabList"))) {
                                    LocalStore.setValue("ejs_bytTabList", tabList);
                                }
                            }

                        }
                        PlatformHelper.applyPlatformUrl(platformurl);
                        LocalStore.setValue("ejs_isByt", "1");
                        // The current client id is copied to ejs_clientId before the lines below
                        // may overwrite oauth-client-id with the "clienId" value from ejs_subInfo.
                        LocalStore.setValue("ejs_clientId", LocalStore.getValue("oauth-client-id"));  //要先保存一下
                        String ejs_subinfo = LocalStore.getValue("ejs_subInfo");
                        if (!TextUtils.isEmpty(ejs_subinfo)) {
                            JsonObject asJsonObject = new JsonParser().parse(ejs_subinfo).getAsJsonObject();
                            if (asJsonObject.has("clienId")) {
                                LocalStore.setValue("oauth-client-id", asJsonObject.get("clienId").getAsString());
                            }
                        }

                        // 跳转到BYT主页
                        PageRouter.getsInstance().build("/activity/bytmainActivity").withInt("fromlogin", 0).navigation();
                        // Success is reported after navigation has been requested.
                        callback.applySuccess();
                    }
                }
            }
        } else {
            // A missing platformurl is reported with the same message as an unparseable one.
            callback.applyFail(fragmentPage.getPageControl().getContext().getResources().getString(R.string.cant_get_portal_address));
        }
    }


    /**
     * 关闭BYT区域
     */
    public static void closeBYTRegion(PageHost fragmentPage, EJSWebView webview, JSONObject params, Callback callback) {
        // The callback is not used, because finishing the host activity ends the page.
        EditTextUtil.clear();
        fragmentPage.getPageControl().getHostActivity().finish();
    }
}
