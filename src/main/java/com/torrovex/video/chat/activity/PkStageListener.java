package com.torrovex.video.chat.activity;

/**
 * Allow chat frag communicate with PK object
 */
public interface PkStageListener {
    int getPKStage();

    void onAddMessage(String msgId);

    String onGetPkStrick();

}
