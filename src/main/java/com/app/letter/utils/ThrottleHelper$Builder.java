/*
 * Collects a handler, a task, a threshold and a delay for ThrottleHelper, which reads them through
 * the static getters because the fields are private. No value is validated here. A threshold or
 * delay of zero or less is replaced with 10 or 100 in ThrottleHelper. @NonNull is only an
 * annotation, so null can still be set. The type parameter only shapes setTask, and build returns
 * a raw ThrottleHelper.
 */
package com.app.letter.utils;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import java.util.List;

public final class ThrottleHelper$Builder<T> {

    private int mDelayTime;
    private Handler mHandler;
    private Consumer<List<T>> mTask;
    private int mThreshold;

    public ThrottleHelper$Builder() {
    }

    /**
     * Values are read once during construction, so later setter calls on this builder do not
     * affect a helper that is already built.
     */
    public ThrottleHelper build() {
        return new ThrottleHelper(this);
    }

    /**
     * The delay is in milliseconds, because ThrottleHelper passes it straight to
     * Handler.postDelayed.
     */
    public ThrottleHelper$Builder<T> setDelayTime(int i) {
        mDelayTime = i;
        return this;
    }

    public ThrottleHelper$Builder<T> setHandler(@NonNull Handler handler) {
        mHandler = handler;
        return this;
    }

    public ThrottleHelper$Builder<T> setTask(@NonNull Consumer<List<T>> consumer) {
        mTask = consumer;
        return this;
    }

    /**
     * The pending count at which enqueue flushes immediately instead of waiting for the delay.
     */
    public ThrottleHelper$Builder<T> setThreshold(int i) {
        mThreshold = i;
        return this;
    }

    /**
     * Static accessors taking the builder let ThrottleHelper read the private fields without
     * instance getters.
     */
    public static int getDelayTime(ThrottleHelper$Builder builder) {
        return builder.mDelayTime;
    }

    public static Handler getHandler(ThrottleHelper$Builder builder) {
        return builder.mHandler;
    }

    public static Consumer getTask(ThrottleHelper$Builder builder) {
        return builder.mTask;
    }

    public static int getThreshold(ThrottleHelper$Builder builder) {
        return builder.mThreshold;
    }
}
