/*
 * Controls a for-you recommendation panel in a room being watched. bindView must run first: it
 * stores the room callback and shows the switch only in watch rooms, and the show, hide and
 * visibility methods return early until it has run. tryShowOnEnter opens the panel when account,
 * flag and room checks all pass. showForYou, also run by the switch, closes the gift panel, opens
 * the recommendation panel and, when shouldShowToday holds, arms a five-second timer that calls
 * hideForYou. updateSwitchVisibility hides both during calls or when the room forbids
 * recommendations, and destroy cancels the timer.
 */
package com.torrovex.video.chat.presenter.recommend;

import android.text.TextUtils;
import android.view.View;

import com.app.beam.data.BeamDataUtils;
import com.app.crash.CrashPrefs;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.common.LiveType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;

import app.AppGlobals;
import com.app.apollo.KeyDecoder;
import app.live.ui.LiveRoomCallback;

public class LiveRecommendPresenter implements ILiveRecommendPresenter {

    public CountDownTimeFormatter countDownTimer;

    public LiveRoomCallback fragment;

    public LMTextView switchView;

    public LiveType liveType;

    @Override
    public final void destroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public final boolean bindView(View view, LiveRoomCallback fragment) {
        this.fragment = fragment;
        // The callback must be a ChatFraBase, since this cast and later ones depend on it; the
        // live type is read once here and reused by every later check.
        liveType = ((ChatFraBase)fragment).getLiveType2();
        switchView = view.findViewById(R.id.recommend_for_you_switch);
        switchView.setVisibility(liveType == LiveType.AUDIO_WATCH_LIVE || liveType == LiveType.WATCH_LIVE
                ? View.VISIBLE : View.GONE);
        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A tap runs the same path as the automatic show, including the timer when
                // shouldShowToday holds.
                showForYou();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return true;
    }

    /**
     * True only after bindView has set both the fragment and the switch view and the room is
     * WATCH_LIVE or AUDIO_WATCH_LIVE; it guards every UI method here.
     */
    public final boolean isWatchLive() {
        if (fragment == null || switchView == null) {
            return false;
        }
        return liveType == LiveType.AUDIO_WATCH_LIVE || liveType == LiveType.WATCH_LIVE;
    }

    /**
     * Requires a watch room, no recommendation block, no official-channel ad stream, no video call
     * in progress, refreshed room data that exists and is not private, and a non-portrait
     * orientation.
     */
    public final boolean isRecommendAllowed() {
        if (!isWatchLive()) {
            return false;
        }
        VideoDataInfo mData = ((ChatFraBase)fragment).refreshVideoDataInfo();
        String keyHeaderName = AppConfig.keyHeaderName;
        return !((ChatFraBase)fragment).isRecommendBlocked()
                && (((ChatFraBase)fragment).videoDataInfo == null
                        || !((ChatFraBase)fragment).videoDataInfo.isOfficialChannelAdLive())
                && !fragment.isVCalling()
                && mData != null
                && !mData.isPrivateLive()
                && !((ChatFraBase)fragment).isPortrait();
    }

    /**
     * True only when a stored date string exists, differs from today formatted with the decoded
     * pattern, the current account is eligible, and a preference flag resolves true (default
     * true); an empty stored value gives false.
     */
    public static boolean shouldShowToday() {
        CrashPrefs preferences = CrashPrefs.getInstance(AppGlobals.application);
        String date = preferences.getString(KeyDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), "");
        if (TextUtils.isEmpty(date)) {
            return false;
        }
        String dateString = new SimpleDateFormat(StringDecoder.decrypt(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        )).format(System.currentTimeMillis());
        if (AccountManager2.AccountUtil.getCurrent().isEligible() && !TextUtils.equals(date, dateString)) {
            CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
            if (BeamDataUtils.getResolvedBoolean("", "", StringDecryptor.decrypt("", ""), prefs, true)) {
                return true;
            }
        }
        return false;
    }

    public final void tryShowOnEnter() {
        if (!isWatchLive()) {
            return;
        }
        // Only accounts whose accountState is 0 get the automatic show; the first flag defaults to
        // true, and the second, read from a separate preference store, defaults to false and
        // blocks the show when it is set.
        if (AccountManager2.AccountUtil.getCurrent().accountState == 0) {
            CrashPrefs preferences = CrashPrefs.getInstance(AppGlobals.application);
            boolean enabled = BeamDataUtils.getResolvedBoolean("", "",
                    StringDecryptor.decrypt("", ""), preferences, true);
            if (enabled) {
                CrashPrefs beanPrefs = BeanHelper.initCrashReporter(AppGlobals.application);
                boolean disabled = BeamDataUtils.getResolvedBoolean("", "",
                        StringDecryptor.decrypt("", ""), beanPrefs, false);
                if (!disabled
                        && isRecommendAllowed()
                        && shouldShowToday()) {
                    showForYou();
                }
            }
        }
    }

    public final void showForYou() {
        if (!isWatchLive()) {
            return;
        }

        // The gift panel is closed before the recommendation panel opens.
        fragment.closeGiftPanel();
        ChatFraSdk.ChatFraForYouCallback mForYouCallback = fragment.getForYouCallback();
        if (mForYouCallback != null) {
            mForYouCallback.showForYou();

            //Shows auto dismiss count down logic
            if (shouldShowToday()) {
                // Cancelling any earlier timer first stops a repeated tap from leaving two timers
                // that would both hide the panel.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // 5000 ms in total with 1000 ms ticks; the ticks do nothing, so only onFinish
                // matters.
                countDownTimer = new CountDownTimeFormatter(5000, 1000);
                countDownTimer.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        // The timer is dropped before hiding so that a later showForYou starts a
                        // fresh one.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                        hideForYou();
                        CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
                        prefs.clearFlagDefault();
                    }
                });
                countDownTimer.start();
            }
        }
    }

    /**
     * Closes the panel and clears the preference flag, but only when the fragment supplies a
     * for-you callback.
     */
    public final void hideForYou() {
        if (!isWatchLive()) {
            return;
        }

        ChatFraSdk.ChatFraForYouCallback mForYouCallback = fragment.getForYouCallback();
        if (mForYouCallback != null) {
            mForYouCallback.closeForYou();
            CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
            prefs.clearFlagDefault();
        }
    }

    public final void updateSwitchVisibility(boolean enabled) {
        if (!isWatchLive()) {
            return;
        }
        // When enabled is true a call is starting, so the switch and panel go away; otherwise the
        // switch comes back only while isRecommendAllowed still holds, and that check also rejects
        // an active call.
        if (enabled || !isRecommendAllowed()) {
            switchView.setVisibility(View.GONE);
            hideForYou();
        } else {
            switchView.setVisibility(View.VISIBLE);
        }
    }
}
