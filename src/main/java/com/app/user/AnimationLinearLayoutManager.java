/*
 * A LinearLayoutManager that turns on predictive item animations, so RecyclerView can animate
 * items moving into and out of view when the adapter changes.
 */
package com.app.user;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class AnimationLinearLayoutManager extends LinearLayoutManager {
    public AnimationLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return true;
    }
}
