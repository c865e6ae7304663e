/*
 * Posted after a send result: only status 262 makes it call sendLocalMsg with the request's token,
 * user id, app id and room id, plus a string built from its server time; any other status does
 * nothing.
 */
package com.app.letter.view.chat;

import com.app.letter.message.ImSessionRequest;

class LetterChatAdapter$59
    implements Runnable
{

    public LetterChatAdapter$59(LetterChatAdapter letterchatadapter, int i, ImSessionRequest imsessionrequest)
    {
        adapter = letterchatadapter;
        type = i;
        sendLetterMessage = imsessionrequest;
    }

    public void run()
    {
        if(type == 262)
            adapter.sendLocalMsg(sendLetterMessage.authToken, sendLetterMessage.userId, sendLetterMessage.appId, sendLetterMessage.roomId, android.support.v4.media.a_2.n(new StringBuilder(), sendLetterMessage.serverTime, ""));
    }

    final LetterChatAdapter adapter;
    final ImSessionRequest sendLetterMessage;
    final int type;
}
