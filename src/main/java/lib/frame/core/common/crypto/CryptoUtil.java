package lib.frame.core.common.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import lib.frame.core.util.app.AppContext;

/**
 * The request encryption that the server undoes: AES/ECB/PKCS5Padding with the MD5 of the key
 * text as the AES key, the result as Base64 text. The default key is AppContext.getEncryptKey().
 */
public class CryptoUtil {
    public static String encrypt(String plain) {
        return encrypt(plain, AppContext.getInstance().getEncryptKey());
    }

    public static String encrypt(String plain, String key) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String text) {
        return decrypt(text, AppContext.getInstance().getEncryptKey());
    }

    /** The plain text, or null when the text is not a value encrypted with this key. */
    public static String decrypt(String text, String key) {
        try {
            byte[] out = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(text, Base64.DEFAULT));
            return new String(out, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        byte[] aesKey = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(aesKey, "AES"));
        return cipher;
    }
}
