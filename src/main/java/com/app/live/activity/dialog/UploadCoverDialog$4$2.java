/*
 * Ends the rule layout's fade-out: it shows the root panel and hides the rule panel, and skips the
 * swap if either view is null.
 */
package com.app.live.activity.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class UploadCoverDialog$4$2 extends AnimatorListenerAdapter {
    final UploadCoverDialog$4 parent;

    public UploadCoverDialog$4$2(final UploadCoverDialog$4 parent) {
        this.parent = parent;
    }

    public void onAnimationEnd(Animator animator) {
        if (parent.dialog.rootLayout != null && parent.dialog.ruleLayout != null) {
            parent.dialog.rootLayout.setVisibility(View.VISIBLE);
            parent.dialog.ruleLayout.setVisibility(View.GONE);
        }
    }
}
