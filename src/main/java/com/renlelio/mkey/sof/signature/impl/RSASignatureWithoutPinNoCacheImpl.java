/*
 * Signs without a PIN argument, like the Cached RSA variant, but routes each data-sign call to the
 * NoCache methods of the SignatureLogic. Each call passes the data and the stored context, cast to
 * SignDataCallBack, and returns nothing, so any result can reach the caller only through the
 * callback the logic service receives. setContext must be given a context that implements
 * SignDataCallBack, and it must run before signing. The three verify methods declared here
 * delegate exactly as the base class does.
 */
package com.renlelio.mkey.sof.signature.impl;

import android.content.Context;

import com.renlelio.mkey.sof.interfaces.SignDataCallBack;
import com.renlelio.mkey.sof.signature.SignatureWithoutPin;

public class RSASignatureWithoutPinNoCacheImpl
        extends RSASignatureImpl
        implements SignatureWithoutPin {
    @Override
    public void finalize () {
        super.finalize();
    }

    @Override
    public void signData(String plainText) {
        // The context is cast per call, so a context that is not a SignDataCallBack throws
        // ClassCastException here and not at setContext.
        this.signatureLogicService.signDataNoCache(plainText, (SignDataCallBack)this.context);
    }

    @Override
    public void signDataByP7 (String plainText) {
        this.signatureLogicService.signDataByP7NoCache(plainText, (SignDataCallBack)this.context);
    }

    @Override
    public void signDataByP7De (String plainText) {
        this.signatureLogicService.signDataByP7DeNoCache(plainText, (SignDataCallBack)this.context);
    }

    @Override
    public void signDataByP7DeWithByte (byte[] data) {
        // The byte array and callback are passed as given; this class keeps no state about the
        // pending signature.
        this.signatureLogicService.signDataByP7DeWithByteNoCache(data, (SignDataCallBack)this.context);
    }

    @Override
    public void signDataByP7WithByte (byte[] data) {
        this.signatureLogicService.signDataByP7WithByteNoCache(data, (SignDataCallBack)this.context);
    }

    @Override
    public void signDataWithByte (byte[] data) {
        this.signatureLogicService.signDataWithByteNoCache(data, (SignDataCallBack)this.context);
    }

    @Override
    public RSASignatureWithoutPinNoCacheImpl setContext (Context context) {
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
    public boolean verifySignedData(String certificate, String plainText, String signedData) {
        // Identical to the inherited delegation: the arguments pass to the logic service
        // unchanged.
        return this.signatureLogicService.verifySignedData(certificate, plainText, signedData);
    }

    @Override
    public boolean verifySignedDataByP7(String signedData) {
        return this.signatureLogicService.verifySignedDataByP7(signedData);
    }

    @Override
    public boolean verifySignedDataByP7De(String signedData, String plainText) {
        return this.signatureLogicService.verifySignedDataByP7De(signedData, plainText);
    }
}
