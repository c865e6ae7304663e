/*
 * Shows the share sheet for a finished screen recording. It first checks that the host activity is
 * still usable, then checks the recorded file. A usable file is shown in a RecordShareFragment
 * bound to the room's video data and the clip's info; otherwise the record_error string is shown
 * as a toast. The share fragment is created once and kept on the chat fragment until
 * ShareDismissListener clears it on dismissal.
 */
package com.torrovex.video.chat.activity;

import android.app.Activity;

import app.AppGlobals;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.shortvideo.presenter.VidInfo;
import com.torrovex.video.chat.util.ScreenRecorder;
import com.torrovex.video.chat.view.RecordShareFragment;

class ShareRecordTask implements Runnable {
    final ChatFraAudioLive chatFragment;
    final VidInfo vidInfo;
    final String videoFilePath;

    public ShareRecordTask(ChatFraAudioLive chatFragment, String videoFilePath, VidInfo vidInfo) {
        this.chatFragment = chatFragment;
        this.videoFilePath = videoFilePath;
        this.vidInfo = vidInfo;
    }

    @Override
    public void run() {
        // The decoded result is discarded; only the calls themselves take place.
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Activity realActivity = chatFragment.videoPlayerActivity;
        // Returns early if the activity is missing, finishing or destroyed, or the fragment
        // reports its activity dead, so nothing is shown on a host that is going away.
        if (realActivity == null || realActivity.isFinishing() || chatFragment.videoPlayerActivity.isDestroyed() || !chatFragment.isActivityAlive()) {
            return;
        }
        if (ScreenRecorder.isUsableFile(videoFilePath)) {
            // An existing share fragment is reused, but the dismiss listener is set again and the
            // video is bound again on every run.
            if (chatFragment.recordShareFragment == null) {
                chatFragment.recordShareFragment = new RecordShareFragment();
            }
            this.chatFragment.recordShareFragment.dismissListener = new ShareDismissListener(this);
            chatFragment.recordShareFragment.bindVideo(chatFragment.videoDataInfo, vidInfo);
            try {
                // Any exception thrown while showing is caught and dropped, so a failed show
                // produces neither a dialog nor a toast.
                chatFragment.recordShareFragment.show12(chatFragment.getChildFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (Exception e) {
            }
        } else {
            // The error toast is shown on the application context, so it does not depend on the
            // room activity.
            ToastUtils.showToast(AppGlobals.application, 0, ResourceManager.getInstance().getString(R.string.record_error));
        }
    }
}
