/*
 * Animator listener that hides the outgoing view once a GiftSettingDialog transition animation
 * ends.
 */
package com.app.live.activity.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class GiftSettingDialog$10 extends AnimatorListenerAdapter {

    final GiftSettingDialog owner;
    final View oldView;

    public GiftSettingDialog$10(GiftSettingDialog dialog, View view) {
        super();
        owner = dialog;
        oldView = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Skips a null view and one already detached from its parent; GONE also stops the view
        // from taking layout space.
        if (oldView != null && oldView.getParent() != null) {
            oldView.setVisibility(View.GONE);
        }
    }
}
