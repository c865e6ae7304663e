/*
 * Shows a rule text, passed in the dialog's saved arguments under RULE_KEY, in a scrollable text
 * view with close and confirm buttons. createDialog builds the LMDialog with its layout and
 * identify id. onRestore reads the text, finds the three views and routes both buttons to this
 * class's onClick, which dismisses the dialog and reports every click to Sensors tracking.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RoomTypeRuleDialog extends LMDialogFragmentProxy implements View.OnClickListener {
    public static final String TAG;
    /**
     * Argument key under which callers store the rule text; it is decoded once, when the class
     * loads.
     */
    public static final String RULE_KEY;
    public LMCommonImageView closeButton;
    public LMAppCompatTextView confirmButton;
    public LMAppCompatTextView ruleView;
    public String ruleText;
    
    static {
        RULE_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        TAG = "";
    }
    
    @Override
    public final Showable createDialog(final Context context) {
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.roomTypeRuleDialogId).setContentView(R$layout.dialog_room_type_rule_layout).setGravity(8388615).setCancelable(false).setBackgroundAlpha(0.0f).build();
    }
    
    @Override
    public final void onRestore(final Bundle savedArguments) {
        BaseBundle arguments = this.getSavedArguments();
        // With no saved arguments, ruleText keeps its earlier value, which is null on a first
        // restore.
        if (arguments != null) {
            this.ruleText = arguments.getString(RoomTypeRuleDialog.RULE_KEY);
        }
        this.closeButton = (LMCommonImageView)this.findDialogView(R$id.iv_room_type_close);
        this.ruleView = (LMAppCompatTextView)this.findDialogView(R$id.tv_room_type_rule);
        this.confirmButton = (LMAppCompatTextView)this.findDialogView(R$id.tv_room_type_confirm);
        this.ruleView.setAppText(this.ruleText);
        // Lets rule text longer than the view's height scroll inside it.
        this.ruleView.setMovementMethod(ScrollingMovementMethod.getInstance());
        this.closeButton.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
    }
    
    @Override
    public final void onClick(final View view) {
        // Compares by identity, so only these two registered views dismiss; any other view is only
        // tracked.
        if (view == this.closeButton || view == this.confirmButton) {
            this.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
