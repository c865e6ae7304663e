/*
 * Clears the fragment's deleteSegmentDialog reference when the dialog is dismissed, by whatever
 * path.
 */
package com.app.live.activity.fragment;

import android.content.DialogInterface;

class DiscardDismissListener implements DialogInterface.OnDismissListener {
    final BaseVidUIFra fragment;

    public DiscardDismissListener(BaseVidUIFra fra) {
        fragment = fra;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        fragment.deleteSegmentDialog = null;
    }
}
