package app.base.util.crypto;

import lib.frame.core.common.crypto.CryptoUtil;

/** Reversible encryption of a PIN under a key text (CryptoUtil's AES with the key's MD5). */
public class PinCipher {
    public static String encrypt(String key, String plain) {
        return CryptoUtil.encrypt(plain, key);
    }

    public static String decrypt(String key, String cipher) {
        return CryptoUtil.decrypt(cipher, key);
    }
}
