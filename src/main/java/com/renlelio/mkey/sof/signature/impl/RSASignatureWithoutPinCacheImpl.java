/*
 * Signs without a PIN argument. Each data-sign method returns nothing and forwards its input to
 * the matching Cached method of the SignatureLogic. Along with the input it passes the stored
 * context, cast to SignDataCallBack, as the callback argument. The context given to setContext
 * must therefore also implement SignDataCallBack, or every data-sign call throws
 * ClassCastException.
 */
package com.renlelio.mkey.sof.signature.impl;

import android.content.Context;

import com.renlelio.mkey.sof.interfaces.SignDataCallBack;
import com.renlelio.mkey.sof.signature.SignatureWithoutPin;

public class RSASignatureWithoutPinCacheImpl
        extends RSASignatureImpl
        implements SignatureWithoutPin {
    @Override
    public void finalize() {
        super.finalize();
    }

    @Override
    public void signData(String plainText) {
        // The cast runs on every call rather than in setContext, so a context of the wrong type is
        // only detected when signing starts.
        this.signatureLogicService.signDataCached(plainText, (SignDataCallBack) this.context);
    }

    @Override
    public void signDataByP7(String plainText) {
        // Same pattern as signData, routed to the P7 Cached entry point of the logic service.
        this.signatureLogicService.signDataByP7Cached(plainText, (SignDataCallBack) this.context);
    }

    @Override
    public void signDataByP7De(String plainText) {
        this.signatureLogicService.signDataByP7DeCached(plainText, (SignDataCallBack) this.context);
    }

    @Override
    public void signDataByP7DeWithByte(byte[] data) {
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
    public RSASignatureWithoutPinCacheImpl setContext(Context context) {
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

    @Override
    public boolean verifySignedDataWithByte(String certificate, byte[] plainData, String signedData) {
        return false;
    }
}
