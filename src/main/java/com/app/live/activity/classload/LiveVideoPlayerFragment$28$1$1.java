/*
 * Applies the result of the private-key fetch started from the paid-live broadcast dialog, once it
 * is posted to the fragment's main handler. A failed request shows a payment-failed toast. On
 * success, a gold-shortfall flag routes to the chat fragment's onVcallReady. Otherwise a non-empty
 * password from the result decrypts the stream sources, and a resulting play URL starts playback
 * with the chat paused. An empty password is only logged.
 */
package com.app.live.activity.classload;

import android.text.TextUtils;
import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.pay.PaidLiveDanmakuController;
import com.app.live.pay.PaidLiveDecoder;
import com.app.live.pay.PaidLiveFetchPrivateKeyRequest$Result;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.security.util.ManagedDialog;
import com.app.view.ScrollFrameLayout;

class LiveVideoPlayerFragment$28$1$1 implements Runnable {
    final /* synthetic */ boolean val$isSuccess;
    final /* synthetic */ Object val$result;
    final /* synthetic */ LiveVideoPlayerFragment$28$1 this$2;

    public LiveVideoPlayerFragment$28$1$1(LiveVideoPlayerFragment$28$1 this$2, boolean z, Object obj) {
        this.this$2 = this$2;
        this.val$isSuccess = z;
        this.val$result = obj;
    }

    @Override
    public void run() {
        // The fragment's fields and views are left untouched when its activity is no longer alive.
        if (!this.this$2.this$1.this$0.isActivityAlive()) {
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        } else if (this.val$isSuccess) {
            LiveVideoPlayerFragment fragment = this.this$2.this$1.this$0;
            // A successful result is cast to PaidLiveFetchPrivateKeyRequest$Result; any other type
            // would throw ClassCastException.
            PaidLiveFetchPrivateKeyRequest$Result keyResult = (PaidLiveFetchPrivateKeyRequest$Result) this.val$result;
            // Not enough gold takes precedence over any password in the result, and nothing
            // happens if no chat fragment is attached.
            if (keyResult.mIsGoldNotEnough) {
                ChatFraSdk chatFragment = fragment.chatFragment;
                if (chatFragment != null) {
                    chatFragment.onVcallReady();
                }
            } else {
                String password = keyResult.mPassword;
                if (TextUtils.isEmpty(password)) {
                    String message = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    com.ralviria.recordlib.service.util.RecordLog.logTagged(LiveVideoPlayerFragment.LOG_TAG, message);
                } else {
                    // The paid-live helper's open danmaku dialog is dismissed and the chat
                    // container hidden before decrypting, so both are gone even if no URL results.
                    PaidLiveDanmakuController controller = fragment.paidLiveHelper;
                    if (controller != null) {
                        android.app.Dialog dialog = controller.mDanmakuDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    fragment.chatContainer.setVisibility(View.GONE);
                    fragment.lastMessage = password;
                    fragment.videoInfo.decryptVideoMutliSourcesPrivate(password);
                    fragment.videoInfo.decryptSmallMutliSourcesPrivate(password);
                    // This is the same decryption as the password dialog path: the password
                    // unlocks the main and small multi-source lists, and then the main video
                    // source.
                    String playUrl = PaidLiveDecoder.decryptAndInflate(fragment.videoInfo.getVideosrc(), password);
                    if (!TextUtils.isEmpty(playUrl)) {
                        fragment.canPlay = true;
                        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                        fragment.startPlayback(playUrl, true, true);
                        ScrollFrameLayout scrollLayout = fragment.scrollLayout;
                        if (scrollLayout != null) {
                            scrollLayout.slideTo(false);
                        }
                        fragment.setChatPaused(true);
                        fragment.reportVideoInfo();
                    } else if (!fragment.isPaidDialogShowing() && fragment.paidFetchResult != null) {
                        fragment.handlePaidLiveResult(fragment.paidFetchResult);
                    }
                }
            }
        } else {
            ToastUtils.showToast(this.this$2.this$1.this$0.getActivity(), 0, ResourceManager.getInstance().getString(R$string.paid_pay_failed));
        }
    }
}
