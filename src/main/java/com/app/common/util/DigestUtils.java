package com.app.common.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.app.live.StringCodec;
import com.app.live.StringDecryptor;

public final class DigestUtils {

	public static MessageDigest digest = null;
	public static final char HEX_DIGITS[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	static {
		try {
			digest = MessageDigest.getInstance(StringCodec.decode(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
			MessageDigest.getInstance(StringCodec.decode(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
		} catch (NoSuchAlgorithmException nsae) {
			System.err.println(DigestUtils.class.getName().concat(StringCodec.decode(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", ""))));
			nsae.printStackTrace();
		}
	}

	/**
	 * Hashes the given string. This method is synchronized in order to prevent
	 * the calculated digest array from being clobbered. The single digest
	 * object must be used in synchronized mode.
	 * 
	 * @param data
	 * @return hash of data string
	 */
	public static synchronized String hashString(String data) {
		if (TextUtils.isEmpty(data)) {
			return hashBytes("".getBytes());
		} else {
			return hashBytes(data.getBytes());
		}
	}

	/**
	 * This method is synchronized in order to prevent the calculated digest
	 * array from being clobbered. The single digest object must be used in
	 * synchronized mode.
	 * 
	 * @param data
	 * @return hex string of the hash
	 */
	public static synchronized String hashBytes(byte[] data) {
		digest.update(data);
		byte[] hash = digest.digest();
		int size = hash.length;
		StringBuffer h = new StringBuffer(size * 2);
		for (int i = 0; i < size; i++) {
			char c1 = HEX_DIGITS[(hash[i] & 0xf0) >> 4];
			char c2 = HEX_DIGITS[hash[i] & 0xf];
			h.append(c1);
			h.append(c2);
		}
		return h.toString();
	}

	public static String hashStringToHex(String value) {
		try {
			MessageDigest md = MessageDigest.getInstance(StringCodec.decode(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
			md.update(value.getBytes());

			byte byteData[] = md.digest();

			// convert the byte to hex format
			StringBuilder sb = new StringBuilder();
			for (byte b: byteData) {
				String hex = Integer.toHexString(b & 0xff);
				while (hex.length() < 2) hex = StringCodec.decode(StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")) + hex;
				sb.append(hex);
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return "";
	}

}
