/*
 * Keeps one shared token (getInstance) whose state is a map of applications. SKFInitDevice loads
 * that map from the package's token file, and saved() writes it back whole after each change, so
 * SKFInitDevice must run first: until then the application calls return SAR_NOTINITIALIZEERR and
 * the calls taking an application or container handle return SAR_INVALIDHANDLEERR. Handles are
 * Long keys the caller picks. The open and create calls bind them to an application or container
 * name in a map held only in memory, which SKFInitDevice clears. SKFDigestInit binds a handle to a
 * running digest, which SKFDigest uses once and removes. Every private-key call passes the PIN
 * check first, which counts retries down and persists them, before the PIN-derived key wraps or
 * unwraps the stored private key.
 */
package com.renlelio.SecureCredential.CoreComponent;

import android.app.Application;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.jcajce.provider.asymmetric.util.ECUtil;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.spec.ECPublicKeySpec;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the vendor's native soft SKF token (not served by any registry): a pure-Java token
 * with only the methods that app.container.impl.SoftSkfImpl calls, the cryptography handed on to
 * BouncyCastle. Applications hold a PIN (salted PBKDF2-HMAC-SM3) with a retry counter; each
 * container holds a signing key pair (SM2 or RSA), optionally an encryption key pair, and their
 * certificates. Private keys are kept SM4-CBC encrypted under a key derived from the PIN, in a file
 * under the app's private files, so every private-key operation needs the PIN.
 * <p>
 * Java can't write into the boxed Long/Integer "out" arguments, so: handles are chosen by the
 * caller and bound by the open/create calls; outputs go into the caller's arrays in
 * self-describing or fixed-size forms (ECC public key = 65-byte point, ECC signature = 64-byte
 * r||s, SM2 cipher = C1C3C2, RSA public key = SubjectPublicKeyInfo DER, certificate = DER, RSA
 * operations = modulus-length blocks); SKFGetRemainRetryCount returns the remaining count itself.
 * The SM2 threshold (two-party) operations and SM1 are not supported.
 */
public class SoftMethods {
    static final int SAR_OK = 0, SAR_FAIL = 0x0A000001, SAR_NOTSUPPORTYETERR = 0x0A000003,
            SAR_INVALIDHANDLEERR = 0x0A000005, SAR_INVALIDPARAMERR = 0x0A000006,
            SAR_NOTINITIALIZEERR = 0x0A00000C, SAR_KEYNOTFOUNTERR = 0x0A00001B,
            SAR_CERTNOTFOUNTERR = 0x0A00001C, SAR_BUFFER_TOO_SMALL = 0x0A000020,
            SAR_PIN_INCORRECT = 0x0A000024, SAR_PIN_LOCKED = 0x0A000025,
            SAR_APPLICATION_EXISTS = 0x0A00002C, SAR_APPLICATION_NOT_EXISTS = 0x0A00002E;
    static final int SGD_SM3 = 1, SGD_SHA1 = 2, SGD_SHA256 = 4, SGD_SM4_ECB = 0x401;
    static final Provider BC = new BouncyCastleProvider();
    static final X9ECParameters SM2 = GMNamedCurves.getByName("sm2p256v1");
    private static SoftMethods instance;

    static class App implements Serializable {
        byte[] salt;
        byte[] pinCheck;
        int maxRetry;
        int remain;
        Map<String, Container> containers = new LinkedHashMap<>();
    }

    static class Container implements Serializable {
        boolean rsa;
        byte[] signPub, signPri, encPub, encPri, signCert, encCert;
    }

    /** What an open handle stands for: an application, or a container of one. */
    private static class Ref {
        final String app;
        final String container;

