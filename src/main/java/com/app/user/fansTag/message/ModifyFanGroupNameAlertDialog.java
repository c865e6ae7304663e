/*
 * Shows a centered confirmation dialog for renaming a fan group, with the group's tag and a tip
 * text chosen by mode. createDialog builds the dialog with cancel turned off. onRestore then looks
 * up its views, wires the three buttons to this class and fills in the tip and the tag. Only the
 * OK button reports back, through the public resultListener field, which must be set before the
 * user clicks; close and cancel just dismiss.
 */
package com.app.user.fansTag.message;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.ConstantStrings;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.user.fansTag.FansTagView;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.json.RoomInfo;

/**
 * 修改粉丝团名称的确认弹窗
 */
public class ModifyFanGroupNameAlertDialog extends LMDialogFragmentProxy implements View.OnClickListener {

    public final         int          mode;
    public ResultCallback resultListener;
    public final RoomInfo      tag;
    public FansTagView     fansTagView;
    public View            closeButton;
    public View            cancelButton;
    public View            okButton;
    public LMAppCompatTextView  tipText;

    /**
     * Both values are fixed here; onRestore reads them each time it rebuilds the content.
     */
    public ModifyFanGroupNameAlertDialog(RoomInfo tag, int mode) {
        this.tag = tag;
        this.mode = mode;
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.DIALOG_MODIFY_FAN_GROUP_NAME)
                .setContentView(R$layout.dialog_modify_fan_group_name_alert_layout)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // onClick matches clicks against these references, so they must be set before any click
        // arrives.
        closeButton =  findDialogView(R$id.btn_close);
        fansTagView =  (FansTagView) findDialogView(R$id.fans_tag_view);
        cancelButton =  findDialogView(R$id.fanstag_cancel_btn);
        okButton =  findDialogView(R$id.fanstag_ok_btn);
        tipText =  (LMAppCompatTextView) findDialogView(R$id.tip_tv);

        closeButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        // Mode 0 picks the edit alert tip; any other mode, for example 1, picks the text about
        // deducting a card.
        String tips = mode == 0 ? ResourceManager.getInstance().getString(R$string.fanstag_edit_alert_tips) :
                ResourceManager.getInstance().getString(R$string.modify_fan_group_name_deduct_card);
        tipText.setAppText(tips);

        RoomInfo fansTag = this.tag;
        // With a null tag the tag view is left unbound, but the tip and buttons still work.
        if (fansTag != null) {
            fansTagView.bindTag(fansTag);
        }
    }

    @Override
    public final void onClick(View v) {
        // Views are matched by reference, not by id; a click from any other view only gets
        // tracked.
        if (v == closeButton) {
            dismiss();
        } else if (v == okButton) {
            // 1 表示用户确认修改
            if (resultListener != null) {
                // Result code 1 goes out with null data, and the listener runs before dismiss is
                // called.
                resultListener.onResult(1, null);
            }
            dismiss();
        } else if (v == cancelButton) {
            dismiss();
        }
        // Every click, matched or not, is reported to the Sensors analytics auto-tracker after it
        // is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
