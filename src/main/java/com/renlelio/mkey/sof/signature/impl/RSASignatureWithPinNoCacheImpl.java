/*
 * Adds PIN-based signing on top of the RSA verifier. Each sign method hands its data and PIN to
 * the SignatureLogic stored by the inherited setContext, and returns the result in the same call.
 * signData and signDataWithByte return the logic's SignResultVo as it is. The four P7 variants
 * return only the signature string, read through getSignData on the logic's result. The verify
 * methods delegate exactly as the base class does.
 */
package com.renlelio.mkey.sof.signature.impl;

import android.content.Context;

import com.renlelio.mkey.sof.entity.SignDataResultVo;
import com.renlelio.mkey.sof.entity.SignResultVo;
import com.renlelio.mkey.sof.signature.SignatureWithPin;

public class RSASignatureWithPinNoCacheImpl
        extends RSASignatureImpl implements SignatureWithPin {
    /**
     * Holds a reference to this same object, so the value setContext returns is the instance it
     * was called on.
     */
    public RSASignatureWithPinNoCacheImpl rsaSignatureWithPinNoCacheImpl = this;

    @Override
    public void finalize() {
        super.finalize();
    }

    @Override
    public SignResultVo signData(String plainText, String pin) {
        // The PIN travels with the text to the logic service; nothing here checks or keeps it.
        return this.signatureLogicService.signData(plainText, pin);
    }

    @Override
    public String signDataByP7(String plainText, String pin) {
        // getSignData is read from the logic's result at once, so the caller gets only the
        // signature text and not the rest of that result object.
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
        // Byte form of signData; the data array is handed over as given, with no copy made here.
        return this.signatureLogicService.signDataWithByte(data, pin);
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

    @Override
    public boolean verifySignedData(String certificate, String plainText, String signedData) {
        // Same delegation as the inherited method: the three arguments reach the logic service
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

    @Override
    public boolean verifySignedDataByP7DeWithByte(String signedData, byte[] plainData) {
        return this.signatureLogicService.verifySignedDataByP7DeWithByte(signedData, plainData);
    }

    @Override
    public boolean verifySignedDataWithByte(
            String certificate, byte[] plainData, String signedData) {
        return this.signatureLogicService.verifySignedDataWithByte(certificate, plainData, signedData);
    }

    @Override
    public RSASignatureWithPinNoCacheImpl setContext(Context ctx) {
        super.setContext(ctx);
        return rsaSignatureWithPinNoCacheImpl;
    }
}
