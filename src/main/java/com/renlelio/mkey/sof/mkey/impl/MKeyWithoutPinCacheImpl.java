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
 * Facade variant that delegates every factory to the WithoutPinCache services. The inherited
 * constructor still sets CacheSwitch.enabled to false.
 */
public class MKeyWithoutPinCacheImpl extends MKeyImpl implements MKeyWithoutPin {

    @Override
    public void finalize() {
        super.finalize();
    }


    @Override
    public AsymmetricCipher getAsymmetricInstance(String certDN, String serialNumber, String asymmetricAlg) {
        // The algorithm argument is not secret and is logged in clear.
        LogWriter.write("获取非对称加解密类实例-弹PIN MKeyWithoutPinCacheImpl:getAsymmetricInstance: " + "入参：", null,
                " certApplyNO:" + certDN + " userCN:" + serialNumber + " algorithm:" + asymmetricAlg, false);
        return mKeyLogicService.getAsymmetricInstanceWithoutPinCache(certDN, serialNumber, asymmetricAlg);
    }

    @Override
    public CertOperWithoutPin getCertOperInstance(String certDN, String serialNumber, String keyPin, int keyLength,
                                                  boolean issueCert) {
        // keyPin is masked in the log even though it is passed on unchanged.
        LogWriter.write("获取证书操作类实例-弹PIN MKeyWithoutPinCacheImpl:getCertOperInstance: " + "入参：", null,
                " certApplyNO:" + certDN + " userCN:" + serialNumber + " algorithm:****" + " algKeyLen:" + keyLength + " isDouble:" + issueCert, false);
        return mKeyLogicService.getCertOperInstanceWithoutPinCache(certDN, serialNumber, keyPin, keyLength, issueCert);
    }


    @Override
    public Pkcs7Handler getPKCS7Instance(String certDN, String serialNumber, String algorithm) {
        LogWriter.write("获取PKCS#7处理类实例-弹PIN MKeyWithoutPinCacheImpl:getPKCS7Instance: " + "入参：", null,
                " certApplyNO:" + certDN + " userCN:" + serialNumber + " algorithm:" + algorithm, false);
        return mKeyLogicService.getPKCS7InstanceWithoutPinCache(certDN, serialNumber, algorithm);
    }

    @Override
    public SignatureWithoutPin getSignatureInstance(String certDN, String serialNumber, String keyPin, String keyUsageString) {
        // keyPin is masked. keyUsageString is logged under the signAlg label.
        LogWriter.write("获取签名类实例-弹PIN MKeyWithoutPinCacheImpl:getSignatureInstance: " + "入参：", null,
                " certApplyNO:" + certDN + " userCN:" + serialNumber + " algorithm:****" + " signAlg:" + keyUsageString, false);
        return mKeyLogicService.getSignatureInstanceWithoutPinCache(certDN, serialNumber, keyPin, keyUsageString);
    }


    @Override
    public SymmetricCipher getSymmetricInstance(String certDN, String serialNumber, String onlinePin, String peerCertDerBase64) {
        // onlinePin is masked. peerCertDerBase64 is logged in full under symAlg.
        LogWriter.write("获取对称加解密类实例-弹PIN MKeyWithoutPinCacheImpl:getSymmetricInstance: " + "入参：", null,
                " certApplyNO:" + certDN + " userCN:" + serialNumber + " algorithm:****" + " symAlg:" + peerCertDerBase64, false);
        return mKeyLogicService.getSymmetricInstanceWithoutPinCache(certDN, serialNumber, onlinePin, peerCertDerBase64);
    }

    @Override
    public MKeyWithoutPinCacheImpl setContext(Context context) {
        // Overridden only to narrow the return type for chaining.
        super.setContext(context);
        return this;
    }
}
