package com.torrovex.video.chat.animation;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationResult;

/** A resource animation that the room waits on: once it has ended the consumer is told on the main thread (through notifyEnd). */
public final class LMAnimationVersionAdapter$12 implements AnimationEndListener {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Consumer<Boolean> onEnd;

    public LMAnimationVersionAdapter$12(Consumer<Boolean> onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(@NonNull AnimationInfo2 animationInfo, @NonNull AnimationResult result) {
        handler.post(() -> notifyEnd(onEnd));
    }

    public static void notifyEnd(Consumer callback) {
        callback.accept(Boolean.TRUE);
    }
}
