/*
 * Wraps a gift send callback: the caller's callback always gets the raw result first, then the
 * captured message's status is set from it. With result code 1, SendGiftMessageV2$Result.status
 * decides the outcome: 1 marks the message sent, 0 maps to 272, 50005 to 258, 50006 to 259, 50007
 * to 273, and any other status to 261. Any result code other than 1 also gives 261.
 */
package com.app.letter.util;

import com.app.common.common.ResultCallback;
import com.app.letter.message.rong.BaseMsg;
import com.torrovex.video.chat.gift_v2.SendGiftMessageV2$Result;

class LetterDispatcher$7 implements ResultCallback
{
    final LetterDispatcher this$0;
    final ResultCallback val$callback;
    final BaseMsg val$baseMsg;

    LetterDispatcher$7(LetterDispatcher letterDispatcher, ResultCallback resultCallback, BaseMsg baseMsg)
    {
        super();
        this.this$0 = letterDispatcher;
        this.val$callback = resultCallback;
        this.val$baseMsg = baseMsg;
    }

    public void onResult(int resultCode, Object obj)
    {
        val$callback.onResult(resultCode, obj);
        if (resultCode == 1)
        {
            // Result code 1 must come with a SendGiftMessageV2$Result, otherwise this cast throws
            // after the caller has already been notified.
            int status = ((SendGiftMessageV2$Result) obj).status;
            if (status == 1)
                val$baseMsg.notifySent();
            else if (status == 0)
                val$baseMsg.notifyStatus(272, null);
            else if (status == 50005)
                val$baseMsg.notifyStatus(258, null);
            else if (status == 50006)
                val$baseMsg.notifyStatus(259, null);
            else if (status == 50007)
                val$baseMsg.notifyStatus(273, null);
            else
                val$baseMsg.notifyStatus(261, null);
        }
        else
        {
            val$baseMsg.notifyStatus(261, null);
        }
    }
}
