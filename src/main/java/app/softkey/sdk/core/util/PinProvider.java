package app.softkey.sdk.core.util;

import java.security.SecureRandom;

/**
 * The mark stored with a cached PIN: one random value per run of the app, so a PIN cached in an
 * earlier run no longer counts as cached.
 */
public class PinProvider {
    private static String mark;

    public static synchronized String getPin() {
        if (mark == null) {
            byte[] b = new byte[16];
            new SecureRandom().nextBytes(b);
            StringBuilder sb = new StringBuilder();
            for (byte x : b) {
                sb.append(String.format("%02x", x));
            }
            mark = sb.toString();
        }
        return mark;
    }
}
