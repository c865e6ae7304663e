/*
 * Marks a message sent when a request succeeds with Boolean true. Success with false leaves the
 * status unchanged, and any other result code sets status 261.
 */
package com.app.letter.util;

import com.app.common.common.ResultCallback;
import com.app.letter.message.rong.BaseMsg;

class LetterDispatcher$8 implements ResultCallback
{
    final LetterDispatcher this$0;
    final BaseMsg val$baseMsg;

    LetterDispatcher$8(LetterDispatcher letterDispatcher, BaseMsg baseMsg)
    {
        super();
        this.this$0 = letterDispatcher;
        this.val$baseMsg = baseMsg;
    }

    public void onResult(int resultCode, Object obj)
    {
        if (resultCode == 1)
        {
            // A null obj on code 1 throws while unboxing.
            if (((Boolean) obj).booleanValue())
            {
                val$baseMsg.notifySent();
            }
        }
        else
        {
            val$baseMsg.notifyStatus(261, null);
        }
    }
}
