package com.renlelio.mkey.sof.mkey.impl;

import android.content.Context;

import com.renlelio.mkey.sof.certoper.CertOperWithoutPin;
import com.renlelio.mkey.sof.mkey.MKeyWithoutPin;
import com.renlelio.mkey.sof.signature.SignatureWithoutPin;

import sdk.mkey.core.engine.asymmetric.AsymmetricCipher;
import sdk.mkey.core.engine.pkcs7.Pkcs7Handler;
import sdk.mkey.core.engine.symmetric.SymmetricCipher;
import sdk.mkey.core.engine.log.LogWriter;

/**
 * Facade variant that delegates every factory to the WithoutPinNoCache services. Only certOper
 * takes a PIN here, so the other logs mask nothing.
 */
public class MKeyWithoutPinNoCacheImpl extends MKeyImpl implements MKeyWithoutPin {

    @Override
    public void finalize() {
        super.finalize();
    }

    @Override
    public AsymmetricCipher getAsymmetricInstance(String certDN, String serialNumber,
                                                  String action) {
        // The action argument is logged in clear under the algorithm label.
        LogWriter.write("获取非对称加解密类实例-弹PIN MKeyWithoutPinNoCacheImpl:getAsymmetricInstance: " + "入参：", null, " certApplyNO:" + certDN + " userCN:" + serialNumber + " algorithm:" + action, false);
        return mKeyLogicService.getAsymmetricInstanceWithoutPinNoCache(certDN, serialNumber, action);
    }


    @Override
    public CertOperWithoutPin getCertOperInstance(String certDN, String serialNumber, String keyPin, int keyLength,
                                                  boolean issueCert) {
        // keyPin is the only masked value. Key length and issueCert are logged as they are.
        LogWriter.write("获取证书操作类实例-弹PIN MKeyWithoutPinNoCacheImpl:getCertOperInstance: " + "入参：", null,
                " certApplyNO:" + certDN + " userCN:" + serialNumber + " algorithm:****" + " algKeyLen:" + keyLength + " isDouble:" + issueCert, false);
        return mKeyLogicService.getCertOperInstanceWithoutPinNoCache(certDN, serialNumber, keyPin, keyLength, issueCert);
    }


    @Override
    public Pkcs7Handler getPKCS7Instance(String certDN, String serialNumber, String algorithm) {
        LogWriter.write("获取PKCS#7处理类实例-弹PIN MKeyWithoutPinNoCacheImpl:getPKCS7Instance: " + "入参：", null,
                " certApplyNO:" + certDN + " userCN:" + serialNumber + " algorithm:" + algorithm, false);
        return mKeyLogicService.getPKCS7InstanceWithoutPinNoCache(certDN, serialNumber, algorithm);
    }

    @Override
    public SignatureWithoutPin getSignatureInstance(String certDN, String serialNumber, String action, String signAlg) {
        // Both action and signAlg are written unmasked.
        LogWriter.write("获取签名类实例-弹PIN MKeyWithoutPinNoCacheImpl:getSignatureInstance: " + "入参：", null,
                " certApplyNO:" + certDN + " userCN:" + serialNumber + " algorithm:" + action + " signAlg:" + signAlg, false);
        return mKeyLogicService.getSignatureInstanceWithoutPinNoCache(certDN, serialNumber, action, signAlg);
    }


    @Override
    public SymmetricCipher getSymmetricInstance(String certDN, String serialNumber,
                                                String algorithm, String peerCertDerBase64) {
        // algorithm is logged in clear. peerCertDerBase64 is logged in full under symAlg.
        LogWriter.write("获取对称加解密类实例-弹PIN MKeyWithoutPinNoCacheImpl:getSymmetricInstance: " + "入参：", null,
                " certApplyNO:" + certDN + " userCN:" + serialNumber + " algorithm:" + algorithm + " symAlg:" + peerCertDerBase64, false);
        return mKeyLogicService.getSymmetricInstanceWithoutPinNoCache(certDN, serialNumber, algorithm, peerCertDerBase64);
    }

    @Override
    public MKeyWithoutPinNoCacheImpl setContext(Context context) {
        // Overridden only to narrow the return type for chaining.
        super.setContext(context);
        return this;
    }
}
