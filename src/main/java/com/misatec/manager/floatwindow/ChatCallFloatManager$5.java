/*
 * Runnable that reports call state 5, with the current isFloatShowing, to the AcceptManager when
 * one exists, then calls dismissAll, the same steps as the close handler in
 * ChatCallFloatManager$2.
 */
package com.misatec.manager.floatwindow;

class ChatCallFloatManager$5 implements Runnable {
    final ChatCallFloatManager manager;

    public ChatCallFloatManager$5(ChatCallFloatManager chatCallFloatManager) {
        this.manager = chatCallFloatManager;
    }

    @Override
    public void run() {
        if (manager.acceptManager != null) {
            manager.acceptManager.reportCallState(5, manager.isFloatShowing);
        }
        manager.dismissAll();
    }
}
