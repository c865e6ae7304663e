/*
 * Shows the outcome of a screen recording once the host activity is still alive. A usable video
 * file with known videoDataInfo is bound into a RecordShareFragment and shown; any other outcome
 * shows a record_error toast.
 */
package com.torrovex.video.chat.activity;

import android.app.Activity;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.shortvideo.presenter.VidInfo;
import com.torrovex.video.chat.util.ScreenRecorder;
import com.torrovex.video.chat.view.RecordShareFragment;

class ChatFraGoldGameUpLive$17 implements Runnable {
    final ChatFraGoldGameUpLive this$0;
    final VidInfo vidInfo;
    final String videoFilePath;

    public ChatFraGoldGameUpLive$17(ChatFraGoldGameUpLive param1, String param1String, VidInfo param1VidInfo) {
        this.this$0 = param1;
        this.videoFilePath = param1String;
        this.vidInfo = param1VidInfo;
    }

    public void run() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Nothing happens when the activity is missing, finishing or destroyed, so no fragment or
        // toast is shown for a screen that is going away.
        if (this.this$0.activity != null && !this.this$0.activity.isFinishing()) {
            Activity activity = this.this$0.activity;
            if (activity != null && activity.isDestroyed()) {
                return;
            }
            if (ScreenRecorder.isUsableFile(this.videoFilePath) && this.this$0.videoDataInfo != null) {
                // An existing fragment is reused. Its dismiss listener and bound video are
                // replaced on every run, and its dismissal nulls the field, so the next run builds
                // a new one.
                if (this.this$0.recordShareFragment == null)
                    this.this$0.recordShareFragment = new RecordShareFragment();
                this.this$0.recordShareFragment.dismissListener = new ChatFraGoldGameUpLive$17$1(this);
                this.this$0.recordShareFragment.bindVideo(this.this$0.videoDataInfo, this.vidInfo);
                RecordShareFragment recordShareFragment = this.this$0.recordShareFragment;
                recordShareFragment.show(this.this$0.getFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } else {
                // Reached when the file is not usable or the host has no videoDataInfo; both cases
                // get the same short toast.
                ToastUtils.showToast(this.this$0.activity, 0, ResourceManager.getInstance().getString(R$string.record_error));
            }
        }
    }
}
