/*
 * Entry point of the device side: it checks arguments, drives SoftKey for initialisation, PIN
 * change and key deletion, and builds the per-certificate operation objects. Each public operation
 * records its outcome through SoftKey.result or fail, so getLastError shows the most recent
 * outcome. The operation factories first store a CertOperLogicService or SignatureLogic for the
 * certificate in the DatabaseProvider. They then build the RSA, SM2Thre or SM2 implementation and
 * bind it to the provider's context. initialize must succeed before PIN, deletion or key
 * operations, since SoftKey needs the user's application name it sets.
 */
package sdk.mkey.core.engine.service.logic.core;

import com.google.gson.JsonObject;
import com.renlelio.mkey.sof.certoper.CertOperWithPin;
import com.renlelio.mkey.sof.certoper.CertOperWithoutPin;
import com.renlelio.mkey.sof.certoper.impl.RSACertOperWithPinNoCacheImpl;
import com.renlelio.mkey.sof.certoper.impl.RSACertOperWithoutPinCacheImpl;
import com.renlelio.mkey.sof.certoper.impl.RSACertOperWithoutPinNoCacheImpl;
import com.renlelio.mkey.sof.certoper.impl.SM2CertOperWithPinNoCacheImpl;
import com.renlelio.mkey.sof.certoper.impl.SM2CertOperWithoutPinCacheImpl;
import com.renlelio.mkey.sof.certoper.impl.SM2CertOperWithoutPinNoCacheImpl;
import com.renlelio.mkey.sof.certoper.impl.SM2ThreCertOperWithPinNoCacheImpl;
import com.renlelio.mkey.sof.certoper.impl.SM2ThreCertOperWithoutPinCacheImpl;
import com.renlelio.mkey.sof.certoper.impl.SM2ThreCertOperWithoutPinNoCacheImpl;
import com.renlelio.mkey.sof.entity.ResultVo;
import com.renlelio.mkey.sof.interfaces.InitializeCallBack;
import com.renlelio.mkey.sof.signature.SignatureWithPin;
import com.renlelio.mkey.sof.signature.SignatureWithoutPin;
import com.renlelio.mkey.sof.signature.impl.RSASignatureWithPinNoCacheImpl;
import com.renlelio.mkey.sof.signature.impl.RSASignatureWithoutPinCacheImpl;
import com.renlelio.mkey.sof.signature.impl.RSASignatureWithoutPinNoCacheImpl;
import com.renlelio.mkey.sof.signature.impl.SM2SignatureWithPinNoCacheImpl;
import com.renlelio.mkey.sof.signature.impl.SM2SignatureWithoutPinCacheImpl;
import com.renlelio.mkey.sof.signature.impl.SM2SignatureWithoutPinNoCacheImpl;
import com.renlelio.mkey.sof.signature.impl.SM2ThreSignatureWithPinNoCacheImpl;
import com.renlelio.mkey.sof.signature.impl.SM2ThreSignatureWithoutPinCacheImpl;
import com.renlelio.mkey.sof.signature.impl.SM2ThreSignatureWithoutPinNoCacheImpl;

import java.util.Locale;

import internal.sdk.core.impl.logic.service.signature.SignatureLogic;
import lib.cert.sdk.core.constant.ResultCode;
import sdk.core.cert.oper.logic.service.cert.CertOperLogicService;
import sdk.mkey.core.engine.asymmetric.AsymmetricCipher;
import sdk.mkey.core.engine.asymmetric.PinAsymmetricCipher;
import sdk.mkey.core.engine.pkcs7.PinPkcs7Handler;
import sdk.mkey.core.engine.pkcs7.Pkcs7Handler;
import sdk.mkey.core.engine.service.provider.DatabaseProvider;
import sdk.mkey.core.engine.symmetric.PinSymmetricCipher;
import sdk.mkey.core.engine.symmetric.SymmetricCipher;

/**
 * The device side of MKey: initialising the device for a user, the PIN, deleting the keys, the
 * last error, and the factories of the per-certificate operation objects. The algorithm argument
 * picks the family (RSA, SM2Thre, else SM2); the operation objects are bound to the context last
 * given to the SDK and get their service from the registry.
 */
public class MKeyLogicService {
    /**
     * The string getVersion returns.
     */
    public static final String VERSION = "1.0.0";
    private final DatabaseProvider provider;
    private final SoftKey key;

    public MKeyLogicService(DatabaseProvider provider, SoftKey key) {
        this.provider = provider;
        this.key = key;
    }

