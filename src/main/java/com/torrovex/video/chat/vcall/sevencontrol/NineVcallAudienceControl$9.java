/*
 * Dismiss listener for the removal confirmation that clears the stored dialog however it closes,
 * including a tap outside.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.content.DialogInterface;

class NineVcallAudienceControl$9 implements DialogInterface.OnDismissListener {
    final NineVcallAudienceControl control;

    public NineVcallAudienceControl$9(NineVcallAudienceControl control) {
        this.control = control;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.control.securityHelper = null;
    }
}
