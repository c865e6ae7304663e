/*
 * Dismiss listener for a moments fragment dialog; it keeps a reference to the fragment but does
 * nothing when the dialog closes.
 */
package com.app.follow.fragment;

import android.content.DialogInterface;

class MomentsFragment$22 implements DialogInterface.OnDismissListener {
    final MomentsFragment outer;

    public MomentsFragment$22(MomentsFragment momentsFragment) {
        this.outer = momentsFragment;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
