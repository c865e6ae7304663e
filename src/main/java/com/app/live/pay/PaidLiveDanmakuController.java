/*
 * Sets up the danmaku overlay for a paid live room and formats video durations for display.
 * initDanmakuView builds a DanmakuManager over the given container from the activity and dialog
 * handler fields, attaches a click listener that toasts the tapped message, then starts the
 * manager's handler. mActivity and mCommonDialogHandler must be set before that call.
 */
package com.app.live.pay;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;

import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.StringDecoder;
import com.app.user.dialog.PaidLiveBroadcastDialog;
import com.torrovex.video.chat.DanmakuManager;
import com.torrovex.video.chat.LoggingDanmakuConfig;

import java.util.Locale;

public final class PaidLiveDanmakuController {
	public Handler mCommonDialogHandler;
	public DanmakuManager mDanmakuDispatcher;

	public Activity mActivity;

	public PaidLiveBroadcastDialog mDanmakuDialog;

	/** The view the danmaku run in, set by initDanmakuView. */
	public ViewGroup container;

	/**
	 * Splits the video time, as seconds, into hours, minutes and seconds; offline videos show all
	 * three, online ones show hours and minutes. Example: 3725 gives 1 hour, 2 minutes, 5 seconds.
	 * An online time under a minute is formatted with the fixed values 0 and 1.
	 */
	public static String formatVideoTime(VideoDataInfo info) {
		if (info == null) {
			// A null info yields an empty string rather than a formatted zero.
			return "";
		}
		long videotime = info.getVideoTime();
		long hours = videotime / 3600;
		// Remainder after whole hours, used for both the minutes and the seconds value.
		long videoTime = videotime % 3600;
		long minutes = videoTime / 60;
		if (!info.isOnline()) {
			return String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(videoTime % 60));
		} else if (hours != 0 || minutes != 0) {
			return String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Long.valueOf(hours), Long.valueOf(minutes));
		} else {
			return String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0, 1);
		}
	}

	public final void initDanmakuView(ViewGroup view) {
		StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		this.container = view;
		LoggingDanmakuConfig mDanmakuCofig = new LoggingDanmakuConfig();
		Handler handler = this.mCommonDialogHandler;
		this.mDanmakuDispatcher = new DanmakuManager(this.mActivity, view, mDanmakuCofig, handler);
		// The listener keeps this controller and reads mActivity at click time, not at setup.
		this.mDanmakuDispatcher.listener = new PaidLiveManager$1(this);
		this.mDanmakuDispatcher.startHandler();
	}

}
