/*
 * Robolectric tests of the MKey SDK's PIN-protected keys, certificates, signing and encryption,
 * run against a local HTTP server whose /ca/ context CertAuthority serves. Each test starts a
 * fresh server on a free port and registers its URL with ConfigRegistry. It then initializes the
 * key for one user inside a Host activity. Asynchronous SDK calls report to the Host's single
 * result field, which await polls while idling the main looper. apply issues a certificate with
 * PIN 123456, which the tests then sign, encrypt, delay or delete with.
 */
package com.renlelio.mkey.sof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import com.renlelio.mkey.sof.certoper.CertOperWithPin;
import com.renlelio.mkey.sof.entity.ApplyCertResultVo;
import com.renlelio.mkey.sof.entity.ResultVo;
import com.renlelio.mkey.sof.entity.SignResultVo;
import com.renlelio.mkey.sof.entity.User;
import com.renlelio.mkey.sof.factory.MKeyFactory;
import com.renlelio.mkey.sof.interfaces.ApplyUserCertCallBack;
import com.renlelio.mkey.sof.interfaces.DelayCertCallBack;
import com.renlelio.mkey.sof.interfaces.InitializeCallBack;
import com.renlelio.mkey.sof.mkey.MKeyWithPin;
import com.renlelio.mkey.sof.signature.SignatureWithPin;
import com.sun.net.httpserver.HttpServer;

