/*
 * Adds signing in which each call carries the PIN. Plain signing returns a SignResultVo, the
 * PKCS#7 forms return the signature as a String, and file signing takes a hash type instead of a
 * PIN. setContext is redeclared with the narrower return type, so a chained call keeps the signing
 * methods.
 */
package com.renlelio.mkey.sof.signature;

import android.content.Context;

import com.renlelio.mkey.sof.entity.SignDataResultVo;
import com.renlelio.mkey.sof.entity.SignResultVo;

/** Signing with the PIN passed in; results are returned. */
public interface SignatureWithPin extends Signature {
    SignatureWithPin setContext(Context context);

    SignResultVo signData(String plainText, String pin);

    String signDataByP7(String plainText, String pin);

    String signDataByP7De(String plainText, String pin);

    String signDataByP7DeWithByte(byte[] data, String pin);

    String signDataByP7WithByte(byte[] data, String pin);

    SignResultVo signDataWithByte(byte[] data, String pin);

    SignDataResultVo signFile(String filePath, String dataHashType);

    String signFileByP7(String filePath, String dataHashType);

    String signFileByP7De(String filePath, String dataHashType);
}
