/*
 * Recharge prize dialog that binds its views once attached and fills the gift image and total
 * value from the prize field on each show. It dismisses itself on any of three controls.
 * onAttached sets the inherited showListener to this dialog, which is how its own onShow gets
 * called. The prize must be assigned before showing; if it is null then, the views keep their
 * previous contents.
 */
package com.app.game.card.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.app.ConstantStrings;
import com.app.game.GameBaseDialog;
import com.app.immsg.msg.ChargePrizeMsgContent;
import com.app.livesdk.R;
import com.app.view.BaseImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RechagePrizeDialog extends GameBaseDialog implements View.OnClickListener, DialogInterface.OnShowListener {
    public View rootView;
    public LowMemImageView giftImage;
    public LMTextView valueText;
    /**
     * Read on every show rather than when assigned, so changing it takes effect on the next show.
     */
    public ChargePrizeMsgContent prize;

    public RechagePrizeDialog(Context context) {
        super(context);
    }

    @Override
    public final void onAttached() {
        // Views are looked up only here, so giftImage and valueText stay null until this runs,
        // which is why onShow checks them.
        rootView = findView(R.id.dialog_root);
        giftImage = (LowMemImageView) findView(R.id.recharge_image);
        valueText = (LMTextView) findView(R.id.recharge_value);
        LMTextView okBtn = (LMTextView) findView(R.id.recharge_btn_ok);
        BaseImageView closeBtn = (BaseImageView) findView(R.id.btn_close);
        okBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
        LowMemImageView headIcon = (LowMemImageView) findView(R.id.recharge_head_icon);
        headIcon.setOnClickListener(this);

        showListener = this;
    }

    @Override
    public final Showable createDialog(Context context) {
        // Builds the underlying dialog from the recharge layout, with an identify id from
        // ConstantStrings and a background alpha of 0.
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.stringConstant094)
                .setContentView(R.layout.dialog_recharge_praize)
                .setBackgroundAlpha(0.0f)
                .build();
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        if (prize == null) return;
        if (giftImage != null) {
            giftImage.loadImage(R.drawable.gift, prize.getGiftUrl());
        }
        if (valueText != null) {
            // Concatenating with an empty string turns whatever getTotalValue returns into its
            // string form.
            valueText.setAppText("" + prize.getTotalValue());
        }
    }

    /**
     * The head icon, the OK button and the close button all dismiss the dialog. Every click,
     * including one from any other id, is then passed to the Sensors Data click tracker after any
     * dismiss.
     */
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.recharge_head_icon || id == R.id.recharge_btn_ok || id == R.id.btn_close) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
