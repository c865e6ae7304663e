/*
 * Result callback for a YouTube layout switch. It forwards the result to the caller's callback,
 * and on success it refreshes the layout button and moves the input area to the last video slot's
 * bottom.
 */
package com.torrovex.video.chat.activity;

import android.webkit.ValueCallback;

import com.torrovex.video.chat.vcall.sevencontrol.SevenVcallControl;

class ChatFraUplive$52$1$1 implements ValueCallback<Boolean>
{
    final ChatFraUplive$52$1 outer;
    final ValueCallback callback;

    @Override
    public void onReceiveValue(Boolean aBoolean)
    {
        // The caller's callback may be null. When present, it hears the result before the
        // fragment's layout is updated.
        if (callback != null)
        {
            callback.onReceiveValue(aBoolean);
        }
        if (aBoolean.booleanValue())
        {
            outer.host.uplive.onLayoutChangeBtnChange();
            // The input adjustment needs vcallControl for the last slot's bottom edge, so it is
            // skipped without one.
            if (outer.host.uplive.vcallControl != null)
            {
                final ChatFraBase uplive = outer.host.uplive;
                final SevenVcallControl vcallControl = uplive.vcallControl;
                uplive.adjustInputLayout(vcallControl.getLastSlotBottom());
            }
        }
    }

    public ChatFraUplive$52$1$1(final ChatFraUplive$52$1 outer, final ValueCallback callback)
    {
        this.outer = outer;
        this.callback = callback;
    }
}
