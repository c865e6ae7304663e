/*
 * Parses a header, key and payload string in the constructor and stores the decoded text in value,
 * which stays null whenever a layout check fails. The labeled block is left early on any mismatch,
 * and keyLength and payloadStart record how far parsing got. Each Base64-decoded byte is unmasked
 * with the key and its index. Backslash escapes are expanded only if a backslash appears.
 */
package app.text2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Input layout: a 4-byte header, up to 8 key bytes, ':' and a Base64 payload whose bytes
 * are XOR-ed with every key byte and with their own index.
 */
public final class EscapedBase64Decoder {

    public static final byte[] EMPTY_BYTES = {};

    /**
     * The key is fixed at 8 bytes, and unused slots stay 0, so they leave the XOR unchanged.
     */
    public final byte[]  key     = new byte[8];
    public final String value ;
    public final String text;
    public final byte[]  bytes;
    public int keyLength;
    public int payloadStart;

    public EscapedBase64Decoder(final CharSequence text) {
        this.text = text.toString();
        this.bytes = this.text.getBytes(StandardCharsets.UTF_8);
        String value = null;
        analysis:
        {
            // Inputs too short for a 4-byte header, one key byte and the ':' are rejected here.
            if (bytes == null || bytes.length < 6) {
                break analysis;
            }
            for (int i = 0; i < 4; i++) {
                if (EscapedBase64Decoder.EMPTY_BYTES[i] == bytes[i]) {
                    continue;
                }
                break analysis;
            }
            int index = 4;
            while (index < bytes.length) {
                final byte keyByte = this.bytes[index];
                // 58 is ':'. Key bytes are read up to it, and a ninth key byte makes the input
                // invalid.
                if (58 == keyByte) {
                    break;
                }
                if (keyLength >= key.length) {
                    break analysis;
                }
                key[keyLength++] = keyByte;
                index++;
            }
            if (keyLength <= 0 || keyLength > key.length) {
                break analysis;
            }
            // This confirms that the loop stopped on ':' and did not run off the end. For example,
            // key "ab" needs ':' at index 6, and the payload then starts at 7.
            if (bytes.length <= 4 + keyLength || 58 != bytes[4 + keyLength]) {
                break analysis;
            }
            payloadStart = 4 + keyLength + 1;
            if (isPayloadInvalid()) {
                break analysis;
            }
            final int length = bytes.length - payloadStart;
            // An empty payload, as in input that ends in ':', yields an empty string and not null.
            if (length <= 0) {
                value = "";
                break analysis;
            }
            final byte[] decoded = Base64.decode(bytes, payloadStart, length, Base64.NO_WRAP);
            if (decoded == null || decoded.length <= 0) {
                value = "";
                break analysis;
            }
            boolean containEscapedChar = false;
            for (int r = 0; r < decoded.length; r++) {
                int decryptedByte = decoded[r];
                // All 8 key slots are XOR-ed into every byte, so key order does not matter.
                for (int k = key.length - 1; k >= 0; k--) {
                    decryptedByte ^= key[k];
                }
                // The index is masked to 0-255, so byte 256 is XOR-ed with 0 again.
                decoded[r] = (byte) (decryptedByte ^ (r & 0xff));
                if ('\\' == decoded[r]) {
                    containEscapedChar = true;
                }
            }
            // Without a backslash, the bytes become a String in the platform default charset,
            // unlike the UTF-8 path below.
            if (containEscapedChar == false) {
                value = new String(decoded);
                break analysis;
            }
            final String realText = new String(decoded, StandardCharsets.UTF_8);
            final char[] rawChars = realText.toCharArray();
            final StringBuilder builder = new StringBuilder();
            for (int j = 0; j < rawChars.length; j++) {
                final char current = rawChars[j];
                if ('\\' != current) {
                    builder.append(current);
                    continue;
                }
                if (j + 1 >= rawChars.length) {
                    break;
                }
                final char next = rawChars[j + 1];
                if ('r' == next) {
                    builder.append('\r');
                    j += 1;
                    continue;
                }
                if ('n' == next) {
                    builder.append('\n');
                    j += 1;
                    continue;
                }
                if ('t' == next) {
                    builder.append('\t');
                    j += 1;
                    continue;
                }
                if ('f' == next) {
                    builder.append('\f');
                    j += 1;
                    continue;
                }
                if ('u' != next) {
                    // For any other character after a backslash, only the backslash is dropped and
                    // that character is examined next as usual, so a second backslash starts a new
                    // escape.
                    continue;
                }
                if (j + 6 <= rawChars.length) {
                    final byte[] unicode = new byte[4];
                    unicode[0] = (byte) rawChars[j + 2];
                    unicode[1] = (byte) rawChars[j + 3];
                    unicode[2] = (byte) rawChars[j + 4];
                    unicode[3] = (byte) rawChars[j + 5];
                    int intValue = Integer.parseInt(new String(unicode, StandardCharsets.UTF_8), 16);
                    builder.append(Character.toChars(intValue));
                    j += 5;
                }
            }
            value = builder.toString();
        }
        this.value = value;
    }

    /**
     * Re-checks the fields set so far. payloadStart stays 0 until the separator is found, so this
     * returns true before then.
     */
    public final boolean isPayloadInvalid() {
        return payloadStart <= 0
                || keyLength <= 0
                || keyLength > 8
                || text == null
                || bytes == null
                || bytes.length < 6;
    }
}
