/*
 * Runs the adapter's scroll to the at-me message once the RecyclerView has been laid out, then
 * removes itself from the tree observer so later layout passes don't scroll again; the scroll runs
 * before the removal.
 */
package com.app.letter.view.chat;

import android.view.ViewTreeObserver;

class LetterChatAdapter$56
    implements ViewTreeObserver.OnGlobalLayoutListener
{

    public LetterChatAdapter$56(LetterChatAdapter letterchatadapter, boolean flag, boolean flag1)
    {
        adapter = letterchatadapter;
        isFromHeader = flag;
        isByClickAtMeQuery = flag1;
    }

    public void onGlobalLayout()
    {
        adapter.scrollToAtMeMessage(isFromHeader, isByClickAtMeQuery);
        adapter.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    final LetterChatAdapter adapter;
    final boolean isByClickAtMeQuery;
    final boolean isFromHeader;
}
