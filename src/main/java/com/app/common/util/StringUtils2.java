/*
 * Treats null and zero-length strings as empty; whitespace-only strings are not empty.
 */
package com.app.common.util;

@SuppressWarnings("ALL")
public final class StringUtils2 {
	public static boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}
}
