/*
 * Dismiss listener for the fragment's gift popup.
 */
package com.torrovex.video.chat.activity;

import android.widget.PopupWindow;

class ChatFraUplive$51 implements PopupWindow.OnDismissListener
{
    final ChatFraUplive uplive;

    public ChatFraUplive$51(ChatFraUplive fragment)
    {
        super();
        uplive = fragment;
    }

    @Override
    public void onDismiss()
    {
        // Dropping the reference after dismissal means a null giftPopup marks the popup as gone.
        uplive.giftPopup = null;
    }
}
