/*
 * Dismiss listener for the tag list dialog whose onDismiss performs no action.
 */
package com.app.user.hostTag;

import android.content.DialogInterface;

class HostTagListDialog$3 implements DialogInterface.OnDismissListener {
    HostTagListBase listBase;

    public HostTagListDialog$3(HostTagListBase listBase) {
    }

    @Override
    public void onDismiss(DialogInterface d) {
    }
}
