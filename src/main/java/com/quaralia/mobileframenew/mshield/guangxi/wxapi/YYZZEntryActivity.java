package com.quaralia.mobileframenew.mshield.guangxi.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.quaralia.ejs.jsbridge.Callback;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import lib.frame.core.store.ConfigStore;

/**
 * WeChat's answer to the app: the licence mini program opened by the page's dzyyzzCall hands back
 * its extMsg to the page that waits in callback.
 */
public class YYZZEntryActivity extends Activity implements IWXAPIEventHandler {
    public static Callback callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, ConfigStore.get("WX_PAY_APP_ID")).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof WXLaunchMiniProgram.Resp && callback != null) {
            JsonObject result = new JsonObject();
            result.addProperty("extMsg", ((WXLaunchMiniProgram.Resp) resp).extMsg);
            callback.applySuccess(result);
            callback = null;
        }
    }
}
