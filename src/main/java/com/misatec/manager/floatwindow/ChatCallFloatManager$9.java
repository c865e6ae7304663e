/*
 * Runnable that calls hideFloatWindow on its manager, the same step that both clicks in
 * ChatCallFloatManager$8 end with.
 */
package com.misatec.manager.floatwindow;

class ChatCallFloatManager$9 implements Runnable {
    final ChatCallFloatManager manager;

    public ChatCallFloatManager$9(ChatCallFloatManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.hideFloatWindow();
    }
}