import org.bouncycastle.cert.X509CertificateHolder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.cert.bridge.EditTextUtil;
import lib.cert.sdk.core.constant.ResultCode;
import sdk.cert.cipher.AsymmetricCipher;
import sdk.mkey.core.engine.service.provider.registry.ConfigRegistry;
import stub.ca.CertAuthority;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MKeySdkTest {
    /**
     * Receives all three callback kinds into one field. await reads it and resets it to null, so
     * each wait sees only the next callback.
     */
    public static class Host extends Activity implements InitializeCallBack, ApplyUserCertCallBack, DelayCertCallBack {
        Object result;

        public void initializeCallBack(ResultVo r) { result = r; }
        public void applyUserCertCallBack(ApplyCertResultVo r) { result = r; }
        public void delayCertCallBack(ApplyCertResultVo r) { result = r; }
    }

    private HttpServer server;
    private Host host;
    private MKeyWithPin mKey;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build the CA URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ca/", new CertAuthority());
        server.start();
        ConfigRegistry.setCaUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/ca/");
        host = Robolectric.buildActivity(Host.class).setup().get();
        mKey = MKeyFactory.getMKeyWithPinInstance();
        // Initialization passes a signature from EditTextUtil.sign over a query string naming the
        // business number and user. Setup fails unless the callback reports SAR_OK.
        mKey.setContext(host).initialize("user-guid", "GX450100",
                EditTextUtil.sign("busiNo=GX450100&businessUserName=user-guid&key=c6b08b7feb175a22e9e0e68d08d0e004"));
        assertEquals(ResultCode.SAR_OK.value(), await().getResultCode());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Polls for up to 30 seconds, idling the main looper every 5 ms so callbacks posted there can
     * run. It returns null if no callback arrived in time.
     */
    private ResultVo await() throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        while (host.result == null && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        ResultVo r = (ResultVo) host.result;
        host.result = null;
        return r;
    }

    /**
     * Applies for a certificate under the given apply number, algorithm, key length and single or
     * dual mode, using PIN 123456 and argument 12. A nonzero result fails the test with the SDK's
     * description.
     */
    private CertOperWithPin apply(String no, String alg, int keyLen, boolean dual) throws Exception {
        CertOperWithPin oper = mKey.getCertOperInstance(no, "Zhang San", alg, keyLen, dual);
        User user = new User();
        user.setUserName("Zhang San");
        user.setCountry("CN");
        oper.setContext(host).applyUserCert(user, "123456", 12, "");
        ResultVo r = await();
        assertEquals(r.getResultDesc(), 0, r.getResultCode());
        return oper;
    }

    /** Whether the SDK's log shows the text. */
    private static boolean logged(String text) {
        // Searches the messages Robolectric captured under the MKey tag.
        return ShadowLog.getLogsForTag("MKey").stream().anyMatch(l -> l.msg.contains(text));
    }

    /**
     * Parses a DER certificate from Base64 written without line breaks.
     */
    private static X509CertificateHolder cert(String b64) throws Exception {
        return new X509CertificateHolder(Base64.decode(b64, Base64.NO_WRAP));
    }

    @Test
    public void appliesForACertificateAtTheCaAndReadsIt() throws Exception {
        CertOperWithPin oper = apply("A1", "SM2", 256, false);
        assertEquals("Zhang San", oper.getCertInfo(2));
        assertEquals("Stub SM2 CA", oper.getCertInfo(8));
        X509CertificateHolder c = cert(oper.exportUserCert());
        // Info index 3 must equal the certificate's serial number in upper-case hexadecimal.
        assertEquals(c.getSerialNumber().toString(16).toUpperCase(), oper.getCertInfo(3));
        // 86400000 ms is one day, so the validity span must come to 365 or 366 days.
        long days = (c.getNotAfter().getTime() - c.getNotBefore().getTime()) / 86400000L;
        assertTrue(days >= 365 && days <= 366);
        // A single-certificate apply has no exchange certificate, so its export is the empty
        // string.
        assertEquals("", oper.exportExChangeUserCert());
        assertEquals(1, mKey.getUserList().getCertList().size());
        assertEquals("A1", mKey.getUserList().getCertList().get(0).getCertApplyNo());
    }

    @Test
    public void signsPlainAndPkcs7AndTheCertificateVerifies() throws Exception {
        String certB64 = apply("A2", "SM2", 256, false).exportUserCert();
        SignatureWithPin signer = mKey.getSignatureInstance("A2", "Zhang San", "SM2", "SM3").setContext(host);
        byte[] data = {1, 2, 3};
        SignResultVo sig = signer.signDataWithByte(data, "123456");
        assertEquals(0, sig.getResultCode());
        // Verification with the exported certificate passes for the signed bytes and fails once
        // the last byte changes from 3 to 4.
        assertTrue(signer.verifySignedDataWithByte(certB64, data, sig.getSignData()));
        assertFalse(signer.verifySignedDataWithByte(certB64, new byte[]{1, 2, 4}, sig.getSignData()));
        assertTrue(signer.verifySignedDataByP7(signer.signDataByP7WithByte(data, "123456")));
        assertTrue(signer.verifySignedDataByP7DeWithByte(signer.signDataByP7DeWithByte(data, "123456"), data));
        // The same call with a wrong PIN returns SAR_PIN_INCORRECT instead of a signature.
        assertEquals(ResultCode.SAR_PIN_INCORRECT.value(), signer.signDataWithByte(data, "000000").getResultCode());
    }

    @Test
    public void encryptsToTheCertificateAndDecryptsWithThePin() throws Exception {
        String certB64 = apply("A3", "SM2", 256, false).exportUserCert();
        AsymmetricCipher cipher = mKey.getAsymmetricInstance("A3", "Zhang San", "SM2").setContext(host);
        String enc = cipher.encrypt(certB64, "secret");
        // The log must not hold the plaintext as a byte list, which for secret reads [115, 101,
        // 99, 114, 101, 116].
        assertFalse(logged(Arrays.toString("secret".getBytes())));
        assertEquals("secret", cipher.decrypt(enc, "123456"));
        // decryptPinFirst takes the PIN first. A wrong PIN gives null and sets the last error's
        // description.
        assertNull(cipher.decryptPinFirst("654321", enc));
        assertEquals("PIN码不正确，剩余5次", mKey.getLastError().getResultDesc());
    }

    @Test
    public void rsaDoubleCertificateDecryptsWithTheEnvelopedEncryptionKey() throws Exception {
        CertOperWithPin oper = apply("A4", "RSA", 1024, true);
        // A dual apply yields a separate exchange certificate. Data encrypted to it decrypts,
        // while data encrypted to the signing certificate gives null.
        String encCert = oper.exportExChangeUserCert();
        assertEquals("Stub RSA CA", oper.getCertInfo(8));
        AsymmetricCipher cipher = mKey.getAsymmetricInstance("A4", "Zhang San", "RSA");
        assertEquals("hi", cipher.decrypt(cipher.encrypt(encCert, "hi"), "123456"));
        assertFalse(logged(", 0, 104, 105]")); // the encryption block's end: 0, then "hi"
        assertNull(cipher.decrypt(cipher.encrypt(oper.exportUserCert(), "hi"), "123456"));
    }

    @Test
    public void modifiedPinProtectsTheKeysAndWrongPinsLockThem() throws Exception {
        String certB64 = apply("A5", "SM2", 256, false).exportUserCert();
        // modifyPIN refuses a wrong old PIN and accepts 123456. After that, only 222222 opens the
        // key.
        assertFalse(mKey.modifyPIN("111111", "222222"));
        assertTrue(mKey.modifyPIN("123456", "222222"));
        AsymmetricCipher cipher = mKey.getAsymmetricInstance("A5", "Zhang San", "SM2");
        String enc = cipher.encrypt(certB64, "x");
        assertEquals("x", cipher.decrypt(enc, "222222"));
        // Five wrong PINs each fail. The sixth attempt reports SAR_PIN_LOCKED, and after that even
        // the right PIN fails.
        for (int i = 0; i < 5; i++) {
            assertNull(cipher.decrypt(enc, "123456"));
        }
        assertNull(cipher.decrypt(enc, "123456"));
        assertEquals(ResultCode.SAR_PIN_LOCKED.value(), mKey.getLastError().getResultCode());
        assertNull(cipher.decrypt(enc, "222222"));
    }

    @Test
    public void delayExtendsTheCertificateWithTheSameKey() throws Exception {
        CertOperWithPin oper = apply("A6", "SM2", 256, false);
        X509CertificateHolder before = cert(oper.exportUserCert());
        // After the delay, the public key must be unchanged and the new notAfter must fall 181 to
        // 184 days after the old one.
        oper.setContext(host).delayCert(6, "");
        assertEquals(0, await().getResultCode());
        X509CertificateHolder after = cert(oper.exportUserCert());
        assertEquals(before.getSubjectPublicKeyInfo(), after.getSubjectPublicKeyInfo());
        long days = (after.getNotAfter().getTime() - before.getNotAfter().getTime()) / 86400000L;
        assertTrue(days >= 181 && days <= 184);
        // A second delay on the same certificate must also succeed.
        oper.delayCert(6, "");
        assertEquals(0, await().getResultCode());
    }

    @Test
    public void deleteKeyRemovesTheUsersKeysAndCertificates() throws Exception {
        apply("A7", "SM2", 256, false);
        // After deleteKey the user list is null and a last error is set. A second delete returns
        // false.
        assertTrue(mKey.deleteKey());
        assertNull(mKey.getUserList());
        assertNotNull(mKey.getLastError());
        assertFalse(mKey.deleteKey());
    }
}
