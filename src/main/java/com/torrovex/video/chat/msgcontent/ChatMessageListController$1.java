/*
 * Jumps the chat list to its last line and marks the controller as at the bottom, so the adapter's
 * add scrolls to later lines instead of showing the new-message tip.
 */
package com.torrovex.video.chat.msgcontent;

/** Scrolls the chat list to its last line. */
class ChatMessageListController$1 implements Runnable {
    final ChatMessageListController this$0;

    ChatMessageListController$1(ChatMessageListController controller) {
        this.this$0 = controller;
    }

    @Override
    public void run() {
        ChatMessageListController controller = this.this$0;
        if (controller.recyclerView == null || controller.adapter == null) {
            return;
        }
        int count = controller.adapter.getItemCount();
        // An empty list has nothing to scroll to, but the flag is still set.
        if (count > 0) {
            controller.recyclerView.scrollToPosition(count - 1);
        }
        controller.isAtBottom = true;
    }
}
