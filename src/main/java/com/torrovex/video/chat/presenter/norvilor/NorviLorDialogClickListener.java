/*
 * Handles clicks for one of two owners: built with a NorviLorTestBDialog it closes that dialog,
 * built with a NorviLorDialog it opens the owner's weekly rule dialog. Each constructor leaves the
 * other field null, and onClick checks dialog first to tell the two cases apart.
 */
package com.torrovex.video.chat.presenter.norvilor;

import android.view.View;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class NorviLorDialogClickListener implements View.OnClickListener {
    final NorviLorDialog owner;
    public final NorviLorTestBDialog dialog;

    public NorviLorDialogClickListener(NorviLorDialog owner) {
        this.owner = owner;
        this.dialog = null;
    }

    public NorviLorDialogClickListener(NorviLorTestBDialog norviLorTestBDialog) {
        this.dialog = norviLorTestBDialog;
        this.owner = null;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (this.dialog != null) {
            this.dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The owner's ruleDialog is shared across clicks, so a tap while it is already showing
        // does nothing instead of showing it again.
        if (this.owner.ruleDialog != null && this.owner.ruleDialog.isShowing()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Created lazily on the first tap and reused for later ones.
        if (this.owner.ruleDialog == null) {
            this.owner.ruleDialog = new WeeklyRuleDialog();
        }
        this.owner.ruleDialog.showDialog(this.owner.getDialogFragmentManager(),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Every branch passes the click to the analytics helper before returning.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
