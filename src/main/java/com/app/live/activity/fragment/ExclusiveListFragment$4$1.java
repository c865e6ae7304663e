/*
 * Shows the outcome of a video-call invite on the main thread: a success toast for status 1,
 * otherwise the network-error notice. Nothing is shown once the hosting activity is no longer
 * alive, and every status other than 1 counts as failure.
 */
package com.app.live.activity.fragment;

import com.app.common.util.ToastUtils;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.user.NetworkToast;

class ExclusiveListFragment$4$1 implements Runnable {
    final int val$result;
    final ExclusiveListFragment$4 this$1;

    public ExclusiveListFragment$4$1(ExclusiveListFragment$4 callback, int i) {
        super();
        this$1 = callback;
        val$result = i;
    }

    @Override
    public void run() {
        if (this$1.this$0.isActivityAlive()) {
            if (val$result == 1) {
                ToastUtils.showToastResId(this$1.this$0.getActivity(), R.string.invite_success, 0);
                return;
            }
            NetworkToast.showNetworkError(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }
}
