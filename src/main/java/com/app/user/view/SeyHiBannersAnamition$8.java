/*
 * Dismiss listener that leaves SharedInstanceHolder.instance null. It creates an instance when
 * none exists, then clears the field in either case.
 */
package com.app.user.view;

import android.content.DialogInterface;

class SeyHiBannersAnamition$8 implements DialogInterface.OnDismissListener {
    SeyHiBannersAnamition this$0;

    public SeyHiBannersAnamition$8(SeyHiBannersAnamition outer) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (SharedInstanceHolder.instance == null) {
            SharedInstanceHolder.instance = new SharedInstanceHolder();
        }
        SharedInstanceHolder.instance = null;
        throw null;
    }
}
