package com.quaralia.mobileframenew.mshield.guangxi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.quaralia.ejs.jsbridge.Callback;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import lib.frame.core.event.MessageEvent;
import lib.frame.core.store.ConfigStore;

/**
 * WeChat's answers come here (the manifest names it .wxapi.WXEntryActivity for WeChat). A granted
 * login (SendAuth) hands its code to the login screen (event 1114113 {wxcode}); a refused or
 * cancelled one only ends the login screen's waiting (1114120). The licence mini program that a
 * page opens with dzyyzzCall hands its extMsg back to the page waiting in callback.
 */
public class YYZZEntryActivity extends Activity implements IWXAPIEventHandler {
    public static Callback callback;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, ConfigStore.get("WX_PAY_APP_ID"), false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof WXLaunchMiniProgram.Resp) {
            if (callback != null) {
                JsonObject result = new JsonObject();
                result.addProperty("extMsg", ((WXLaunchMiniProgram.Resp) resp).extMsg);
                callback.applySuccess(result);
                callback = null;
            }
        } else if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Map<String, Object> params = new HashMap<>();
            params.put("wxcode", ((SendAuth.Resp) resp).code);
            EventBus.getDefault().post(new MessageEvent(1114113, params));
        } else {
            EventBus.getDefault().post(new MessageEvent(1114120));
        }
        finish();
    }
}
