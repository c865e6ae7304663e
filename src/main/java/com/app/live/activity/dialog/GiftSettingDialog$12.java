/*
 * Animator listener that sets the outgoing view to GONE once its GiftSettingDialog animation
 * finishes, leaving only the new view shown.
 */
package com.app.live.activity.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class GiftSettingDialog$12 extends AnimatorListenerAdapter {

    final GiftSettingDialog owner;
    final View oldView;

    public GiftSettingDialog$12(GiftSettingDialog dialog, View view) {
        super();
        this.owner = dialog;
        this.oldView = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The guard skips a null view and one that is no longer attached to a parent.
        if (oldView != null && oldView.getParent() != null) {
            oldView.setVisibility(View.GONE);
        }
    }
}
