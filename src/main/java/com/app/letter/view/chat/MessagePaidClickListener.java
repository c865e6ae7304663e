/*
 * Opens the paid message dialog through the adapter's callback when a paid message row is clicked,
 * then tracks the click.
 */
package com.app.letter.view.chat;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class MessagePaidClickListener implements View.OnClickListener {

    public final LetterChatAdapter adapter;

    public final LetterChatInfo info;

    public final int type;
    public MessagePaidClickListener(LetterChatAdapter adapter, LetterChatInfo info, int type) {
        this.type = type;
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        LetterChatAdapter.ILetterChatAdapterCallBack callBack;
        // Both branches make the same calls, so type does not change the result.
        switch (this.type) {
            case 0:
                // The callback is read at click time, so one set after the listener was created is
                // used; with none, only tracking runs.
                callBack = adapter.callBack;
                if (callBack != null) {
                    callBack.showMessagePaidDialog(info);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;

            default:
                callBack = adapter.callBack;
                if (callBack != null) {
                    callBack.showMessagePaidDialog(info);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
