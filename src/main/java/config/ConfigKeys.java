package config;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class ConfigKeys {
	public static final String CONFIG_KEY = StringDecoder.decode(
			StringDecryptor.decrypt("",
					""),
			StringDecryptor.decrypt("",
					""));
}
