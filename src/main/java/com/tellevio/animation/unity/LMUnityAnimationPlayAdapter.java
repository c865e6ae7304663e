/*
 * Play adapter for Unity gifts. It takes its activity, container, avatar manager and outer
 * listener from a UnityGiftConfig and registers itself on the client's lifecycle. The enqueue task
 * sets animationListener and posts the start task on mainHandler. The start task creates
 * unityPlayer if it is absent, and the player is stopped when the lifecycle owner stops or is
 * destroyed.
 */
package com.tellevio.animation.unity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.secure.CipherHelper;

import com.app.animation.AnimationClient;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationEndListener;
import com.app.live.StringDecryptor;
import com.torrovex.video.chat.presenter.avatar.AvatarManager;

public class LMUnityAnimationPlayAdapter implements IAnimationPlayAdapter {
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
        CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public final Activity activity;
    public final ViewGroup playViewGroup;
    public final AvatarManager avatarManager;
    public final AnimationEndListener outerListener;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until the first start task runs, and then reused for every later gift on this adapter.
     */
    public UnityGiftPlayer unityPlayer;

    /**
     * Set true by the start task and set false by the player callback, but only for lock type 50.
     */
    public boolean isPlaying = false;

    /**
     * The per-run end listener, which the player callback clears after delivering an end.
     */
    public AnimationEndListener animationListener;

    public LMUnityAnimationPlayAdapter(UnityGiftConfig config) {
        AnimationClient animationClient = config.client;
        activity = animationClient.activity;
        playViewGroup = config.container;
        avatarManager = config.messageAdapter;
        outerListener = config.callback;
        animationClient.lifecycle.addObserver(this);
    }


    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {
        IAnimationPlayAdapter.super.onStop(owner);
        if (unityPlayer != null) {
            unityPlayer.stop();
        }
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        if (unityPlayer != null) {
            unityPlayer.stop();
        }
    }
}
