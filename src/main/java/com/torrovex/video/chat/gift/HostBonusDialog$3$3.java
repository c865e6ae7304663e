/*
 * Handles a tap on the remaining-coin text. It tells the listener through onClickCoinArea and then
 * dismisses the dialog if it is still held.
 */
package com.torrovex.video.chat.gift;

import android.view.View;

import com.lorbenix.lmdialogcomponent.DialogCore;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class HostBonusDialog$3$3 implements View.OnClickListener {
    final HostBonusDialog$3 parent;

    public HostBonusDialog$3$3(HostBonusDialog$3 hostBonusDialog$3) {
        this.parent = hostBonusDialog$3;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        this.parent.host.listener.onClickCoinArea();
        // dialog is null once HostBonusDialog$2 has run, so a tap during teardown still notifies
        // the listener but dismisses nothing.
        if (this.parent.host.dialog != null) {
            ((DialogCore) this.parent.host.dialog).dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
