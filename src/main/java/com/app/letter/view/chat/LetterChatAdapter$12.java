/*
 * Gift button listener for one chat item. When the adapter has a callback, it sends a custom chat
 * message for the item's type, stores the item and its two positions on the adapter, and then asks
 * the callback to send a gift.
 */
package com.app.letter.view.chat;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$12 implements View.OnClickListener {
    final /* synthetic */ LetterChatInfo val$letterChatInfo;
    final /* synthetic */ int val$position;
    final /* synthetic */ int val$dataPosition;
    final /* synthetic */ LetterChatAdapter this$0;

    /**
     * Argument order matters: the third argument becomes dataPosition and the fourth becomes
     * position, which are copied into firstPosition and lastPosition.
     */
    public LetterChatAdapter$12(LetterChatAdapter letterChatAdapter, LetterChatInfo letterChatInfo, int i, int i2) {
        this.this$0 = letterChatAdapter;
        this.val$letterChatInfo = letterChatInfo;
        this.val$dataPosition = i;
        this.val$position = i2;
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        // Without a callback, no message is sent and no adapter state changes. Only the click is
        // tracked.
        if (this.this$0.callBack != null) {
            this.this$0.sendCustomChatMessage(this.val$letterChatInfo.msgType, 2, 0);
            // The item and positions are stored before sendGift so that the callback can read them
            // from the adapter.
            this.this$0.chatInfo = this.val$letterChatInfo;
            this.this$0.firstPosition = this.val$dataPosition;
            this.this$0.lastPosition = this.val$position;
            this.this$0.callBack.sendGift(this.this$0.chatHelper);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
