/*
 * Releases the activity's dialog lock when the dialog this listener is set on is dismissed, so
 * another dialog can take the lock.
 */
package com.cmcm.cmlive.activity;

import android.content.DialogInterface;

final class DismissRefreshListener implements DialogInterface.OnDismissListener {
    final VideoListActivity activity;

    DismissRefreshListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.releaseDialogLock();
    }
}
