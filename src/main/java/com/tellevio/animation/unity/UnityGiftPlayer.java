/*
 * Controls one Unity-rendered gift shown over an activity, in one of two modes chosen by the
 * constructor. Listener classes in this package feed it, and main-thread state changes either fill
 * the container and fire the start callback or call stop. stop tears down in a fixed order. It
 * cancels any pending stopRunnable. In mode 2 it then lowers the Unity surface's z-order, sends a
 * handshake and drops the message adapter, and pauses the Unity player. Then, in both modes, it
 * empties and hides the container and reports the stop.
 */
package com.tellevio.animation.unity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.app.live.StringDecryptor;
import com.torrovex.video.chat.presenter.avatar.AvatarManager;

import app.secure.CipherHelper;
import app.unity.UnityPlayerManager;

public final class UnityGiftPlayer {
    public static final String TAG = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final Activity activity;
    public UnityGiftPlayer$UnityGiftAnimCallBack callback = null;
    public ViewGroup container;
    public UnityGiftInfo giftInfo = null;
    /**
     * Bound to the main looper, so stopRunnable posted through it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AvatarManager messageAdapter;
    // 2 when created with a container, 1 when created with a message adapter
    public int state;
    public final Runnable stopRunnable = new UnityGiftPlayer$1(this);

    public UnityGiftPlayer(Activity activity, ViewGroup viewGroup) {
        this.state = 2;
        this.state = 2;
        this.activity = activity;
        this.container = viewGroup;
    }

    public UnityGiftPlayer(Activity activity, AvatarManager avatarManager) {
        this.state = 2;
        this.state = 1;
        this.messageAdapter = avatarManager;
        this.activity = activity;
    }

    public final void stop() {
        com.ralviria.recordlib.service.util.RecordLog.logTagged(TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Removing the pending stopRunnable keeps a scheduled stop from running a second teardown
        // after this one.
        this.handler.removeCallbacks(this.stopRunnable);
        if (this.state == 2) {
            // Only a SurfaceView that is the Unity player's first child is adjusted.
            // setZOrderOnTop(false) puts that surface back behind the window instead of over it.
            if (UnityPlayerManager.getInstance().player != null && UnityPlayerManager.getInstance().player.getChildAt(0) instanceof SurfaceView) {
                SurfaceView childAt = (SurfaceView) UnityPlayerManager.getInstance().player.getChildAt(0);
                if (childAt != null) {
                    childAt.setZOrderOnTop(false);
                }
            }
            if (this.messageAdapter != null) {
                this.messageAdapter.sendHandshake();
                // Cleared after the handshake, so bridge messages that arrive later are dropped by
                // the listener.
                this.messageAdapter = null;
            }
            // Both calls go to the shared UnityPlayerManager singleton: the focus loss is reported
            // first, then the pause of this player's activity.
            UnityPlayerManager.getInstance().onWindowFocusChanged(false);
            UnityPlayerManager.getInstance().onActivityPaused(this.activity);
        }
        if (this.container != null) {
            // This step runs in both modes, so a player built with only a message adapter skips
            // it, because its container is null.
            this.container.removeAllViews();
            this.container.setVisibility(View.GONE);
        }
        if (this.callback != null) {
            // Fires even when giftInfo was never set, passing whatever the field holds.
            this.callback.onGiftAnimStop(this.giftInfo);
        }
    }
}
