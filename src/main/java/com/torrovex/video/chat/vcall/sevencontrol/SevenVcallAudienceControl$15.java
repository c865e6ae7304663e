/*
 * Handles a tap for an audience member. Nothing happens while the AudienceVcallManager is
 * disabled, and only vcallState 2 passes the tap on to handleApplyingClick; other states ignore
 * it.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.view.View;

import core.live.video.chat.vcall.seven.AudienceVcallManager;

public class SevenVcallAudienceControl$15 implements View.OnClickListener {
    public final AudienceVcallManager control;

    public SevenVcallAudienceControl$15(AudienceVcallManager ctrl) {
        control = ctrl;
    }

    @Override
    public void onClick(View view) {
        if (!control.isEnabled()) {
            return;
        }

        if (control.vcallState == 2) {
            AudienceVcallManager.handleApplyingClick(control);
        }
    }
}
