/*
 * Hands out the MKeyWithoutPin engine objects (asymmetric, certificate operation, PKCS#7,
 * signature, symmetric) by logging the call and delegating to the WithoutPinCache methods of the
 * inherited mKeyLogicService. Masking of the algorithm argument differs per method: the asymmetric
 * and PKCS#7 factories log it in clear, the other three log asterisks. The service comes from
 * MKeyImpl.setContext, so that must be called before any factory, and the setContext override here
 * only narrows the return type.
 */
package com.renlelio.mkey.sof.mkey.impl;

import android.content.Context;

import com.renlelio.mkey.sof.certoper.CertOperWithoutPin;
import com.renlelio.mkey.sof.mkey.MKeyWithoutPin;
import com.renlelio.mkey.sof.signature.SignatureWithoutPin;

import sdk.mkey.core.engine.asymmetric.AsymmetricCipher;
import sdk.mkey.core.engine.pkcs7.Pkcs7Handler;
import sdk.mkey.core.engine.symmetric.SymmetricCipher;
import sdk.mkey.core.engine.log.LogWriter;

public class MKeyWithoutPinCacheImpl extends MKeyImpl implements MKeyWithoutPin {

    @Override
    public void finalize() {
        // Only forwards to the base finalize, which does nothing.
        super.finalize();
    }


    @Override
    public AsymmetricCipher getAsymmetricInstance(String certApplyNo, String userCN, String algorithm) {
        // algorithm is logged in clear here, unlike the certificate, signature and symmetric
        // factories of this class.
        LogWriter.write("获取非对称加解密类实例-弹PIN MKeyWithoutPinCacheImpl:getAsymmetricInstance: " + "入参：", null,
                " certApplyNO:" + certApplyNo + " userCN:" + userCN + " algorithm:" + algorithm, false);
        return mKeyLogicService.getAsymmetricInstanceWithoutPinCache(certApplyNo, userCN, algorithm);
    }

    @Override
    public CertOperWithoutPin getCertOperInstance(String certApplyNo, String userCN, String algorithm, int keyLen,
                                                  boolean isDouble) {
        // algorithm is masked in the log even though it is passed on unchanged.
        LogWriter.write("获取证书操作类实例-弹PIN MKeyWithoutPinCacheImpl:getCertOperInstance: " + "入参：", null,
                " certApplyNO:" + certApplyNo + " userCN:" + userCN + " algorithm:****" + " algKeyLen:" + keyLen + " isDouble:" + isDouble, false);
        // keyLen and isDouble pass through unchecked, so a keyLen of 0 reaches the service as 0.
        return mKeyLogicService.getCertOperInstanceWithoutPinCache(certApplyNo, userCN, algorithm, keyLen, isDouble);
    }


    @Override
    public Pkcs7Handler getPKCS7Instance(String certApplyNo, String userCN, String algorithm) {
        LogWriter.write("获取PKCS#7处理类实例-弹PIN MKeyWithoutPinCacheImpl:getPKCS7Instance: " + "入参：", null,
                " certApplyNO:" + certApplyNo + " userCN:" + userCN + " algorithm:" + algorithm, false);
        // The handler is returned as the service gives it, with no null check.
        return mKeyLogicService.getPKCS7InstanceWithoutPinCache(certApplyNo, userCN, algorithm);
    }

    @Override
    public SignatureWithoutPin getSignatureInstance(String certApplyNo, String userCN, String algorithm, String signAlg) {
        // algorithm is masked.
        LogWriter.write("获取签名类实例-弹PIN MKeyWithoutPinCacheImpl:getSignatureInstance: " + "入参：", null,
                " certApplyNO:" + certApplyNo + " userCN:" + userCN + " algorithm:****" + " signAlg:" + signAlg, false);
        // signAlg is written in full next to the masked algorithm.
        return mKeyLogicService.getSignatureInstanceWithoutPinCache(certApplyNo, userCN, algorithm, signAlg);
    }


    @Override
    public SymmetricCipher getSymmetricInstance(String certApplyNo, String userCN, String algorithm, String symAlg) {
        // algorithm is masked. symAlg is logged in full.
        LogWriter.write("获取对称加解密类实例-弹PIN MKeyWithoutPinCacheImpl:getSymmetricInstance: " + "入参：", null,
                " certApplyNO:" + certApplyNo + " userCN:" + userCN + " algorithm:****" + " symAlg:" + symAlg, false);
        return mKeyLogicService.getSymmetricInstanceWithoutPinCache(certApplyNo, userCN, algorithm, symAlg);
    }

    @Override
    public MKeyWithoutPinCacheImpl setContext(Context context) {
        // Returning this typed as the subclass keeps chained calls free of casts.
        super.setContext(context);
        return this;
    }
}
