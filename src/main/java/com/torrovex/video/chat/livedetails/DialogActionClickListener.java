/*
 * Click listener that closes a dialog passed in as a Showable and reports the click to Sensors
 * Data auto-tracking. The integer type is stored at construction and chooses the branch in
 * onClick.
 */
package com.torrovex.video.chat.livedetails;

import android.view.View;

import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int type;
    public final Showable showable;

    @Override
    public final void onClick(View v) {
        Showable showable = this.showable;
        // Every type value, including any not listed, takes the same path. The Showable is cast to
        // DialogCore and dismissed, then the click is tracked. A Showable that is not a DialogCore
        // throws ClassCastException at the cast.
        switch (this.type) {
            case 0:
                ((DialogCore) showable).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 1:
                ((DialogCore) showable).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 2:
                ((DialogCore) showable).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            default:
                ((DialogCore) showable).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
        }
    }

    public DialogActionClickListener(Showable showable, int type) {
        this.type = type;
        this.showable = showable;
    }
}
