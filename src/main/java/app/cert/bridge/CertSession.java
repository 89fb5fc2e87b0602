package app.cert.bridge;

import com.renlelio.mkey.sof.certoper.CertOperWithPin;
import com.renlelio.mkey.sof.mkey.MKeyWithPin;
import com.renlelio.mkey.sof.signature.SignatureWithPin;

import sdk.cert.cipher.AsymmetricCipher;

/**
 * What the page's certificate calls (CertBridge) work on: the SDK once it is initialised
 * (MainActivity.initializeCallBack sets host), and the operation objects that the page's
 * getCertOperInstance, getSignatureInstance and getAsymmetricInstance chose last.
 */
public class CertSession {
    public static MKeyWithPin host;
    public static CertOperWithPin certOper;
    public static SignatureWithPin signer;
    public static AsymmetricCipher cipher;
    /** The PIN kept for the page (setPinCacheStatus), encrypted with PinCipher; "" when none. */
    public static String cachedPin;
}
