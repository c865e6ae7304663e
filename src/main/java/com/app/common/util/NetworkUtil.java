/*
 * Static network and device helpers. One reads several system properties by reflection and joins
 * them into one string. Another maps the network that NetworkMonitor reports to a numeric type,
 * and another checks whether it is connected. The last copies a set of strings into a sorted,
 * ordered set. The methods share no state and can be called in any order.
 */
package com.app.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.app.live.StringCodec;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.NetworkMonitor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("ALL")
public final class NetworkUtil {
	public static String getSystemProperties() {
		String result = null;
		try {
			String systemPropertiesStr = "android.os.SystemProperties";
			Class<?> systemPropertiesClz = Class.forName(systemPropertiesStr);
			// Looks up the static lookup method of SystemProperties that takes one String key, so
			// it can be invoked with a null receiver below.
			Method get = systemPropertiesClz.getMethod(StringCodec.decode(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")), String.class);
			List<String> results = new ArrayList<>();
			// Four property keys, queried in this order; their first-seen order decides the order
			// of the output.
			String[] keys = {
					StringCodec.decode(StringDecryptor.decrypt("", ""),
							StringDecryptor.decrypt("", "")),
					StringCodec.decode(StringDecryptor.decrypt("", ""),
							StringDecryptor.decrypt("", "")),
					StringCodec.decode(StringDecryptor.decrypt("", ""),
							StringDecryptor.decrypt("", "")),
					StringCodec.decode(StringDecryptor.decrypt("", ""),
							StringDecryptor.decrypt("", ""))};
			for (String key : keys) {
				String value = (String) get.invoke(null, key);
				// Empty and null values are skipped and repeats dropped, so results holds each
				// distinct non-empty value once.
				if (value != null && !"".equals(value)) {
					if (!results.contains(value)) {
						results.add(value);
					}
				}
			}

			StringBuilder sb = new StringBuilder();
			for (String value : results) {
				// Each value is followed by two spaces, so values "a" and "b" give "a  b  ", and
				// no values give "".
				sb.append(value + "  ");
			}

			result = sb.toString();
			StringCodec.decode(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", ""));
			StringCodec.decode(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", ""));
		} catch (Exception e) {
			// Any reflection or invocation failure returns a text built from the exception plus
			// its message instead of property values.
			result = KeyedValueHelpers.builderFor(e).append(StringCodec.decode(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", ""))).append(e.getMessage()).toString();
		}
		return result;
	}

	/**
	 * @param context
	 * @return 0 mobile, 1 wifi,  100 else
	 */
	public static int getNetworkType(Context context) {
		// A null context returns 100 without querying NetworkMonitor.
		if (context != null) {
			NetworkInfo info = NetworkMonitor.getNetworkInfo();
			if (info != null && info.isAvailable()) {
				// Missing or unavailable info also ends at 100, as does any type other than mobile
				// or wifi.
				switch (info.getType()) {
					case ConnectivityManager.TYPE_MOBILE: {
						return 0;
					}
					case ConnectivityManager.TYPE_WIFI: {
						return 1;
					}
					default:
						return 100;
				}
			}
		}
		return 100;
	}
	//判断网络是否连接
	public static boolean isNetworkConnected() {
		NetworkInfo info = NetworkMonitor.getNetworkInfo();
		// No active network info counts as not connected.
		return info != null && info.isConnected();
	}

	/**
	 * Elements must be Strings: any other type throws ClassCastException in the comparator, and a
	 * null element throws NullPointerException. The LinkedHashSet keeps the ascending order, and
	 * the input set is not changed.
	 */
	public static LinkedHashSet sortedLinkedSet(Set set) {
		List list = new ArrayList(set);
		Collections.sort(list, new Comparator<String>() {
			@Override
			public int compare(String o1, String o2) {
				return o1.compareTo(o2);
			}
		});
		return new LinkedHashSet(list);
	}
}
