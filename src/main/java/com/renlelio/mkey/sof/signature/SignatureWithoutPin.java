package com.renlelio.mkey.sof.signature;

import android.content.Context;

/** Signing for which the SDK asks for the PIN; results come through SignDataCallBack. */
public interface SignatureWithoutPin extends Signature {
    SignatureWithoutPin setContext(Context context);

    void signData(String plainText);

    void signDataByP7(String plainText);

    void signDataByP7De(String plainText);

    void signDataByP7DeWithByte(byte[] data);

    void signDataByP7WithByte(byte[] data);

    void signDataWithByte(byte[] data);

    void signFile(String filePath);

    void signFileByP7(String filePath);

    void signFileByP7De(String filePath);
}
