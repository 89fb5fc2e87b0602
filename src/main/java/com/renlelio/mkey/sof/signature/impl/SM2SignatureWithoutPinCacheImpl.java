/*
 * Signs SM2 data without a PIN argument by forwarding each data-sign call to the matching Cached
 * method of the SignatureLogic. Each call also passes the stored context, cast to
 * SignDataCallBack, as the callback argument, and returns nothing. The object passed to setContext
 * must therefore implement SignDataCallBack, and setContext must run before signing. Verification
 * is inherited from the SM2 base class.
 */
package com.renlelio.mkey.sof.signature.impl;

import android.content.Context;

import com.renlelio.mkey.sof.interfaces.SignDataCallBack;
import com.renlelio.mkey.sof.signature.SignatureWithoutPin;

public class SM2SignatureWithoutPinCacheImpl
        extends SM2SignatureImpl
        implements SignatureWithoutPin {
    /**
     * Holds this same instance; setContext returns it.
     */
    public SM2SignatureWithoutPinCacheImpl sm2SignatureWithoutPinCacheImpl = this;

    @Override
    public void finalize() {
        super.finalize();
    }

    @Override
    public void signData(String plainText) {
        // The cast is done on every call, so a context that is not a SignDataCallBack throws
        // ClassCastException only when signing.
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
        // Byte input goes to the Cached P7 method together with the same callback.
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
    public SM2SignatureWithoutPinCacheImpl setContext(Context ctx) {
        super.setContext(ctx);
        return sm2SignatureWithoutPinCacheImpl;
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
