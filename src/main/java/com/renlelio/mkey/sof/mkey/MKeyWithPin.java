/*
 * Declares the entry point for PIN-taking operations. After setContext, each getter returns an
 * operation object for symmetric, certificate, signature, PKCS#7 or asymmetric work, built from
 * certApplyNo, userCN and algorithm, with one or two extra arguments for some getters.
 */
package com.renlelio.mkey.sof.mkey;

import android.content.Context;

import com.renlelio.mkey.sof.certoper.CertOperWithPin;
import com.renlelio.mkey.sof.signature.SignatureWithPin;

import sdk.core.engine.api.asymmetric.AsymmetricWithPin;
import sdk.core.engine.api.pkcs7.PKCS7WithPin;
import sdk.core.engine.api.symmetric.SymmetricWithPin;

public interface MKeyWithPin extends MKey {

    /**
     * Returns MKeyWithPin so that a chain can continue straight to the getters.
     */
    MKeyWithPin setContext(Context context);

    SymmetricWithPin getSymmetricInstance(String certApplyNo, String userCN, String algorithm, String symAlg);
    /**
     * Only this getter takes a key length and the isDouble flag; the symmetric and signature
     * getters each take an extra algorithm name instead.
     */
    CertOperWithPin getCertOperInstance(String certApplyNo, String userCN, String algorithm, int keyLen,
                                                   boolean isDouble);
    SignatureWithPin getSignatureInstance(String certApplyNo, String userCN, String algorithm, String signAlg);
    PKCS7WithPin getPKCS7Instance(String certApplyNo, String userCN, String algorithm);
    AsymmetricWithPin getAsymmetricInstance(String certApplyNo, String userCN, String algorithm);

    /**
     * Redeclared with no throws clause, so implementors cannot throw checked exceptions from it.
     */
    @Override
    void finalize();

}
