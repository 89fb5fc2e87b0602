package sdk.cert.cipher;

import android.content.Context;

/** Public-key encryption to a certificate and decryption with the device's key under the PIN. */
public interface AsymmetricCipher {
    AsymmetricCipher setContext(Context context);

    /** Encrypts the UTF-8 text to the certificate (Base64 DER); the cipher text in Base64. */
    String encrypt(String certBase64, String data);

    /** Decrypts Base64 cipher text to UTF-8 text; null on failure (see MKey.getLastError). */
    String decrypt(String encData, String pin);

    String decryptPinFirst(String pin, String encData);
}
