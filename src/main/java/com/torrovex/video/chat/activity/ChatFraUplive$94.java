/*
 * Handles the answer to the AI-mode config request. A successful result of the expected type is
 * kept on the room and shown in the setup dialog. Anything else shows a failed-to-load toast.
 */
package com.torrovex.video.chat.activity;

import app.AppGlobals;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;
import com.torrovex.video.chat.dialog.AIModeSetupDialog;
import com.torrovex.video.chat.model.AIConfigMessage$Result;

class ChatFraUplive$94 implements ResultCallback {
    final ChatFraUplive this$0;

    public ChatFraUplive$94(ChatFraUplive this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onResult(int flag, Object obj) {
        // Hidden before the check, so the indicator goes away on both success and failure.
        this$0.hideLoading();
        // Flag 1 alone is not enough; obj must also be an AIConfigMessage$Result, or the toast
        // shows.
        if (flag == 1 && obj instanceof AIConfigMessage$Result) {
            AIConfigMessage$Result result = (AIConfigMessage$Result)obj;
            ChatFraUplive uplive = this$0;
            // The room keeps the loaded config in aiConfigResult as well as handing it to the
            // dialog.
            uplive.aiConfigResult = result;
            AIModeSetupDialog.show(uplive.liveId, result, uplive.getHostActivity(), uplive.getChildFragmentManager(), new ChatFraUplive$95(this$0));
        } else {
            ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, ResourceManager.getInstance().getString(R$string.failed_to_load));
        }

    }
}
