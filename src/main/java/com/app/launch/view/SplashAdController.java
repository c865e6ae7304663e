/*
 * Shows the launch-screen ad and decides when and where the launch screen moves on. init must run
 * first, because it sets the soft activity reference, presenter and handler that showAd,
 * scheduleSplash and onClick all use. showAd copies ad fields from ConfigData according to the
 * source type, inflates the ad views, wires clicks and may set up a background video surface.
 * scheduleSplash then posts a delayed handler message whose what-code (0, 1 or 2) depends on login
 * state and a stored system download entry. onClick either sends that target at once or, for the
 * ad image or video, reports the click and opens the ad link.
 */
package com.app.launch.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import app.data.ConfigData;
import app.log2.DebugLog;
import com.app.BloodEyeApplication;
import com.app.common.concurrent.CompletionCallback;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.activity.LMLaunchActivity;
import com.app.live.activity.adapter.BannerGotoInfo;
import com.app.live.utils.GotoUtil;
import com.app.livesdk.StringDecoder;
import com.app.report.ReportHelper;
import com.app.user.account.AccountManager2;
import com.app.user.login.presenter.SplashAdPresenter;
import com.app.util.ActionReporter;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import payment.data.IntStringPair;
import text.StringConcat;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class SplashAdController implements View.OnClickListener {
	public static final String tag = StringDecryptor.decrypt("", "");
	/**
	 * Static, so it is shared by every controller in the process; once cleared, later logged-in,
	 * non-birthday launches get their message sent with no delay.
	 */
	public static boolean firstLaunch = true;
	
	public static final AtomicInteger sessionCounter = new AtomicInteger(0);
	public static final ArrayList pendingTasks = new ArrayList();
	/**
	 * Stays -1 unless showAd takes its default source branch.
	 */
	public int adId = -1;
	public String adExtra = "";
	public String adUrl = null;
	public MediaPlayer mediaPlayer;
	public int adPosition = 0;
	public CompletionCallback completeListener;
	public LMLaunchAdViewWapper$SplashHandler splashHandler = null;
	public SplashAdPresenter presenter = null;
	public LMLaunchAdViewWapper$SurfaceHolderCallback surfaceCallback;
	public SurfaceHolder surfaceHolder;
	/**
	 * What-code last sent by scheduleSplash: 0 when logged out, 1 when logged in, 2 when a stored
	 * download URL and package name exist and the stored flag is 0.
	 */
	public int splashState = 0;
	/**
	 * Held softly so the controller does not keep the activity alive; every reader null-checks
	 * get() before touching views.
	 */
	public SoftReference activityRef = null;
	/**
	 * Seconds; scheduleSplash multiplies it by 1000 for the jump delay and also sends it raw with
	 * message 3.
	 */
	public int adDuration;
	public boolean adShown = false;

	/**
	 * Returns false when logged out or when the birthday is not exactly ten characters; otherwise
	 * it joins characters 5-6 and 8-9 (for example "1990-07-15" gives "0715") and compares them
	 * with today's date formatted by a SimpleDateFormat pattern.
	 */
	public static boolean isBirthdayToday() {
		AccountManager2 accountManager = AccountManager2.instance;
		boolean loggedIn = accountManager.isLoggedIn();
		boolean isBirthday = false;
		if (!loggedIn) {
			return false;
		}
		String birthday = accountManager.getCurrentAccount().birthday;
		if (!TextUtils.isEmpty(birthday) && birthday.length() == 10) {
			// month and day taken from the ten-character birthday date
			String monthDay = birthday.substring(5, 7) + birthday.substring(8, 10);
			isBirthday = TextUtils.equals(new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", ""))).format(Long.valueOf(System.currentTimeMillis())),
					monthDay);
		}
		return isBirthday;
	}
	
	/**
	 * Synchronized, and the listener is nulled after the call, so the callback runs at most once
	 * even if several threads call this.
	 */
	public final synchronized void notifyComplete() {
		if (this.completeListener != null) {
			this.completeListener.onComplete();
			this.completeListener = null;
		}
	}
	
	/**
	 * Must run before showAd, scheduleSplash or onClick, which dereference presenter and
	 * splashHandler without null checks.
	 */
	public final void init(LMLaunchActivity launchActivity) {
		this.activityRef = new SoftReference(launchActivity);
		this.presenter = new SplashAdPresenter();
		this.splashHandler = new LMLaunchAdViewWapper$SplashHandler(this, launchActivity);
		System.currentTimeMillis();
		// Writes false under the current user id in CrashPrefs.
		CrashPrefs.getInstance(launchActivity).putBooleanKeyed2(AccountManager2.instance.getUserId(), false);
	}

	
	/**
	 * from picks the ConfigData mapping: 2 sets only the duration, 1 sets URL, duration and
	 * position, and any other value also sets extra and id, then logs the id and stores it in
	 * prefs; nothing happens if the activity is gone.
	 */
	public final void showAd(Bitmap bitmap, Uri uri, int from, ConfigData config) {
		if (this.activityRef == null) return;
		Activity activity = (Activity) this.activityRef.get();
		if (activity == null) {
			return;
		}
		String bgVideoUrl = "";
		if (from == 2) {
			this.adDuration = config.type;
			bgVideoUrl = StringDecryptor.decrypt("", "");
		} else if (from == 1) {
			this.adUrl = config.label;
			this.adDuration = config.level;
			this.adPosition = config.state;
		} else {
			this.adUrl = config.name;
			this.adDuration = config.type;
			this.adPosition = config.flags;
			this.adExtra = config.value;
			this.adId = config.count;
			DebugLog.logDebug(StringDecryptor.decrypt("", ""), new StringBuilder().append(StringDecryptor.decrypt("", "")).append(this.adId).toString(), true);
			CrashPrefs.getInstance(BloodEyeApplication.instance.getApplicationContext()).putInt(StringConcat.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.adId);
		}
		// ViewStub.inflate replaces the stub in the hierarchy, so a repeated call finds null here
		// and skips inflating again.
		if (from == 2) {
			ViewStub vs_birthdaylayout = (ViewStub) activity.findViewById(R.id.stub_birthday_birthday);
			if (vs_birthdaylayout != null) {
				View birthdayLayout = vs_birthdaylayout.inflate();
				LMCommonImageView birthdayAvatar = (LMCommonImageView) birthdayLayout.findViewById(R.id.img_birthday_user);
				AccountManager2 accountManager = AccountManager2.instance;
				birthdayAvatar.loadImage(R.drawable.default_icon, accountManager.getCurrentAccount().avatarUrl);
				birthdayAvatar.setBorder(1, Color.parseColor(StringDecryptor.decrypt("", "")));
				((LMTextView) birthdayLayout.findViewById(R.id.txt_birthday_user)).setAppText(accountManager.getCurrentAccount().nickname);
			}
		}
		ViewStub viewStub = (ViewStub) activity.findViewById(R.id.stub_splash_ad);
		if (viewStub != null) {
			viewStub.inflate();
		}
		ViewGroup splashAdLayout = (ViewGroup) activity.findViewById(R.id.layout_splash_ad);
		if (splashAdLayout != null) {
			splashAdLayout.setVisibility(View.VISIBLE);
		}
		BaseImageView imgAd = (BaseImageView) activity.findViewById(R.id.img_ad);
		if (imgAd != null) {
			imgAd.setOnClickListener(this);
			// A recycled bitmap cannot be drawn, so it is skipped and the view keeps its previous
			// image.
			if (bitmap != null && !bitmap.isRecycled()) {
				imgAd.setImageBitmap(bitmap);
			}
		}
		// Video is set up only when from is not 1, a uri exists, today is not the birthday and the
		// stored boolean is true; the surface callback receives the uri and the player created
		// here.
		if (from != 1) {
			if (!(this.activityRef == null || uri == null)) {
				Activity activity2 = (Activity)this.activityRef.get();
				if (activity2 != null && !isBirthdayToday() && CrashPrefs.getInstance(BloodEyeApplication.instance).getBoolean(CrashPrefs.suffixText, false)) {
					this.surfaceCallback = new LMLaunchAdViewWapper$SurfaceHolderCallback(this, uri);
					SurfaceView surfaceView = (SurfaceView)activity2.findViewById(R.id.bg_movie);
					surfaceView.setOnClickListener(this);
					surfaceView.setVisibility(View.VISIBLE);
					this.surfaceHolder = surfaceView.getHolder();
					this.surfaceHolder.addCallback(this.surfaceCallback);
					this.mediaPlayer = new MediaPlayer();
				}
			}
		}
		LMTextView jumpTextView = (LMTextView) activity.findViewById(R.id.txt_right);
		if (jumpTextView != null) {
			jumpTextView.setOnClickListener(this);
		}
		// Reports the impression with action code 1; bgVideoUrl is non-empty only for source 2.
		int tag = this.adPosition;
		ReportHelper.reportBasic(this.adUrl, bgVideoUrl, 1, 1, 1, "", "", tag);
	}
	
	/**
	 * Clears all pending handler messages first, so an earlier schedule cannot fire a second jump.
	 */
	public final void scheduleSplash(int decodeAdFlag) {
		String sysDownloadUrl = CrashPrefs.getInstance(BloodEyeApplication.instance).getString(CrashPrefs.keySysDownloadUrl, "");
		String sysDownloadPackageName = CrashPrefs.getInstance(BloodEyeApplication.instance).getString(CrashPrefs.keySysDownloadPackageName, "");
		int systemDownloadFlag = CrashPrefs.getInstance(BloodEyeApplication.instance).getInt(1, CrashPrefs.keySystemDownloadFlag);
		LMLaunchAdViewWapper$SplashHandler splashHandler = this.splashHandler;
		splashHandler.removeCallbacksAndMessages(null);
		int jumpDelay = 0;
		boolean handled = false;
		// Delays: flags 0, 3 and any unlisted value give 0, flag 4 gives 2000 ms, and flags 1 and
		// 5 give adDuration seconds, for example 5 gives 5000 ms, after message 3 carrying the
		// duration is sent at once.
		switch (decodeAdFlag) {
			case 0:
				jumpDelay = 0;
				break;
			case 1:
			case 5:
				this.adShown = true;
				int noticeTime = this.adDuration;
				Message.obtain(splashHandler, 3, Integer.valueOf(noticeTime)).sendToTarget();
				jumpDelay = noticeTime * 1000;
				break;
			case 3:
				jumpDelay = 0;
				break;
			case 4:
				jumpDelay = 2000;
				break;
		}
		if (decodeAdFlag == 1) {
			handled = true;
		}
		// Target 2 is chosen only when both stored strings are non-empty and the flag is 0;
		// otherwise login state picks 1 or 0.
		if (sysDownloadUrl == null || sysDownloadUrl.isEmpty() || sysDownloadPackageName == null || sysDownloadPackageName.isEmpty() || systemDownloadFlag != 0) {
			if (AccountManager2.instance.isLoggedIn()) {
				StringDecryptor.decrypt("", "");
				this.splashState = 1;
				// Birthday and first launch keep the delay; any later logged-in launch jumps
				// immediately.
				if (isBirthdayToday()) {
					this.splashHandler.sendEmptyMessageDelayed(this.splashState, jumpDelay);
				} else if (firstLaunch) {
					this.splashHandler.sendEmptyMessageDelayed(this.splashState, jumpDelay);
					// Only flag 1 with a positive duration clears firstLaunch; flag 5 shows the ad
					// but leaves it set.
					if (handled && this.adDuration > 0) {
						firstLaunch = false;
					}
				} else {
					this.splashHandler.sendEmptyMessage(this.splashState);
				}
			} else {
				this.splashState = 0;
				this.splashHandler.sendEmptyMessageDelayed(this.splashState, jumpDelay);
			}
		} else {
			this.splashState = 2;
			this.splashHandler.sendEmptyMessageDelayed(this.splashState, jumpDelay);
		}
	}
	
	@Override
	public final void onClick(View v) {
		String sysDownloadUrl = CrashPrefs.getInstance(BloodEyeApplication.instance).getString(CrashPrefs.keySysDownloadUrl, "");
		String sysDownloadPackageName = CrashPrefs.getInstance(BloodEyeApplication.instance).getString(CrashPrefs.keySysDownloadPackageName, "");
		int systemDownloadFlag = CrashPrefs.getInstance(BloodEyeApplication.instance).getInt(1, CrashPrefs.keySystemDownloadFlag);
		LMLaunchAdViewWapper$SplashHandler splashHandler = this.splashHandler;
		int id = v.getId();
		// Clicks on views other than the ad image, video and skip text are only tracked.
		if (id != R.id.img_ad&&id != R.id.bg_movie) {
			if (id != R.id.txt_right) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
			}
			// Skip sends the same target that scheduleSplash would choose, with no delay.
			if (sysDownloadUrl == null || sysDownloadUrl.isEmpty() || sysDownloadPackageName == null || sysDownloadPackageName.isEmpty() || systemDownloadFlag != 0) {
				if (AccountManager2.instance.isLoggedIn()) {
					splashHandler.sendEmptyMessage(1);
				} else {
					splashHandler.sendEmptyMessage(0);
				}
			} else {
				splashHandler.sendEmptyMessage(2);
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
			return;
		}
		// On the birthday, taps on the ad are tracked but do nothing else.
		if (isBirthdayToday()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
		}
		// Cancels the scheduled jump so it cannot overtake the link dispatch.
		splashHandler.removeCallbacksAndMessages(null);
		if (!TextUtils.isEmpty(this.adUrl)) {
			HashMap ext = new HashMap();
			ext.put(StringDecryptor.decrypt("", ""), this.adExtra);
			// Sends adId plus one, so the default -1 is reported as 0.
			ext.put(StringDecryptor.decrypt("", ""), this.adId + 1);
			ActionReporter.reportWithMap(100, 2, this.adUrl, ext);
		}
		if (sysDownloadUrl == null || sysDownloadUrl.isEmpty() || sysDownloadPackageName == null || sysDownloadPackageName.isEmpty() || systemDownloadFlag != 0) {
			if (AccountManager2.instance.isLoggedIn()) {
				int position = this.adPosition;
				String url = this.adUrl;
				IntStringPair pair = new IntStringPair(position, url);
				ReportHelper.reportBasic(url, "", 1, 1, 2, "", "", position);
				if (!(this.activityRef == null)) {
					Activity activity = (Activity) this.activityRef.get();
					if (activity != null) {
						GotoUtil.getInstance().dispatchGoto(activity, new BannerGotoInfo(pair, 2), pair);
					}
				}
				// When logged in, after dispatching the ad link, message 4 follows one second
				// later.
				splashHandler.sendEmptyMessageDelayed(4, 1000);
			} else {
				splashHandler.sendEmptyMessage(0);
			}
		} else {
			splashHandler.sendEmptyMessage(2);
		}
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
