/*
 * Opens a full-screen ActivityAct page for an id when a chat view is clicked. The target string is
 * built in a StringBuilder with the id value appended last, and the click is then tracked.
 */
package com.app.letter.view.chat;

import android.content.Context;
import android.view.View;

import com.app.BagDialogCallback;
import com.app.notification.ActivityAct;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class LetterChatIdClickListener implements View.OnClickListener {

    public final int value;

    public LetterChatIdClickListener(int value) {
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        int status = GoldCustodyReceiveViewHolder.defaultStatus;
        Context context = view.getContext();
        StringBuilder builder = new StringBuilder();
        // Both helper calls write into the same builder, so the value appended below ends the text
        // they produced.
        BagDialogCallback.appendKeyedText("", "",
                com.vk.sdk.api.model.b.m(builder, "", ""), builder);
        ActivityAct.startWithFullScreen(context, builder.append(this.value).toString(), true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
