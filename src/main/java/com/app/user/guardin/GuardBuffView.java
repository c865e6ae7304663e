/*
 * Shows a two-phase countdown badge. showGuardBuff makes the view visible and runs a buff
 * countdown. It then swaps the image and runs a sleep countdown, and when that ends it hides the
 * view and runs the caller's callback. buffTimer and sleepTimer hold the live timers so that a new
 * call can cancel both before starting again. remainingSeconds is shared with the click listener,
 * which shows a toast only once the buff phase has reached zero.
 */
package com.app.user.guardin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.AppGlobals;

import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.CountDownTimerBase;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GuardBuffView extends FrameLayout {

	public CountDownTimerBase buffTimer;
	public CountDownTimerBase sleepTimer;
	/**
	 * Seconds left in the buff phase. It is set to second at start, lowered on each tick and
	 * forced to 0 when that phase finishes.
	 */
	public int remainingSeconds;

	public GuardBuffView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.layout_guard_buff, this);
	}

	// Counts down the buff time, then the sleep time, and hides the view when both are over.
	public final void showGuardBuff(Runnable runnable, int second, int sleeptime) {
		// Returns only when both lengths are zero or less, so a call with just one positive length
		// still goes through both phases.
		if (second <= 0 && sleeptime <= 0) {
			return;
		}

		// Cancelling the earlier timers first keeps their callbacks from overwriting the text or
		// hiding the view during the new countdown.
		if (buffTimer != null) {
			buffTimer.cancel();
			buffTimer = null;
		}

		if (sleepTimer != null) {
			sleepTimer.cancel();
			sleepTimer = null;
		}

		setVisibility(View.VISIBLE);
		setOnClickListener(new OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				if (remainingSeconds <= 0) {
					ToastUtils.showToast(AppGlobals.application, R.string.guard_buff_click_toast, 0);
				}
				// The tracking call runs on every click, whether or not the toast was shown.
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		ServerFrescoImage guardBuffImg = findViewById(R.id.iv_guard_buff);
		guardBuffImg.loadImage(3, StringDecoder.decode(
				StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")));

		LMTextView countDownTv = findViewById(R.id.tv_countdown);
		remainingSeconds = second;
		// Length is in milliseconds with one-second ticks, so second = 90 gives 90000 ms.
		buffTimer = new CountDownTimerBase(second * 1000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				String temp = StringDecoder.decode(
						StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", ""));
				// Splits the count into minutes and seconds, so 125 gives 2 and 5; the % 60 on
				// minutes wraps anything from an hour up.
				temp = String.format(temp, remainingSeconds / 60 % 60, remainingSeconds % 60);
				countDownTv.setAppText(temp);
				remainingSeconds = (int) (millisUntilFinished / 1000);
			}

			@Override
			public void onFinish() {
				remainingSeconds = 0;
				// Entering the sleep phase swaps the badge to the local sleep drawable.
				guardBuffImg.loadResource(R.drawable.guard_sleep);
				// The sleep timer is created only here, so it starts only after the buff timer
				// finishes; it is kept in the field so a later call can cancel it.
				sleepTimer = new CountDownTimerBase(sleeptime * 1000, 1000) {
					@Override
					public void onTick(long millisUntilFinished) {
						// Uses the timer's own remaining time, because remainingSeconds stays 0
						// during this phase.
						long finishSecond = millisUntilFinished / 1000;
						String temp = StringDecoder.decode(
								StringDecryptor.decrypt("", ""),
								StringDecryptor.decrypt("", ""));
						temp = String.format(temp, finishSecond / 60 % 60, finishSecond % 60);
						countDownTv.setAppText(temp);
					}

					@Override
					public void onFinish() {
						setVisibility(View.GONE);
						// The callback may be null and runs after the view is hidden.
						if (runnable != null) runnable.run();
					}
				};
				sleepTimer.start();
			}
		};
		buffTimer.start();
	}

}
