/*
 * Turns the album bottom sheet's resting states into the page's publish states and fades the album
 * as the sheet slides.
 */
package com.app.dynamic.view.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** The album sheet dragged open, down or away: the page takes the state the sheet came to. */
final class DynamicPublishActivity$10 extends BottomSheetBehavior.BottomSheetCallback {
    final DynamicPublishActivity activity;

    DynamicPublishActivity$10(DynamicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        int state;
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            state = 1;
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            state = 0;
        } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            state = 2;
        } else {
            // Dragging and settling are passed over, so only a state the sheet comes to rest in
            // reaches the page.
            return;
        }
        // Skipping an unchanged state avoids re-applying one the page already set itself.
        if (activity.sheetState != state) {
            activity.setPublishState(state);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        if (activity.albumFragment != null) {
            // The offset runs from -1 when hidden to 1 when expanded; clamping makes any point
            // below collapsed fully transparent, e.g. -0.4 becomes 0.
            activity.albumFragment.setAlbumAlpha(Math.max(0.0f, Math.min(1.0f, slideOffset)));
        }
    }
}
