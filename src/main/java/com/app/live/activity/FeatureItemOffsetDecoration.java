package com.app.live.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The decoration to place padding around a feature item in a grid feed: half the spacing on either
 * side, so neighbouring columns add up to the full gap, and the full spacing above.
 */
public class FeatureItemOffsetDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public FeatureItemOffsetDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        rect.left = this.spacing / 2;
        rect.right = this.spacing / 2;
        rect.top = this.spacing;
    }
}
