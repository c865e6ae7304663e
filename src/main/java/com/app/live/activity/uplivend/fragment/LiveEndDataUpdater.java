/*
 * Applies a fetched UpLiveEndInfo to NewUpLiveEndFragment's views when run. A null result shows a
 * network error and starts the fragment's NewUpLiveEndFragment$7 helper instead. Otherwise it
 * stores the replay and saving flags on the fragment and feeds the pager. It then fills the level
 * labels, animates the level bar through LevelProgressListener and builds the highlighted
 * experience text. Finally it sets the next-broadcast line and reports a stat carrying the pager's
 * fraction.
 */
package com.app.live.activity.uplivend.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.animation.LinearInterpolator;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.activity.dialog.datepicker.DateTimePickerDialog;
import com.app.livesdk.R$string;
import com.app.user.account.social.presenter.SnsPresenterPlaceholder;
import com.app.util.LanguageUtil;
import com.app.util.LevelUtils;
import de.greenrobot.event.EventBus;

import app.AppGlobals;
import lib.app.live.ui.uplivend.data.UpLiveEndInfo;
import app.live.stat.LiveStatReporter;

public final class LiveEndDataUpdater implements Runnable {
    public final NewUpLiveEndFragment fragment;
    public final UpLiveEndInfo data;

    public LiveEndDataUpdater(NewUpLiveEndFragment newUpLiveEndFragment, UpLiveEndInfo roomInfo) {
        this.fragment = newUpLiveEndFragment;
        this.data = roomInfo;
    }

    @Override
    public final void run() {
        int i = NewUpLiveEndFragment.RETRY_DELAY;
        NewUpLiveEndFragment newUpLiveEndFragment = this.fragment;
        UpLiveEndInfo roomInfo = this.data;
        // With no data, only the toast and NewUpLiveEndFragment$7 (given 5000 and 1000) run; no
        // view is touched and no stat is reported.
        if (roomInfo == null) {
            newUpLiveEndFragment.showNetErrorToast();
            new NewUpLiveEndFragment$7(newUpLiveEndFragment, 5000L, 1000L).start();
            return;
        }
        newUpLiveEndFragment.getClass();
        // The isSaving value set here is what UpLiveEndListener.OnAnimationEnd reads to decide
        // whether the guide tip can appear.
        newUpLiveEndFragment.replayState = roomInfo.priority;
        newUpLiveEndFragment.isSaving = roomInfo.enabled;
        if (newUpLiveEndFragment.pagerView != null) {
            newUpLiveEndFragment.pagerView.setNewLiveEndData(roomInfo);
        }
        if (!TextUtils.isEmpty(roomInfo.title)) {
            String title = roomInfo.title;
            // Both conditions must hold: the title matches the resolved value and roomId equals
            // RETRY_DELAY. Then the level-reached flags are set in memory and in CrashPrefs, and
            // an SnsPresenterPlaceholder event is posted to the default EventBus.
            if (BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), title) && roomInfo.roomId == NewUpLiveEndFragment.RETRY_DELAY) {
                LevelUtils.initialized = true;
                CrashPrefs.getInstance(AppGlobals.application).putBooleanAndRecord(CrashPrefs.KEY_LEVEL_REACHED, true);
                CrashPrefs.getInstance(AppGlobals.application).putBooleanAndRecord(CrashPrefs.KEY_LEVEL_REACHED_TIP, true);
                EventBus.getDefault().post(new SnsPresenterPlaceholder());
            }
        }
        if (newUpLiveEndFragment.currentLevelText != null) {
            // The same format string fills both labels, with roomId for the current level and
            // startTime for the next.
            newUpLiveEndFragment.currentLevelText.setText(ResourceManager.getInstance().formatString(R$string.new_uplive_end_level_tip, Long.valueOf(roomInfo.roomId)));
        }
        if (newUpLiveEndFragment.nextLevelText != null) {
            newUpLiveEndFragment.nextLevelText.setText(ResourceManager.getInstance().formatString(R$string.new_uplive_end_level_tip, Long.valueOf(roomInfo.startTime)));
        }
        if (newUpLiveEndFragment.levelView != null) {
            long userId = roomInfo.userId;
            // Share of the bar already earned is userId over userId plus endTime, computed in
            // float. For example, userId 30 and endTime 70 give 30 / 100 = 0.3. If both are 0, the
            // float division yields NaN instead of throwing.
            float progress = (float) userId / (roomInfo.endTime + userId);
            Activity activity = newUpLiveEndFragment.liveActivity;
            // The animation starts only while the activity is alive and the fragment is visible;
            // otherwise the bar keeps its previous progress. It runs linearly from 0 to the
            // fraction over 500 ms, after a 200 ms delay.
            if (activity != null && !activity.isFinishing() && newUpLiveEndFragment.isVisible()) {
                ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, progress});
                ofFloat.addUpdateListener(new LevelProgressListener(newUpLiveEndFragment));
                ofFloat.setInterpolator(new LinearInterpolator());
                ofFloat.setDuration(500);
                ofFloat.setStartDelay(200);
                ofFloat.start();
            }
        }
        // Same sum as the denominator above, e.g. 30 + 70 = 100, shown beside the current value.
        long total = roomInfo.userId + roomInfo.endTime;
        String fraction = "";
        SpannableStringBuilder spannableStringBuilder;
        // Highlight the current value; RTL layouts show it after the total
        if (LanguageUtil.isRtlLocale()) {
            StringBuilder sb = new StringBuilder();
            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(total);
            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
            String text = sb.append(roomInfo.userId).toString();
            spannableStringBuilder = new SpannableStringBuilder(text);
            StringBuilder prefix = new StringBuilder();
            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), prefix);
            StringBuilder prefixWithTotal = prefix.append(total);
            String prefixText = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), prefixWithTotal);
            // The span starts where the prefix-plus-total text ends, so only the trailing current
            // value is coloured.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(-1711289550), prefixText.length(), text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(roomInfo.userId);
            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb2);
            StringBuilder withTotal = sb2.append(total);
            String text = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), withTotal);
            spannableStringBuilder = new SpannableStringBuilder(text);
            // Here the current value leads the text, so the span covers only its digits; userId 30
            // colours characters 0 to 2.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(-1711289550), 0, ("" + roomInfo.userId).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (newUpLiveEndFragment.expProgressText != null) {
            newUpLiveEndFragment.expProgressText.setText(spannableStringBuilder);
        }
        long expireTime = roomInfo.expireTime;
        // expireTime is in seconds and is compared with the current milliseconds divided by 1000.
        // A value of 0 or less, or one already past, clears the icon, shows the set-time prompt
        // and empties the title. A future time is converted to milliseconds and shown formatted.
        if (expireTime <= 0 || System.currentTimeMillis() / 1000 >= expireTime) {
            newUpLiveEndFragment.nextStartView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            newUpLiveEndFragment.nextStartView.setText(ResourceManager.getInstance().getString(R$string.other_page_set_time_title));
            newUpLiveEndFragment.nextTimeTitle.setText("");
        } else {
            long millis = expireTime * 1000;
            newUpLiveEndFragment.setNextBroadcastInfo(DateTimePickerDialog.formatDisplayTime(DateTimePickerDialog.formatDate(millis)));
        }
        // fraction stays empty when the pager is missing, and the stat is still reported.
        if (newUpLiveEndFragment.pagerView != null) {
            fraction = newUpLiveEndFragment.pagerView.getFraction();
        }
        LiveStatReporter.reportAccountInfo((byte) 1, (byte) 0, fraction);
    }
}
