/*
 * Listens to the start-of-live countdown animation. Each repeat steps a counter down and shows the
 * matching digit image. When the animation ends, the countdown view is hidden and the bottom guide
 * restarts five seconds later. Then either the new-host guide starts, or the pet presenter and the
 * delayed posts do. It may also create an auto gift recorder and ask for screen capture, plus a
 * runtime permission below API 29, when the fragment's record service is recording.
 */
package com.torrovex.video.chat.activity;

import android.animation.Animator;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.AppGlobals;

import app.common.prefs.SettingsStore;

import com.app.common.util.SharedPrefs;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;
import com.app.util.DailyTaskTracker;
import com.app.util.PrefsUtil;
import com.torrovex.video.chat.guide.NewHostGuideManager;
import com.torrovex.video.chat.util.AutoGiftRecorder;

class ChatFraUplive$35 implements Animator.AnimatorListener {
    final boolean val$isUplive;
    final ChatFraUplive uplive;

    public ChatFraUplive$35(ChatFraUplive uplive, boolean isUplive) {
        this.uplive = uplive;
        this.val$isUplive = isUplive;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.uplive.countDownView.setVisibility(View.GONE);
        // The delay is 5000 ms, and the posted task acts only when this listener was built for
        // uplive.
        this.uplive.uiHandler.postDelayed(new ChatFraUplive$35$1(this), 5000L);
        ChatFraUplive fragment = this.uplive;
        boolean showGuide = true;
        // The guide shows only when all of these hold: recording, not muted, not an
        // official-channel ad live, not skipped by the fragment, not marked shown in
        // SettingsStore, and the account's newHostFlag equals 1. If any one fails, the pet
        // presenter path runs instead.
        if (!fragment.isRecording() || fragment.isMuted || fragment.videoDataInfo != null && fragment.videoDataInfo.isOfficialChannelAdLive() || fragment.shouldSkipGuide() || SettingsStore.getInstance().getBoolean(SettingsStore.KEY_HOST_GUIDE_SHOWN, false) || AccountManager2.instance.getCurrentAccount().newHostFlag != 1) {
            showGuide = false;
        }

        if (!showGuide) {
            this.uplive.initPetPresenter(this.uplive.rootView);
            this.uplive.scheduleDelayedPosts();
        } else {
            NewHostGuideManager guideManager = NewHostGuideManager.getInstance();
            guideManager.show(this.uplive.activity);
            // Stores the shown flag under the same key the check above reads.
            PrefsUtil.putBoolean(SettingsStore.KEY_HOST_GUIDE_SHOWN, true);
            guideManager.setGuideListener(new ChatFraUplive$86(this.uplive));
        }

        AppGlobals.application.getApplicationContext();
        DailyTaskTracker tracker = DailyTaskTracker.getInstance();
        tracker.getClass();
        // Records a daily task event at every countdown end.
        DailyTaskTracker.recordEvent(CrashPrefs.crashStringU1, DailyTaskTracker.keyTaskEventA);
        // Recorder setup needs API 33 or lower, either a saved preference flag or the
        // shake-to-refresh config, and a record service that is currently recording.
        if (Build.VERSION.SDK_INT <= 33 && (SharedPrefs.getInstance("").getBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false) || AppConfig.isShakeToRefresh()) && this.uplive.recordService != null && this.uplive.recordService.isRecording()) {
            // The recorder is created once and kept on the fragment, so later countdown ends reuse
            // it.
            if (this.uplive.autoGiftRecorder == null) {
                ChatFraUplive owner = this.uplive;
                owner.autoGiftRecorder = new AutoGiftRecorder(owner.activity, this.uplive.recordService, new ChatFraUplive$35$2(this));
            }

            if (this.uplive.autoGiftRecorder != null) {
                // Screen capture is requested only when the recorder reports no recording
                // permission yet.
                if (!AutoGiftRecorder.hasRecordingPermission()) {
                    this.uplive.autoGiftRecorder.requestScreenCapture();
                }

                if (Build.VERSION.SDK_INT < 29) {
                    AutoGiftRecorder recorder = this.uplive.autoGiftRecorder;
                    if (recorder == null) {
                        throw null;
                    }

                    // The permission counts as granted by default. Only API levels below 29 check
                    // it, where 0 equals PackageManager.PERMISSION_GRANTED.
                    boolean hasPermission = true;
                    if (Build.VERSION.SDK_INT < 29) {
                        hasPermission = ContextCompat.checkSelfPermission(AppGlobals.application.getApplicationContext(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 0;
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }

                    if (!hasPermission) {
                        String permission = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        // Uses the same request code, 22137, as the storage request in
                        // ChatFraUplive$35$2.
                        ActivityCompat.requestPermissions(this.uplive.activity, new String[]{permission}, 22137);
                    }
                }
            }
        }

    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        ChatFraUplive fragment = this.uplive;
        // maxRetryCount also serves as the countdown digit and is decremented before the switch.
        // For example, a value of 4 becomes 3 and shows the 3 image. Values that land outside 1 to
        // 3 leave the image unchanged.
        --fragment.maxRetryCount;
        switch (fragment.maxRetryCount) {
        case 1:
            fragment.countDownView.setImageResource(R$drawable.icon_uplive_count_1);
            break;
        case 2:
            fragment.countDownView.setImageResource(R$drawable.icon_uplive_count_2);
            break;
        case 3:
            fragment.countDownView.setImageResource(R$drawable.icon_uplive_count_3);
        }

    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
