/*
 * Handles the contribution-info reply. On success it posts the hot value to the chat fragment and
 * broadcasts the parsed result on EventBus. It then marks stopping and, if starting is also set,
 * posts UpLiveActionRunnable with action 0 to the main handler.
 */
package com.app.live.activity;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.torrovex.video.chat.request.result.ContributeInfoResult;

import de.greenrobot.event.EventBus;

class UpLiveActivity$21 implements ResultCallback {
    final /* synthetic */ UpLiveActivity this$0;

    public UpLiveActivity$21(UpLiveActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onResult(int state, Object t) {
        // Only state 1 with a non-empty string that parses to a success result is handled.
        // Anything else is ignored, and mIsStopping stays unchanged.
        if (state == 1) {
            String strResult = (String) t;
            if (!TextUtils.isEmpty(strResult)) {
                ContributeInfoResult result = ContributeInfoResult.parse(strResult);
                if (result != null && result.isSuccess()) {
                    if (this.this$0.chatFragment != null) {
                        boolean z;
                        if (TextUtils.isEmpty(result.data.rewardPrivilege)) {
                            z = true;
                        } else {
                            z = false;
                        }
                        this.this$0.chatFragment.postNoticeIndex(result.data.hotValue);
                    }
                    EventBus.getDefault().post(result);
                    // Set before the check, so the action runs only when mIsStarting was already
                    // true.
                    this.this$0.mIsStopping.set(true);
                    if (this.this$0.mIsStarting.get() && this.this$0.mIsStopping.get()) {
                        // Posted rather than run inline, so the action runs later on the main
                        // handler's thread.
                        this.this$0.mainHandler.post(new UpLiveActionRunnable(this.this$0, 0));
                    }
                }
            }
        }
    }
}
