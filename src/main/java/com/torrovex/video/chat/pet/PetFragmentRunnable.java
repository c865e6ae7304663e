/*
 * Deferred action on the dialog fragment. Type 0 sets the fragment as the feed select text's click
 * listener, which PetDismissListener schedules after a popup closes; any other type hides the tips
 * view.
 */
package com.torrovex.video.chat.pet;

import android.view.View;

public final class PetFragmentRunnable implements Runnable {

    public final PetDialogFragment fragment;
    public final int type;

    public PetFragmentRunnable(PetDialogFragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                this.fragment.tipsView.setVisibility(View.GONE);
                return;
            }
            case 0: {
                final PetDialogFragment fragment = this.fragment;
                fragment.feedSelectText.setOnClickListener(fragment);
                return;
            }
        }
    }
}
