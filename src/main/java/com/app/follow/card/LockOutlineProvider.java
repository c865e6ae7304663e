package com.app.follow.card;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

/** The outline the blur over a paid moment is clipped to: its background's shape, else its bounds. */
final class LockOutlineProvider extends ViewOutlineProvider {
    final MomentItemBinder binder;

    LockOutlineProvider(MomentItemBinder binder) {
        this.binder = binder;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Drawable background = view.getBackground();
        if (background != null) {
            background.getOutline(outline);
        } else {
            outline.setRect(0, 0, view.getWidth(), view.getHeight());
        }
        outline.setAlpha(1.0f);
    }
}
