package com.app.animation;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationTask;
import com.app.animation.dispatcher.AnimationDispatcher;
import com.app.animation.download.AnimationResDownloadManager;

import java.util.ArrayList;

/**
 * The animations of one screen: the factories of the animation types it can play, the
 * dispatcher that queues and runs their tasks, the downloader of their resources, and the
 * screen's lifecycle that all of them follow.
 */
public class AnimationClient {
    public static final String TAG = "AnimationClient";

    public final Activity activity;
    public final Context context;
    public final Lifecycle lifecycle;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<IAnimationPlayAdapter.Factory> factories = new ArrayList<>();
    public final AnimationDispatcher dispatcher;
    public final AnimationResDownloadManager downloadUtil;

    public AnimationClient(Activity activity, Lifecycle lifecycle) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.lifecycle = lifecycle;
        this.dispatcher = new AnimationDispatcher(this);
        this.downloadUtil = new AnimationResDownloadManager(this);
    }

    /** The player of the given animation type, or null when no factory makes that type. */
    public IAnimationPlayAdapter getPlayAdapter(int animationType) {
        for (IAnimationPlayAdapter.Factory factory : factories) {
            if (factory.getAnimationType() == animationType) {
                return factory.getAnimationPlayer();
            }
        }
        return null;
    }

    /** A task for the animation, made by the factory of its type; null when none makes it. */
    public AnimationTask createTask(AnimationInfo2 info) {
        for (IAnimationPlayAdapter.Factory factory : factories) {
            if (factory.getAnimationType() == info.animationType) {
                return factory.create(this, info);
            }
        }
        AnimationLog.warn(TAG, "no factory for animation type " + info.animationType, true);
        return null;
    }
}
