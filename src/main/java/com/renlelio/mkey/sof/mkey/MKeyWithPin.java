package com.renlelio.mkey.sof.mkey;

import android.content.Context;

import com.renlelio.mkey.sof.certoper.CertOperWithPin;
import com.renlelio.mkey.sof.signature.SignatureWithPin;

import sdk.core.engine.api.asymmetric.AsymmetricWithPin;
import sdk.core.engine.api.pkcs7.PKCS7WithPin;
import sdk.core.engine.api.symmetric.SymmetricWithPin;

/**
 * Factory for PIN-based operation objects. setContext narrows the MKey return type so calls can be
 * chained.
 */
public interface MKeyWithPin extends MKey {

    MKeyWithPin setContext(Context context);

    SymmetricWithPin getSymmetricInstance(String encryptionMethod, String key, String iv, String keyID);
    CertOperWithPin getCertOperInstance(String keySafeLevel, String certApplicationMethod, String certApplicationProfile, int certificateEncryptionCertificateAcquisition,
                                                   boolean isSupportRollOver);
    SignatureWithPin getSignatureInstance(String signAlg, String hashAlg, String seedID, String signCertificateSN);
    PKCS7WithPin getPKCS7Instance(String hashAlg, String seedID, String signCertificateSN);
    AsymmetricWithPin getAsymmetricInstance(String symmetricAlgorithm, String keyID, String password);

    /**
     * Implementations must declare finalize public, as with any interface method.
     */
    @Override
    void finalize();

}