    /**
     * Opens the device for the user once the certificate authority has checked the business's
     * signature (appToken); the result goes to the callback on the main thread.
     */
    public void initialize(String businessUserName, String businessNo, String appToken, InitializeCallBack callBack) {
        // Bad arguments are caught before any thread switch, yet the result still reaches the
        // callback through onMain, so the callback always runs on the main thread.
        if (isEmpty(businessUserName) || isEmpty(businessNo) || isEmpty(appToken)) {
            // result also stores the error as the last error, so getLastError matches what the
            // callback receives.
            ResultVo vo = key.result(new ResultVo(ResultCode.SAR_INVALIDPARAMERR.value(), ResultCode.SAR_INVALIDPARAMERR.desc()));
            key.onMain(() -> callBack.initializeCallBack(vo));
            return;
        }
        // The CA call and the device setup run on SoftKey's single worker thread; the ResultVo the
        // lambda returns is posted to the callback on the main thread.
        key.async(() -> {
            try {
                JsonObject request = new JsonObject();
                request.addProperty("busiNo", businessNo);
                request.addProperty("businessUserName", businessUserName);
                request.addProperty("sign", appToken);
                try {
                    CaClient.call("initialize", request);
                } catch (SoftKey.KeyError e) {
                    // Any CA failure, including a server's own non-zero code, is reported as
                    // SAR_FAIL while keeping the message.
                    throw new SoftKey.KeyError(ResultCode.SAR_FAIL.value(), e.getMessage());
                }
                // Reached only after the CA accepted the token, so a rejected call never touches
                // the device or the application name.
                key.initialize(businessUserName);
                return key.result(new ResultVo(0, ResultCode.SAR_OK.desc()));
            } catch (SoftKey.KeyError e) {
                // Also catches device errors from key.initialize, so both kinds of failure become
                // a ResultVo for the callback.
                return key.fail(e);
            }
        }, callBack::initializeCallBack);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * Returns only success or failure; the code and message are in getLastError.
     */
    public boolean deleteKey() {
        try {
            key.deleteApp();
            key.result(new ResultVo(0, ResultCode.SAR_OK.desc()));
            return true;
        } catch (SoftKey.KeyError e) {
            key.fail(e);
            return false;
        }
    }

    /**
     * A wrong old PIN fails with a message giving the tries left, taken from SoftKey.pinResult.
     */
    public boolean modifyPIN(String oldPin, String newPin) {
        try {
            key.changePin(oldPin, newPin);
            key.result(new ResultVo(0, ResultCode.SAR_OK.desc()));
            return true;
        } catch (SoftKey.KeyError e) {
            key.fail(e);
            return false;
        }
    }

    public ResultVo getLastError() {
        return key.getLastError();
    }

    public String getVersion() {
        return VERSION;
    }

    /**
     * "RSA" is tested first: "SM2THRE" gives SM2Thre, "rsa" gives RSA, and null or any other text
     * gives SM2.
     */
    private static String family(String algorithm) {
        String a = algorithm == null ? "" : algorithm.toUpperCase(Locale.ROOT);
        return a.contains("RSA") ? "RSA" : a.contains("THRE") ? "SM2Thre" : "SM2";
    }

    /**
     * Either identifier is enough. When both are null or empty, SAR_INVALIDPARAMERR is recorded
     * and the factory returns null; passing the check leaves the last error unchanged.
     */
    private boolean valid(String certApplyNo, String userCN) {
        if (isEmpty(certApplyNo) && isEmpty(userCN)) {
            key.result(new ResultVo(ResultCode.SAR_INVALIDPARAMERR.value(), ResultCode.SAR_INVALIDPARAMERR.desc()));
            return false;
        }
        return true;
    }

    private void useCertOper(String certApplyNo, String userCN, String algorithm, int keyLen, boolean isDouble) {
        // Stored before the operation object is built, so the object finds this certificate's
        // service when it runs.
        provider.setCertOperLogicService(new CertOperLogicService(key, certApplyNo, userCN, algorithm, keyLen, isDouble));
    }

    private void useSignature(String certApplyNo, String userCN, String algorithm, String signAlg) {
        provider.setSignatureLogicService(new SignatureLogic(key, certApplyNo, userCN, algorithm, signAlg));
    }

    public CertOperWithPin getCertOperInstanceWithPin(String certApplyNo, String userCN, String algorithm, int keyLen, boolean isDouble) {
        if (!valid(certApplyNo, userCN)) return null;
        useCertOper(certApplyNo, userCN, algorithm, keyLen, isDouble);
        String f = family(algorithm);
        // The same three-way choice on family appears in all six cert-operation and signature
        // factories; only the implementation classes differ.
        CertOperWithPin c = f.equals("RSA") ? new RSACertOperWithPinNoCacheImpl()
                : f.equals("SM2Thre") ? new SM2ThreCertOperWithPinNoCacheImpl() : new SM2CertOperWithPinNoCacheImpl();
        // setContext returns the object itself, so the bound instance is what the caller gets.
        return c.setContext(provider.getContext());
    }

    public CertOperWithoutPin getCertOperInstanceWithoutPinCache(String certApplyNo, String userCN, String algorithm, int keyLen, boolean isDouble) {
        if (!valid(certApplyNo, userCN)) return null;
        useCertOper(certApplyNo, userCN, algorithm, keyLen, isDouble);
        String f = family(algorithm);
        CertOperWithoutPin c = f.equals("RSA") ? new RSACertOperWithoutPinCacheImpl()
                : f.equals("SM2Thre") ? new SM2ThreCertOperWithoutPinCacheImpl() : new SM2CertOperWithoutPinCacheImpl();
        return c.setContext(provider.getContext());
    }

    public CertOperWithoutPin getCertOperInstanceWithoutPinNoCache(String certApplyNo, String userCN, String algorithm, int keyLen, boolean isDouble) {
        if (!valid(certApplyNo, userCN)) return null;
        useCertOper(certApplyNo, userCN, algorithm, keyLen, isDouble);
        String f = family(algorithm);
        CertOperWithoutPin c = f.equals("RSA") ? new RSACertOperWithoutPinNoCacheImpl()
                : f.equals("SM2Thre") ? new SM2ThreCertOperWithoutPinNoCacheImpl() : new SM2CertOperWithoutPinNoCacheImpl();
        return c.setContext(provider.getContext());
    }

    public SignatureWithPin getSignatureInstanceWithPin(String certApplyNo, String userCN, String algorithm, String signAlg) {
        if (!valid(certApplyNo, userCN)) return null;
        useSignature(certApplyNo, userCN, algorithm, signAlg);
        String f = family(algorithm);
        SignatureWithPin s = f.equals("RSA") ? new RSASignatureWithPinNoCacheImpl()
                : f.equals("SM2Thre") ? new SM2ThreSignatureWithPinNoCacheImpl() : new SM2SignatureWithPinNoCacheImpl();
        return s.setContext(provider.getContext());
    }

    public SignatureWithoutPin getSignatureInstanceWithoutPinCache(String certApplyNo, String userCN, String algorithm, String signAlg) {
        if (!valid(certApplyNo, userCN)) return null;
        useSignature(certApplyNo, userCN, algorithm, signAlg);
        String f = family(algorithm);
        SignatureWithoutPin s = f.equals("RSA") ? new RSASignatureWithoutPinCacheImpl()
                : f.equals("SM2Thre") ? new SM2ThreSignatureWithoutPinCacheImpl() : new SM2SignatureWithoutPinCacheImpl();
        return s.setContext(provider.getContext());
    }

    public SignatureWithoutPin getSignatureInstanceWithoutPinNoCache(String certApplyNo, String userCN, String algorithm, String signAlg) {
        if (!valid(certApplyNo, userCN)) return null;
        useSignature(certApplyNo, userCN, algorithm, signAlg);
        String f = family(algorithm);
        SignatureWithoutPin s = f.equals("RSA") ? new RSASignatureWithoutPinNoCacheImpl()
                : f.equals("SM2Thre") ? new SM2ThreSignatureWithoutPinNoCacheImpl() : new SM2SignatureWithoutPinNoCacheImpl();
        return s.setContext(provider.getContext());
    }

    public PinAsymmetricCipher getAsymmetricInstanceWithPin(String certApplyNo, String userCN, String algorithm) {
        // The only cipher factory that checks its identifiers; the PinAsymmetricCipher it returns
        // holds the same SoftKey, so its results show up in getLastError.
        return valid(certApplyNo, userCN) ? new PinAsymmetricCipher(key, certApplyNo, userCN, algorithm) : null;
    }

    public AsymmetricCipher getAsymmetricInstanceWithoutPinCache(String certApplyNo, String userCN, String algorithm) {
        // This and the later PKCS#7 and symmetric factories ignore their arguments, never check
        // them and never return null.
        return new AsymmetricCipher();
    }

    public AsymmetricCipher getAsymmetricInstanceWithoutPinNoCache(String certApplyNo, String userCN, String algorithm) {
        return new AsymmetricCipher();
    }

    public PinPkcs7Handler getPKCS7InstanceWithPin(String certApplyNo, String userCN, String algorithm) {
        return new PinPkcs7Handler();
    }

    public Pkcs7Handler getPKCS7InstanceWithoutPinCache(String certApplyNo, String userCN, String algorithm) {
        return new Pkcs7Handler();
    }

    public Pkcs7Handler getPKCS7InstanceWithoutPinNoCache(String certApplyNo, String userCN, String algorithm) {
        return new Pkcs7Handler();
    }

    public PinSymmetricCipher getSymmetricInstanceWithPin(String certApplyNo, String userCN, String algorithm, String symAlg) {
        return new PinSymmetricCipher();
    }

    public SymmetricCipher getSymmetricInstanceWithoutPinCache(String certApplyNo, String userCN, String algorithm, String symAlg) {
        return new SymmetricCipher();
    }

    public SymmetricCipher getSymmetricInstanceWithoutPinNoCache(String certApplyNo, String userCN, String algorithm, String symAlg) {
        return new SymmetricCipher();
    }
}
