/*
 * Verifies signatures for the SM2Thre variant family by passing the arguments of the five
 * data-verify methods unchanged to a SignatureLogic obtained from ConfigRegistry. It shares the
 * shape of the other base verifiers but no code with them. setContext binds the logic service and
 * the context. Both this class's verify methods and its subclasses' sign methods read those
 * fields, so setContext must run before either is used.
 */
package com.renlelio.mkey.sof.signature.impl;

import android.content.Context;

import com.renlelio.mkey.sof.signature.Signature;

import sdk.mkey.core.engine.service.provider.registry.ConfigRegistry;
import internal.sdk.core.impl.logic.service.signature.SignatureLogic;

public class SM2ThreSignatureImpl implements Signature {
    /**
     * Null until setContext is called; a delegating call made before then throws
     * NullPointerException.
     */
    public SignatureLogic signatureLogicService;
    /**
     * Cast by the no-PIN subclasses to SignDataCallBack when they sign.
     */
    public Context context;
    /**
     * Obtains the logic service for this context, stores both fields, and returns this; a repeat
     * call rebinds them.
     */
    public SM2ThreSignatureImpl setContext(Context context) {
        this.signatureLogicService = ConfigRegistry.getInstance(context).getSignatureLogicService();
        this.context = context;
        return this;
    }

    @Override
    public boolean verifySignedData(String certificate, String plainText, String signedData) {
        // The boolean comes straight from the logic service, with the arguments passed unchanged.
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

    @Override
    public boolean verifySignedDataByP7DeWithByte(String signedData, byte[] plainData) {
        return this.signatureLogicService.verifySignedDataByP7DeWithByte(signedData, plainData);
    }

    @Override
    public boolean verifySignedDataWithByte(String certificate, byte[] plainData, String signedData) {
        return this.signatureLogicService.verifySignedDataWithByte(certificate, plainData, signedData);
    }

    @Override
    public boolean verifySignedFile(String filePath, String signedData, String certificate) {
        return false;
    }

    @Override
    public boolean verifySignedFileByP7(String filePath) {
        return false;
    }

    @Override
    public boolean verifySignedFileByP7De(String filePath, String originalData) {
        return false;
    }

    @Override
    public void finalize() {
    }
}
