package com.app.user.login.view.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The gap between the forbid notice's images in their row: the dialog's spacing before each but the first. */
final class ForbidUserDialog$1 extends RecyclerView.ItemDecoration {
    final ForbidUserDialog dialog;

    ForbidUserDialog$1(ForbidUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = dialog.spacing;
        }
    }
}
