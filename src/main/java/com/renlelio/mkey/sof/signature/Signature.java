/*
 * Declares the verification calls, which take Base64 text and answer with a boolean. The P7 forms
 * take a PKCS#7 structure, and the De forms also take the detached original. setContext returns
 * the instance so that calls can be chained.
 */
package com.renlelio.mkey.sof.signature;

import android.content.Context;

/** Signature verification (plain and PKCS#7), the part of the signers that needs no key. */
public interface Signature {
    Signature setContext(Context context);

    boolean verifySignedData(String certificate, String plainText, String signedData);

    boolean verifySignedDataByP7(String signedData);

    boolean verifySignedDataByP7De(String signedData, String plainText);

    boolean verifySignedDataByP7DeWithByte(String signedData, byte[] plainData);

    boolean verifySignedDataWithByte(String certificate, byte[] plainData, String signedData);

    boolean verifySignedFile(String filePath, String signedData, String certificate);

    boolean verifySignedFileByP7(String filePath);

    boolean verifySignedFileByP7De(String filePath, String originalData);

    /**
     * This has the signature of Object.finalize, so an implementation also overrides that method
     * and may be run by the garbage collector.
     */
    void finalize();
}
