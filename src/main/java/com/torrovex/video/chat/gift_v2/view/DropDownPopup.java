/*
 * Overrides the base popup's drop-down display with a runnable posted to the anchor view, so the
 * work runs on a later pass of its queue; a null anchor shows nothing.
 */
package com.torrovex.video.chat.gift_v2.view;

import android.view.View;

import androidx.media3.common.util.f_2;

import com.app.view.SafePopupWindow;

public final class DropDownPopup extends SafePopupWindow {

    public DropDownPopup(final int maxSize) {
        super(maxSize);
    }

    @Override
    public final void showAsDropDown(final View anchor) {
        final int[] loc = new int[2];
        if (anchor != null) {
            anchor.post(new f_2(this, 27, anchor, loc));
        }
    }

}
