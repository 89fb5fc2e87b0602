/*
 * Static handlers that pages call through the JS bridge; ApplicationLogic registers this class as
 * the "mobileshield" module. Each takes the hosting fragment, the web view, the call's JSON
 * parameters and a callback, and most report back through applySuccess or applyFail. Most create a
 * fresh CertBridge for the single call and hand it all four arguments; the rest handle payment,
 * cache clearing, image compression, comma-separated cert ID lists in ConfigStore, a WeChat mini
 * program launch and a user info reload. Four SDK calls first check ConfigStore "init_sdk_result"
 * and, when it is not "1", post EventBus event 1114144 carrying all four arguments instead of
 * running.
 */
package com.quaralia.app.plugin;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.quaralia.app.project.restapi.BztApiCall;
import com.quaralia.core.net.SimpleRequest;
import com.quaralia.ejs.jsbridge.Callback;
import com.quaralia.ejs.jsbridge.IBridgeImpl;
import com.quaralia.ejs.view.webview.EJSWebView;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.mobileframenew.mshield.guangxi.wxapi.YYZZEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import lib.frame.core.store.ConfigStore;
import lib.frame.core.event.MessageEvent;
import lib.frame.core.net.ResponseCallback;
import lib.frame.core.util.app.AppContext;
import app.frame.core.util.common.DocumentPathProvider;
import lib.frame.core.common.device.PermissionUtil;
import lib.frame.core.util.file.FileIntentHelper;
import app.cert.bridge.CertBridge;
import app.cert.bridge.PermissionConst;
import lib.frame.ui.widget.dialog.DialogUtil;
import lib.frame.ejs.fragment.CertOperHost;

import com.nostra13.universalimageloader.core.ImageLoader;
import pay.PayCallback;
import pay.PayHelper;
import pay.PayResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 定义ejs的api文件
 */
public class MobileshieldNewApi implements IBridgeImpl {
    /**
     * Fails before any SDK call when authCode is empty; payType picks the payment branch, and any
     * value other than ALIPAY or WXPAY fails. Both branches cast the web view's context to
     * Activity.
     */
    public static void CNPay(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        String authCode = extraParam.optString("authCode");
        String payType = extraParam.optString("payType");
        // WX_PAY_APP_ID is read up front but only checked in the WeChat branch.
        String appId = ConfigStore.get("WX_PAY_APP_ID");
        if (TextUtils.isEmpty(authCode)) {
            callback.applyFail("无法获取到正确的authCode");
            return;
        }
        if ("ALIPAY".equals(payType)) {
            PayHelper.aliPay((Activity) ejsWebView.getContext(), authCode, new PayCallback() {
                @Override
                public void onPayResult(PayResult payResult) {
                    // Only result status "9000" is reported as success; every other status fails
                    // with status, result and memo joined into one string.
                    if ("9000".equals(payResult.getResultStatus())) {
                        callback.applySuccess();
                    } else {
                        callback.applyFail("resultStatus=" + payResult.getResultStatus() + "result=" + payResult.getResult() + "memo=" + payResult.getMemo());
                    }
                }
            });
        } else if ("WXPAY".equals(payType)) {
            if (TextUtils.isEmpty(appId)) {
                callback.applyFail("无法获取到正确的appId");
                return;
            }
            // The app id is registered with the WeChat API before payment starts; this branch
            // never calls the callback itself.
            WXAPIFactory.createWXAPI(ejsWebView.getContext(), appId, true).registerApp(appId);
            PayHelper.wxPay((Activity) ejsWebView.getContext(), appId, authCode);
        } else {
            callback.applyFail("无法获取到正确的payType");
        }
    }

