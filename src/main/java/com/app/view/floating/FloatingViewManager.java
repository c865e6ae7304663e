/*
 * Tracks at most one floating view and attaches it to the activity's content frame. Showing a new
 * view first dismisses the current one, and reattach moves the current view into another
 * activity's content frame.
 */
package com.app.view.floating;

import android.app.Activity;
import android.widget.FrameLayout;

public final class FloatingViewManager {
    public FloatingView currentView;

    public static FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            return null;
        }
        FrameLayout contentLayout = null;
        try {
            // Returns null when the activity is null, when the content view is absent, or when the
            // cast to FrameLayout throws.
            contentLayout = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contentLayout;
    }

    public void show(Activity activity, FloatingView view, FrameLayout.LayoutParams params,
                     boolean canMove, boolean isAudio) {
        if (activity == null) {
            return;
        }
        // A view that cannot move and is not a FloatingMagnetView is ignored, and the current view
        // stays in place.
        if (canMove || view instanceof FloatingMagnetView) {
            dismiss();
            view.attach(activity, params, isAudio);
            currentView = view;
        }
    }

    public void reattach(Activity activity) {
        FrameLayout contentLayout = findContentLayout(activity);
        if (contentLayout == null) {
            return;
        }
        if (currentView == null) {
            return;
        }
        currentView.reattachTo(contentLayout);
    }

    public void dismiss() {
        if (currentView == null) {
            return;
        }
        currentView.release();
        // Clearing the field after release makes a second dismiss do nothing.
        currentView = null;
    }


    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        if (currentView == null) return;
        currentView.setMagnetViewListener(magnetViewListener);
    }
}
