/*
 * Runs when the feed popup closes. It restores the down arrow, drops the fragment's popup
 * reference, and 500 ms later makes the fragment the select text's click listener again.
 */
package com.torrovex.video.chat.pet;

import android.widget.PopupWindow;

import com.app.livesdk.R;

public final class PetDismissListener implements PopupWindow.OnDismissListener {
    public final PetDialogFragment fragment;

    public PetDismissListener(PetDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        PetDialogFragment fragment = this.fragment;
        if (fragment.feedArrowView != null) {
            fragment.feedArrowView.setBackgroundResource(R.drawable.pet_feed_down_arrow);
        }

        fragment.handler.postDelayed(new PetFragmentRunnable(fragment, 0), 500L);
        fragment.feedPopupWindow = null;
    }
}
