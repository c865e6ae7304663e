/*
 * Shows a cancelable dialog describing a weekly recharge discount, and hands that discount back to
 * a caller-supplied listener when its button is tapped. Callers set discountInfo and
 * confirmClickListener before the views are filled. createDialog builds the dialog frame from the
 * layout. onRestore then finds the four text views, wires the button, copies the discount texts in
 * and paints the title with a horizontal two-color gradient.
 */
package com.torrovex.money.weekly;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.presenter.weeklycharge.WeeklyChargeInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 充值折扣弹窗
 */

public class WeeklyRechargeDiscountDialog extends LMDialogFragmentProxy {
    /**
     * Source of the title and both content lines; when it is null the texts stay as the layout
     * left them and the button only records the click.
     */
    public WeeklyChargeInfo discountInfo;
    /**
     * Receives discountInfo on confirm; both this and discountInfo must be non-null for a tap to
     * dismiss the dialog and call back.
     */
    public OnConfirmClickListener confirmClickListener;

    @Override
    public final Showable createDialog(Context context) {
        // The values -1, -2 and 17 equal Android's MATCH_PARENT, WRAP_CONTENT and Gravity.CENTER
        // constants, giving a full-width, content-height, centered dialog.
        return (new LMDialog.Builder<>(context)).setContentView(R.layout.dialog_weekly_recharge_discount, -1, -2).setGravity(17).setIdentifyId(ConstantStrings.WEEKLY_RECHARGE_DISCOUNT_DIALOG).setCancelable(true).build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        LMTextView title = (LMTextView) this.findDialogView(R.id.title);
        LMTextView content = (LMTextView) this.findDialogView(R.id.content);
        LMTextView content2 = (LMTextView) this.findDialogView(R.id.content2);
        LMTextView button = (LMTextView) this.findDialogView(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (confirmClickListener != null && discountInfo != null) {
                    // Dismisses before delivering the callback, so the listener runs with the
                    // dialog already closing.
                    WeeklyRechargeDiscountDialog.this.dismiss();
                    confirmClickListener.onConfirmClick(discountInfo);
                }
                // Runs on every tap, whether or not the confirm branch fired.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        if (discountInfo != null) {
            title.setAppText(discountInfo.title);
            // Gradient length is the dialog content width less 20dp on each side; e.g. a 300px
            // dimension with 20dp rounding to 60px gives 300 - 120 = 180px.
            int wantedWidth = (int) ResourceManager.getInstance().getDimension(R.dimen.weekly_recharge_discount_width) - DisplayUtils.dipToPxRounded(20.0F) * 2;
            // Both y values are 0, so the gradient is purely horizontal. CLAMP keeps the end color
            // for glyphs past wantedWidth.
            LinearGradient mLinearGradient = new LinearGradient(0.0F, 0.0F, wantedWidth, 0.0F,
                    KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", "")),
                    KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", "")),
                    Shader.TileMode.CLAMP);
            // A shader on the paint replaces the plain text color for the title's glyphs.
            title.getPaint().setShader(mLinearGradient);
            content.setAppText(discountInfo.content);
            content2.setAppText(discountInfo.subContent);
        }
    }

    /**
     * Called once per confirmed tap, after dismiss, with the same discountInfo the dialog
     * displayed.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick(WeeklyChargeInfo discountInfo);
    }

}
