/*
 * Paid-live constants: an alias for the pay page helper's companion, two labels decoded once at
 * class load, and a value built lazily on first access.
 */
package com.app.live.pay;

import com.app.animation.webp.WebpLazyInitializer;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PaidLiveConstants {
	/** The pay page helper's companion (PayForH5Manager.Companion), under the name its callers use. */
	public static final PayForH5Manager.Companion Companion = PayForH5Manager.Companion;
	/**
	 * Decoded during static initialization, so an exception from decode would fail loading the
	 * class.
	 */
	public static final String LABEL_FIRST = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
	public static final String LABEL_SECOND = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
	/**
	 * SYNCHRONIZED mode makes concurrent first readers share one built instance.
	 */
	public static final Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WebpLazyInitializer(3));
}
