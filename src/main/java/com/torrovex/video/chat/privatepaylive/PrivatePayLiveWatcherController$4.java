/*
 * Player listener that starts the paid-preview countdown once playback is prepared. It holds the
 * arguments the pay dialog needs and hides the loading view. It then replaces any running
 * countdown with one sized to the player's duration and wires the skip button to end the preview
 * early. Both the skip click and the countdown finishing call the controller's showPayDialog with
 * the same arguments, while error, info, end and progress callbacks do nothing.
 */
package com.torrovex.video.chat.privatepaylive;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.gift.GiftInfo;

import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.kewlplayer.PlayerListener;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.StringDecoder;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

class PrivatePayLiveWatcherController$4 implements PlayerListener {
    final /* synthetic */ PrivatePayLiveWatcherController watcherController;
    final /* synthetic */ FragmentManager fragmentManager;
    final /* synthetic */ GiftInfo gift;
    final /* synthetic */ boolean isBlockSendGift;
    final /* synthetic */ String jumpUrl;
    final /* synthetic */ AnchorSubGearInfo gearInfo;
    final /* synthetic */ int freeCount;
    final /* synthetic */ boolean isSubscribe;

    public PrivatePayLiveWatcherController$4(PrivatePayLiveWatcherController watcherController, FragmentManager fragmentManager,
                                      GiftInfo gift, boolean isBlockSendGift, String jumpUrl, AnchorSubGearInfo gearInfo, int freeCount, boolean isSubscribe) {
        this.watcherController = watcherController;
        this.fragmentManager = fragmentManager;
        this.gift = gift;
        this.isBlockSendGift = isBlockSendGift;
        this.jumpUrl = jumpUrl;
        this.gearInfo = gearInfo;
        this.freeCount = freeCount;
        this.isSubscribe = isSubscribe;
    }

    /**
     * No-op: player errors neither stop nor restart the countdown.
     */
    @Override
    public void onPlayerError(int i, int obj) {
    }

    @Override
    public void onPlayerInfo(int i, int obj) {
    }

    @Override
    public void onPlayerEnd() {
    }

    @Override
    public void onPlayingEveryMinuteCalled(long minute, String str) {
    }

    @Override
    public void onPlayerPlayingTick(long position, long duration) {
    }

    @Override
    public void onPlayerPrepared() {
        if (watcherController.processListener != null) {
            watcherController.processListener.hideLoadingView();
        }
        // Cancelling the previous timer first keeps two countdowns from both opening the pay
        // dialog if the player prepares more than once.
        if (watcherController.countDownTimer != null) {
            watcherController.countDownTimer.cancel();
        }
        // A duration of 5000 ms gives a 5-second countdown, while 0 or -1 takes the 10000 ms
        // fallback.
        long duration = this.watcherController.player.getDuration();
        // Fall back to a 10 second countdown when the player reports no duration
        long countDownMillis = duration <= 0 ? 10000 : duration;
        LMTextView timeTextView = (LMTextView) watcherController.countDownLayout.findViewById(R$id.time_tv);
        LMTextView skipTextView = (LMTextView) watcherController.countDownLayout.findViewById(R$id.skip_tv);
        if (timeTextView != null) {
            // Shows the starting value before the first tick; with 10000 ms it shows 10.
            timeTextView.setText((countDownMillis / 1000) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        // Skipping hides the countdown and opens the pay dialog at once. It then cancels the timer
        // so that its onFinish cannot open the dialog a second time.
        skipTextView.setOnClickListener(view -> {
            watcherController.countDownLayout.setVisibility(View.GONE);
            watcherController.showPayDialog(fragmentManager, gift, isBlockSendGift, jumpUrl, gearInfo, freeCount, isSubscribe);
            if (watcherController.countDownTimer != null) {
                watcherController.countDownTimer.cancel();
            }
            // Reports the click to the analytics tracker after the click is handled.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Ticks every 1000 ms and is stored on the controller, so a later prepare or skip can
        // cancel it.
        watcherController.countDownTimer = new PrivatePayLiveWatcherController$4$1(this, countDownMillis, 1000, timeTextView);
        watcherController.countDownTimer.start();
    }
}
