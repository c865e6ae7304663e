/*
 * Result handler for a paid live switch. Failure shows a toast unless the code is 3. Success
 * secures the window, refreshes entries, sends the private pay invite message and reports action
 * 427.
 */
package com.torrovex.video.chat.activity;

import android.view.WindowManager;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.util.ActionReporter;

class ChatFraUplive$60$1 implements ChatFraUplive.SwtichPaidLiveCallback {

    final ChatFraUplive$60 host;

    public ChatFraUplive$60$1(ChatFraUplive$60 host) {
        this.host = host;
    }

    @Override
    public void onFail(int code) {
        // Code 3 fails without a message; every other code shows the switch failure toast.
        if (code != 3) {
            ToastUtils.show(host.this$0.getContext(), 0, ResourceManager.getInstance().getString(R.string.live_switch_faild));
        }
    }

    @Override
    public void onSuccess() {
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        host.this$0.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        host.this$0.entryManager2.refreshAllVisibility();
        host.this$0.sendPrivatePayInviteMsg();
        VideoDataInfo videoDataInfo = host.this$0.videoDataInfo;
        if (videoDataInfo != null) {
            // The report is skipped when no video info is present. It carries the video id and
            // whether PK mode is on.
            ActionReporter.reportWithFlag(427, "", videoDataInfo.getVideoId(), host.this$0.isPkMode());
        }
    }
}
