package app.crypto4;

import app.crypto.core.XorCipher;

public final class StringFogDecoder {
    public static final XorCipher decoder = new XorCipher();

    public static String decrypt(String data, String key) {
        return decoder.decrypt(com.github.megatronking.stringfog.a_2.a(data), com.github.megatronking.stringfog.a_2.a(key));
    }
}
