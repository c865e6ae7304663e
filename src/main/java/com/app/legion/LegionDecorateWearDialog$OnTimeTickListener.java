/*
 * Callback given an item of type T and its remaining time on each tick.
 */
package com.app.legion;

public interface LegionDecorateWearDialog$OnTimeTickListener<T> {
    void onTimeTick(T t, long leftTime);
}
