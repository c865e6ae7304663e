/*
 * Click handler that toggles the per-target open flag kept by LegionBoxReceiveTipsMsgContent for a
 * chat item. It shows a toast with the resulting state and refreshes the whole adapter so rows
 * showing that flag rebind.
 */
package com.app.letter.view.chat;

import android.view.View;

import com.app.chatview.R$string;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.immsg.msg.LegionBoxReceiveTipsMsgContent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$15 implements View.OnClickListener {
    final /* synthetic */ LetterChatInfo val$letterChatInfo;
    final /* synthetic */ LetterChatAdapter this$0;

    public LetterChatAdapter$15(LetterChatAdapter letterChatAdapter, LetterChatInfo letterChatInfo) {
        this.this$0 = letterChatAdapter;
        this.val$letterChatInfo = letterChatInfo;
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        // The flag is flipped by reading its current value for targetId and writing back the
        // negation.
        LegionBoxReceiveTipsMsgContent.setOpen(this.val$letterChatInfo.targetId, !LegionBoxReceiveTipsMsgContent.isOpen(this.val$letterChatInfo.targetId));
        // The flag is read again after the toggle, so the toast matches the new state. A target
        // that is now closed gets the close-success text, and an open one gets the open-success
        // text.
        String tip = !LegionBoxReceiveTipsMsgContent.isOpen(this.val$letterChatInfo.targetId) ? ResourceManager.getInstance().getString(R$string.legion_message_close_success) : ResourceManager.getInstance().getString(R$string.legion_message_open_success);
        ToastUtils.showToast(this.this$0.context, 0, tip);
        // A full refresh makes every row that depends on this target's flag redraw.
        this.this$0.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
