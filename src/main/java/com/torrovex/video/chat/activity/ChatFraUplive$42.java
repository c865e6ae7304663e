/*
 * Runnable that presents a finished screen recording. It first checks that the activity is still
 * usable. It then shows the record-share dialog bound to the video data and its info. If the file
 * is not usable or the fragment has no videoDataInfo, it shows a record-error toast instead.
 */
package com.torrovex.video.chat.activity;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.shortvideo.presenter.VidInfo;
import com.torrovex.video.chat.util.ScreenRecorder;
import com.torrovex.video.chat.view.RecordShareFragment;

class ChatFraUplive$42 implements Runnable {
    final /* synthetic */ ChatFraUplive outer;
    final /* synthetic */ String val$videoFilePath;
    final /* synthetic */ VidInfo val$vidInfo;

    public ChatFraUplive$42(ChatFraUplive this$0, String str, VidInfo vidInfo) {
        this.val$videoFilePath = str;
        this.val$vidInfo = vidInfo;
        this.outer = this$0;
    }

    @Override
    public void run() {
        int defaultCode = ChatFraUplive.defaultCode;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Once the activity is null, finishing or destroyed, nothing is shown, not even the toast.
        if (this.outer.activity != null && !this.outer.activity.isFinishing() && !this.outer.activity.isDestroyed()) {
            if (ScreenRecorder.isUsableFile(this.val$videoFilePath) && this.outer.videoDataInfo != null) {
                // An existing share fragment is reused; the dismiss callback set below clears this
                // field again.
                if (this.outer.recordShareFragment == null) {
                    this.outer.recordShareFragment = new RecordShareFragment();
                }
                // The listener is replaced on every show, so it always points at this runnable's
                // fragment.
                this.outer.recordShareFragment.dismissListener = new ChatFraUplive$42$1(this);
                this.outer.recordShareFragment.bindVideo(this.outer.videoDataInfo, this.val$vidInfo);
                this.outer.recordShareFragment.showDialog(this.outer.getFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } else {
                ToastUtils.showToast(this.outer.activity, 0, ResourceManager.getInstance().getString(R$string.record_error));
            }
        }
    }
}
