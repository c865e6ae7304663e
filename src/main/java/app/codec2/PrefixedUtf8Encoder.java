/*
 * Builds a byte array of two header bytes followed by the UTF-8 encoding of the text; a null text
 * or any other failure prints the exception and returns null.
 */
package app.codec2;

import java.io.UnsupportedEncodingException;

public final class PrefixedUtf8Encoder {
    // Two header bytes (1, 1) followed by the UTF-8 bytes of the text.
    public static byte[] encode(String text) {
        try {
            byte[] bytes = null;
            try {
                bytes = text.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // For "hi" the buffer is 4 bytes long: 1, 1, then the two text bytes copied in at
            // offset 2.
            byte[] buf = new byte[bytes.length + 2];
            buf[0] = 1;
            buf[1] = 1;
            System.arraycopy(bytes, 0, buf, 2, bytes.length);
            return buf;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }
}
