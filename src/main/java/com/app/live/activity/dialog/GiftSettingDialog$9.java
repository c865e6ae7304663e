/*
 * Runnable that holds the old view, new view and width until it is run, then calls
 * GiftSettingDialog.animateSlideForward; it is the forward counterpart of GiftSettingDialog$11.
 */
package com.app.live.activity.dialog;

import android.view.View;

class GiftSettingDialog$9 implements Runnable {

    final GiftSettingDialog owner;
    final View oldView;
    final View newView;
    final int width;

    public GiftSettingDialog$9(GiftSettingDialog dialog, View view, View view2, int width) {
        super();
        this.owner = dialog;
        this.oldView = view;
        this.newView = view2;
        this.width = width;
    }

    @Override
    public void run() {
        owner.animateSlideForward(oldView, newView, width);
    }
}
