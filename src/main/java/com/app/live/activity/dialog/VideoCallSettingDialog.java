/*
 * Presents a fragment-backed dialog with a close button, a top close icon and an allow button.
 * onRestore binds the views and registers the dialog as their click listener. A click then
 * notifies the optional OnSettingChangeListener and dismisses the dialog.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class VideoCallSettingDialog extends LMDialogFragmentProxy implements View.OnClickListener {

    public LMTextView closeButton;
    public LMTextView allowButton;
    public BaseImageView closeTopButton;
    public OnSettingChangeListener listener;

    static {
        // Decoded once at class load; the result is discarded.
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final Showable createDialog(Context context) {
        // Building the layout is delegated to AnchorSubJsonUtils.buildDialog, with the identify id
        // already set on the builder.
        return AnchorSubJsonUtils.buildDialog(new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.DIALOG_VIDEO_CALL_SETTING), R$layout.dialog_video_call_setting, false);
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // Missing views are skipped, so a layout without one of the buttons still restores.
        closeButton = (LMTextView) findDialogView(R$id.btn_close);
        allowButton = (LMTextView) findDialogView(R$id.btn_allow);
        closeTopButton = (BaseImageView) findDialogView(R$id.btn_close_top);
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }
        if (allowButton != null) {
            allowButton.setOnClickListener(this);
        }
        if (closeTopButton != null) {
            closeTopButton.setOnClickListener(this);
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // Both close controls share one outcome: onClose and then dismiss. The listener, which may
        // be null, is notified before dismissal.
        if (id == R$id.btn_close || id == R$id.btn_close_top) {
            if (listener != null) {
                listener.onClose();
            }
            dismiss();
        } else if (id == R$id.btn_allow) {
            if (listener != null) {
                listener.onAllow();
            }
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }



    /**
     * Assign an implementation to the public listener field before the user can click. With none
     * set, clicks still dismiss the dialog.
     */
    public interface OnSettingChangeListener {

        void onClose();

        void onAllow();
    }
}
