/*
 * Load callback for the avatar manager in which every method is empty. Load results, head data,
 * image uploads, recharge prompts, live switches and quit notices reported through it change
 * nothing in the player.
 */
package com.tellevio.animation.unity;

import android.graphics.Bitmap;

import com.app.common.common.ResultCallback;
import com.torrovex.video.chat.presenter.avatar.AvatarManager$LoadCallBack;

class UnityGiftPlayer$6 implements AvatarManager$LoadCallBack {
    final UnityGiftPlayer player;

    public UnityGiftPlayer$6(UnityGiftPlayer unityGiftPlayer) {
        this.player = unityGiftPlayer;
    }

    @Override
    public void OnLoadSuccess() {
    }

    @Override
    public void OnLoadHead(byte[] bArr, ResultCallback resultCallback) {
    }

    @Override
    public void OnUpImg(Bitmap bitmap, ResultCallback resultCallback) {
    }

    @Override
    public void OnShowRecharge(ResultCallback resultCallback) {
    }

    @Override
    public void OnLoadLiveSuccess() {
    }

    @Override
    public void OnQuitSuccess() {
    }

    @Override
    public void jumpToOtherLive() {
    }
}
