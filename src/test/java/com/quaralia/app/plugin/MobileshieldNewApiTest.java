/*
 * Makes the bridge's mobileshield calls the way a page makes them: through the JSBridge JavaScript
 * interface of an EJSWebView opened in an EJSWebLoader. Each answer is read back from the
 * JavaScript the bridge then evaluates in that view. send numbers each call with a callback id and
 * returns the text its answer begins with; call waits for that text and parses the JSON after it.
 * The tests cover payment parameter checks, cache cleaning, image compression and saving, lists of
 * failed uploads, user info reload and a WeChat mini program answer.
 */
package com.quaralia.app.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;

import com.quaralia.ejs.PageCall;
import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.ejs.jsbridge.JSBridge;
import com.quaralia.ejs.view.EJSWebLoader;
import com.quaralia.ejs.view.webview.EJSWebView;
import com.quaralia.mobileframenew.mshield.guangxi.wxapi.YYZZEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import app.token.ServerSession;
import lib.frame.app.startup.AppStartup;
import lib.frame.core.store.ConfigStore;
import lib.frame.core.util.app.AppContext;

/** The page's non-certificate "mobileshield" calls, made as a page makes them. */
@RunWith(RobolectricTestRunner.class)
public class MobileshieldNewApiTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private EJSWebView web;
    /**
     * Callback id counter: each send takes the next number, so a test's calls are c1, c2 and so
     * on, and each answer is matched to its call by that id.
     */
    private int id;

    @Before
    public void setUp() {
        web = PageCall.open(EJSWebLoader.class, new Intent(app, EJSWebLoader.class).putExtra("bean", new EJSBean("data:text/html,m"))).webView;
    }

    /**
     * The returned prefix is, for the third call, ejsBridgeCallback("c3", and the answer's JSON
     * follows it.
     */
    private String send(String method, String params) {
        ((JSBridge) shadowOf(web).getJavascriptInterface(JSBridge.JS_NAME)).call("mobileshield", method, params, "c" + ++id);
        return "ejsBridgeCallback(\"c" + id + "\",";
    }

    /** The page's call and the answer it gets, maybe later on the main thread. */
    private JSONObject call(String method, String params) throws Exception {
        String prefix = send(method, params);
        // The answer may come later on the main thread, so this polls until the last evaluated
        // script holds the prefix; String.valueOf turns a missing script into "null" rather than
        // throwing.
        ServerSession.await(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains(prefix));
        String js = shadowOf(web).getLastEvaluatedJavascript();
        // Takes the text between the prefix and the script's last character, which is dropped as
        // the callback call's closing bracket.
        return new JSONObject(js.substring(js.indexOf(prefix) + prefix.length(), js.length() - 1));
    }

    private String lastJs() {
        return String.valueOf(shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void payChecksItsParametersAlipayAnswersUnpaidWeChatPayWaitsForWeChat() throws Exception {
        // Each malformed request is answered at once with a message naming the bad parameter: here
        // a missing authCode, then an unknown payType.
        assertEquals("无法获取到正确的authCode", call("CNPay", "{\"payType\":\"ALIPAY\"}").getString("msg"));
        assertEquals("无法获取到正确的payType", call("CNPay", "{\"authCode\":\"o1\",\"payType\":\"CASH\"}").getString("msg"));
        // A well-formed Alipay request, with no Alipay client present, answers status 4000 with
        // the memo as its message.
        assertEquals("resultStatus=4000result=memo=Alipay client unavailable", call("CNPay", "{\"authCode\":\"o1\",\"payType\":\"ALIPAY\"}").getString("msg"));
        // For WeChat Pay the authCode is JSON; with no WX_PAY_APP_ID stored, the call fails on the
        // appId.
        assertEquals("无法获取到正确的appId", call("CNPay", "{\"authCode\":\"{}\",\"payType\":\"WXPAY\"}").getString("msg"));
        ConfigStore.put("WX_PAY_APP_ID", "wx0");
        // With an app id set, the request goes to WeChat and no answer is evaluated yet, so the
        // last script lacks this call's prefix.
        assertFalse(lastJs().contains(send("CNPay", "{\"authCode\":\"{}\",\"payType\":\"WXPAY\"}")));
    }

    @Test
    public void cleanCacheAsksWhenThereIsCacheAndEmptiesIt() throws Exception {
        ImageLoader.getInstance().destroy(); // its picture cache: this application's, not an earlier test's
        // Runs the app's start-up again after the image loader was destroyed above.
        AppStartup.init();
        File doc = new File(app.getCacheDir(), "document/a.pdf");
        doc.getParentFile().mkdirs();
        Files.write(doc.toPath(), new byte[1]);
        // cleanCacheWithoutAlert empties the cache without asking and answers code 1; the one-byte
        // file under the cache folder's document directory is gone.
        assertEquals(1, call("cleanCacheWithoutAlert", "{}").getInt("code"));
        assertFalse(doc.exists());

        // With nothing cached, cleanCache only shows a toast.
        send("cleanCache", "{}");
        assertEquals("暂无缓存", ShadowToast.getTextOfLatestToast());
        doc.getParentFile().mkdirs();
        // With a 2048-byte file cached, cleanCache asks first; 2048 bytes is 2 × 1024 and shows as
        // 2.00KB.
        Files.write(doc.toPath(), new byte[2048]);
        send("cleanCache", "{}");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("图片缓存 2.00KB，文件缓存 2.00KB", shadowOf(dialog).getMessage().toString());
        // Confirming deletes the files; idling the main looper runs the posted work before the
        // checks.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(doc.exists());
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void compressesAndSavesPicturesAndRefusesOthers() throws Exception {
        // An 8×6 PNG turned into a data URL, the form in which the page passes images.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String image = "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        String jpeg = call("compressImage", "{\"image\":\"" + image + "\"}").getJSONObject("result").getString("image");
        assertTrue(jpeg.startsWith("data:image/jpeg;base64,"));
        // Skips the 23 characters of data:image/jpeg;base64, and decodes the rest; the width is
        // still 8 after compression.
        byte[] bytes = Base64.decode(jpeg.substring(23), Base64.DEFAULT);
        assertEquals(8, BitmapFactory.decodeByteArray(bytes, 0, bytes.length).getWidth());
        // An image string with no comma is refused with this message.
        assertEquals("图片压缩失败", call("compressImage", "{\"image\":\"nocomma\"}").getString("msg"));

        // An unreadable image saves nothing, so no broadcast is sent.
        send("base64ToImg", "{\"base64\":\"nocomma\"}");
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        send("base64ToImg", "{\"base64\":\"" + image + "\"}");
        // A saved picture is announced to the media scanner, and that is the first broadcast of
        // this test.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void upFailedListsAddEachCertificateOnceAndRemoveIt() {
        // Deleting from a list that was never saved leaves it stored as an empty string.
        send("deleteUpFailed", "{\"certID\":\"s1\",\"listName\":\"upList\"}");
        assertEquals("", ConfigStore.get("upList"));
        // s1 is saved twice, but the second save adds nothing, and entries keep the order of their
        // first save.
        for (String cert : new String[]{"s1", "s2", "s1", "s3"}) {
            send("saveUpFailed", "{\"certID\":\"" + cert + "\",\"listName\":\"upList\"}");
        }
        assertEquals("s1,s2,s3", ConfigStore.get("upList"));
        send("deleteUpFailed", "{\"certID\":\"s2\",\"listName\":\"upList\"}");
        assertEquals("s1,s3", ConfigStore.get("upList"));
    }

    @Test
    public void reloadHomeViewKeepsTheServersUserInfoAndRole() throws Exception {
        // Logs in against a stub server whose user info and role this reload fetches.
        ServerSession session = new ServerSession();
        session.login();
        // A stale role that the reload replaces with the server's value 1.
        ConfigStore.put("ejs_roleType", "x");
        assertEquals(1, call("reloadHomeView", "{}").getInt("code"));
        assertEquals("1", ConfigStore.get("ejs_roleType"));
        assertEquals("450102199001011234", AppContext.getInstance().getUserInfo().getString("idcard"));
        // With the server stopped, the reload fails and answers the bridge's failure message.
        session.server.stop();
        assertEquals("接口调用失败！", call("reloadHomeView", "{}").getString("msg"));
    }

    @Test
    public void licenceMiniProgramAnswerReachesThePage() throws Exception {
        // With an app id set, dzyyzzCall opens the mini program and leaves its callback waiting in
        // YYZZEntryActivity.
        ConfigStore.put("WX_PAY_APP_ID", "wx0");
        String prefix = send("dzyyzzCall", "{\"qrdata\":\"q1\",\"ruteid\":\"QRCODE\"}");
        ServerSession.await(() -> YYZZEntryActivity.callback != null);
        // The mini program's answer, written into a bundle in the form the WeChat SDK reads from
        // an intent.
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = "{\"licence\":\"L1\"}";
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp";
        // The extras give a message as if from the WeChat app: token key, content, SDK version,
        // package, checksum and the launch-mini-program command. Creating the entry activity hands
        // the response to the waiting callback.
        Robolectric.buildActivity(YYZZEntryActivity.class, new Intent(app, YYZZEntryActivity.class).putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM)).create();
        // The answer to the page carries the extMsg string under result.extMsg, after this call's
        // prefix.
        String js = lastJs();
        assertEquals("{\"licence\":\"L1\"}", new JSONObject(js.substring(js.indexOf(prefix) + prefix.length(), js.length() - 1))
                .getJSONObject("result").getString("extMsg"));
    }
}
