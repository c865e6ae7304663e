/*
 * Provides static helpers for the feature-card screens. Four request methods each wrap their
 * arguments and callback in a message object and hand it to the shared HttpManager. A process-wide
 * counter of open dialogs posts FeatureCardDialogAllDismissEvent on the EventBus once the last
 * dialog closes, so every addDialog must be paired with one removeDialog.
 */
package com.cmcm.user.featurecard.util;

import com.app.common.http.HttpManager;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.user.account.AccountManager2;
import com.cmcm.user.account.AsyncActionCallback;
import com.cmcm.user.featurecard.event.FeatureCardDialogAllDismissEvent;
import com.cmcm.user.featurecard.message.FeatureCardListMessage;
import com.cmcm.user.featurecard.message.FeatureCardReserveMessage;
import com.cmcm.user.featurecard.message.FeatureCardTimeListMessage;
import com.cmcm.user.featurecard.message.FeatureCardUseMessage;

import de.greenrobot.event.EventBus;

import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

public class FeatureCardUtil {

	/**
	 * Static and atomic, so the count is shared by every caller, and concurrent add and remove
	 * calls do not lose updates.
	 */
	private static AtomicInteger dialogCount = new AtomicInteger(0);

	public static void addDialog() {
		dialogCount.incrementAndGet();
	}

	// Offset of the default time zone in hours
	public static String getTimeZoneOffset() {
		int time = (TimeZone.getDefault().getOffset(System.currentTimeMillis()));
		// Milliseconds become fractional hours: a +5:30 zone (19800000 ms) gives "5.5", and a
		// whole 8-hour offset gives "8.0". Zones west of UTC give negative values, and daylight
		// saving is included because the offset is taken for the current instant.
		return String.valueOf(time * 1.0f / 1000 / 60 / 60);
	}

	public static void removeDialog() {
		int count = dialogCount.decrementAndGet();
		// Posts only on the step down to exactly zero, so nothing is sent while other dialogs are
		// still open.
		if (count == 0) {
			EventBus.getDefault().post(new FeatureCardDialogAllDismissEvent());
		}
	}

	public static void loadFeatureCardList(AsyncActionCallback callback) {
		FeatureCardListMessage message = new FeatureCardListMessage(callback);
		// The outcome reaches the caller only through the callback carried inside the message.
		HttpManager.getInstance().send(message);
	}

	public static void useFeatureCard(String id, int roomId, AsyncActionCallback callback) {
		FeatureCardUseMessage message = new FeatureCardUseMessage(id, roomId, callback);
		HttpManager.getInstance().send(message);
	}

	public static void reserveFeatureCard(String id, long time, AsyncActionCallback callback) {
		FeatureCardReserveMessage message = new FeatureCardReserveMessage(id, time, callback);
		HttpManager.getInstance().send(message);
	}

	public static void loadTimeList(String id, String ymd, AsyncActionCallback callback) {
		FeatureCardTimeListMessage message = new FeatureCardTimeListMessage(id, ymd, callback);
		HttpManager.getInstance().send(message);
	}

	// Reports a feature card event
	public static void trackFeatureCard(int source, String liveId, int act,
	                                    int types, String cardId, int sn, String appointment,
	                                    int result) {
		// Each put call's returned tracer is kept and used for the next put, and the chain ends
		// with report. card_type is always 1, and identity reads getAccountInfo(), which must not
		// be null at this point.
		BaseTracer trace = new BaseTracerImpl("kewl_flowcard");
		trace.putInt("card_type", 1);
		BaseTracer tracer = trace.putString("userid2", AccountManager2.getInstance().getUserId());
		trace = tracer.putInt("identity", AccountManager2.getInstance().getAccountInfo().identity);
		tracer = trace.putString("liveid2", liveId);
		tracer.putInt("act", act);
		tracer.putInt("source", source);
		tracer.putInt("types", types);
		trace = tracer.putString("cardid", cardId);
		trace.putInt("sn", sn);
		tracer = trace.putString("appointment", appointment);
		tracer.putInt("result", result);
		tracer.report();
	}
}
