package app.codec;

import app.crypto.core.XorCipher;

public final class CryptoHelper {
    public static final XorCipher decoder = new XorCipher();

    public static String decrypt(String e, String key) {
        return XorCipher.decode(com.github.megatronking.stringfog.a_2.a(e),
                com.github.megatronking.stringfog.a_2.a(key));
    }
}
