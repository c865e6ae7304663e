/*
 * Handles a click on a guild message in status 1. If the status-1 setting has an invoke with a
 * non-empty URL, it copies the invoke's type and URL into a SysSkipInfo. It then hands that skip
 * to the adapter's handleSysSkip with index 1 and the message timestamp. If the setting, the
 * invoke or the URL is missing, the click reaches only the analytics call.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;
import android.view.View;

import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools$GuildMsg;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class GuildMsgStatusOneClickListener implements View.OnClickListener {
    final LetterChatAdapter outer;
    final MessageTools$GuildMsg guildMsg;
    final LetterChatInfo letterChatInfo;

    public GuildMsgStatusOneClickListener(LetterChatAdapter letterChatAdapter, MessageTools$GuildMsg guildMsg, LetterChatInfo letterChatInfo) {
        this.outer = letterChatAdapter;
        this.guildMsg = guildMsg;
        this.letterChatInfo = letterChatInfo;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (!(this.guildMsg.status_1_setting == null || this.guildMsg.status_1_setting.invoke == null || TextUtils.isEmpty(this.guildMsg.status_1_setting.invoke.url))) {
            LetterChatInfo.SysSkipInfo skipInfo = new LetterChatInfo.SysSkipInfo();
            skipInfo.type = this.guildMsg.status_1_setting.invoke.type;
            skipInfo.url = this.guildMsg.status_1_setting.invoke.url;
            // Guild messages of type 0 also carry MessageJsonCodec.firstKey as the skip's extend
            // value; other types leave extend unset.
            if (this.guildMsg.type == 0) {
                skipInfo.extend = MessageJsonCodec.firstKey;
            }
            this.outer.handleSysSkip(this.letterChatInfo, skipInfo, 1, this.letterChatInfo.timestamp);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
