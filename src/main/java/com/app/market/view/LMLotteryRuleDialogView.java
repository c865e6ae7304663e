/*
 * Shows a centred, cancelable dialog whose rules content comes entirely from its layout. onRestore
 * only wires the close button, which dismisses it. Every click is also reported to analytics.
 */
package com.app.market.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/** The lottery page's rules (its rule icon opens it): the rules title and text, and a close button. */
public class LMLotteryRuleDialogView extends LMDialogFragmentProxy implements View.OnClickListener {
    /**
     * Identifier given to the dialog builder, distinct from the result and record dialogs' ids.
     */
    public static final String DIALOG_ID = "lotteryRuleDialogId";

    @Override
    public final Showable createDialog(Context context) {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        return new LMDialog.Builder<>(context).setContentView(R$layout.lm_market_lottery_rule_dialog, -1, -2)
                .setGravity(Gravity.CENTER)
                .setIdentifyId(DIALOG_ID)
                .setCancelable(true).build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        findDialogView(R$id.lm_market_lottery_result_close).setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R$id.lm_market_lottery_result_close) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
