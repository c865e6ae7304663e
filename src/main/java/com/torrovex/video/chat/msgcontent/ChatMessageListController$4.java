/*
 * Once a scroll settles, clears the auto-scroll flag and rechecks whether the list sits at its
 * last line; if it does, it clears the unread mark and hides the new-message tip.
 */
package com.torrovex.video.chat.msgcontent;

import androidx.recyclerview.widget.RecyclerView;

/** Follows the user's scrolling: back at the last line, the new-message tip goes away. */
class ChatMessageListController$4 extends RecyclerView.OnScrollListener {
    final ChatMessageListController this$0;

    ChatMessageListController$4(ChatMessageListController controller) {
        this.this$0 = controller;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        ChatMessageListController controller = this.this$0;
        // Drag and fling states are skipped, so the flags change only when motion stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            controller.isAutoScrolling = false;
            controller.isAtBottom = controller.isScrolledToBottom();
            if (controller.isAtBottom) {
                // -1 lets the adapter's next add record a fresh unread start at start - 1.
                controller.unreadBaseIndex = -1;
                ChatMessageListController.setNewTipVisible(controller, false);
            }
        }
    }
}
