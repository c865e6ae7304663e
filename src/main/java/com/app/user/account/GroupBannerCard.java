/*
 * Holds a banner card read from a JSON object and decides whether it may be shown at the current
 * local time of day. fromJson fills a new instance field by field, using decoded fallback strings
 * for absent keys and 0 for priority. isInTimeRange then parses startTime and endTime with a
 * decoded pattern and compares them with the clock. The two default checks compare name and code
 * with decoded constants.
 */
package com.app.user.account;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import org.json.JSONObject;

import codec.TextDecoder;

/** Card parsed from JSON, shown only within a daily time window. */
public final class GroupBannerCard {
	/**
	 * Each string field starts as a decoded constant, so a card built with the no-arg constructor
	 * has these values until fromJson or a caller overwrites them; url alone starts null.
	 */
	public String name = TextDecoder.decode(StringDecryptor.decrypt("", ""),
			StringDecryptor.decrypt("", ""));
	public String url;
	public String code = TextDecoder.decode(StringDecryptor.decrypt("", ""),
			StringDecryptor.decrypt("", ""));
	public String icon = TextDecoder.decode(StringDecryptor.decrypt("", ""),
			StringDecryptor.decrypt("", ""));
	public String startTime = TextDecoder.decode(StringDecryptor.decrypt("", ""),
			StringDecryptor.decrypt("", ""));
	public String endTime = TextDecoder.decode(StringDecryptor.decrypt("", ""),
			StringDecryptor.decrypt("", ""));
	/**
	 * Parsed from JSON with a fallback of 0; nothing in this class reads it.
	 */
	public int priority = 0;

	public GroupBannerCard() {
	}

	/**
	 * Returns null for a null object; otherwise the result always has every field set, because
	 * each optString call supplies its own fallback for a missing key.
	 */
	public static GroupBannerCard fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		GroupBannerCard oMarketCard = new GroupBannerCard();
		oMarketCard.name = jsonObject.optString(
				TextDecoder.decode(
						StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")),
				TextDecoder.decode(
						StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")));
		oMarketCard.url = jsonObject.optString(TextDecoder.decode(
						StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")),
				TextDecoder.decode(
						StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")));
		oMarketCard.code = jsonObject.optString(TextDecoder.decode(
						StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")),
				TextDecoder.decode(
						StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")));
		oMarketCard.icon = jsonObject.optString(TextDecoder.decode(
						StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")),
				TextDecoder.decode(
						StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")));
		oMarketCard.startTime = jsonObject.optString(TextDecoder.decode(
						StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")),
				TextDecoder.decode(
						StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")));
		oMarketCard.endTime = jsonObject.optString(TextDecoder.decode(
						StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")),
				TextDecoder.decode(
						StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")));

		// The resolved int falls back to 0 when the key cannot be read from jsonObject.
		oMarketCard.priority =
				BeamDataUtils.getResolvedIntWithDefault("", "",
						StringDecryptor.decrypt("", ""), jsonObject, 0);

		return oMarketCard;
	}

	/**
	 * Returns a boxed Boolean that is never null; it is false whenever either bound fails to
	 * parse.
	 */
	public final Boolean isInTimeRange() {
		// 判断时间
		String startT = startTime;
		String endT = endTime;
		// When a bound equals one decoded marker value it is swapped for another decoded value
		// before parsing; the fields themselves stay unchanged.
		if (TextDecoder.decode(
						StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", ""))
				.equals(startTime)) {
			startT =
					TextDecoder.decode(
							StringDecryptor.decrypt("", ""),
							StringDecryptor.decrypt("", ""));
		}
		if (TextDecoder.decode(
						StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", ""))
				.equals(endTime)) {
			endT =
					TextDecoder.decode(
							StringDecryptor.decrypt("", ""),
							StringDecryptor.decrypt("", ""));
		}
		// Stays false if parsing throws, so an unreadable bound hides the card.
		boolean isShow = false;
		try {
			DateTimeFormatter formatter = DateTimeFormatter.ofPattern(TextDecoder.decode(
					StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
			// Read from the system clock in the default time zone.
			LocalTime currentTime = LocalTime.now();
			LocalTime startDate = LocalTime.parse(startT, formatter);
			LocalTime endDate = LocalTime.parse(endT, formatter);
			// A range whose end is before its start wraps past midnight
			if (endDate.isBefore(startDate)) {
				// For start 22:00 and end 02:00, 23:00 is not before the start and is shown; 03:00
				// is before the start and after the end, so it is hidden.
				isShow = !(currentTime.isBefore(startDate) && currentTime.isAfter(endDate));
			} else {
				// Both bounds are inclusive: for 09:00 to 18:00, exactly 09:00 is neither before
				// the start nor after the end, so it is shown, while 08:00 is hidden.
				isShow = !(currentTime.isBefore(startDate) || currentTime.isAfter(endDate));
			}
		} catch (DateTimeParseException e) {
			// Only parse failures are caught here; the stack trace is printed and false is
			// returned.
			e.printStackTrace();
		}

		return isShow;
	}

	/**
	 * TextUtils.equals treats two nulls as equal, so a null name only matches a null constant.
	 */
	public final Boolean isNameDefault() {
		return TextUtils.equals(name,
				TextDecoder.decode(
						StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")));
	}

	public final Boolean isCodeDefault() {
		return TextUtils.equals(code,
				TextDecoder.decode(
						StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")));
	}

	/**
	 * Builds the text in one StringBuilder, appending each field's value wrapped in single quotes
	 * between decoded labels, in the same field order as fromJson.
	 */
	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		KeyedValueHelpers.appendDecoded("", "",
				StringDecryptor.decrypt("", ""), sb);
		KeyedValueHelpers.appendDecoded("", "",
				KeyedValueHelpers.appendValueThenDecode(sb, name, '\'', "", ""), sb);
		KeyedValueHelpers.appendDecoded("", "",
				KeyedValueHelpers.appendValueThenDecode(sb, url, '\'', "", ""), sb);
		KeyedValueHelpers.appendDecoded("", "",
				KeyedValueHelpers.appendValueThenDecode(sb, code, '\'', "", ""), sb);
		KeyedValueHelpers.appendDecoded("", "",
				KeyedValueHelpers.appendValueThenDecode(sb, icon, '\'', "", ""), sb);
		KeyedValueHelpers.appendDecoded("", "",
				KeyedValueHelpers.appendValueThenDecode(sb, startTime, '\'', "", ""), sb);
		return android.support.v4.media.a_2.q(sb, endTime, "");
	}
}
