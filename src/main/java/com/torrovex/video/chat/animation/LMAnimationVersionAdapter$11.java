package com.torrovex.video.chat.animation;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationResult;

/** The new user's gift animation: its start and end are handed to the guide on the main thread (AnimationDispatchTask). */
public final class LMAnimationVersionAdapter$11 implements AnimationEndListener {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Consumer<Boolean> onStart;
    public final Consumer<Boolean> onEnd;

    public LMAnimationVersionAdapter$11(Consumer<Boolean> onStart, Consumer<Boolean> onEnd) {
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationStart(@NonNull AnimationInfo2 animationInfo, @NonNull AnimationResult result) {
        handler.post(new AnimationDispatchTask(onStart, result, 0));
    }

    @Override
    public void onAnimationEnd(@NonNull AnimationInfo2 animationInfo, @NonNull AnimationResult result) {
        handler.post(new AnimationDispatchTask(onEnd, result, 1));
    }

    /** The animation ended: true when it played through. */
    public static void notifyEnd(Consumer callback, AnimationResult result) {
        callback.accept(result != null && result.isSuccess());
    }

    /** The animation starts: false when it starts only to report that it cannot play (a marker result). */
    public static void notifyStart(Consumer callback, AnimationResult result) {
        callback.accept(result == null || result.isValid());
    }
}
