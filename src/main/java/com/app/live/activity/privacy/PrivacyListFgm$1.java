/*
 * Adds spacing to each row of the privacy list. For every child, when the list uses a
 * LinearLayoutManager, it sets a 22dp top gap and a 15dp left inset, both converted to rounded
 * pixels.
 */
package com.app.live.activity.privacy;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;

class PrivacyListFgm$1 extends RecyclerView.ItemDecoration {
    final PrivacyListFgm fragment;

    public PrivacyListFgm$1(PrivacyListFgm privacyListFgm) {
        this.fragment = privacyListFgm;
    }

    @Override
    public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // With any other layout manager, the offsets from the superclass call are left as they
        // are. Right and bottom always keep what the superclass set.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            rect.top = DisplayUtils.dipToPxRounded(22.0f);
            rect.left = DisplayUtils.dipToPxRounded(15.0f);
        }
    }
}
