/*
 * Robolectric tests that drive a signed-in user's certificate through the JavaScript bridge, as a
 * web page would. Each call goes to JSBridge's "mobileshield" handler with a fresh callback id,
 * and its answer is read back from the last JavaScript the WebView evaluated. setUp signs in,
 * points the CA URL at the test server, marks the app as used, launches it, grants phone and
 * storage permission and opens a web container whose WebView carries the bridge. Most tests begin
 * with applied(), which selects a certificate, checks the SDK start and applies for a certificate.
 * The tests then sign, encrypt, change the PIN, extend, delete, restore from the backup or use a
 * wrong business key. tearDown finishes the main screen and stops the server.
 */
package app.cert.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.quaralia.app.AppStart;
import com.quaralia.app.view.MainActivity;
import com.quaralia.ejs.PageCall;
import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.ejs.jsbridge.JSBridge;
import com.quaralia.ejs.view.EJSWebLoader;
import com.quaralia.ejs.view.webview.EJSWebView;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.security.Signature;
import java.util.Comparator;
import java.util.stream.Stream;

import app.security.HashUtil;
import app.token.ServerSession;
import lib.frame.core.store.ConfigStore;

/**
 * A signed-in user's certificate, from the launcher with the shipped settings, driven through the
 * page's "mobileshield" calls (MobileshieldNewApi → CertBridge).
 */
@RunWith(RobolectricTestRunner.class)
public class CertBridgeTest {
    /**
     * JSON without its closing brace: callers append further fields and "}", or just "}" as the
     * asymmetric call does.
     */
    private static final String USER = "{\"certApplyNO\":\"A1\",\"userCN\":\"Zhang San\",\"algorithm\":\"SM2\"";
    /**
     * One BouncyCastle provider, passed explicitly to the SM2/SM3 verifiers and certificate
     * converter instead of being registered globally.
     */
    private static final BouncyCastleProvider BC = new BouncyCastleProvider();
    private final Application app = RuntimeEnvironment.getApplication();
    private ServerSession session;
    private MainActivity main;
    private EJSWebView web;
    /**
     * Incremented by each call, giving ids "c1", "c2" and so on, so an earlier answer still in the
     * WebView is not read as the current one.
     */
    private int id;

    @Before
    public void setUp() throws Exception {
        session = new ServerSession();
        session.login();
        // ConfigRegistry.getCaUrl falls back to this ejs_ca_url setting when no URL was set
        // directly, so the SDK's CA requests reach the test server under "ca/".
        ConfigStore.put("ejs_ca_url", session.server.platformUrl() + "ca/");
        ConfigStore.put("not_first_use_app", "1");
        ConfigStore.put("ejs_currentVersion", "1.0.0");
        AppStart.launch().finish(); // the coach marks over the first main screen after the login
        main = (MainActivity) MainActivity.activityInstance; // no phone/storage permission: the SDK waits
        // Granted only after the launch, so the start itself ran without the permission.
        shadowOf(app).grantPermissions(PermissionConst.PHONE_STORAGE);
        // The page content is irrelevant; only the WebView is used, because its JavaScript
        // interface is the bridge.
        web = PageCall.open(EJSWebLoader.class, new Intent(app, EJSWebLoader.class).putExtra("bean", new EJSBean("data:text/html,cert"))).webView;
    }

    @After
    public void tearDown() {
        main.finish();
        AppStart.follow(main);
        session.server.stop();
    }

    /** The page's call and its answer, which the SDK may give later on the main thread. */
    private JSONObject call(String method, String params) throws Exception {
        // An answer looks like ejsBridgeCallback("c3",{"code":1}) plus one closing character;
        // cutting off the prefix and that last character leaves {"code":1} for JSONObject.
        String prefix = "ejsBridgeCallback(\"c" + ++id + "\",";
        ((JSBridge) shadowOf(web).getJavascriptInterface(JSBridge.JS_NAME)).call("mobileshield", method, params, "c" + id);
        String js = "";
        // Polls for up to 30 seconds, idling the main looper every 5 ms, because the SDK may
        // answer later on the main thread; a call that is never answered ends the loop with js
        // lacking the prefix.
        for (long end = System.currentTimeMillis() + 30000; !js.contains(prefix) && System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
            // String.valueOf turns "nothing evaluated yet" into "null", which never contains the
            // prefix, so the loop keeps waiting.
            js = String.valueOf(shadowOf(web).getLastEvaluatedJavascript());
        }
        return new JSONObject(js.substring(js.indexOf(prefix) + prefix.length(), js.length() - 1));
    }

    /** A first start: the page's certificate call waits for the SDK, then a certificate is applied for; its Base64. */
    private String applied() throws Exception {
        // The certificate call waits until the SDK has started; afterwards init_sdk_result must be
        // "1". The application uses PIN 123456, which later calls must repeat.
        assertEquals(1, call("getCertOperInstance", USER + ",\"algKeyLen\":\"256\",\"isDouble\":\"0\"}").getInt("code"));
        assertEquals("1", ConfigStore.get("init_sdk_result"));
        assertEquals(1, call("applyUserCert", "{\"month\":\"12\",\"pin\":\"123456\",\"userName\":\"Zhang San\",\"country\":\"CN\"}").getInt("code"));
        return call("exportUserCert", "{}").getJSONObject("result").getString("Cert");
    }

