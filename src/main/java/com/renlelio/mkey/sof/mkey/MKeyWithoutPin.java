package com.renlelio.mkey.sof.mkey;

import android.content.Context;

import com.renlelio.mkey.sof.certoper.CertOperWithoutPin;
import com.renlelio.mkey.sof.signature.SignatureWithoutPin;

import sdk.core.engine.api.asymmetric.AsymmetricWithoutPin;
import sdk.core.engine.api.pkcs7.PKCS7WithoutPin;
import sdk.core.engine.api.symmetric.SymmetricWithoutPin;

/**
 * Counterpart of MKeyWithPin that returns the without-PIN operation types. The getters take the
 * same parameters, with different names for the seed and signing certificates.
 */
public interface MKeyWithoutPin extends MKey {
    MKeyWithoutPin setContext(Context context);

    SymmetricWithoutPin getSymmetricInstance(String encryptionMethod, String key, String iv, String keyId);
    CertOperWithoutPin getCertOperInstance(String keySafeLevel, String certApplicationMethod,
                                                          String certApplicationProfile, int certificateEncryptionCertificateAcquisition,
                                                          boolean isSupportRollOver);
    SignatureWithoutPin getSignatureInstance(String signAlg, String hashAlg, String seedCertSN, String signCertSN);
    PKCS7WithoutPin getPKCS7Instance(String hashAlg, String seedCertSN, String signCertSN);
    AsymmetricWithoutPin getAsymmetricInstance(String symmetricAlgorithm, String keyID, String password);

    /**
     * Implementations must declare finalize public, as with any interface method.
     */
    @Override
    void finalize();
}
