/*
 * Shows the weekly rules layout as a bottom-animated dialog. In onRestore, its content is sized to
 * the full screen width and part of the screen height, both read in pixels from DisplayUtils
 * metrics.
 */
package com.torrovex.video.chat.presenter.norvilor;

import android.content.Context;
import android.os.Bundle;

import com.app.ConstantStrings;
import com.app.common.util.DisplayUtils;
import com.app.livesdk.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import app.AppContext;
import app.ui.layout.MarginLayoutParams;

public class WeeklyRuleDialog extends LMDialogFragmentProxy {
    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.WEEKLY_RULE_DIALOG_ID).setContentView(R.layout.dialog_weekly_rule).setGravity(80).setAnimationRes(R.style.BottomDialogAnimation).build();
    }

    @Override
    public final void onRestore(Bundle bundle) {
        AppContext.application.getApplicationContext();
        int heightPixels = DisplayUtils.metrics.heightPixels;
        AppContext.application.getApplicationContext();
        int widthPixels = DisplayUtils.metrics.widthPixels;
        // the rules sheet takes 70% of the screen height, in the params its window frame lays its content out by
        getDialogFrame().getContentView().setLayoutParams(new layout.ChildLayoutParams(new MarginLayoutParams(widthPixels, (int) (heightPixels * 0.7F))));
    }
}
