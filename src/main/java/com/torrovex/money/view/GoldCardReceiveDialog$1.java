/*
 * Listens on one animation for a GoldCardReceiveDialog and, when it ends, dismisses that dialog
 * through the base-class dismiss; start and repeat do nothing.
 */
package com.torrovex.money.view;

import android.view.animation.Animation;

class GoldCardReceiveDialog$1 implements Animation.AnimationListener {
    final GoldCardReceiveDialog dialog;

    public GoldCardReceiveDialog$1(GoldCardReceiveDialog goldCardReceiveDialog) {
        this.dialog = goldCardReceiveDialog;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        GoldCardReceiveDialog.dismissFromAnimation(this.dialog);
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
