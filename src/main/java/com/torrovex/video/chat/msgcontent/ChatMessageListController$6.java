/*
 * New-message tip tap: jumps to the last line, clears the unread mark, hides the tip and reports
 * the click to the analytics helper.
 */
package com.torrovex.video.chat.msgcontent;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/** The new-message tip: a tap scrolls to the last line. */
class ChatMessageListController$6 implements View.OnClickListener {
    final ChatMessageListController this$0;

    ChatMessageListController$6(ChatMessageListController controller) {
        this.this$0 = controller;
    }

    @Override
    public void onClick(View v) {
        this.this$0.scrollToBottomRunnable.run();
        // -1 makes the adapter's next add record a new unread start.
        this.this$0.unreadBaseIndex = -1;
        ChatMessageListController.setNewTipVisible(this.this$0, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
