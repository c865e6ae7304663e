/*
 * Posted after a send result: when the status is 262, the message exists and its type is not 24,
 * it calls sendLocalMsg with the message's token, user id, app id, room id and timestamp as a
 * decimal string.
 */
package com.app.letter.view.chat;

import com.app.letter.message.rong.BaseMsg;

class LetterChatAdapter$61
    implements Runnable
{

    public LetterChatAdapter$61(LetterChatAdapter letterchatadapter, int i, BaseMsg basemsg)
    {
        adapter = letterchatadapter;
        type = i;
        baseMsg = basemsg;
    }

    public void run()
    {
        if(type == 262 && baseMsg != null && baseMsg.msgType != 24)
            adapter.sendLocalMsg(baseMsg.authToken, baseMsg.userId, baseMsg.appId, baseMsg.roomId, String.valueOf(baseMsg.timestamp));
    }

    final LetterChatAdapter adapter;
    final BaseMsg baseMsg;
    final int type;
}
