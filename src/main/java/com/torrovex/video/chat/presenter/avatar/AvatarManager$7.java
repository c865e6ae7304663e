/*
 * Runnable that asks the manager's load callback to switch to another live room.
 */
package com.torrovex.video.chat.presenter.avatar;

/**
 *  跳转其他直播间
 */
class AvatarManager$7 implements Runnable {
    final AvatarManager avatarManager;

    public AvatarManager$7(AvatarManager avatarManager) {
        this.avatarManager = avatarManager;
    }

    @Override
    public void run() {
        // Read when run; if no load callback is set, the request is dropped silently.
        if (this.avatarManager.loadCallBack != null) {
            this.avatarManager.loadCallBack.jumpToOtherLive();
        }

    }
}
