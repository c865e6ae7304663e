/*
 * Runnable that opens the recharge flow through the manager's load callback, passing a callback
 * that reports the VIP level back to Unity when recharge finishes.
 */
package com.torrovex.video.chat.presenter.avatar;

/**
 *  跳转充值
 */

class AvatarManager$6 implements Runnable {
    final AvatarManager avatarManager;

    public AvatarManager$6(AvatarManager avatarManager) {
        this.avatarManager = avatarManager;
    }

    @Override
    public void run() {
        // Checked when run; if no load callback is set, nothing happens.
        if (this.avatarManager.loadCallBack != null) {
            this.avatarManager.loadCallBack.OnShowRecharge(new AvatarManager$6$1(this));
        }

    }
}
