/*
 * Runnable bound to an UnblockUserMessage; its run method does nothing, so posting it only
 * schedules an empty task.
 */
package com.app.letter.message;

class RemoveFromBlacklistMessage$1 implements Runnable {
    final UnblockUserMessage this$0;

    public RemoveFromBlacklistMessage$1(UnblockUserMessage unblockUserMessage) {
        this$0 = unblockUserMessage;
    }

    @Override
    public void run() {
        // Nothing to run.
    }
}
