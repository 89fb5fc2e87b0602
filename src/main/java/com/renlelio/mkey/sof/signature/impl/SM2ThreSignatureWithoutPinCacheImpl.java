/*
 * Signs SM2Thre data without a PIN argument. Each data-sign method sends its input to the Cached
 * method of the SignatureLogic, along with the stored context cast to SignDataCallBack, and
 * returns nothing. The context given to setContext must also implement SignDataCallBack, and
 * setContext must run before signing.
 */
package com.renlelio.mkey.sof.signature.impl;

import android.content.Context;

import com.renlelio.mkey.sof.interfaces.SignDataCallBack;
import com.renlelio.mkey.sof.signature.SignatureWithoutPin;

public class SM2ThreSignatureWithoutPinCacheImpl
        extends SM2ThreSignatureImpl
        implements SignatureWithoutPin {
    @Override
    public void finalize() {
        super.finalize();
    }

    @Override
    public void signData(String plainText) {
        // The cast happens per call, so a context of the wrong type throws ClassCastException here
        // and not earlier.
        this.signatureLogicService.signDataCached(plainText, (SignDataCallBack) this.context);
    }

    @Override
    public void signDataByP7(String plainText) {
        this.signatureLogicService.signDataByP7Cached(plainText, (SignDataCallBack) this.context);
    }

    @Override
    public void signDataByP7De(String plainText) {
        this.signatureLogicService.signDataByP7DeCached(plainText, (SignDataCallBack) this.context);
    }

    @Override
    public void signDataByP7DeWithByte(byte[] data) {
        // The byte array goes unchanged to the Cached P7 method, with the same callback.
        this.signatureLogicService.signDataByP7DeWithByteCached(data, (SignDataCallBack) this.context);
    }

    @Override
    public void signDataByP7WithByte(byte[] data) {
        this.signatureLogicService.signDataByP7WithByteCached(data, (SignDataCallBack) this.context);
    }

    @Override
    public void signDataWithByte(byte[] data) {
        this.signatureLogicService.signDataWithByteCached(data, (SignDataCallBack) this.context);
    }

    @Override
    public SM2ThreSignatureWithoutPinCacheImpl setContext(Context context) {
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
