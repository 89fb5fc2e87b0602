/*
 * Declares setContext plus five factory getters for operations that take no PIN. Certificate
 * operations come back as CertOperWithoutPin, which both SM2ThreCertOperWithoutPinCacheImpl and
 * SM2ThreCertOperWithoutPinNoCacheImpl implement.
 */
package com.renlelio.mkey.sof.mkey;

import android.content.Context;

import com.renlelio.mkey.sof.certoper.CertOperWithoutPin;
import com.renlelio.mkey.sof.signature.SignatureWithoutPin;

import sdk.core.engine.api.asymmetric.AsymmetricWithoutPin;
import sdk.core.engine.api.pkcs7.PKCS7WithoutPin;
import sdk.core.engine.api.symmetric.SymmetricWithoutPin;

/**
 * Counterpart of MKeyWithPin that returns the without-PIN operation types. The getters take the
 * same parameters.
 */
public interface MKeyWithoutPin extends MKey {
    /**
     * The covariant return lets setContext(ctx).getCertOperInstance(...) compile without a cast.
     */
    MKeyWithoutPin setContext(Context context);

    SymmetricWithoutPin getSymmetricInstance(String certApplyNo, String userCN, String algorithm, String symAlg);
    /**
     * keyLen and isDouble are the only non-string parameters among these getters.
     */
    CertOperWithoutPin getCertOperInstance(String certApplyNo, String userCN,
                                                          String algorithm, int keyLen,
                                                          boolean isDouble);
    SignatureWithoutPin getSignatureInstance(String certApplyNo, String userCN, String algorithm, String signAlg);
    PKCS7WithoutPin getPKCS7Instance(String certApplyNo, String userCN, String algorithm);
    AsymmetricWithoutPin getAsymmetricInstance(String certApplyNo, String userCN, String algorithm);

    /**
     * Interface methods are public, so every implementor must declare finalize as public.
     */
    @Override
    void finalize();
}
