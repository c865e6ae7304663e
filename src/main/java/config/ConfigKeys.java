package config;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class ConfigKeys {
	public static final String CONFIG_KEY = StringDecoder.decode(
			StringDecryptor.decrypt("",
					""),
			StringDecryptor.decrypt("",
					""));

	/** A key the code hides: cipher text and its key, decoded as StringDecoder does (which decodes nothing). */
	public static String build(String cipherText, String key) {
		return StringDecoder.decode(cipherText, key);
	}
}
