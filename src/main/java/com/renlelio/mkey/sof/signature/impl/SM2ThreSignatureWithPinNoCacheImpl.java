/*
 * Adds PIN-based signing to the SM2Thre verifier. Each sign method forwards its data and PIN to
 * the inherited SignatureLogic. signData and signDataWithByte return the SignResultVo as is, while
 * the P7 variants return only the getSignData string. setContext must run first.
 */
package com.renlelio.mkey.sof.signature.impl;

import android.content.Context;

import com.renlelio.mkey.sof.entity.SignDataResultVo;
import com.renlelio.mkey.sof.entity.SignResultVo;
import com.renlelio.mkey.sof.signature.SignatureWithPin;

public class SM2ThreSignatureWithPinNoCacheImpl
        extends SM2ThreSignatureImpl implements SignatureWithPin {
    /**
     * Holds this same instance, which setContext returns.
     */
    public SM2ThreSignatureWithPinNoCacheImpl sm2ThreSignatureWithPinNoCacheImpl = this;

    @Override
    public void finalize() {
        super.finalize();
    }

    @Override
    public SignResultVo signData(String plainText, String pin) {
        // The PIN passes through with the text; nothing here validates or keeps it.
        return this.signatureLogicService.signData(plainText, pin);
    }

    @Override
    public String signDataByP7(String plainText, String pin) {
        // getSignData is called directly on the logic's result, so only the signature text reaches
        // the caller.
        return this.signatureLogicService.signDataByP7(plainText, pin).getSignData();
    }

    @Override
    public String signDataByP7De(String plainText, String pin) {
        return this.signatureLogicService.signDataByP7De(plainText, pin).getSignData();
    }

    @Override
    public String signDataByP7DeWithByte(byte[] data, String pin) {
        return this.signatureLogicService.signDataByP7DeWithByte(data, pin).getSignData();
    }

    @Override
    public String signDataByP7WithByte(byte[] data, String pin) {
        return this.signatureLogicService.signDataByP7WithByte(data, pin).getSignData();
    }

    @Override
    public SignResultVo signDataWithByte(byte[] data, String pin) {
        return this.signatureLogicService.signDataWithByte(data, pin);
    }

    @Override
    public SM2ThreSignatureWithPinNoCacheImpl setContext(Context ctx) {
        super.setContext(ctx);
        return sm2ThreSignatureWithPinNoCacheImpl;
    }

    @Override
    public SignDataResultVo signFile(String filePath, String dataHashType) {
        return null;
    }

    @Override
    public String signFileByP7(String filePath, String dataHashType) {
        return "";
    }

    @Override
    public String signFileByP7De(String filePath, String dataHashType) {
        return "";
    }
}
