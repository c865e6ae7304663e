/*
 * Routes a click on a legion reward box row to the adapter's content click listener, then records
 * the click for analytics.
 */
package com.app.letter.view.chat;

import android.view.View;

import com.app.letter.message.rong.MessageTools;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class LegionRewardBoxClickListener implements View.OnClickListener {

    public final LetterChatAdapter adapter;

    public final int mode;

    public final MessageTools.LegionRewardBoxInfo boxInfo;

    public final LetterChatInfo info;

    public LegionRewardBoxClickListener(LetterChatAdapter adapter, int mode, MessageTools.LegionRewardBoxInfo boxInfo, LetterChatInfo info) {
        this.adapter = adapter;
        this.mode = mode;
        this.boxInfo = boxInfo;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        LetterChatAdapter.OnLetterContentClickListener listener;
        // Mode 0 sends the act and box ids; any other mode asks for the dialog and passes the mode
        // along. With no listener set, only tracking runs.
        if (this.mode == 0) {
            listener = this.adapter.contentClickListener;
            if (listener != null) {
                listener.onLegionRewardBoxClick(this.boxInfo.getActId(), this.boxInfo.getBoxId(), this.info);
            }
        } else {
            listener = this.adapter.contentClickListener;
            if (listener != null) {
                listener.onShowLegionRewardBoxDialog(this.mode, this.info, this.boxInfo);
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
