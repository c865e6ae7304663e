/*
 * Runnable bound to an AddToBlacklistMessage; its run method does nothing when posted.
 */
package com.app.letter.message;

class AddToBlacklistMessage$1 implements Runnable {
    final AddToBlacklistMessage this$0;

    public AddToBlacklistMessage$1(AddToBlacklistMessage outer) {
        this$0 = outer;
    }

    @Override
    public void run() {
        // Nothing to run.
    }
}
