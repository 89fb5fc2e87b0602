/*
 * Hands out the Pin-typed engine objects of MKeyWithPin by logging the identifying arguments and
 * passing each request to the matching WithPin method of the inherited mKeyLogicService. Every
 * factory masks the algorithm argument in its log line, while certApplyNo and userCN are written
 * in clear. setContext must be called first, since the service field it fills is null until then.
 * The class holds no state beyond what MKeyImpl keeps.
 */
package com.renlelio.mkey.sof.mkey.impl;

import android.content.Context;

import com.renlelio.mkey.sof.certoper.CertOperWithPin;
import com.renlelio.mkey.sof.mkey.MKeyWithPin;
import com.renlelio.mkey.sof.signature.SignatureWithPin;

import sdk.mkey.core.engine.asymmetric.PinAsymmetricCipher;
import sdk.mkey.core.engine.pkcs7.PinPkcs7Handler;
import sdk.mkey.core.engine.symmetric.PinSymmetricCipher;
import sdk.mkey.core.engine.log.LogWriter;

public class MKeyWithPinNoCacheImpl extends MKeyImpl implements MKeyWithPin {

    @Override
    public void finalize() {
        // Only forwards to the base finalize, which does nothing.
        super.finalize();
    }

    @Override
    public PinAsymmetricCipher getAsymmetricInstance(String certApplyNo, String userCN, String algorithm) {
        LogWriter.write("获取非对称加解密类实例-传PIN MKeyWithPinNoCacheImpl:getAsymmetricInstance: " + "入参：", null,
                " certApplyNO:" + certApplyNo + " userCN:" + userCN + " algorithm:****", false);
        // No check is made on the result; whatever the service returns, null included, reaches the
        // caller.
        return mKeyLogicService.getAsymmetricInstanceWithPin(certApplyNo, userCN, algorithm);
    }

    @Override
    public CertOperWithPin getCertOperInstance(String certApplyNo, String userCN, String algorithm, int keyLen,
                                               boolean isDouble) {
        // The algorithm is masked. Key length and isDouble are logged as they are.
        LogWriter.write("获取证书操作类实例-传PIN MKeyWithPinNoCacheImpl:getCertOperInstance: " + "入参：", null,
                " certApplyNO:" + certApplyNo + " userCN:" + userCN + " algorithm:****" + " algKeyLen:" +
                        keyLen + " isDouble:" + isDouble, false);
        // keyLen and isDouble pass through unchecked, so a keyLen of 0 reaches the service as 0.
        return mKeyLogicService.getCertOperInstanceWithPin(certApplyNo, userCN, algorithm, keyLen, isDouble);
    }

    @Override
    public PinPkcs7Handler getPKCS7Instance(String certApplyNo, String userCN, String algorithm) {
        LogWriter.write("获取PKCS#7处理类实例-传PIN MKeyWithPinNoCacheImpl:getPKCS7Instance: " + "入参：", null,
                " certApplyNO:" + certApplyNo + " userCN:" + userCN + " algorithm:****", false);
        return mKeyLogicService.getPKCS7InstanceWithPin(certApplyNo, userCN, algorithm);
    }


    @Override
    public SignatureWithPin getSignatureInstance(String certApplyNo, String userCN, String algorithm, String signAlg) {
        LogWriter.write("获取签名类实例-传PIN MKeyWithPinNoCacheImpl:getSignatureInstance: " + "入参：", null,
                " certApplyNO:" + certApplyNo + " userCN:" + userCN + " algorithm:****" + " signAlg:" +
                        signAlg, false);
        // signAlg is logged as given, unlike algorithm.
        return mKeyLogicService.getSignatureInstanceWithPin(certApplyNo, userCN, algorithm, signAlg);
    }

    @Override
    public PinSymmetricCipher getSymmetricInstance(String certApplyNo, String userCN, String algorithm, String symAlg) {
        // The algorithm is masked.
        LogWriter.write("获取对称加解密类实例-传PIN MKeyWithPinNoCacheImpl:getSymmetricInstance: " + "入参：", null,
                " certApplyNO:" + certApplyNo + " userCN:" + userCN + " algorithm:****" + " symAlg:"
                        + symAlg, false);
        return mKeyLogicService.getSymmetricInstanceWithPin(certApplyNo, userCN, algorithm, symAlg);
    }

    @Override
    public MKeyWithPinNoCacheImpl setContext(Context context) {
        // The covariant return lets new MKeyWithPinNoCacheImpl().setContext(activity) be used as
        // this type without a cast.
        super.setContext(context);
        return this;
    }
}
