/*
 * Returns a 64-character hex string for any text, since SHA-256 always yields 32 bytes.
 */
package app.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** One-way digest of a text: SHA-256, as lower-case hex. */
public class HashUtil {
    public static String hash(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                // With %02x each byte, negative ones included, becomes exactly two characters, and
                // a leading zero is kept.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 must exist on every Java platform, so this path is not expected; it is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
