/*
 * Takes gift state changes from the avatar manager on whatever thread delivers them, and posts
 * each one with its gift id to the main thread for handling.
 */
package com.tellevio.animation.unity;

import com.app.common.run.MainThreadHandler;
import com.torrovex.video.chat.presenter.avatar.AvatarManager$OnGiftStateChangeCallBack;

class UnityGiftPlayer$7 implements AvatarManager$OnGiftStateChangeCallBack {
    final UnityGiftPlayer player;

    public UnityGiftPlayer$7(UnityGiftPlayer unityGiftPlayer) {
        this.player = unityGiftPlayer;
    }

    @Override
    public void onGiftStateChange(String str, int i) {
        MainThreadHandler.post(new UnityGiftPlayer$7$1(this, str, i));
    }
}
