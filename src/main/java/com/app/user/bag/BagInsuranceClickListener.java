/*
 * Opens the insurance bottom sheet when the bag screen's insurance entry is tapped. It first hides
 * the activity's countdown float and dismisses any bottom dialog still showing. It then builds a
 * new GameInsuranceBottomDialog, wires its text views, close button and handler, and stores it in
 * the activity's bottomDialog field before binding the activity's insurance coupon and showing it.
 * The activity holds the only reference, so each tap replaces the previous dialog with a fresh
 * one.
 */
package com.app.user.bag;

import android.app.Dialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.album.holder.OnClickDispatcher;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$style;
import com.app.user.bag.dialog.GameInsuranceBottomDialog;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class BagInsuranceClickListener implements View.OnClickListener {
    public final NewBagActivity activity;

    public BagInsuranceClickListener(NewBagActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewBagActivity activity = this.activity;
        activity.countdownFloat.hide();
        Dialog insuranceDialog = activity.bottomDialog;
        // Only one bottom dialog is kept on the activity, and the field is overwritten below, so a
        // visible one is closed first to stop two sheets from stacking.
        if (insuranceDialog != null && insuranceDialog.isShowing()) {
            activity.bottomDialog.dismiss();
        }
        GameInsuranceBottomDialog dialog = new GameInsuranceBottomDialog(activity, R$style.BottomSheetDialogTheme);
        View contentView = LayoutInflater.from(activity).inflate(R$layout.dialog_game_insurance_bottom, null);
        dialog.setContentView(contentView);
        // After setContentView the inflated view has a parent inside the sheet, and the margins go
        // on that parent; the null and type checks skip this step if there is no parent or it
        // lacks margin parameters.
        View parent = (View) contentView.getParent();
        if (parent != null && parent.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
            // Converts dp to pixels: at density 3.0, 12dp gives 36px on each side and the 34dp
            // bottom margin gives 102px, with the int cast dropping any fraction.
            int horizontalMargin = (int) (activity.getResources().getDisplayMetrics().density * 12.0F);
            layoutParams.setMargins(horizontalMargin, 0, horizontalMargin, (int) (activity.getResources().getDisplayMetrics().density * 34.0F));
            parent.setLayoutParams(layoutParams);
        }
        BottomSheetBehavior<FrameLayout> behavior = dialog.getBehavior();
        // open fully expanded
        behavior.setState(3);
        // With the collapsed state skipped, a downward drag goes from expanded straight to hidden,
        // which dismisses the sheet.
        behavior.setSkipCollapsed(true);
        // These view fields and the handler are assigned before bindResult runs, so they are
        // already in place when the coupon is bound.
        dialog.activeText = (LMTextView) contentView.findViewById(R$id.tv_title);
        dialog.remainingText = (LMTextView) contentView.findViewById(R$id.tv_time_label);
        dialog.countdownText = (LMTextView) contentView.findViewById(R$id.tv_countdown);
        dialog.rewardText = (LMTextView) contentView.findViewById(R$id.tv_description);
        ((LMCommonImageView) contentView.findViewById(R$id.iv_close))
                .setOnClickListener(new OnClickDispatcher(dialog, 16));
        dialog.handler = new Handler();
        // The activity field is set before the dismiss listener and show calls, so those calls act
        // on this new dialog.
        activity.bottomDialog = dialog;
        dialog.bindResult(activity.insuranceCoupon);
        activity.bottomDialog.setOnDismissListener(new BagDismissListener(activity, 2));
        activity.bottomDialog.show();
        // Reports the click to the analytics auto-track helper after the dialog is shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
