/*
 * Puts an 8 dp gap between the topics of the moment's topic row, on whichever side the next topic
 * sits.
 */
package com.app.dynamic.view.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;

/** The gap after each topic of the moment's topic row (before it, right to left). */
final class DynamicPublishActivity$6 extends RecyclerView.ItemDecoration {
    final DynamicPublishActivity activity;

    DynamicPublishActivity$6(DynamicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int gap = DisplayUtils.dpToPx(8.0f);
        // In a right-to-left layout the next topic sits to the left, so the gap goes on the left
        // side; otherwise it goes on the right. Top and bottom get no offset.
        if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            outRect.set(gap, 0, 0, 0);
        } else {
            outRect.set(0, 0, gap, 0);
        }
    }
}
