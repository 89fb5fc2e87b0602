/*
 * Gives the same MKeyWithoutPin factories as the cached variant but routes them to the
 * WithoutPinNoCache methods of mKeyLogicService, so the two classes differ in which service call
 * each factory makes and in what they log. Each factory writes one input log line and returns the
 * service's object unchanged. setContext must run before any factory, since mKeyLogicService is
 * null until then. Only getCertOperInstance masks the algorithm here; the other four log it in
 * clear.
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

public class MKeyWithoutPinNoCacheImpl extends MKeyImpl implements MKeyWithoutPin {

    @Override
    public void finalize() {
        // Only forwards to the base finalize, which does nothing.
        super.finalize();
    }

    @Override
    public AsymmetricCipher getAsymmetricInstance(String certApplyNo, String userCN,
                                                  String algorithm) {
        // The algorithm argument is logged in clear.
        LogWriter.write("获取非对称加解密类实例-弹PIN MKeyWithoutPinNoCacheImpl:getAsymmetricInstance: " + "入参：", null, " certApplyNO:" + certApplyNo + " userCN:" + userCN + " algorithm:" + algorithm, false);
        // Whatever the service returns, null included, goes straight to the caller.
        return mKeyLogicService.getAsymmetricInstanceWithoutPinNoCache(certApplyNo, userCN, algorithm);
    }


    @Override
    public CertOperWithoutPin getCertOperInstance(String certApplyNo, String userCN, String algorithm, int keyLen,
                                                  boolean isDouble) {
        // algorithm is the only masked value. Key length and isDouble are logged as they are.
        LogWriter.write("获取证书操作类实例-弹PIN MKeyWithoutPinNoCacheImpl:getCertOperInstance: " + "入参：", null,
                " certApplyNO:" + certApplyNo + " userCN:" + userCN + " algorithm:****" + " algKeyLen:" + keyLen + " isDouble:" + isDouble, false);
        // keyLen and isDouble pass through unchecked, so a keyLen of 0 reaches the service as 0.
        return mKeyLogicService.getCertOperInstanceWithoutPinNoCache(certApplyNo, userCN, algorithm, keyLen, isDouble);
    }


    @Override
    public Pkcs7Handler getPKCS7Instance(String certApplyNo, String userCN, String algorithm) {
        LogWriter.write("获取PKCS#7处理类实例-弹PIN MKeyWithoutPinNoCacheImpl:getPKCS7Instance: " + "入参：", null,
                " certApplyNO:" + certApplyNo + " userCN:" + userCN + " algorithm:" + algorithm, false);
        // The handler is returned as the service gives it, with no null check.
        return mKeyLogicService.getPKCS7InstanceWithoutPinNoCache(certApplyNo, userCN, algorithm);
    }

    @Override
    public SignatureWithoutPin getSignatureInstance(String certApplyNo, String userCN, String algorithm, String signAlg) {
        // Both algorithm and signAlg are written unmasked.
        LogWriter.write("获取签名类实例-弹PIN MKeyWithoutPinNoCacheImpl:getSignatureInstance: " + "入参：", null,
                " certApplyNO:" + certApplyNo + " userCN:" + userCN + " algorithm:" + algorithm + " signAlg:" + signAlg, false);
        return mKeyLogicService.getSignatureInstanceWithoutPinNoCache(certApplyNo, userCN, algorithm, signAlg);
    }


    @Override
    public SymmetricCipher getSymmetricInstance(String certApplyNo, String userCN,
                                                String algorithm, String symAlg) {
        // algorithm is logged in clear. symAlg is logged in full.
        LogWriter.write("获取对称加解密类实例-弹PIN MKeyWithoutPinNoCacheImpl:getSymmetricInstance: " + "入参：", null,
                " certApplyNO:" + certApplyNo + " userCN:" + userCN + " algorithm:" + algorithm + " symAlg:" + symAlg, false);
        // Unlike the cached variant, this log line shows algorithm unmasked.
        return mKeyLogicService.getSymmetricInstanceWithoutPinNoCache(certApplyNo, userCN, algorithm, symAlg);
    }

    @Override
    public MKeyWithoutPinNoCacheImpl setContext(Context context) {
        // Returning this typed as the subclass keeps chained calls free of casts.
        super.setContext(context);
        return this;
    }
}