    public static void getCertInfo(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        // Like most handlers here, builds a new CertBridge for this one call, passing all four
        // arguments, and lets it answer the callback.
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).getCertInfo();
    }

    public static void applyEnterpriseCert(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).applyEnterpriseCert();
    }

    public static void applyUserCert(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).applyUserCert();
    }

    public static void base64ToImg(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        // The bridge name base64ToImg runs CertBridge's saveImageToGallery.
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).saveImageToGallery();
    }

    public static void blooenPriKeyDecrypt(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        // blooenPriKeyDecrypt runs decryptData, while item_blooenPriKeyDecrypt below runs
        // decryptEncodedData.
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).decryptData();
    }

    /**
     * Clears the image loader's memory and disk caches, the document cache, the whole app cache
     * directory and two WebView databases, then succeeds without asking; cleanCache runs the same
     * steps after a confirm dialog, so a change belongs in both.
     */
    public static void cleanCacheWithoutAlert(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        //清理所有缓存
        ImageLoader.getInstance().clearMemoryCache();
        ImageLoader.getInstance().clearDiskCache();
        DocumentPathProvider.clearCache();
        FileIntentHelper.deleteRecursively(new File(ejsWebView.getContext().getCacheDir().getAbsolutePath()));
        //清理webview数据库
        ejsWebView.getContext().deleteDatabase("webview.db");
        ejsWebView.getContext().deleteDatabase("webviewCache.db");
        //callback
        callback.applySuccess();
    }

    public static void cleanCache(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        // Only the image loader's disk cache and the document cache are measured; the app cache
        // directory and WebView databases are cleared but not counted.
        long size = FileIntentHelper.getDirSize(ImageLoader.getInstance().getDiskCache().getDirectory());
        String size1 = FileIntentHelper.formatFileSize(size);
        String fileSize = DocumentPathProvider.getCacheSize();
        // Both sizes must format as exactly "0B" to skip the dialog; then a no-cache toast is
        // shown and the call still succeeds.
        if ("0B".equals(size1) && "0B".equals(fileSize)) {
            ejsFragment.getPageHost().showToast(ejsFragment.getPageHost().getContext().getString(R.string.bzt_no_cache));
            callback.applySuccess();
        } else {
            // The prompt shows the image size and the document size; confirming clears as in
            // cleanCacheWithoutAlert and succeeds, cancelling fails with the cancel text.
            DialogUtil.showConfirmDialog(ejsWebView.getContext(), ejsWebView.getContext().getString(R.string.bzt_set_clear_cache_confirm),
                    String.format(ejsWebView.getContext().getString(R.string.set_clear_cache_prompt),
                            size1, fileSize), (dialog, which) -> {
                        //清理所有缓存
                        ImageLoader.getInstance().clearMemoryCache();
                        ImageLoader.getInstance().clearDiskCache();
                        DocumentPathProvider.clearCache();
                        FileIntentHelper.deleteRecursively(new File(ejsWebView.getContext().getCacheDir().getAbsolutePath()));
                        //清理webview数据库
                        ejsWebView.getContext().deleteDatabase("webview.db");
                        ejsWebView.getContext().deleteDatabase("webviewCache.db");
                        ejsFragment.getPageHost().showToast(ejsFragment.getPageHost().getContext().getString(R.string.set_clear_cache_success));
                        callback.applySuccess();
                    }, (dialog, which) -> callback.applyFail(ejsWebView.getContext().getString(R.string.cancel)));
        }
    }

    public static void compressImage(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        String base64 = extraParam.optString("image");
        try {
            // The image must be a data URL such as "data:image/png;base64,AAAA", and the text
            // after the first comma is decoded. Without a comma the index throws, and bytes that
            // are not an image make decodeByteArray return null so compress throws; both land in
            // the catch and fail the call.
            byte[] decode = Base64.decode(base64.split(",")[1], Base64.DEFAULT);
            //根据编码的数据生成位图对象
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();//初始化
            // Re-encoded as JPEG at quality 40 whatever the input format, so any transparency is
            // lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, byteArrayOutputStream);
            byte[] bytes = byteArrayOutputStream.toByteArray();
            //生成base64编码
            String image = Base64.encodeToString(bytes, Base64.DEFAULT);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("image", "data:image/jpeg;base64," + image);
            callback.applySuccess(jsonObject);
        } catch (Exception e) {
            callback.applyFail("图片压缩失败");
        }
    }

    public static void delayCert(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).delayCert();
    }

    public static void deleteKey(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).deleteCertKey();
    }

    public static void deleteUpFailed(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        // Removes certID from the comma-separated list stored under listName and then always
        // succeeds; an empty stored list is written back as empty.
        String certID = extraParam.optString("certID");
        String listName = extraParam.optString("listName");
        String listUpAgaun = ConfigStore.get(listName);
        if (listUpAgaun.equals("")) {
            ConfigStore.put(listName, "");
        } else {
            String[] upAgain = listUpAgaun.split(",");
            String upAgain1 = "";
            // Every entry equal to certID is dropped and the rest are rejoined in order: "a,b,a,c"
            // without "a" becomes "b,c", and a list holding only that ID becomes empty.
            for (int i = 0; i < upAgain.length; i++) {
                if (!certID.equals(upAgain[i])) {
                    if (upAgain1.isEmpty()) {
                        upAgain1 += upAgain[i];
                    } else {
                        upAgain1 += "," + upAgain[i];
                    }
                }
            }
            ConfigStore.put(listName, upAgain1);
        }
        callback.applySuccess();
    }

    public static void dzyyzzCall(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        //获取 qrdata
        String qrdata = extraParam.optString("qrdata");
        //获取 ruteid
        String ruteid = extraParam.optString("ruteid");
        String path = "";
        // Each known ruteid selects a mini program page; any other value leaves path empty, so
        // finalPath is just "?parm=" plus qrdata. Example: ruteid "QRCODE" with qrdata "X" gives
        // "pages/main-company/company/company?parm=X".
        switch (ruteid) {
            case "DOWNLIST":
                path = PagePaths.licListPagePath;
                break;
            case "QRCODE":
                path = PagePaths.companyPagePath;
                break;
            case "LICLIST":
                path = PagePaths.licenseListPagePath;
                break;
        }
        // 适用对AppID的绑定
        String app_id = ConfigStore.get("WX_PAY_APP_ID");
        String finalPath = path + "?parm=" + qrdata;
        // The request is sent from a new background thread, so this method returns before the mini
        // program opens.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 1.调用第三方接口,匹配,调起微信
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(ejsWebView.getContext(), app_id);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "gh_000000000000"; // 小程序原始Id
                req.path = finalPath;
                req.miniprogramType = 2;
                // This method never calls the callback; after sending it only stores it in
                // YYZZEntryActivity's static field.
                iwxapi.sendReq(req);
                // 2.获取回调
                YYZZEntryActivity.callback = callback;
            }
        }).start();
    }

    public static void exportExChangeUserCert(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        // exportExChangeUserCert runs exportExchangeCert, the counterpart of exportUserCert below.
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).exportExchangeCert();
    }

    public static void exportUserCert(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).exportUserCert();
    }

    public static void genEnterpriseUserCSR(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).genEnterpriseCsr();
    }

    public static void genUserCSR(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).genUserCsr();
    }

    public static void getAsymmetricInstance(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        // The SDK counts as ready only when the stored flag is exactly "1"; otherwise event
        // 1114144 carries ejsFragment, ejsWebView, extraParam and callback to an EventBus
        // subscriber and no bridge call is made here.
        String init_sdk_result = ConfigStore.get("init_sdk_result");
        if (TextUtils.equals("1", init_sdk_result)) {
            new CertBridge(ejsFragment, ejsWebView, extraParam, callback).initAsymmetricCipher();
        } else {
            MessageEvent messageEvent = new MessageEvent(1114144);
            Map<String, Object> param = new HashMap<>();
            param.put("ejsFragment", ejsFragment);
            param.put("ejsWebView", ejsWebView);
            param.put("extraParam", extraParam);
            param.put("callback", callback);
            messageEvent.params.putAll(param);
            EventBus.getDefault().post(messageEvent);
        }


    }

    public static void getCertDetailInfo(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).getCertDetailInfo();
    }

    public static void getCertList(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).getUserCertList();
    }

    public static void getCertOperInstance(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        // Without phone and storage permission a dialog is shown whose button finishes the host
        // activity, and that branch never calls the callback; with permission the same
        // init_sdk_result check as getAsymmetricInstance applies.
        if (!PermissionUtil.hasPermission(ejsWebView.getContext(), PermissionConst.PHONE_AND_STORAGE)) {
            DialogUtil.showDialog(ejsWebView.getContext(), "权限申请",
                    "在设置-应用-示例应用-权限中开启电话和存储空间权限，以正常使用示例应用功能", false, (dialog, which) -> ejsFragment.getPageHost().getHostActivity().finish());
        } else {
            String init_sdk_result = ConfigStore.get("init_sdk_result");
            if (TextUtils.equals("1", init_sdk_result)) {
                new CertBridge(ejsFragment, ejsWebView, extraParam, callback).initCertOper();
            } else {
                MessageEvent messageEvent = new MessageEvent(1114144);
                Map<String, Object> param = new HashMap<>();
                param.put("ejsFragment", ejsFragment);
                param.put("ejsWebView", ejsWebView);
                param.put("extraParam", extraParam);
                param.put("callback", callback);
                messageEvent.params.putAll(param);
                EventBus.getDefault().post(messageEvent);
            }
        }

    }

    public static void getPinCacheStatus(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        // The getter runs getCachedPin; setPinCacheStatus below runs handlePinCache.
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).getCachedPin();
    }

    public static void getSerialList(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        // Same permission gate and SDK check as getCertOperInstance, ending in getUserCertSerials.
        if (!PermissionUtil.hasPermission(ejsWebView.getContext(), PermissionConst.PHONE_AND_STORAGE)) {
            DialogUtil.showDialog(ejsWebView.getContext(), "权限申请",
                    "在设置-应用-示例应用-权限中开启电话和存储空间权限，以正常使用示例应用功能", false, (dialog, which) -> ejsFragment.getPageHost().getHostActivity().finish());
        } else {
            String init_sdk_result = ConfigStore.get("init_sdk_result");
            if (TextUtils.equals("1", init_sdk_result)) {
                new CertBridge(ejsFragment, ejsWebView, extraParam, callback).getUserCertSerials();
            } else {
                MessageEvent messageEvent = new MessageEvent(1114144);
                Map<String, Object> param = new HashMap<>();
                param.put("ejsFragment", ejsFragment);
                param.put("ejsWebView", ejsWebView);
                param.put("extraParam", extraParam);
                param.put("callback", callback);
                messageEvent.params.putAll(param);
                EventBus.getDefault().post(messageEvent);
            }
        }
    }

    public static void getSignatureInstance(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        // Same SDK check as getAsymmetricInstance, ending in initSignature.
        String init_sdk_result = ConfigStore.get("init_sdk_result");
        if (TextUtils.equals("1", init_sdk_result)) {
            new CertBridge(ejsFragment, ejsWebView, extraParam, callback).initSignature();
        } else {
            MessageEvent messageEvent = new MessageEvent(1114144);
            Map<String, Object> param = new HashMap<>();
            param.put("ejsFragment", ejsFragment);
            param.put("ejsWebView", ejsWebView);
            param.put("extraParam", extraParam);
            param.put("callback", callback);
            messageEvent.params.putAll(param);
            EventBus.getDefault().post(messageEvent);
        }

    }

    public static void item_blooenPriKeyDecrypt(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).decryptEncodedData();
    }

    public static void item_priKeyDecrypt(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).decryptPriKeyData();
    }

    public static void item_priKeyLoopDecrypt(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        // item_priKeyLoopDecrypt runs decryptWithCertList, whereas priKeyLoopDecrypt below runs
        // decryptSplitWithCertList.
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).decryptWithCertList();
    }

    public static void modifyPIN(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).modifyPin();
    }

    public static void priKeyDecrypt(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).priKeyDecrypt();
    }

    public static void priKeyLoopDecrypt(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).decryptSplitWithCertList();
    }

    public static void pubKeyEncrypt(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).encryptData();
    }

    public static void reApplyEnterpriseCert(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).reApplyEnterpriseCert();
    }

    public static void reApplyUserCert(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).reApplyUserCert();
    }

    public static void reloadHomeView(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        // On a response the user info is saved to AppContext before its "roletype" text is stored
        // as "ejs_roleType", and success is reported only after both writes.
        Call<ResponseBody> userInfo = BztApiCall.getUserInfo();
        new SimpleRequest(userInfo, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                AppContext.getInstance().saveUserInfo(data.toString());
                //存储roleType
                ConfigStore.put("ejs_roleType", data.get("roletype").getAsString());
                callback.applySuccess();
            }

            @Override
            public void onFailure(int errorCode, String msg, JsonObject error) {
                // Every failure gives this one fixed message, whatever errorCode or msg say.
                callback.applyFail("接口调用失败！");
            }
        }).call();
    }

    public static void saveCert(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).saveCert();
    }

    public static void saveUpFailed(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {

        // Adds certID to the comma-separated list under listName unless it is already there, then
        // always succeeds.
        String certID = extraParam.optString("certID");
        String listName = extraParam.optString("listName");
        String listUpAgaun = ConfigStore.get(listName);
        if (listUpAgaun.equals("")) {
            ConfigStore.put(listName, certID);
        } else {
            String[] upAgain = listUpAgaun.split(",");
            //判断数组中是否存在
            boolean isExit = false;
            // Example: "a,b" with certID "c" becomes "a,b,c", with "b" nothing is written, and an
            // empty list is replaced by certID alone.
            for (int i = 0; i < upAgain.length; i++) {
                if (certID.equals(upAgain[i])) {
                    isExit = true;
                }
            }
            if (!isExit) {
                listUpAgaun = listUpAgaun + "," + certID;
                ConfigStore.put(listName, listUpAgaun);
            }
        }
        callback.applySuccess();
    }

    public static void setPinCacheStatus(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).handlePinCache();
    }

    public static void signData(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        // signData runs signBase64Data, and signDataP7 below runs signDataPkcs7.
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).signBase64Data();
    }

    public static void signDataP7(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).signDataPkcs7();
    }

    public static void updateCert(CertOperHost ejsFragment, final EJSWebView ejsWebView, JSONObject extraParam, final Callback callback) {
        new CertBridge(ejsFragment, ejsWebView, extraParam, callback).updateCert();
    }


    /**
     * Mini program page paths that dzyyzzCall picks by ruteid: DOWNLIST uses licListPagePath,
     * QRCODE uses companyPagePath and LICLIST uses licenseListPagePath.
     */
    public static class PagePaths {
        /**
         * 证照页面路径
         */
        public static String companyPagePath = "pages/main-company/company/company";
        /**
         * 证照页面路径
         */
        public static String licListPagePath = "pages/main-company/company/download/licList/licList";
        /**
         * 证照页面路径
         */
        public static String licenseListPagePath = "pages/login/license-list/license-list";


    }
}
