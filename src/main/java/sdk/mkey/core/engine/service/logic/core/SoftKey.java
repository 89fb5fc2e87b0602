/*
 * Wraps the soft SKF token. Each token call returns an int code that check or pinResult turns into
 * a KeyError when it is non-zero, while the records service keeps rows for the device,
 * applications and containers. Most methods are synchronized on the instance, so token calls never
 * overlap; async runs work one job at a time on a daemon thread and posts results to the main
 * looper. initialize must run before anything that calls appName(), and each Slot from open must
 * be passed to close. RSA padding and DigestInfo are built in Java, while the raw key operations
 * run in the token.
 */
package sdk.mkey.core.engine.service.logic.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.renlelio.mkey.sof.entity.AppInfo;
import com.renlelio.mkey.sof.entity.ContainerInfo;
import com.renlelio.mkey.sof.entity.MKeyInfo;
import com.renlelio.mkey.sof.entity.ResultVo;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.gm.GMObjectIdentifiers;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.RSAPublicKey;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.DigestInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.pkcs.PKCS10CertificationRequestBuilder;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;
import java.util.function.Supplier;

import app.container.impl.AppContainerServiceImpl;
import app.container.impl.SoftSkfImpl;
import app.softkey.sdk.core.util.PinProvider;
import lib.cert.sdk.core.constant.ResultCode;
import sdk.mkey.core.engine.service.logic.core.cache.CacheSwitch;

/**
 * The key store of the SDK: the soft SKF token (through SoftSkfImpl) holds the keys and
 * certificates under the user's PIN, and AppContainerServiceImpl keeps the records of the device,
 * the application (the user named in initialize) and its containers (one per certificate
 * application). Also the SDK's last error and the thread its network calls run on.
 */
public class SoftKey {
    /**
     * One BouncyCastle provider instance shared through this static field.
     */
    public static final Provider BC = new BouncyCastleProvider();
    /**
     * The PIN retry limit given to the token when an application is created.
     */
    static final int MAX_RETRY = 6;
    static final int SGD_SM4_ECB = 0x401;

    /** An SDK error with its SAR_ code. */
    public static class KeyError extends RuntimeException {
        /**
         * A SAR_ value, or the CA's own code when it comes from CaClient.
         */
        public final int code;

        public KeyError(int code, String desc) {
            super(desc);
            this.code = code;
        }

        public KeyError(ResultCode rc) {
            this(rc.value(), rc.desc());
        }
    }

    /** Open handles of an application and one of its containers. */
    public static class Slot {
        /**
         * Token handles of the application and the container; close releases both.
         */
        final long app;
        final long container;
        public final String name;

        Slot(long app, long container, String name) {
            this.app = app;
            this.container = container;
            this.name = name;
        }
    }

    private final Context context;
    final SoftSkfImpl skf;
    final AppContainerServiceImpl records;
    /**
     * Handle ids start at 1, and each open takes the next one, so one instance never hands out the
     * same id twice.
     */
    private final AtomicLong handles = new AtomicLong(1);
    /**
     * A single thread, so async jobs run one at a time in submission order; as a daemon it does
     * not keep the process alive.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "mkey-sdk");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    private final SecureRandom random = new SecureRandom();
    private String appName;
    /**
     * volatile because the worker thread writes it while callers on other threads read it; it
     * starts as SAR_OK.
     */
    private volatile ResultVo lastError = new ResultVo(0, ResultCode.SAR_OK.desc());

    public SoftKey(Context context) {
        // Only the application context is kept, so the instance does not hold on to an Activity.
        this.context = context.getApplicationContext();
        this.skf = new SoftSkfImpl();
        this.records = new AppContainerServiceImpl();
    }

    public ResultVo getLastError() {
        return lastError;
    }

    /** Records the outcome of an operation as the last error and returns it. */
    public <T extends ResultVo> T result(T vo) {
        // Successes overwrite it as well, so it always holds the outcome of the latest recorded
        // operation.
        lastError = vo;
        return vo;
    }

    public ResultVo fail(KeyError e) {
        return result(new ResultVo(e.code, e.getMessage()));
    }