    private static X509CertificateHolder cert(String b64) throws Exception {
        // The export is Base64 DER without line breaks, so NO_WRAP decoding gives the bytes the
        // holder parses.
        return new X509CertificateHolder(Base64.decode(b64, Base64.NO_WRAP));
    }

    @Test
    public void newUserStartsTheSdkAppliesAndReadsTheCertificate() throws Exception {
        // The serial in upper-case hex is the form getCertInfo and getCertDetailInfo report.
        String serial = cert(applied()).getSerialNumber().toString(16).toUpperCase();
        JSONObject info = call("getCertInfo", "{}").getJSONObject("result");
        assertEquals("Zhang San", info.getString("subject_CN"));
        assertEquals(serial, info.getString("serial"));
        JSONObject detail = call("getCertDetailInfo", "{\"dognum\":\"" + serial + "\"}").getJSONObject("result");
        assertEquals("A1", detail.getString("CertApplyNo"));
        assertEquals("SM3withSM2", detail.getString("SignAlg"));
        assertEquals(call("exportUserCert", "{}").getJSONObject("result").getString("Cert"), detail.getString("exportUserCert"));
        // An application without userName is refused with the missing-name message.
        assertEquals("没有用户姓名", call("applyUserCert", "{\"month\":\"12\",\"pin\":\"123456\"}").getString("msg"));
        // A second application under A2 follows; asking for the first serial's details must then
        // still give one answer, carrying that serial in data.
        assertEquals(1, call("getCertOperInstance", "{\"certApplyNO\":\"A2\",\"userCN\":\"Zhang San\",\"algorithm\":\"SM2\",\"algKeyLen\":\"256\",\"isDouble\":\"0\"}").getInt("code"));
        assertEquals(1, call("applyUserCert", "{\"month\":\"12\",\"pin\":\"123456\",\"userName\":\"Zhang San\",\"country\":\"CN\"}").getInt("code"));
        assertEquals(serial, call("getCertDetailInfo", "{\"dognum\":\"" + serial + "\"}").getJSONObject("result").getString("data")); // one answer, none more for the other certificate
    }

    private static boolean verifies(X509CertificateHolder holder, byte[] data, String sig) throws Exception {
        // Checks a plain SM3withSM2 signature over the raw data against the certificate's public
        // key, with the signature Base64-decoded.
        Signature v = Signature.getInstance("SM3withSM2", BC);
        v.initVerify(new JcaX509CertificateConverter().setProvider(BC).getCertificate(holder).getPublicKey());
        v.update(data);
        return v.verify(Base64.decode(sig, Base64.NO_WRAP));
    }

    @Test
    public void signsPlainAndPkcs7AndTheCertificateVerifiesThem() throws Exception {
        X509CertificateHolder holder = cert(applied());
        byte[] data = "hello".getBytes();
        String in = "\"inputData\":\"" + Base64.encodeToString(data, Base64.NO_WRAP) + "\"";
        assertEquals(1, call("getSignatureInstance", USER + ",\"signAlg\":\"SM3\"}").getInt("code"));
        assertTrue(verifies(holder, data, call("signData", "{" + in + ",\"pin\":\"123456\"}").getJSONObject("result").getString("signData")));
        String p7 = call("signDataP7", "{" + in + ",\"pin\":\"123456\"}").getJSONObject("result").getString("signData");
        // The PKCS#7 result is attached: its first signer must verify against the certificate, and
        // the embedded content must equal the signed bytes.
        CMSSignedData sd = new CMSSignedData(Base64.decode(p7, Base64.NO_WRAP));
        SignerInformation si = sd.getSignerInfos().getSigners().iterator().next();
        assertTrue(si.verify(new JcaSimpleSignerInfoVerifierBuilder().setProvider(BC).build(holder)));
        assertArrayEquals(data, (byte[]) sd.getSignedContent().getContent());
        // A wrong PIN gives code 0; the remaining count drops from 5 to 4 across signData and
        // signDataP7, so both calls share one retry counter.
        JSONObject wrong = call("signData", "{" + in + ",\"pin\":\"000000\"}");
        assertEquals(0, wrong.getInt("code"));
        assertEquals("PIN码不正确，剩余5次", wrong.getString("msg"));
        JSONObject wrongP7 = call("signDataP7", "{" + in + ",\"pin\":\"000000\"}");
        assertEquals(0, wrongP7.getInt("code"));
        assertEquals("PIN码不正确，剩余4次", wrongP7.getString("msg"));
    }

