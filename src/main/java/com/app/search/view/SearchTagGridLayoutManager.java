/*
 * GridLayoutManager for search tags that turns off predictive item animations, so RecyclerView
 * animates item changes without the extra pre-layout pass; both constructors pass straight
 * through.
 */
package com.app.search.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class SearchTagGridLayoutManager extends GridLayoutManager {
    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }

    public SearchTagGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public SearchTagGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