    /** Runs work off the main thread and hands its result to the callback on the main thread. */
    public <T> void async(Supplier<T> work, Consumer<T> callback) {
        // Whatever work returns, including null, is posted. If work throws, the task ends and no
        // callback is posted.
        worker.execute(() -> {
            T t = work.get();
            main.post(() -> callback.accept(t));
        });
    }

    public void onMain(Runnable r) {
        main.post(r);
    }

    private long next() {
        return handles.getAndIncrement();
    }

    static void check(int r) {
        if (r != 0) {
            // The message is the description ResultCode gives for that code.
            throw new KeyError(r, ResultCode.of(r).desc());
        }
    }

    // ---- device, application, PIN ----

    /** Opens the device and selects the user's application. */
    public synchronized void initialize(String userName) {
        check(skf.initDevice(context.getFilesDir().getPath(), context.getPackageName(), ""));
        // The device record is created only once, with a random UUID as its id.
        if (records.getMKeyInfo() == null) {
            MKeyInfo m = new MKeyInfo();
            m.setMkeyID(UUID.randomUUID().toString());
            m.setPackageName(context.getPackageName());
            m.setStatus(1);
            records.addMKeyInfo(m);
        }
        // Set only after the device opened, so a failed initialize keeps any earlier name.
        appName = userName;
    }

    public synchronized String appName() {
        if (appName == null) {
            throw new KeyError(ResultCode.SAR_NOTINITIALIZEERR);
        }
        return appName;
    }

    /** Opens the application, creating it under the PIN if asked; a given PIN is verified. */
    synchronized long openApp(String name, String pin, boolean create) {
        // The same handle id serves both opening and creating the application.
        long h = next();
        int r = skf.openApplication(name, h);
        // The application is created only when the token reports it missing and create is true.
        // The PIN then becomes the application's PIN and is not verified separately, and the
        // record rows are added with the PIN-set flag at 1.
        if (r == ResultCode.SAR_APPLICATION_NOT_EXISTS.value() && create) {
            check(skf.createApplication(name, pin, MAX_RETRY, 0, h));
            AppInfo a = new AppInfo();
            a.setAppName(name);
            a.setStatus(1);
            records.addAppInfo(a);
            records.updatePinSetFlag(name, 1);
            return h;
        }
        check(r);
        // A null PIN skips verification; changePin, remainRetryCount and containerNames open the
        // application this way.
        if (pin != null) {
            pinResult(h, skf.verifyPin(h, pin, 0));
        }
        return h;
    }

    /** Turns a PIN failure into an error that tells the tries left. */
    private void pinResult(long app, int r) {
        if (r == ResultCode.SAR_PIN_INCORRECT.value()) {
            // The message carries the remaining tries, read from the token right after the failed
            // attempt.
            throw new KeyError(r, "PIN码不正确，剩余" + skf.getRemainRetryCount(app, 0, 0) + "次");
        }
        check(r);
    }

    public synchronized void changePin(String oldPin, String newPin) {
        long h = openApp(appName(), null, false);
        try {
            // The token checks the old PIN itself, which is why openApp got null.
            pinResult(h, skf.changePin(h, oldPin, newPin, 0));
            // The cached PIN is cleared after a change so the old one is not supplied again.
            records.clearPinCache(appName);
        } finally {
            skf.closeHandle(h);
        }
    }

    /** The remaining PIN tries of the user's application. */
    public synchronized int remainRetryCount() {
        long h = openApp(appName(), null, false);
        try {
            return skf.getRemainRetryCount(h, 0, 0);
        } finally {
            skf.closeHandle(h);
        }
    }

    /** Deletes the user's application with all its keys and certificates. */
    public synchronized void deleteApp() {
        // Record rows are removed only after the token deleted the application, because check
        // throws first on failure.
        check(skf.deleteApplication(appName()));
        records.deleteContainersOfApp(appName);
        records.deleteAppInfo(appName);
    }

