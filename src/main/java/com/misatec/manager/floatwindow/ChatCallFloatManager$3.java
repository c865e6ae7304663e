/*
 * Magnet view listener whose only action is in onRemove, which calls the manager's dismissAll;
 * click, double click and mute events are ignored, whatever mute flag they carry.
 */
package com.misatec.manager.floatwindow;

import com.app.view.floating.MagnetViewListener;

class ChatCallFloatManager$3 implements MagnetViewListener {
    final ChatCallFloatManager manager;

    public ChatCallFloatManager$3(ChatCallFloatManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick() {

    }

    @Override
    public void onDoubleClick() {
    }

    @Override
    public void onRemove() {
        manager.dismissAll();
    }

    @Override
    public void onMuteClick(boolean isVoiceMute) {
    }
}
