/*
 * Builds request signatures and nonces. sign collects four strings: two Bundle values, the XD
 * value from AppGlobals.commonInfo and a constant. It sorts them, joins them with a separator,
 * computes a MAC keyed with appKey and hex-encodes it. It then passes that hex through
 * DigestUtils.hashStringToHex. generateNonce hashes XD, the current time and a random suffix of 6
 * to 10 ALPHABET characters. Both methods use the same lazily created random.
 */
package com.app.common.util;

import android.os.Bundle;
import android.text.TextUtils;

import app.AppGlobals;
import com.app.live.StringCodec;
import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.LogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings("ALL")
public final class SignatureUtils {
    /**
     * Null until the first generateNonce call creates a SecureRandom, which later calls reuse.
     */
    public static Random random = null;
	public static final String ALPHABET =
			StringCodec.decode(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", ""));

    public static String sign(Bundle params, String appKey) {
		List<String> fields = new ArrayList<>();
		// String.valueOf turns a missing value into the text "null" rather than failing.
		fields.add(String.valueOf(params.getString(StringCodec.decode(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")))));
		// A missing or empty value contributes "" so the field count stays four.
		if (!TextUtils.isEmpty(params.getString(StringCodec.decode(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", ""))))) {
			fields.add(params.getString(StringCodec.decode(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", ""))));
		} else {
			fields.add("");
		}
		fields.add(AppGlobals.commonInfo.getXD());
		fields.add(StringCodec.decode(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")));

		// Sorting ascending makes the signed text independent of the order in which the fields
		// were added.
		Collections.sort(fields, new Comparator<String>() {
			@Override
			public int compare(String o1, String o2) {
				return o1.compareTo(o2);
			}
		});

		String signSource = "";
		// The separator goes only between fields, so "a", "b", "c" become a, separator, b,
		// separator, c.
		for (int i = 0; i < fields.size(); i++) {
			signSource += fields.get(i);
			if (i != fields.size() - 1) {
				signSource += StringCodec.decode(StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", ""));
			}
		}
		LogHelper.logInfo(StringCodec.decode(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")),
				StringCodec.decode(StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")) + signSource);
		String signature = "";
		try {
			Mac mac = Mac.getInstance(StringCodec.decode(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
			mac.init(new SecretKeySpec(appKey.getBytes(),
					StringCodec.decode(StringDecryptor.decrypt("", ""),
							StringDecryptor.decrypt("", ""))));
			byte[] raw = mac.doFinal(signSource.getBytes());
			StringBuilder my = new StringBuilder();
			// Each byte becomes two hex digits, with a leading zero for small values, so 0x0A
			// gives "0a".
			for (int i = 0; raw != null && i < raw.length; i++) {
				String hex = Integer.toHexString(raw[i] & 0xFF);
				if (hex.length() == 1) {
					my.append('0');
				}
				my.append(hex);
			}
			signature = my.toString().toLowerCase();
			System.out.println(signature);
		} catch (Exception e) {
			System.out.println(StringCodec.decode(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", ""))+ e.getMessage());
		}
		return DigestUtils.hashStringToHex(signature);
    }

    public static String generateNonce() {
        String before = AppGlobals.commonInfo.getXD() + System.currentTimeMillis();
        // nextInt(5) yields 0 to 4, so the suffix length is 6 to 10.
        final int count = 6 + (random != null ? random : (random = new SecureRandom())).nextInt(5);
		String dirtyString = "";
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // The index runs from 0 to ALPHABET.length() - 1; an empty ALPHABET would throw here.
            int index = (random != null ? random : (random = new SecureRandom())).nextInt(ALPHABET.length());
            stringBuilder.append(ALPHABET.charAt(index));
        }
        dirtyString = stringBuilder.toString();
		String res= before + dirtyString;
		String res_ret=DigestUtils.hashStringToHex(res);
        return res_ret;
    }

}
