package com.renlelio.mkey.sof.mkey.impl;

import android.content.Context;

import com.renlelio.mkey.sof.certoper.CertOperWithPin;
import com.renlelio.mkey.sof.mkey.MKeyWithPin;
import com.renlelio.mkey.sof.signature.SignatureWithPin;

import sdk.mkey.core.engine.asymmetric.PinAsymmetricCipher;
import sdk.mkey.core.engine.pkcs7.PinPkcs7Handler;
import sdk.mkey.core.engine.symmetric.PinSymmetricCipher;
import sdk.mkey.core.engine.log.LogWriter;

/**
 * Facade variant where the caller passes the PIN. Each factory logs its arguments and then
 * delegates to the matching WithPin service.
 */
public class MKeyWithPinNoCacheImpl extends MKeyImpl implements MKeyWithPin {

    @Override
    public void finalize() {
        // Only forwards to the base, which does nothing.
        super.finalize();
    }

    @Override
    public PinAsymmetricCipher getAsymmetricInstance(String certDN, String serialNumber, String keyPin) {
        // The PIN is never written; it shows only as masked algorithm.
        LogWriter.write("获取非对称加解密类实例-传PIN MKeyWithPinNoCacheImpl:getAsymmetricInstance: " + "入参：", null,
                " certApplyNO:" + certDN + " userCN:" + serialNumber + " algorithm:****", false);
        return mKeyLogicService.getAsymmetricInstanceWithPin(certDN, serialNumber, keyPin);
    }

    @Override
    public CertOperWithPin getCertOperInstance(String certDN, String serialNumber, String keyPin, int keyLength,
                                               boolean issueCert) {
        // The keyPin is masked. Key length and issueCert are logged as they are.
        LogWriter.write("获取证书操作类实例-传PIN MKeyWithPinNoCacheImpl:getCertOperInstance: " + "入参：", null,
                " certApplyNO:" + certDN + " userCN:" + serialNumber + " algorithm:****" + " algKeyLen:" +
                        keyLength + " isDouble:" + issueCert, false);
        return mKeyLogicService.getCertOperInstanceWithPin(certDN, serialNumber, keyPin, keyLength, issueCert);
    }

    @Override
    public PinPkcs7Handler getPKCS7Instance(String certDN, String serialNumber, String onlinePin) {
        LogWriter.write("获取PKCS#7处理类实例-传PIN MKeyWithPinNoCacheImpl:getPKCS7Instance: " + "入参：", null,
                " certApplyNO:" + certDN + " userCN:" + serialNumber + " algorithm:****", false);
        return mKeyLogicService.getPKCS7InstanceWithPin(certDN, serialNumber, onlinePin);
    }


    @Override
    public SignatureWithPin getSignatureInstance(String certDN, String serialNumber, String keyPin, String certDerBase64) {
        // The value logged as signAlg is certDerBase64, in full.
        LogWriter.write("获取签名类实例-传PIN MKeyWithPinNoCacheImpl:getSignatureInstance: " + "入参：", null,
                " certApplyNO:" + certDN + " userCN:" + serialNumber + " algorithm:****" + " signAlg:" +
                        certDerBase64, false);
        return mKeyLogicService.getSignatureInstanceWithPin(certDN, serialNumber, keyPin, certDerBase64);
    }

    @Override
    public PinSymmetricCipher getSymmetricInstance(String certDN, String serialNumber, String onlinePin, String peerCertDerBase64) {
        // The onlinePin is masked. The value logged as symAlg is peerCertDerBase64.
        LogWriter.write("获取对称加解密类实例-传PIN MKeyWithPinNoCacheImpl:getSymmetricInstance: " + "入参：", null,
                " certApplyNO:" + certDN + " userCN:" + serialNumber + " algorithm:****" + " symAlg:"
                        + peerCertDerBase64, false);
        return mKeyLogicService.getSymmetricInstanceWithPin(certDN, serialNumber, onlinePin, peerCertDerBase64);
    }

    /**
     * Overridden only to narrow the return type for chaining.
     */
    @Override
    public MKeyWithPinNoCacheImpl setContext(Context context) {
        super.setContext(context);
        return this;
    }
}
