/*
 * Pull-to-refresh listener for the chat. It always clears hasMore and stops the spinner when chat
 * is disabled or autoScroll is off. Otherwise it clears isFirstLoad and reloads messages. A
 * visible gift panel is then replaced by the tools menu.
 */
package com.app.letter.view.chat;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class LetterChatAct$16 implements SwipeRefreshLayout.OnRefreshListener {
    final LetterChatAct chatAct;

    public LetterChatAct$16(LetterChatAct letterchatact) {
        chatAct = letterchatact;
    }

    @Override
    public void onRefresh() {
        chatAct.hasMore = false;
        if (!chatAct.isChatEnabled()) {
            chatAct.swipeRefresh.setRefreshing(false);
            return;
        }
        if (chatAct.autoScroll) {
            chatAct.isFirstLoad = false;
            chatAct.refreshMessages();
        } else {
            chatAct.swipeRefresh.setRefreshing(false);
        }
        LetterChatKeyboardView letterchatkeyboardview = chatAct.keyboardView;
        // The keyboard view may not exist yet, hence the null check before reading its gift
        // layout.
        if (letterchatkeyboardview != null && letterchatkeyboardview.giftLayout.getVisibility() == View.VISIBLE)
            chatAct.keyboardView.showToolsMenu();
    }
}
