/*
 * Receives the actions chosen in a message tip panel. Each method gets the clicked view, the
 * chosen menu item and the chat message it applies to. LetterTipBuilder$1 calls at most one of
 * them per click, chosen by the item's actionType.
 */
package com.app.letter.view.chat;

import android.view.View;

public interface LetterTipBuilder$OnLetterTipClickListener {
    void onCollect(View view, LetterPopMenuItem letterPopMenuItem, LetterChatInfo letterChatInfo);

    void onCopy(View view, LetterPopMenuItem letterPopMenuItem, LetterChatInfo letterChatInfo);

    void onDelete(View view, LetterPopMenuItem letterPopMenuItem, LetterChatInfo letterChatInfo);

    void onMute(View view, LetterPopMenuItem letterPopMenuItem, LetterChatInfo letterChatInfo);

    void onPin(View view, LetterPopMenuItem letterPopMenuItem, LetterChatInfo letterChatInfo);

    void onReport(View view, LetterPopMenuItem letterPopMenuItem, LetterChatInfo letterChatInfo);

    void onRevert(View view, LetterPopMenuItem letterPopMenuItem, LetterChatInfo letterChatInfo);

    void onSave(View view, LetterPopMenuItem letterPopMenuItem, LetterChatInfo letterChatInfo);

    void onTrans(View view, LetterPopMenuItem letterPopMenuItem, LetterChatInfo letterChatInfo);
}