    public synchronized List<String> appNames() {
        // At most 64 names are read; the unused entries stay null and nonNull drops them.
        String[] names = new String[64];
        check(skf.enumApplication(names));
        return nonNull(names);
    }

    private static List<String> nonNull(String[] names) {
        List<String> list = new ArrayList<>();
        for (String n : names) {
            if (n != null) {
                list.add(n);
            }
        }
        return list;
    }

    /** A PIN the user gave in this run, if caching is on (see CacheSwitch). */
    public synchronized String cachedPin() {
        AppInfo a = records.getAppInfo(appName());
        // Returns the stored PIN only when the record's pin cipher equals PinProvider.getPin() and
        // the PIN is non-empty; otherwise null.
        return a != null && PinProvider.getPin().equals(a.getPinCipher()) && a.getPin() != null && !a.getPin().isEmpty() ? a.getPin() : null;
    }

    public synchronized void cachePin(String pin) {
        records.updatePinCache(appName(), pin);
    }

    /**
     * Gets the PIN for an operation: the cached one when caching is on and one is cached, else the
     * one the user types into a dialog shown on the callback's Activity. Cancelling ends the
     * operation without a result.
     */
    public void askPin(Object callback, boolean cache, Consumer<String> then) {
        // A cached PIN is used only when the caller asks for caching and CacheSwitch.enabled is
        // also set.
        boolean caching = cache && CacheSwitch.enabled;
        if (caching) {
            String pin;
            try {
                pin = cachedPin();
            } catch (KeyError e) {
                // No initialised application counts as no cached PIN, so the dialog is shown.
                pin = null;
            }
            if (pin != null) {
                then.accept(pin);
                return;
            }
        }
        // The callback must be a Context, usually the Activity; the cast runs on the caller's
        // thread before anything is posted.
        Context ctx = (Context) callback;
        main.post(() -> {
            EditText input = new EditText(ctx);
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            new AlertDialog.Builder(ctx).setTitle("请输入PIN码").setView(input)
                    .setPositiveButton(android.R.string.ok, (d, w) -> {
                        String pin = input.getText().toString();
                        // The typed PIN is cached before then runs; cancelling leaves the cache
                        // unchanged.
                        if (caching) {
                            cachePin(pin);
                        }
                        // then runs on the main thread here, but on the caller's thread when the
                        // cached PIN was used.
                        then.accept(pin);
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        });
    }

    // ---- containers ----

    /** Opens (or creates, with the application, under the PIN) the container of a certificate. */
    public synchronized Slot open(String container, String algorithm, String pin, boolean create) {
        return open(appName(), container, algorithm, pin, create);
    }

    public synchronized Slot open(String app, String container, String algorithm, String pin, boolean create) {
        // An empty container name fails before any handle is opened.
        if (container == null || container.isEmpty()) {
            throw new KeyError(ResultCode.SAR_INVALIDPARAMERR);
        }
        long a = openApp(app, pin, create);
        long c = next();
        int r = skf.openContainer(a, container, c);
        // A container is created only when the token reports it missing and create is true, and
        // its record row stores the algorithm.
        if (r == ResultCode.SAR_KEYNOTFOUNTERR.value() && create) {
            r = skf.createContainer(a, container, c);
            ContainerInfo ci = new ContainerInfo();
            ci.setAppName(app);
            ci.setContainerName(container);
            ci.setAlgorithm(algorithm);
            records.addContainerInfo(ci);
        }
        // On failure the application handle is closed here, because the caller gets no Slot to
        // close.
        if (r != 0) {
            skf.closeHandle(a);
        }
        check(r);
        return new Slot(a, c, container);
    }

    public synchronized void close(Slot s) {
        skf.closeHandle(s.container);
        skf.closeHandle(s.app);
    }

    public synchronized List<String> containerNames(String app) {
        long a = openApp(app, null, false);
        try {
            String[] names = new String[64];
            check(skf.enumContainer(a, names));
            return nonNull(names);
        } finally {
            skf.closeHandle(a);
        }
    }

    // ---- keys ----

    /** Makes a new signing key pair in the container and returns its public key. */
    public synchronized SubjectPublicKeyInfo genKey(Slot s, boolean rsa, int bits, String pin) {
        // Output buffers: 2048 bytes for an RSA DER public key, 65 bytes for an SM2 point.
        byte[] blob = new byte[rsa ? 2048 : 65];
        pinResult(s.app, rsa ? skf.genRsaKeyPair(s.container, pin, bits, blob, 0) : skf.genEccKeyPair(s.container, pin, blob, 0));
        // A new key pair resets the container's certificate number record to 0.
        records.updateContainerCertNo(appName, s.name, 0, 0, "");
        return publicKey(rsa, blob);
    }

    public synchronized SubjectPublicKeyInfo exportPublic(Slot s, boolean rsa, boolean sign) {
        byte[] blob = new byte[rsa ? 2048 : 65];
        check(rsa ? skf.exportRsaPublicKey(s.container, sign, blob, 0) : skf.exportEccPublicKey(s.container, sign, blob, 0));
        return publicKey(rsa, blob);
    }

    private static SubjectPublicKeyInfo publicKey(boolean rsa, byte[] blob) {
        try {
            // RSA: the DER object at the start of the blob is read, so trailing zero bytes do not
            // matter. SM2: the raw point becomes the key bits under id_ecPublicKey with sm2p256v1.
            return rsa ? SubjectPublicKeyInfo.getInstance(new ASN1InputStream(blob).readObject())
                    : new SubjectPublicKeyInfo(new AlgorithmIdentifier(X9ObjectIdentifiers.id_ecPublicKey, GMObjectIdentifiers.sm2p256v1), blob);
        } catch (Exception e) {
            throw new KeyError(ResultCode.SAR_FAIL);
        }
    }

    /** The signature algorithm of a key: SM3withSM2, or RSA with SHA-1 / SHA-256. */
    public static AlgorithmIdentifier signAlgorithm(boolean rsa, String hash) {
        if (!rsa) {
            return new AlgorithmIdentifier(GMObjectIdentifiers.sm2sign_with_sm3);
        }
        // The RSA algorithm identifiers carry NULL parameters; SM2 has none.
        return new AlgorithmIdentifier(sha1(hash) ? PKCSObjectIdentifiers.sha1WithRSAEncryption
                : PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE);
    }

    private static boolean sha1(String hash) {
        // "sha-1" and "SHA1withRSA" give true; null, "SHA256" and anything else give false,
        // meaning SHA-256.
        return hash != null && hash.toUpperCase().replace("-", "").contains("SHA1");
    }

    /** Signs with the container's signing key: DER SM2 (r, s), or a PKCS#1 v1.5 RSA signature. */
    public synchronized byte[] sign(Slot s, boolean rsa, String hash, String pin, byte[] data) {
        try {
            if (!rsa) {
                byte[] sig = new byte[64];
                pinResult(s.app, skf.eccSignData(s.container, pin, data, data.length, sig, 0));
                // The token returns 64 bytes, r then s, each 32 bytes unsigned big-endian; they
                // are re-encoded as a DER SEQUENCE of two INTEGERs.
                return new DERSequence(new ASN1Encodable[]{new ASN1Integer(new BigInteger(1, Arrays.copyOf(sig, 32))),
                        new ASN1Integer(new BigInteger(1, Arrays.copyOfRange(sig, 32, 64)))}).getEncoded();
            }
            boolean one = sha1(hash);
            // For RSA the hash is computed here and wrapped in a DigestInfo; the token only signs
            // the encoded structure.
            byte[] digest = MessageDigest.getInstance(one ? "SHA-1" : "SHA-256").digest(data);
            byte[] info = new DigestInfo(new AlgorithmIdentifier(one ? OIWObjectIdentifiers.idSHA1 : NISTObjectIdentifiers.id_sha256,
                    DERNull.INSTANCE), digest).getEncoded();
            // The signature length equals the modulus length in bytes, for example 256 for a
            // 2048-bit key; the nested exportPublic call reuses the lock this thread already
            // holds.
            byte[] sig = new byte[modulusLength(exportPublic(s, true, true))];
            pinResult(s.app, skf.rsaSignData(s.container, pin, info, info.length, sig, 0));
            return sig;
        } catch (KeyError e) {
            throw e;
        } catch (Exception e) {
            // Digest or encoding failures such as NoSuchAlgorithmException become SAR_FAIL.
            throw new KeyError(ResultCode.SAR_FAIL);
        }
    }

    /** A BouncyCastle signer whose key stays in the token. */
    public ContentSigner signer(Slot s, boolean rsa, String hash, String pin) {
        // Everything written to the stream is kept, and getSignature signs all of it, so each
        // signer serves one signature.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        return new ContentSigner() {
            public AlgorithmIdentifier getAlgorithmIdentifier() {
                return signAlgorithm(rsa, hash);
            }

            public OutputStream getOutputStream() {
                return buffer;
            }

            public byte[] getSignature() {
                return sign(s, rsa, hash, pin, buffer.toByteArray());
            }
        };
    }

    /** A PKCS#10 request (Base64 DER) for the public key, signed in the token. */
    public String csr(Slot s, boolean rsa, String pin, X500Name subject, SubjectPublicKeyInfo publicKey) {
        try {
            // A null hash means SM3withSM2 for SM2 and SHA-256 with RSA for RSA.
            byte[] der = new PKCS10CertificationRequestBuilder(subject, publicKey).build(signer(s, rsa, null, pin)).getEncoded();
            return android.util.Base64.encodeToString(der, android.util.Base64.NO_WRAP);
        } catch (java.io.IOException e) {
            throw new KeyError(ResultCode.SAR_FAIL);
        }
    }

    /** Decrypts with the container's encryption key (the signing key if it has one pair). */
    public synchronized byte[] decrypt(Slot s, boolean rsa, String pin, byte[] cipher) {
        if (!rsa) {
            // SM2 ciphertext has the fixed 97-byte overhead that encrypt adds, so the plaintext is
            // cipher.length - 97 bytes and shorter input is rejected.
            if (cipher.length <= 97) {
                throw new KeyError(ResultCode.SAR_INVALIDPARAMERR);
            }
            byte[] plain = new byte[cipher.length - 97];
            pinResult(s.app, skf.eccPriKeyOperation(s.container, pin, cipher, cipher.length, plain, 0));
            return plain;
        }
        // The raw RSA private operation returns a block as long as the ciphertext, for example 256
        // bytes.
        byte[] block = new byte[cipher.length];
        pinResult(s.app, skf.rsaPriKeyOperation(s.container, pin, cipher, cipher.length, block, 0));
        // PKCS#1 v1.5 encryption block: 00 02 PS 00 M
        int i = 2;
        // Looks for the zero byte that ends the random padding, starting after the 00 02 header.
        while (i < block.length && block[i] != 0) {
            i++;
        }
        // Requires 00 02, at least 8 padding bytes and a separator. Example: a 256-byte block with
        // the separator at 200 yields bytes 201 to 255, 55 bytes.
        if (block[0] != 0 || block[1] != 2 || i < 10 || i >= block.length) {
            throw new KeyError(ResultCode.SAR_FAIL.value(), "解密失败");
        }
        return Arrays.copyOfRange(block, i + 1, block.length);
    }

    /** Encrypts to a certificate's public key: SM2 (C1C3C2) or RSA PKCS#1 v1.5. */
    public synchronized byte[] encrypt(X509CertificateHolder cert, byte[] plain) {
        SubjectPublicKeyInfo spki = cert.getSubjectPublicKeyInfo();
        try {
            // RSA or SM2 is chosen by the certificate key's OID, not by the caller.
            if (!isRsa(spki)) {
                byte[] point = spki.getPublicKeyData().getBytes();
                byte[] out = new byte[plain.length + 97];
                check(skf.extEccEncrypt(point, point.length, plain, plain.length, out, 0));
                return out;
            }
            int k = modulusLength(spki);
            // PKCS#1 v1.5 room: a 256-byte modulus takes at most 245 bytes.
            if (plain.length > k - 11) {
                throw new KeyError(ResultCode.SAR_INVALIDPARAMERR);
            }
            byte[] block = new byte[k];
            // block[0] stays 0 from array initialisation, and block[k - len - 1] stays 0 as the
            // separator. Example: k = 256 and len = 10 give non-zero random bytes at 2 to 244, the
            // separator at 245, and the message at 246 to 255.
            block[1] = 2;
            for (int i = 2; i < k - plain.length - 1; i++) {
                do {
                    block[i] = (byte) random.nextInt(256);
                } while (block[i] == 0);
            }
            System.arraycopy(plain, 0, block, k - plain.length, plain.length);
            byte[] der = spki.getEncoded();
            byte[] out = new byte[k];
            // The token applies the raw public-key operation using the DER public key info.
            check(skf.extRsaPubKeyOperation(der, der.length, block, k, out, 0));
            return out;
        } catch (java.io.IOException e) {
            throw new KeyError(ResultCode.SAR_FAIL);
        }
    }

    public static boolean isRsa(SubjectPublicKeyInfo spki) {
        return PKCSObjectIdentifiers.rsaEncryption.equals(spki.getAlgorithm().getAlgorithm());
    }

    private static int modulusLength(SubjectPublicKeyInfo spki) {
        try {
            // Byte length rounded up: 2048 bits give 256 bytes, and 2047 bits also give 256.
            return (RSAPublicKey.getInstance(spki.parsePublicKey()).getModulus().bitLength() + 7) / 8;
        } catch (java.io.IOException e) {
            throw new KeyError(ResultCode.SAR_FAIL);
        }
    }

    // ---- certificates ----

    /** The signing (or encryption) certificate of the container, null if it has none. */
    public synchronized X509CertificateHolder cert(Slot s, boolean sign) {
        byte[] buf = new byte[8192];
        // An 8192-byte buffer; only the first DER object is parsed, so trailing zeros are ignored.
        int r = skf.exportCertificate(s.container, sign, buf, 0);
        // A missing certificate is null, not an error.
        if (r == ResultCode.SAR_CERTNOTFOUNTERR.value()) {
            return null;
        }
        check(r);
        try {
            return new X509CertificateHolder(org.bouncycastle.asn1.x509.Certificate.getInstance(new ASN1InputStream(buf).readObject()));
        } catch (java.io.IOException e) {
            throw new KeyError(ResultCode.SAR_FAIL);
        }
    }

    /** Stores a signing certificate, which must be of the container's signing key. */
    public synchronized void importSignCert(Slot s, boolean rsa, X509CertificateHolder cert) {
        // Whole public-key-info equality with the token's signing key, so a certificate for
        // another key is refused before anything is stored.
        if (!cert.getSubjectPublicKeyInfo().equals(exportPublic(s, rsa, true))) {
            throw new KeyError(ResultCode.SAR_INVALIDPARAMERR.value(), "证书与密钥不匹配");
        }
        byte[] der = encoded(cert);
        check(skf.importCertificate(s.container, true, der, der.length));
        // The serial is kept as a long, which keeps only its low 64 bits; the change flag is set
        // to 1.
        records.updateContainerCertNo(appName, s.name, cert.getSerialNumber().longValue(), 1, "");
        records.updateContainerCertChangeFlag(appName, s.name, 1);
    }

    /** Stores an encryption certificate with its key pair, enveloped to the signing key. */
    public synchronized void importEncCert(Slot s, String pin, X509CertificateHolder cert, byte[] envelopedKey) {
        byte[] der = encoded(cert);
        // The enveloped key pair is imported with SGD_SM4_ECB as its algorithm id; a wrong PIN
        // reports the tries left.
        pinResult(s.app, skf.importEncryptKeyPair(s.container, pin, der, der.length, envelopedKey, envelopedKey.length, SGD_SM4_ECB));
        records.updateContainerCertImport(appName, s.name, 1);
    }

    private static byte[] encoded(X509CertificateHolder cert) {
        try {
            return cert.getEncoded();
        } catch (java.io.IOException e) {
            throw new KeyError(ResultCode.SAR_FAIL);
        }
    }
}
