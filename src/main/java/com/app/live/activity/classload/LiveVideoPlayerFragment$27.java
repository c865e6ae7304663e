/*
 * Checks a password typed into the private-live dialog by using it to decrypt the stream sources.
 * If decryption yields a play URL, the dialog closes and playback starts. An empty result clears
 * the input and shows a wrong-password toast, leaving the dialog open for another try. Cancelling
 * leaves the room through finishWithResult.
 */
package com.app.live.activity.classload;

import android.text.TextUtils;

import com.app.common.util.ToastUtils;
import com.app.live.activity.dialog.PrivateLivePasswordDialog;
import com.app.live.activity.dialog.PrivateLivePasswordDialog$OnDialogClick;
import com.app.live.pay.PaidLiveDecoder;
import com.app.livesdk.R$string;

class LiveVideoPlayerFragment$27 implements PrivateLivePasswordDialog$OnDialogClick {
    final /* synthetic */ LiveVideoPlayerFragment this$0;

    public LiveVideoPlayerFragment$27(LiveVideoPlayerFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void OnConfirmClick(PrivateLivePasswordDialog manageDialog, String password) {
        // An empty password is ignored entirely, so the dialog stays up with no feedback.
        if (!TextUtils.isEmpty(password)) {
            this.this$0.lastMessage = password;
            this.this$0.videoInfo.decryptVideoMutliSourcesPrivate(password);
            this.this$0.videoInfo.decryptSmallMutliSourcesPrivate(password);
            // The decrypted main video source serves as the check: an empty URL means the password
            // did not work.
            String playUrl = PaidLiveDecoder.decryptAndInflate(this.this$0.videoInfo.getVideosrc(), password);
            if (TextUtils.isEmpty(playUrl)) {
                if (!(manageDialog == null || manageDialog.contentEditText == null)) {
                    manageDialog.contentEditText.setText("");
                }
                ToastUtils.showToastResId(this.this$0.getActivity(), R$string.private_live_wrong_password, 0);
                return;
            }
            if (manageDialog != null) {
                manageDialog.dismiss();
            }
            this.this$0.startPlayback(playUrl, true, true);
            if (this.this$0.scrollLayout != null) {
                this.this$0.scrollLayout.slideTo(false);
            }
            this.this$0.setChatPaused(true);
            this.this$0.reportVideoInfo();
            // canPlay is set only after playback has been started.
            this.this$0.canPlay = true;
        }
    }

    @Override
    public void onCancleClick() {
        this.this$0.finishWithResult();
    }
}
