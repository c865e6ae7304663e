package com.app.animation;

/** What an animation player reports along the way: queued, started, played, failed, cancelled, ended. */
public interface AnimationState {
    void onEnqueue();

    void onStart();

    void onAnimationStart();

    void onAnimationEnd(Object result);

    void onAnimationFail(Object result);

    void onDownloadFail();

    void onCancel();

    void onEnd();
}
