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

	private static String key() {
		return ConfigStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
	}

	/** Quality id of the short video camera (1 low, 2 middle, 3 high; see MediaPathHelper/VideoConfigUtil). */
	public static int getVideoQuality() {
		return RemoteConfig.getInt(2, key(), key());
	}

	/** Quality id of the recorder used with background music (same ids as getVideoQuality). */
	public static int getRecordQuality() {
		return RemoteConfig.getInt(2, key(), key());
	}

	/** Video bit rate of recorded short videos, in bits per second. */
	public static int getVideoBitRate() {
		return RemoteConfig.getInt(800_000, key(), key());
	}

	public static int getVideoFrameRate() {
		return RemoteConfig.getInt(15, key(), key());
	}

	/** Seconds between key frames. */
	public static int getKeyframeInterval() {
		return RemoteConfig.getInt(2, key(), key());
	}

	/** Audio bit rate of recorded short videos, in bits per second. */
	public static int getAudioBitRate() {
		return RemoteConfig.getInt(32_000, key(), key());
	}

	/** Whether the cloud switch for the live push limits (frame rate, send rate) is on. */
	public static boolean isEnabled() {
		return RemoteConfig.getBoolean(key(), key(), false);
	}
}
