/*
 * Records the send interval from a successful request: on code 1 the Long result becomes
 * intervalSeconds and lastSendTime is set to the current time in milliseconds. Other codes leave
 * both unchanged.
 */
package com.app.letter.util;

import com.app.common.common.ResultCallback;

class LetterDispatcher$2 implements ResultCallback
{
    final LetterDispatcher this$0;

    LetterDispatcher$2(LetterDispatcher letterDispatcher)
    {
        super();
        this.this$0 = letterDispatcher;
    }

    public void onResult(int resultCode, Object obj)
    {
        if (resultCode == 1)
        {
            this$0.intervalSeconds = (Long) obj;
            this$0.lastSendTime = System.currentTimeMillis();
        }
    }
}