        Ref(String app, String container) {
            this.app = app;
            this.container = container;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Ref> handles = new HashMap<>();
    private final Map<Long, Digest> hashes = new HashMap<>();
    private Map<String, App> apps;
    private File store;

    public static synchronized SoftMethods getInstance() {
        if (instance == null) {
            instance = new SoftMethods();
        }
        return instance;
    }

    /** Opens the token of the package: its file in the app's files folder, the one the SDK's initDevice is given. */
    @SuppressWarnings("unchecked")
    public synchronized int SKFInitDevice(String packageName) {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            store = new File(app.getFilesDir(), packageName + ".token");
            apps = new LinkedHashMap<>();
            if (store.exists()) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(store))) {
                    apps = (Map<String, App>) in.readObject();
                }
            }
            handles.clear();
            return SAR_OK;
        } catch (Exception e) {
            return SAR_FAIL;
        }
    }

    private void save() throws Exception {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(store))) {
            out.writeObject(apps);
        }
    }

    // ---- applications and PIN ----

    public synchronized int SKFEnumApplication(String[] names) {
        if (apps == null) return SAR_NOTINITIALIZEERR;
        return fill(apps.keySet().toArray(new String[0]), names);
    }

    private static int fill(String[] src, String[] out) {
        if (out == null || out.length < src.length) return SAR_BUFFER_TOO_SMALL;
        System.arraycopy(src, 0, out, 0, src.length);
        return SAR_OK;
    }

    public synchronized int SKFCreateApplication(String name, String pin, int maxRetryCount, int createFileRights, Long appHandle) {
        if (apps == null) return SAR_NOTINITIALIZEERR;
        if (apps.containsKey(name)) return SAR_APPLICATION_EXISTS;
        if (pin == null || pin.isEmpty() || maxRetryCount <= 0) return SAR_INVALIDPARAMERR;
        App app = new App();
        app.maxRetry = maxRetryCount;
        app.remain = maxRetryCount;
        app.salt = new byte[16];
        random.nextBytes(app.salt);
        app.pinCheck = Arrays.copyOfRange(derive(pin, app.salt), 16, 32);
        apps.put(name, app);
        handles.put(appHandle, new Ref(name, null));
        return saved();
    }

    public synchronized int SKFOpenApplication(String name, Long appHandle) {
        if (apps == null) return SAR_NOTINITIALIZEERR;
        if (!apps.containsKey(name)) return SAR_APPLICATION_NOT_EXISTS;
        handles.put(appHandle, new Ref(name, null));
        return SAR_OK;
    }

    public synchronized int SKFDeleteApplication(String name) {
        if (apps == null) return SAR_NOTINITIALIZEERR;
        if (apps.remove(name) == null) return SAR_APPLICATION_NOT_EXISTS;
        handles.values().removeIf(r -> r.app.equals(name));
        return saved();
    }

    public synchronized int SKFVerifyPIN(Long appHandle, String pin, Integer remainRetryCount) {
        App app = app(appHandle);
        if (app == null) return SAR_INVALIDHANDLEERR;
        return check(app, pin);
    }

    public synchronized int SKFChangePIN(Long appHandle, String oldPin, String newPin, Integer remainRetryCount) {
        App app = app(appHandle);
        if (app == null) return SAR_INVALIDHANDLEERR;
        if (newPin == null || newPin.isEmpty()) return SAR_INVALIDPARAMERR;
        int r = check(app, oldPin);
        if (r != SAR_OK) return r;
        try {
            byte[] salt = new byte[16];
            random.nextBytes(salt);
            byte[] oldKey = derive(oldPin, app.salt), newKey = derive(newPin, salt);
            for (Container c : app.containers.values()) {
                c.signPri = rewrap(c.signPri, oldKey, newKey);
                c.encPri = rewrap(c.encPri, oldKey, newKey);
            }
            app.salt = salt;
            app.pinCheck = Arrays.copyOfRange(newKey, 16, 32);
            return saved();
        } catch (Exception e) {
            return SAR_FAIL;
        }
    }

    public synchronized int SKFUnlockPIN(Long appHandle, Integer remainRetryCount) {
        App app = app(appHandle);
        if (app == null) return SAR_INVALIDHANDLEERR;
        app.remain = app.maxRetry;
        return saved();
    }

    /** Returns the remaining number of PIN tries (0 when locked), or a SAR_ error code. */
    public synchronized int SKFGetRemainRetryCount(Long appHandle, Integer maxRetryCount, Integer remainRetryCount) {
        App app = app(appHandle);
        return app == null ? SAR_INVALIDHANDLEERR : app.remain;
    }

    private int check(App app, String pin) {
        if (app.remain <= 0) return SAR_PIN_LOCKED;
        byte[] d = derive(pin == null ? "" : pin, app.salt);
        if (!Arrays.equals(Arrays.copyOfRange(d, 16, 32), app.pinCheck)) {
            app.remain--;
            saved();
            return app.remain <= 0 ? SAR_PIN_LOCKED : SAR_PIN_INCORRECT;
        }
        if (app.remain != app.maxRetry) {
            app.remain = app.maxRetry;
            saved();
        }
        return SAR_OK;
    }

    /** 32 bytes from the PIN: an SM4 key for the private keys, then the PIN check value. */
    private static byte[] derive(String pin, byte[] salt) {
        PKCS5S2ParametersGenerator gen = new PKCS5S2ParametersGenerator(new SM3Digest());
        gen.init(pin.getBytes(StandardCharsets.UTF_8), salt, 2000);
        return ((KeyParameter) gen.generateDerivedParameters(256)).getKey();
    }

    // ---- containers ----

    public synchronized int SKFEnumContainer(Long appHandle, String[] names) {
        App app = app(appHandle);
        return app == null ? SAR_INVALIDHANDLEERR : fill(app.containers.keySet().toArray(new String[0]), names);
    }

    public synchronized int SKFCreateContainer(Long appHandle, String name, Long containerHandle) {
        App app = app(appHandle);
        if (app == null) return SAR_INVALIDHANDLEERR;
        if (app.containers.containsKey(name)) return SAR_INVALIDPARAMERR;
        app.containers.put(name, new Container());
        handles.put(containerHandle, new Ref(handles.get(appHandle).app, name));
        return saved();
    }

    public synchronized int SKFOpenContainer(Long appHandle, String name, Long containerHandle) {
        App app = app(appHandle);
        if (app == null) return SAR_INVALIDHANDLEERR;
        if (!app.containers.containsKey(name)) return SAR_KEYNOTFOUNTERR;
        handles.put(containerHandle, new Ref(handles.get(appHandle).app, name));
        return SAR_OK;
    }

    public synchronized int SKFDeleteContainer(Long appHandle, String name) {
        App app = app(appHandle);
        if (app == null) return SAR_INVALIDHANDLEERR;
        if (app.containers.remove(name) == null) return SAR_KEYNOTFOUNTERR;
        return saved();
    }

    public synchronized int SKFCloseHandle(Long handle) {
        return handles.remove(handle) != null || hashes.remove(handle) != null ? SAR_OK : SAR_INVALIDHANDLEERR;
    }

    private App app(Long handle) {
        Ref r = handle == null ? null : handles.get(handle);
        return r == null || apps == null ? null : apps.get(r.app);
    }

    private Container container(Long handle) {
        Ref r = handle == null ? null : handles.get(handle);
        App app = app(handle);
        return r == null || r.container == null || app == null ? null : app.containers.get(r.container);
    }

    // ---- keys ----

    public synchronized int SKFGenECCKeyPair(Long containerHandle, String pin, byte[] eccPublicKeyBlob, Integer len) {
        return genKeyPair(containerHandle, pin, false, 256, eccPublicKeyBlob);
    }

    public synchronized int SKFGenRSAKeyPair(Long containerHandle, String pin, int bitsLen, byte[] rsaPublicKeyBlob, Integer len) {
        return genKeyPair(containerHandle, pin, true, bitsLen, rsaPublicKeyBlob);
    }

    private int genKeyPair(Long handle, String pin, boolean rsa, int bits, byte[] out) {
        Container c = container(handle);
        if (c == null) return SAR_INVALIDHANDLEERR;
        App app = app(handle);
        int r = check(app, pin);
        if (r != SAR_OK) return r;
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance(rsa ? "RSA" : "EC", BC);
            if (rsa) g.initialize(bits, random);
            else g.initialize(new ECGenParameterSpec("sm2p256v1"), random);
            KeyPair kp = g.generateKeyPair();
            c.rsa = rsa;
            c.signPub = kp.getPublic().getEncoded();
            c.signPri = wrap(kp.getPrivate().getEncoded(), derive(pin, app.salt));
            c.signCert = null;
            c.encPub = c.encPri = c.encCert = null;
            r = exportPublic(c, true, out);
            return r == SAR_OK ? saved() : r;
        } catch (Exception e) {
            return SAR_FAIL;
        }
    }

    public synchronized int SKFExportECCPublicKey(Long containerHandle, boolean signFlag, byte[] blob, Integer len) {
        Container c = container(containerHandle);
        return c == null ? SAR_INVALIDHANDLEERR : c.rsa ? SAR_KEYNOTFOUNTERR : exportPublic(c, signFlag, blob);
    }

    public synchronized int SKFExportRSAPublicKey(Long containerHandle, boolean signFlag, byte[] blob, Integer len) {
        Container c = container(containerHandle);
        return c == null ? SAR_INVALIDHANDLEERR : !c.rsa ? SAR_KEYNOTFOUNTERR : exportPublic(c, signFlag, blob);
    }

    private int exportPublic(Container c, boolean sign, byte[] out) {
        byte[] spki = sign ? c.signPub : c.encPub;
        if (spki == null) return SAR_KEYNOTFOUNTERR;
        byte[] blob = c.rsa ? spki : org.bouncycastle.asn1.x509.SubjectPublicKeyInfo.getInstance(spki).getPublicKeyData().getBytes();
        return put(blob, out);
    }

    private static int put(byte[] src, byte[] out) {
        if (out == null || out.length < src.length) return SAR_BUFFER_TOO_SMALL;
        System.arraycopy(src, 0, out, 0, src.length);
        return SAR_OK;
    }

    public synchronized int SKFImportCertificate(Long containerHandle, boolean signFlag, byte[] cert, int certLen) {
        Container c = container(containerHandle);
        if (c == null) return SAR_INVALIDHANDLEERR;
        if (cert == null || certLen <= 0 || certLen > cert.length) return SAR_INVALIDPARAMERR;
        if (signFlag) c.signCert = Arrays.copyOf(cert, certLen);
        else c.encCert = Arrays.copyOf(cert, certLen);
        return saved();
    }

    public synchronized int SKFExportCertificate(Long containerHandle, boolean signFlag, byte[] certData, Integer len) {
        Container c = container(containerHandle);
        if (c == null) return SAR_INVALIDHANDLEERR;
        byte[] cert = signFlag ? c.signCert : c.encCert;
        return cert == null ? SAR_CERTNOTFOUNTERR : put(cert, certData);
    }

    /**
     * Imports an encryption key pair sent enveloped to the container's signing key: a DER SEQUENCE
     * of two OCTET STRINGs, the symmetric key encrypted to the signing public key (SM2 C1C3C2 or
     * RSA PKCS#1) and the PKCS#8 private key encrypted with it (SGD_SM4_ECB, PKCS#5 padding).
     */
    public synchronized int SKFImportEncryptKeyPair(Long containerHandle, String pin, byte[] encryptCert, int encryptCertLen,
                                                    byte[] encryptedPrikey, int encryptedPrikeyLen, int symAlg) {
        if (symAlg != SGD_SM4_ECB) return SAR_NOTSUPPORTYETERR;
        int r = importEnveloped(containerHandle, pin, Arrays.copyOf(encryptedPrikey, encryptedPrikeyLen));
        if (r != SAR_OK || encryptCert == null) return r;
        return SKFImportCertificate(containerHandle, false, encryptCert, encryptCertLen);
    }

    /** The same enveloped form as SKFImportEncryptKeyPair, without the certificate. */
    public synchronized int SKFImportECCKeyPair(Long containerHandle, String pin, byte[] blob, int len) {
        return importEnveloped(containerHandle, pin, Arrays.copyOf(blob, len));
    }

    private int importEnveloped(Long handle, String pin, byte[] blob) {
        Container c = container(handle);
        if (c == null) return SAR_INVALIDHANDLEERR;
        if (c.signPri == null) return SAR_KEYNOTFOUNTERR;
        App app = app(handle);
        int r = check(app, pin);
        if (r != SAR_OK) return r;
        try {
            byte[] key = derive(pin, app.salt);
            ASN1Sequence seq = ASN1Sequence.getInstance(blob);
            byte[] sym = privateDecrypt(c.rsa, unwrap(c.signPri, key), ASN1OctetString.getInstance(seq.getObjectAt(0)).getOctets());
            if (c.rsa) {
                // PKCS#1 v1.5 block 00 02 PS 00 key
                int i = 2;
                while (i < sym.length && sym[i] != 0) i++;
                sym = Arrays.copyOfRange(sym, i + 1, sym.length);
            }
            Cipher sm4 = Cipher.getInstance("SM4/ECB/PKCS5Padding", BC);
            sm4.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sym, "SM4"));
            byte[] pkcs8 = sm4.doFinal(ASN1OctetString.getInstance(seq.getObjectAt(1)).getOctets());
            KeyFactory kf = KeyFactory.getInstance(c.rsa ? "RSA" : "EC", BC);
            PrivateKey pri = kf.generatePrivate(new PKCS8EncodedKeySpec(pkcs8));
            c.encPub = publicOf(c.rsa, pri).getEncoded();
            c.encPri = wrap(pkcs8, key);
            return saved();
        } catch (Exception e) {
            return SAR_FAIL;
        }
    }

    private static PublicKey publicOf(boolean rsa, PrivateKey pri) throws Exception {
        KeyFactory kf = KeyFactory.getInstance(rsa ? "RSA" : "EC", BC);
        if (rsa) {
            java.security.interfaces.RSAPrivateCrtKey k = (java.security.interfaces.RSAPrivateCrtKey) pri;
            return kf.generatePublic(new java.security.spec.RSAPublicKeySpec(k.getModulus(), k.getPublicExponent()));
        }
        org.bouncycastle.jce.interfaces.ECPrivateKey k = (org.bouncycastle.jce.interfaces.ECPrivateKey) pri;
        return kf.generatePublic(new ECPublicKeySpec(k.getParameters().getG().multiply(k.getD()).normalize(), k.getParameters()));
    }

    // ---- private-key operations ----

    /** SM3withSM2 signature (Z with the default ID) over the data; 64 bytes r||s. */
    public synchronized int SKFECCSignData(Long containerHandle, String pin, byte[] data, int dataLen, byte[] sig, Integer sigLen) {
        return sign(containerHandle, pin, false, Arrays.copyOf(data, dataLen), sig);
    }

    /** PKCS#1 v1.5 signature over the given DigestInfo. */
    public synchronized int SKFRSASignData(Long containerHandle, String pin, byte[] data, int dataLen, byte[] sig, Integer sigLen) {
        return sign(containerHandle, pin, true, Arrays.copyOf(data, dataLen), sig);
    }

    private int sign(Long handle, String pin, boolean rsa, byte[] data, byte[] out) {
        Container c = container(handle);
        if (c == null) return SAR_INVALIDHANDLEERR;
        if (c.signPri == null || c.rsa != rsa) return SAR_KEYNOTFOUNTERR;
        App app = app(handle);
        int r = check(app, pin);
        if (r != SAR_OK) return r;
        try {
            Signature s = Signature.getInstance(rsa ? "NONEwithRSA" : "SM3withSM2", BC);
            s.initSign(privateKey(rsa, unwrap(c.signPri, derive(pin, app.salt))));
            s.update(data);
            byte[] sig = s.sign();
            if (!rsa) {
                ASN1Sequence rs = ASN1Sequence.getInstance(sig);
                sig = new byte[64];
                fixed(((org.bouncycastle.asn1.ASN1Integer) rs.getObjectAt(0)).getValue(), sig, 0);
                fixed(((org.bouncycastle.asn1.ASN1Integer) rs.getObjectAt(1)).getValue(), sig, 32);
            }
            return put(sig, out);
        } catch (Exception e) {
            return SAR_FAIL;
        }
    }

    private static void fixed(BigInteger v, byte[] out, int off) {
        byte[] b = v.toByteArray();
        int n = Math.min(b.length, 32);
        System.arraycopy(b, b.length - n, out, off + 32 - n, n);
    }

    public synchronized int SKFECCVerify(byte[] pub, int pubLen, byte[] data, int dataLen, byte[] sig, int sigLen) {
        try {
            Signature s = Signature.getInstance("SM3withSM2", BC);
            s.initVerify(ecPublic(Arrays.copyOf(pub, pubLen)));
            s.update(data, 0, dataLen);
            byte[] der = new org.bouncycastle.asn1.DERSequence(new org.bouncycastle.asn1.ASN1Encodable[]{
                    new org.bouncycastle.asn1.ASN1Integer(new BigInteger(1, Arrays.copyOfRange(sig, 0, 32))),
                    new org.bouncycastle.asn1.ASN1Integer(new BigInteger(1, Arrays.copyOfRange(sig, 32, 64)))}).getEncoded();
            return s.verify(der) ? SAR_OK : SAR_FAIL;
        } catch (Exception e) {
            return SAR_FAIL;
        }
    }

    public synchronized int SKFRSAVerify(byte[] pub, int pubLen, byte[] data, int dataLen, byte[] sig, int sigLen) {
        try {
            Signature s = Signature.getInstance("NONEwithRSA", BC);
            s.initVerify(KeyFactory.getInstance("RSA", BC).generatePublic(new X509EncodedKeySpec(Arrays.copyOf(pub, pubLen))));
            s.update(data, 0, dataLen);
            return s.verify(Arrays.copyOf(sig, sigLen)) ? SAR_OK : SAR_FAIL;
        } catch (Exception e) {
            return SAR_FAIL;
        }
    }

    /** SM2 decryption (C1C3C2) with the encryption key, or the signing key when there is none. */
    public synchronized int SKFECCPriKeyOperation(Long containerHandle, String pin, byte[] enc, int encLen, byte[] plain, Integer plainLen) {
        return decrypt(containerHandle, pin, false, Arrays.copyOf(enc, encLen), plain);
    }

    /** The raw RSA private-key operation (no padding) with the encryption key, or the signing key. */
    public synchronized int SKFRSAPriKeyOperation(Long containerHandle, String pin, byte[] in, int inLen, byte[] out, Integer outLen) {
        return decrypt(containerHandle, pin, true, Arrays.copyOf(in, inLen), out);
    }

    private int decrypt(Long handle, String pin, boolean rsa, byte[] in, byte[] out) {
        Container c = container(handle);
        if (c == null) return SAR_INVALIDHANDLEERR;
        byte[] wrapped = c.encPri != null ? c.encPri : c.signPri;
        if (wrapped == null || c.rsa != rsa) return SAR_KEYNOTFOUNTERR;
        App app = app(handle);
        int r = check(app, pin);
        if (r != SAR_OK) return r;
        try {
            return put(privateDecrypt(rsa, unwrap(wrapped, derive(pin, app.salt)), in), out);
        } catch (Exception e) {
            return SAR_FAIL;
        }
    }

    private static byte[] privateDecrypt(boolean rsa, byte[] pkcs8, byte[] in) throws Exception {
        if (rsa) {
            PrivateKey k = privateKey(true, pkcs8);
            Cipher c = Cipher.getInstance("RSA/ECB/NoPadding", BC);
            c.init(Cipher.DECRYPT_MODE, k);
            byte[] o = c.doFinal(in);
            // a block of the modulus' length, leading zeros kept
            int n = (((java.security.interfaces.RSAKey) k).getModulus().bitLength() + 7) / 8;
            byte[] block = new byte[Math.max(n, o.length)];
            System.arraycopy(o, 0, block, block.length - o.length, o.length);
            return block;
        }
        ECPrivateKeyParameters k = (ECPrivateKeyParameters) ECUtil.generatePrivateKeyParameter(privateKey(false, pkcs8));
        SM2Engine e = new SM2Engine(SM2Engine.Mode.C1C3C2);
        e.init(false, k);
        return e.processBlock(in, 0, in.length);
    }

    public synchronized int SKFExtECCEncrypt(byte[] pub, int pubLen, byte[] plain, int plainLen, byte[] cipher, Integer cipherLen) {
        try {
            ECDomainParameters dp = new ECDomainParameters(SM2.getCurve(), SM2.getG(), SM2.getN());
            SM2Engine e = new SM2Engine(SM2Engine.Mode.C1C3C2);
            e.init(true, new ParametersWithRandom(new ECPublicKeyParameters(SM2.getCurve().decodePoint(Arrays.copyOf(pub, pubLen)), dp), random));
            return put(e.processBlock(plain, 0, plainLen), cipher);
        } catch (Exception e) {
            return SAR_FAIL;
        }
    }

    /** The raw RSA public-key operation (no padding) with a SubjectPublicKeyInfo key. */
    public synchronized int SKFExtRSAPubKeyOperation(byte[] pub, int pubLen, byte[] in, int inLen, byte[] out, Integer outLen) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/NoPadding", BC);
            c.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA", BC).generatePublic(new X509EncodedKeySpec(Arrays.copyOf(pub, pubLen))));
            return put(c.doFinal(in, 0, inLen), out);
        } catch (Exception e) {
            return SAR_FAIL;
        }
    }

    // ---- digests ----

    /** Starts a hash (SGD_SM3/SHA1/SHA256); with an SM2 public key and ID, SM3 starts with Z. */
    public synchronized int SKFDigestInit(int algID, byte[] pub, int pubLen, byte[] id, int idLen, Long hashHandle) {
        Digest d = algID == SGD_SM3 ? new SM3Digest() : algID == SGD_SHA1 ? new SHA1Digest() : algID == SGD_SHA256 ? new SHA256Digest() : null;
        if (d == null || hashHandle == null) return SAR_INVALIDPARAMERR;
        if (pub != null && pubLen > 0) {
            if (algID != SGD_SM3) return SAR_INVALIDPARAMERR;
            byte[] z = zValue(Arrays.copyOf(pub, pubLen), id == null ? new byte[0] : Arrays.copyOf(id, idLen));
            d.update(z, 0, z.length);
        }
        hashes.put(hashHandle, d);
        return SAR_OK;
    }

    public synchronized int SKFDigest(Long hashHandle, byte[] data, int dataLen, byte[] hash, Integer hashLen) {
        Digest d = hashes.remove(hashHandle);
        if (d == null) return SAR_INVALIDHANDLEERR;
        if (hash == null || hash.length < d.getDigestSize()) return SAR_BUFFER_TOO_SMALL;
        d.update(data, 0, dataLen);
        d.doFinal(hash, 0);
        return SAR_OK;
    }

    private static byte[] zValue(byte[] point, byte[] id) {
        SM3Digest d = new SM3Digest();
        int bits = id.length * 8;
        d.update((byte) (bits >> 8));
        d.update((byte) bits);
        d.update(id, 0, id.length);
        org.bouncycastle.math.ec.ECPoint p = SM2.getCurve().decodePoint(point).normalize();
        for (byte[] b : new byte[][]{SM2.getCurve().getA().getEncoded(), SM2.getCurve().getB().getEncoded(),
                SM2.getG().getAffineXCoord().getEncoded(), SM2.getG().getAffineYCoord().getEncoded(),
                p.getAffineXCoord().getEncoded(), p.getAffineYCoord().getEncoded()}) {
            d.update(b, 0, b.length);
        }
        byte[] z = new byte[32];
        d.doFinal(z, 0);
        return z;
    }

    // ---- not supported by this stand-in ----

    public int SKFThresholdSignDataPart(Long h, String pin, byte[] data, int len, byte[] out, Integer outLen) {
        return SAR_NOTSUPPORTYETERR;
    }

    public int SKFThresholdSignDataFull(Long h, String pin, byte[] s2, int s2Len, byte[] s3, int s3Len, byte[] r, int rLen, byte[] out, Integer outLen) {
        return SAR_NOTSUPPORTYETERR;
    }

    public int SKFGenThresholdKeyPair(Long h, String pin, byte[] p1, Integer p1Len, byte[] blob, Integer blobLen) {
        return SAR_NOTSUPPORTYETERR;
    }

    public int SKFThresholdDecryptPart(Long h, String pin, byte[] in, int inLen, byte[] out, Integer outLen) {
        return SAR_NOTSUPPORTYETERR;
    }

    public int SKFThresholdDecryptPartBysign(Long h, String pin, byte[] in, int inLen, byte[] out, Integer outLen) {
        return SAR_NOTSUPPORTYETERR;
    }

    public int SKFThresholdDecryptFull(Long h, String pin, byte[] in, int inLen, byte[] t2, int t2Len, byte[] out, Integer outLen) {
        return SAR_NOTSUPPORTYETERR;
    }

    public int SKFThresholdDecryptFullBysign(Long h, String pin, byte[] in, int inLen, byte[] t2, int t2Len, byte[] out, Integer outLen) {
        return SAR_NOTSUPPORTYETERR;
    }

    public int SM1ExportKey(Long h, String pin, int keyType, byte[] blob, int blobLen, byte[] encPriKey, byte[] symKey, Integer symKeyLen) {
        return SAR_NOTSUPPORTYETERR;
    }

    // ---- key protection ----

    private byte[] wrap(byte[] pkcs8, byte[] key) throws Exception {
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        Cipher c = Cipher.getInstance("SM4/CBC/PKCS5Padding", BC);
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, 0, 16, "SM4"), new IvParameterSpec(iv));
        byte[] enc = c.doFinal(pkcs8);
        byte[] out = Arrays.copyOf(iv, 16 + enc.length);
        System.arraycopy(enc, 0, out, 16, enc.length);
        return out;
    }

    private static byte[] unwrap(byte[] wrapped, byte[] key) throws Exception {
        Cipher c = Cipher.getInstance("SM4/CBC/PKCS5Padding", BC);
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, 0, 16, "SM4"), new IvParameterSpec(wrapped, 0, 16));
        return c.doFinal(wrapped, 16, wrapped.length - 16);
    }

    private byte[] rewrap(byte[] wrapped, byte[] oldKey, byte[] newKey) throws Exception {
        return wrapped == null ? null : wrap(unwrap(wrapped, oldKey), newKey);
    }

    private static PrivateKey privateKey(boolean rsa, byte[] pkcs8) throws Exception {
        return KeyFactory.getInstance(rsa ? "RSA" : "EC", BC).generatePrivate(new PKCS8EncodedKeySpec(pkcs8));
    }

    private static PublicKey ecPublic(byte[] point) throws Exception {
        org.bouncycastle.jce.spec.ECParameterSpec spec = new org.bouncycastle.jce.spec.ECParameterSpec(SM2.getCurve(), SM2.getG(), SM2.getN(), SM2.getH());
        return KeyFactory.getInstance("EC", BC).generatePublic(new ECPublicKeySpec(SM2.getCurve().decodePoint(point), spec));
    }

    private int saved() {
        try {
            save();
            return SAR_OK;
        } catch (Exception e) {
            return SAR_FAIL;
        }
    }
}
