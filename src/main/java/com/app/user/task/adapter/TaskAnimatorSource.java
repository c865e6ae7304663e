/*
 * Declares what a task animator provider exposes: enter, exit and pulse ObjectAnimators, plus
 * setItems taking a virtual item count and a raw task list.
 */
package com.app.user.task.adapter;

import android.animation.ObjectAnimator;

import java.util.List;

public interface TaskAnimatorSource {

    ObjectAnimator getEnterAnimator();

    ObjectAnimator getExitAnimator();

    ObjectAnimator getPulseAnimator();

    void setItems(int virtualItemCount, List tasks);
}
