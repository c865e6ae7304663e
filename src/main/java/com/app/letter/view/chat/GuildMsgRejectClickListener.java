/*
 * Handles a click on a guild message's reject control: it sends the request for the message's
 * unionId through LetterChatAdapter.sendLetterRequest with the flag false, the opposite of the
 * true that GuildMsgButtonClickListener passes. It then reports the click to Sensors analytics.
 */
package com.app.letter.view.chat;

import android.view.View;

import com.app.letter.message.rong.MessageTools$GuildMsg;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class GuildMsgRejectClickListener implements View.OnClickListener {
    final LetterChatAdapter outer;
    final MessageTools$GuildMsg guildMsg;
    final LetterChatInfo letterChatInfo;

    public GuildMsgRejectClickListener(LetterChatAdapter letterChatAdapter, MessageTools$GuildMsg guildMsg, LetterChatInfo letterChatInfo) {
        this.outer = letterChatAdapter;
        this.guildMsg = guildMsg;
        this.letterChatInfo = letterChatInfo;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        LetterChatAdapter.sendLetterRequest(this.outer, this.guildMsg.unionId, false, this.letterChatInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
