package com.component.monitor.crash;

import android.text.TextUtils;

import com.zalrolin.web2app.utils.FileUtils;

public abstract class SYSProperties {
	/**
	 * get system properties
	 */
	public static native String getProperty(String s);

	/**
	 * get CPU core count
	 */
	public static native int getCpuCores();

	/**
	 * get CPU family id
	 */
	public static native int getCpuFamilyID();

	/**
	 * get CPU model name
	 */
	public static native String getCpuName();

	/**
	 * get runtime 32 or 64 bit
	 */
	public static native int getRuntimeArchBit();

	/**
	 * <p>
	 * get chip name from android properties, falling back to the CPU model name
	 * </p>
	 *
	 * @return the chip name, or an empty value if none was found
	 */
	public static String getChipName() {
		//read chipname from android properties
		if (TextUtils.isEmpty(chipName)) {
			// The two properties are tried in this order. A name that is found is cached in
			// chipName; while none is found, the properties are read again on every call.
			String chipNameAsus = getProperty("ro.hardware.chipname");
			if (TextUtils.isEmpty(chipNameAsus)) {
				chipNameAsus = getProperty("ro.chipname");
			}
			if (!TextUtils.isEmpty(chipNameAsus)) {
				chipName = chipNameAsus;
			}
		}

		String returnChipName = chipName;
		if (TextUtils.isEmpty(returnChipName)) {
			if (TextUtils.isEmpty(cachedCpuModel)) {
				// Fallback: keep the words of the CPU name that start with a letter and hold a
				// digit after it, joined by "_". For "ARMv8 Processor rev 1 (v8l)" this gives
				// "ARMv8".
				String model = getCpuName();
				if (
						!TextUtils.isEmpty(model)
				) {
					model = model.replaceAll("[\t]", " ");
					if (!TextUtils.isEmpty(model)) {
						// Runs of spaces give empty items, which are skipped.
						String[] split = model.split(" ");
						StringBuilder stringBuilder = new StringBuilder();
						for (String item : split) {
							if (!TextUtils.isEmpty(item)) {
								//keep words starting with [a-zA-Z] that contain a digit after the first char
								char firstChar = item.charAt(0);
								if (firstChar >= 'A' && firstChar <= 'Z'
										|| firstChar >= 'a' && firstChar <= 'z'
								) {
									boolean findNumber = false;
									for (int i = 1; i < item.length(); i++) {
										char tempChar = item.charAt(i);
										if (tempChar >= '0' && tempChar <= '9') {
											findNumber = true;
											break;
										}
									}

									if (findNumber) {
										if (stringBuilder.length() > 0) {
											stringBuilder.append("_");
										}
										stringBuilder.append(item);
									}
								}
							}
						}

						if (stringBuilder.length() > 0) {
							cachedCpuModel = stringBuilder.toString();
						}
					}
				}
			}
			// Null when neither source gave a usable name.
			returnChipName = cachedCpuModel;
		}
		return returnChipName;
	}

	public static volatile String chipName;
	public static volatile String cachedCpuModel;

	static {
		FileUtils.loadNativeLibrary();
	}
}
