/*
 * Frame layout that accepts no touches. dispatchTouchEvent returns false without dispatching, so
 * neither it nor its children get events, and they go to the views underneath.
 */
package com.tellevio.animation.unity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UnityGiftPlayerViewGroup extends FrameLayout {
    public UnityGiftPlayerViewGroup(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return false;
    }
}
