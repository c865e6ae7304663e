package com.app.live.utils.cloudconfig;

import androidx.work.impl.workers.a_2;
import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.NetworkMonitor;
import app.config.remote.RemoteConfig;
import stringdecode.ConfigStringDecoder;

public final class CloudConfigValues {
	public static boolean isSoftEncodeRequired() {
		return !NetworkMonitor.isMobile() || NetworkMonitor.fastMobile;
	}

	public static int getMaxRetryCount() {
		String value = ConfigStringDecoder.decode(StringDecryptor.decrypt("", ""),
			StringDecryptor.decrypt("", ""));
		return a_2.a(0, "", "",
			StringDecryptor.decrypt("", ""), value);
	}

	public static int getRetryInterval() {
		String value = ConfigStringDecoder.decode(StringDecryptor.decrypt("", ""),
			StringDecryptor.decrypt("", ""));
		return a_2.a(1, "", "",
			StringDecryptor.decrypt("", ""), value);
	}

	public static int getBufferSize() {
		return RemoteConfig.getInt(32, ConfigStringDecoder.decode(StringDecryptor.decrypt("", ""),
			StringDecryptor.decrypt("", "")), ConfigStringDecoder.decode(StringDecryptor.decrypt("", ""),
			StringDecryptor.decrypt("", ""))) * 1024;
	}

	public static int getMaxFileSize() {
		return RemoteConfig.getInt(1800, ConfigStringDecoder.decode(StringDecryptor.decrypt("", ""),
			StringDecryptor.decrypt("", "")), ConfigStringDecoder.decode(StringDecryptor.decrypt("", ""),
			StringDecryptor.decrypt("", ""))) * 1024;
	}

	public static int getTimeoutSeconds() {
		String value = ConfigStringDecoder.decode(StringDecryptor.decrypt("", ""),
			StringDecryptor.decrypt("", ""));
		return a_2.a(15, "", "",
			StringDecryptor.decrypt("", ""), value);
	}

	public static int getMaxConnections() {
		String value = ConfigStringDecoder.decode(StringDecryptor.decrypt("", ""),
			StringDecryptor.decrypt("", ""));
		return a_2.a(1, "", "",
			StringDecryptor.decrypt("", ""), value);
	}

	public static int getMaxConcurrency() {
		String value = ConfigStringDecoder.decode(StringDecryptor.decrypt("", ""),
			StringDecryptor.decrypt("", ""));
		return a_2.a(2, "", "",
			StringDecryptor.decrypt("", ""), value);
	}

	public static double getSampleRateHigh() {
		return RemoteConfig.getDouble(ConfigStringDecoder.decode(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")),
				ConfigStringDecoder.decode(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")), 0.5d);
	}

	public static double getSampleRateLow() {
		return RemoteConfig.getDouble(ConfigStringDecoder.decode(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")),
				ConfigStringDecoder.decode(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")), 0.2d);
	}

	/**
	 * Which HTTP requests go over the IM link: 1 only the listed paths, 2 all but the listed paths,
	 * anything else none. It is the cmim3_http filter mode that HttpManager reads too.
	 */
	public static int getHttpWrapMode() {
		return RemoteConfig.getInt(0, "cmim3_http", "cmim3_http_message_filter_mode");
	}
}
