/*
 * Popup built from a layout resource whose drop-down display is deferred by posting a runnable,
 * built from 17, this popup and the anchor, onto the anchor view's queue.
 */
package com.torrovex.video.chat.vcall.host;

import android.view.View;

import com.app.view.SafePopupWindow;

public final class DropDownPopup extends SafePopupWindow {
    public final void showAsDropDown(View anchor) {
        anchor.post(new com.facebook.appevents.codeless.a_2(17, this, anchor));
    }

    public DropDownPopup(int layoutResId) {
        super(layoutResId);
    }
}
