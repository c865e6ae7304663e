/*
 * ValueCallback that, on any value, casts the captured IM message's content to
 * ActiveDialogLetterMsgContent and passes it to every registered listener; the received value
 * itself is not used.
 */
package com.app.letter.util;

import android.webkit.ValueCallback;

import com.app.immsg.msg.ActiveDialogLetterMsgContent;

import io.rong.imlib.model.Message;

public class LetterDispatcher$3 implements ValueCallback<Integer>
{
    final LetterDispatcher this$0;
    final Message val$message;

    public LetterDispatcher$3(LetterDispatcher letterDispatcher, Message message)
    {
        super();
        this.this$0 = letterDispatcher;
        this.val$message = message;
    }

    public void onReceiveValue(Integer value)
    {
        ActiveDialogLetterMsgContent content = (ActiveDialogLetterMsgContent) val$message.getContent();
        // Listeners are called from the highest index down to zero while holding the list's lock,
        // so the list cannot change during the loop.
        synchronized (this$0.listeners)
        {
            for (int i = this$0.listeners.size() - 1; i >= 0; i--)
            {
                this$0.listeners.get(i).onReceiverActiveDialogLetterMsgContent(content);
            }
        }
    }
}
