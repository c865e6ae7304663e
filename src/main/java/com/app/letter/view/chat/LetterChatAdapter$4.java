/*
 * Opens the group info editor for the conversation's user id with request code 203, then removes
 * the tapped row. The message leaves the adapter's list, the row view is hidden at once, and
 * notifyItemRemoved updates the list. dataPosition indexes the messages list while position is the
 * adapter position, and the two can differ.
 */
package com.app.letter.view.chat;

import android.app.Activity;
import android.view.View;

import app.AppGlobals;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$4 implements View.OnClickListener {
    final LetterChatAdapter this$0;
    final int val$dataPosition;
    final LetterChatViewHolder val$holder;
    final int val$position;

    public LetterChatAdapter$4(LetterChatAdapter adapter, int dataPosition, LetterChatViewHolder holder, int position) {
        this$0 = adapter;
        val$dataPosition = dataPosition;
        val$holder = holder;
        val$position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        AppGlobals.commonInfo.startGroupInfoEditActivity((Activity) this$0.context, this$0.userInfo.userId, 203);
        // Because dataPosition is an int, this removes by index, not by object.
        this$0.messages.remove(val$dataPosition);
        val$holder.itemRootView.setVisibility(View.GONE);
        this$0.notifyItemRemoved(val$position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
