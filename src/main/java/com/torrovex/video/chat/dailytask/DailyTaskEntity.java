/*
 * Gathers String constants named DAILY_TASK_. Each is produced once, when the interface is
 * initialized, by passing two StringDecryptor.decrypt results to StringDecoder.decode. Classes
 * read them directly or by implementing the interface. The values come from the decoder at runtime
 * rather than from source literals.
 */
package com.torrovex.video.chat.dailytask;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/**
 * The initializers call methods, so these fields are not compile-time constants. Callers read them
 * at runtime instead of inlining them, and they cannot serve as switch case labels.
 */
public interface DailyTaskEntity {

	String DAILY_TASK_ACTION_SHARE = StringDecoder.decode(
			StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

	String DAILY_TASK_ACTION_FUNCTION = StringDecoder.decode(
			StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

	String DAILY_TASK_ACTION_BEAUTY = StringDecoder.decode(
			StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

	String DAILY_TASK_ACTION_LIANMAI = StringDecoder.decode(
			StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

	String DAILY_TASK_ACTION_PK = StringDecoder.decode(
			StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

	String DAILY_TASK_ACTION_BONUS = StringDecoder.decode(
			StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

	String DAILY_TASK_ACTION_COMPLETE_NORMAL = StringDecoder.decode(
			StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

	String DAILY_TASK_ACTION_COMPLETE_OPEN_BONUS = StringDecoder.decode(
			StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

	String DAILY_TASK_ACTION_IMG_TIP = StringDecoder.decode(
			StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

	String DAILY_TASK_USER_CARD = StringDecoder.decode(
			StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

	String DAILY_TASK_LIVE_BOARD = StringDecoder.decode(
			StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

	String DAILY_TASK_SWITCH_CAMERA = StringDecoder.decode(
			StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

	String DAILY_TASK_TO_FOLLOW = StringDecoder.decode(
			StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

	String DAILY_TASK_PAGER_LIVE = StringDecoder.decode(
			StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

	String DAILY_TASK_CHANGE_BEAUTY = StringDecoder.decode(
			StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

	/**
	 * The STATUS_ values, like the rest, are String objects built at runtime, so compare them with
	 * equals rather than ==.
	 */
	String DAILY_TASK_STATUS_NO_COMPLETE = StringDecoder.decode(
			StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

	String DAILY_TASK_STATUS_READY = StringDecoder.decode(
			StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

	String DAILY_TASK_STATUS_FINISH = StringDecoder.decode(
			StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

}
