/*
 * Dismiss listener with an empty body, so closing its dialog triggers nothing.
 */
package com.app.user.view;

import android.content.DialogInterface;

class SeyHiBannersAnamition$9 implements DialogInterface.OnDismissListener {
    SeyHiBannersAnamition this$0;

    public SeyHiBannersAnamition$9(SeyHiBannersAnamition outer) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
