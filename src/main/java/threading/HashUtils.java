/*
 * Hashes text with MD5 into a 32-character lower-case hex string, and falls back to returning the
 * text itself when hashing throws.
 */
package threading;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class HashUtils {
    /** MD5 of the text, in lower-case hex. */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte gives two hex digits, high nibble first, and masking with 0xF drops
                // the sign, so byte -1 gives "ff".
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return text;
        }
    }
}
