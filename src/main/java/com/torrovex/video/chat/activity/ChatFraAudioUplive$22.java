/*
 * Presents a finished screen recording for sharing. It acts only while the host activity exists
 * and is neither finishing nor destroyed. It then needs a valid video file and loaded video data,
 * binds both into a RecordShareFragment and shows it. With a live activity, every other outcome
 * ends in a record error toast.
 */
package com.torrovex.video.chat.activity;

import android.app.Activity;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.shortvideo.presenter.VidInfo;
import com.torrovex.video.chat.util.ScreenRecorder;
import com.torrovex.video.chat.view.RecordShareFragment;

class ChatFraAudioUplive$22 implements Runnable {
    final /* synthetic */ ChatFraAudioUplive outer;
    final /* synthetic */ String val$videoFilePath;
    final /* synthetic */ VidInfo val$vidInfo;

    public ChatFraAudioUplive$22(ChatFraAudioUplive uplive, String videoFilePath, VidInfo vidInfo) {
        super();
        this.outer = uplive;
        this.val$videoFilePath = videoFilePath;
        this.val$vidInfo = vidInfo;
    }

    public void run() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Activity activity = this.outer.activity;
        // A missing, finishing or destroyed activity returns silently, without even the toast.
        if(activity != null && !activity.isFinishing() && !this.outer.activity.isDestroyed()) {
            if(ScreenRecorder.isFileValid(this.val$videoFilePath)) {
                ChatFraAudioUplive uplive = this.outer;
                if(uplive.videoDataInfo != null) {
                    // Reuses an existing share fragment. ChatFraAudioUplive$22$1 nulls this field
                    // on dismissal, so a dismissed fragment is replaced here.
                    if(uplive.recordShareFragment == null) {
                        uplive.recordShareFragment = new RecordShareFragment();
                    }

                    // The dismiss listener is set again on every run, so a reused fragment still
                    // clears the field when it closes.
                    this.outer.recordShareFragment.dismissListener = new ChatFraAudioUplive$22$1(this);
                    this.outer.recordShareFragment.bindVideo(this.outer.videoDataInfo, this.val$vidInfo);
                    this.outer.recordShareFragment.showFragment(this.outer.getFragmentManager(),
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // Returning here skips the error toast below.
                    return;
                }
            }

            // Reached when the file check fails or video data is null.
            ToastUtils.showToast(this.outer.activity, 0, ResourceManager.getInstance().getString(R$string.record_error));
        }
    }
}
