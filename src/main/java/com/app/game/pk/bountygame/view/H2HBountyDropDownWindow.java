/*
 * A popup that never shows at once: showAsDropDown posts a BountyMessageTask built with 0, this
 * window and the anchor onto the anchor view.
 */
package com.app.game.pk.bountygame.view;

import android.view.View;

import com.app.view.SafePopupWindow;

public final class H2HBountyDropDownWindow extends SafePopupWindow {
    public H2HBountyDropDownWindow(int h) {
        super(h);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Show later through the anchor's message queue
        anchor.post(new BountyMessageTask(0, this, anchor));
    }

}
