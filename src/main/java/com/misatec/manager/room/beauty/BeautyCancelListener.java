/*
 * Dialog cancel listener whose callback does nothing, so cancelling runs no extra work.
 */
package com.misatec.manager.room.beauty;

import android.content.DialogInterface;

public final class BeautyCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
