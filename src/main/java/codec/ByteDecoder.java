package codec;

import app.crypto.core.XorCipher;

/**
 * The byte form of the project's string decoders (com.app.livesdk.StringDecoder is one): the bytes
 * are handed to the cipher, and like all hidden strings here, nothing is decoded.
 */
public class ByteDecoder {
    public static String decode(byte[] src, byte[] key) {
        return XorCipher.decode(src, key);
    }
}
