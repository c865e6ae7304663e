/*
 * Lets the private paid-live watcher controller drive the player: it toggles loading views and
 * dialogs, leaves the room, enters it with a stream key, or sends the user to buy gold. Every
 * callback except buyGold first checks that the activity is alive, so late calls after the screen
 * closes do nothing.
 */
package com.app.live.activity.classload;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.app.live.pay.PaidLiveDecoder;
import com.torrovex.money.view.RechargActivity;
import com.torrovex.video.chat.privatepaylive.PrivatePayLiveWatcherController;

class LiveVideoPlayerFragment$29 implements PrivatePayLiveWatcherController.ProcessListener {
    final /* synthetic */ LiveVideoPlayerFragment this$0;

    public LiveVideoPlayerFragment$29(LiveVideoPlayerFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void showLoadingView() {
        if (this.this$0.isActivityAlive()) {
            this.this$0.updateLoadingState(true);
        }
    }

    @Override
    public void hideLoadingView() {
        if (this.this$0.isActivityAlive()) {
            this.this$0.updateLoadingState(false);
        }
    }

    @Override
    public void quitLiveRoom() {
        if (this.this$0.isActivityAlive()) {
            this.this$0.finishWithResult();
        }
    }

    @Override
    public void showLoadingDialog() {
        if (this.this$0.isActivityAlive()) {
            this.this$0.showLoading();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (this.this$0.isActivityAlive()) {
            this.this$0.hideLoading();
        }
    }

    @Override
    public void enterLiveRoom(String videoSrcKey) {
        // Entry is skipped once the stream has ended, and the key is also ignored while
        // isFirstLoad is set.
        if (this.this$0.isActivityAlive() && !this.this$0.hasEnded) {
            if (this.this$0.isFirstLoad) {
                return;
            }
            if (!TextUtils.isEmpty(videoSrcKey)) {
                this.this$0.lastMessage = videoSrcKey;
                this.this$0.videoInfo.decryptVideoMutliSourcesPrivate(videoSrcKey);
                this.this$0.videoInfo.decryptSmallMutliSourcesPrivate(videoSrcKey);
                // The key decrypts the source lists and video source as in the password dialog,
                // and canPlay is set before the URL check, so it becomes true even when decryption
                // yields nothing.
                String playUrl = PaidLiveDecoder.decryptAndInflate(this.this$0.videoInfo.getVideosrc(), videoSrcKey);
                this.this$0.canPlay = true;
                if (!TextUtils.isEmpty(playUrl)) {
                    this.this$0.startPlayback(playUrl, true, true);
                    this.this$0.reportVideoInfo();
                }
            }
        }
    }

    @Override
    public void buyGold() {
        // Without a chat fragment, the recharge screen opens directly with -1 and null for its
        // source arguments.
        if (this.this$0.chatFragment != null) {
            this.this$0.chatFragment.onVcallReady();
        } else {
            FragmentActivity activity = this.this$0.getActivity();
            RechargActivity.startRechargeWithSource(activity, -1, -1, null, -1);
        }
    }
}