    @Test
    public void encryptsToTheCertificateAndDecryptsWithThePin() throws Exception {
        String certB64 = applied();
        assertEquals(1, call("getAsymmetricInstance", USER + "}").getInt("code"));
        // Encrypts to the exported certificate and decrypts with the PIN; an empty cert string is
        // refused with code 0.
        String enc = call("pubKeyEncrypt", "{\"inputData\":\"secret\",\"cert\":\"" + certB64 + "\"}").getJSONObject("result").getString("encData");
        assertEquals("secret", call("priKeyDecrypt", "{\"encData\":\"" + enc + "\",\"pin\":\"123456\"}").getJSONObject("result").getString("outData"));
        assertEquals(0, call("pubKeyEncrypt", "{\"inputData\":\"secret\",\"cert\":\"\"}").getInt("code")); // no certificate to encrypt to
        String certs = "{\"certs\":[{\"dognum\":\"" + cert(certB64).getSerialNumber().toString(16).toUpperCase() + "\",\"certapplyno\":\"A1\",\"certid\":\"Zhang San\",\"alg\":\"SM2\"}]}";
        // Two copies of the ciphertext joined by the separator, with a certificate list giving
        // serial, application number, id and algorithm, must decrypt to the one plain text
        // "secret".
        assertEquals("secret", call("item_priKeyLoopDecrypt", "{\"encData\":\"" + enc + "**_@@_##" + enc + "\",\"pin\":\"123456\",\"certList\":" + certs + "}").getJSONObject("result").getString("outData"));
    }

    @Test
    public void changesThePinExtendsAndDeletesTheKey() throws Exception {
        X509CertificateHolder before = cert(applied());
        assertEquals(1, call("modifyPIN", "{\"oldPin\":\"123456\",\"newPin\":\"654321\"}").getInt("code"));
        // After the change, the value stored under encPIN_u-0001 must equal HashUtil's hash of a
        // fixed string, and the old PIN is then refused.
        assertEquals(HashUtil.hash("65epbzt@02284321"), ConfigStore.get("encPIN_u-0001"));
        assertEquals(0, call("modifyPIN", "{\"oldPin\":\"123456\",\"newPin\":\"111111\"}").getInt("code"));
        assertEquals(1, call("delayCert", "{\"month\":\"6\"}").getInt("code"));
        X509CertificateHolder after = cert(call("exportUserCert", "{}").getJSONObject("result").getString("Cert"));
        // 86400000 ms is one day, and integer division truncates. Six months add 181 to 184 days
        // depending on the months crossed, such as 184 for July to January.
        long days = (after.getNotAfter().getTime() - before.getNotAfter().getTime()) / 86400000L;
        assertTrue(days >= 181 && days <= 184);
        assertEquals(1, call("deleteKey", "{}").getInt("code"));
        // After deleteKey, any details request gets the no-local-certificate message.
        assertEquals("本地无证书", call("getCertDetailInfo", "{\"dognum\":\"x\"}").getString("msg"));
    }

    @Test
    public void theBackupBringsTheCertificateBackAfterTheAppLostItsFiles() throws Exception {
        X509CertificateHolder holder = cert(applied()); // applying backs the app's files up
        String serial = holder.getSerialNumber().toString(16).toUpperCase();
        // Reverse order deletes each file before the folder holding it, so every folder is empty
        // when its turn comes.
        try (Stream<java.nio.file.Path> files = Files.walk(app.getFilesDir().toPath())) {
            files.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
        }
        // Clears the app's SHARE_APP_TAG preferences as well, so the relaunch is a first start, as
        // with a fresh install.
        app.getSharedPreferences("SHARE_APP_TAG", 0).edit().clear().commit();
        // With all of the main screen's permissions granted beforehand, the relaunch opens the
        // SDK, and the test waits for its start callback.
        shadowOf(app).grantPermissions(main.permissions);
        main.finish();
        main = (MainActivity) AppStart.launch(); // a first start again: the backup is restored and the SDK reopened
        ServerSession.await(() -> main.initCallbackReceived);
        assertEquals(1, call("getCertOperInstance", USER + ",\"algKeyLen\":\"256\",\"isDouble\":\"0\"}").getInt("code"));
        // The same serial and a signature that verifies against the original certificate show that
        // the restored key is the one applied for.
        assertEquals(serial, call("getCertDetailInfo", "{\"dognum\":\"" + serial + "\"}").getJSONObject("result").getString("Serial"));
        assertEquals(1, call("getSignatureInstance", USER + ",\"signAlg\":\"SM3\"}").getInt("code"));
        String in = "\"inputData\":\"" + Base64.encodeToString(new byte[]{7}, Base64.NO_WRAP) + "\"";
        assertTrue(verifies(holder, new byte[]{7}, call("signData", "{" + in + ",\"pin\":\"123456\"}").getJSONObject("result").getString("signData")));
    }

    @Test
    public void aWrongBusinessKeyIsRefusedAndTheMainScreenSaysSo() throws Exception {
        // The business key is set before the relaunch, so the SDK start checks the signature with
        // it; the start fails, init_sdk_result becomes "0" and the main screen shows the failure
        // toast.
        ConfigStore.put("businesskey", "0123456789abcdef");
        shadowOf(app).grantPermissions(main.permissions);
        main.finish();
        main = (MainActivity) AppStart.launch(); // with the permission now, the start initialises the SDK
        ServerSession.await(() -> "0".equals(ConfigStore.get("init_sdk_result")));
        assertEquals("失败业务签名验证失败", ShadowToast.getTextOfLatestToast());
    }
}
