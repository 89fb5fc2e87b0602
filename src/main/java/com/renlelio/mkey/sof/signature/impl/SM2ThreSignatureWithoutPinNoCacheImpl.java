/*
 * Signs SM2Thre data without a PIN argument through the NoCache methods of the SignatureLogic.
 * Each data-sign method passes its input and the stored context, cast to SignDataCallBack, and
 * returns nothing. setContext must run first, with a context that also implements
 * SignDataCallBack.
 */
package com.renlelio.mkey.sof.signature.impl;

import android.content.Context;

import com.renlelio.mkey.sof.interfaces.SignDataCallBack;
import com.renlelio.mkey.sof.signature.SignatureWithoutPin;

public class SM2ThreSignatureWithoutPinNoCacheImpl
        extends SM2ThreSignatureImpl implements SignatureWithoutPin {
    @Override
    public void finalize() {
        super.finalize();
    }

    @Override
    public void signData(String plainText) {
        // The context is cast on each call, so a context that is not a SignDataCallBack fails only
        // when signing begins.
        this.signatureLogicService.signDataNoCache(plainText, (SignDataCallBack) this.context);
    }

    @Override
    public void signDataByP7(String plainText) {
        this.signatureLogicService.signDataByP7NoCache(plainText, (SignDataCallBack) this.context);
    }

    @Override
    public void signDataByP7De(String plainText) {
        this.signatureLogicService.signDataByP7DeNoCache(plainText, (SignDataCallBack) this.context);
    }

    @Override
    public void signDataByP7DeWithByte(byte[] data) {
        // Byte input and callback are passed straight to the NoCache P7 method, and nothing is
        // kept here.
        this.signatureLogicService.signDataByP7DeWithByteNoCache(data, (SignDataCallBack) this.context);
    }

    @Override
    public void signDataByP7WithByte(byte[] data) {
        this.signatureLogicService.signDataByP7WithByteNoCache(data, (SignDataCallBack) this.context);
    }

    @Override
    public void signDataWithByte(byte[] data) {
        this.signatureLogicService.signDataWithByteNoCache(data, (SignDataCallBack) this.context);
    }

    @Override
    public SM2ThreSignatureWithoutPinNoCacheImpl setContext(Context context) {
        super.setContext(context);
        return this;
    }

    @Override
    public void signFile(String filePath) {

    }

    @Override
    public void signFileByP7(String filePath) {

    }

    @Override
    public void signFileByP7De(String filePath) {

    }
}
