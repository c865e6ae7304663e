/*
 * Click listener for one item in the message tip panel. It reads the item's actionType and calls
 * the matching method of the builder's clickListener with the clicked view, the item and the
 * builder's chatInfo. Nothing is dispatched when no clickListener is set, but the click is still
 * recorded for analytics.
 */
package com.app.letter.view.chat;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterTipBuilder$1 implements View.OnClickListener {
    final /* synthetic */ LetterTipPanelBuilder this$0;
    final /* synthetic */ LetterPopMenuItem val$letterTipItem;

    public LetterTipBuilder$1(LetterTipPanelBuilder letterTipPanelBuilder, LetterPopMenuItem letterPopMenuItem) {
        this.this$0 = letterTipPanelBuilder;
        this.val$letterTipItem = letterPopMenuItem;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Builder fields are read at click time, so a listener or chat info set after this object
        // was created still applies.
        if (this.this$0.clickListener != null) {
            // The copy check stands apart from the chain below, so type 1 runs onCopy and then
            // matches nothing further.
            if (this.val$letterTipItem.actionType == 1) {
                this.this$0.clickListener.onCopy(v, this.val$letterTipItem, this.this$0.chatInfo);
            }
            // Mapping: 9 save, 2 delete, 3 report, 4 collect, 5 translate, 7 pin, 6 mute, 8
            // revert. Any other type calls no method.
            if (this.val$letterTipItem.actionType == 9) {
                this.this$0.clickListener.onSave(v, this.val$letterTipItem, this.this$0.chatInfo);
            } else if (this.val$letterTipItem.actionType == 2) {
                this.this$0.clickListener.onDelete(v, this.val$letterTipItem, this.this$0.chatInfo);
            } else if (this.val$letterTipItem.actionType == 3) {
                this.this$0.clickListener.onReport(v, this.val$letterTipItem, this.this$0.chatInfo);
            } else if (this.val$letterTipItem.actionType == 4) {
                this.this$0.clickListener.onCollect(v, this.val$letterTipItem, this.this$0.chatInfo);
            } else if (this.val$letterTipItem.actionType == 5) {
                this.this$0.clickListener.onTrans(v, this.val$letterTipItem, this.this$0.chatInfo);
            } else if (this.val$letterTipItem.actionType == 7) {
                this.this$0.clickListener.onPin(v, this.val$letterTipItem, this.this$0.chatInfo);
            } else if (this.val$letterTipItem.actionType == 6) {
                this.this$0.clickListener.onMute(v, this.val$letterTipItem, this.this$0.chatInfo);
            } else if (this.val$letterTipItem.actionType == 8) {
                this.this$0.clickListener.onRevert(v, this.val$letterTipItem, this.this$0.chatInfo);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
