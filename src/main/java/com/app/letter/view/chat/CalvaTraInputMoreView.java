/*
 * A frame that holds a single full-size three-column grid RecyclerView and reports a height for
 * the panel it forms. Both constructors build the grid at once. No adapter is set here, so the
 * owner attaches one through the public recyclerView field.
 */
package com.app.letter.view.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;

import com.cmcm.live.utils.DimenUtils;

public class CalvaTraInputMoreView extends FrameLayout {

    public RecyclerView recyclerView;

    public CalvaTraInputMoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initRecyclerView();
    }

    public final void initRecyclerView() {
        recyclerView = new RecyclerView(getContext());
        // Three items per row; the list fills the whole frame over a pale pink background.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setBackgroundColor(0xFFFFE3E3);
        addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Returns the screen height minus 50dp when the screen height is known. For example, 2000px at
     * a density of 3 gives 2000 - 150 = 1850. A non-positive screen height falls back to a fixed
     * 200dp.
     */
    public int getPanelHeight() {
        if (DisplayUtils.getScreenHeight() > 0) {
            return DisplayUtils.getScreenHeight() - DimenUtils.dpToPx(50.0F);
        } else {
            return DimenUtils.dpToPx(200.0F);
        }
    }

    public CalvaTraInputMoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRecyclerView();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }


}
