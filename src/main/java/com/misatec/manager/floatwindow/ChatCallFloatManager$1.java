/*
 * Listener handed to an AcceptManager that keeps its ChatCallFloatManager; quitRoom ignores the
 * room id it gets and calls the manager's dismissAll, while startCall and startPullStream do
 * nothing.
 */
package com.misatec.manager.floatwindow;

import com.misatec.manager.accept.AcceptManager;

class ChatCallFloatManager$1 implements AcceptManager.onAcceptFraCallBack {
    final ChatCallFloatManager manager;

    public ChatCallFloatManager$1(ChatCallFloatManager chatCallFloatManager) {
        this.manager = chatCallFloatManager;
    }

    @Override
    public void quitRoom(int roomId) {
        manager.dismissAll();
    }

    @Override
    public void startCall() {
    }

    @Override
    public void startPullStream(String str) {
    }
}
