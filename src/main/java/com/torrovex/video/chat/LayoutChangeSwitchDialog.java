/*
 * Lets the user choose between the nine option and the float option in a bottom dialog. onRestore
 * reads the initial choice from saved arguments, finds the two option views and the confirm
 * button, and shows the choice through swapped backgrounds. A click on an option updates the
 * choice without closing the dialog. Confirm hands the choice to the listener and dismisses.
 */
package com.torrovex.video.chat;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LayoutChangeSwitchDialog extends LMDialogFragmentProxy implements View.OnClickListener {

    public static final String KEY_NINE_SELECTED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EMPTY_TEXT = "";

    /**
     * Defaults to the nine option when no arguments are saved or the key is absent.
     */
    public boolean nineSelected = true;
    public View nineLayout;
    public View floatLayout;
    public View confirmButton;
    public OnLayoutChangeSelected listener;

    public interface OnLayoutChangeSelected {
        public void onLayoutChangeSelected(boolean nineSelect);
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values, so the dialog spans the full
        // width and wraps its content height.
        getDialogFrame().setLayout(-1, -2);
        BaseBundle args = getSavedArguments();
        if (args != null) {
            nineSelected = args.getBoolean(KEY_NINE_SELECTED, true);
        }
        nineLayout = findDialogView(R$id.cl_nine);
        floatLayout = findDialogView(R$id.cl_float);
        confirmButton = findDialogView(R$id.tv_confirm_btn);

        nineLayout.setOnClickListener(this);
        floatLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        updateBackgrounds(nineSelected);
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.layoutChangeSwitchDialogId)
                .setContentView(R$layout.dialog_layout_change_switch_layout)
                .setGravity(Gravity.BOTTOM)
                .build();
    }

    @Override
    public final void onShow2() {
        listener = null;
    }

    @Override
    public final void onClick(View view) {
        if (view == nineLayout) {
            nineSelected = true;
            updateBackgrounds(true);
        } else if (view == floatLayout) {
            nineSelected = false;
            updateBackgrounds(false);
        } else if (view == confirmButton) {
            // With no listener, confirm neither reports the choice nor dismisses; onShow2 sets the
            // listener to null whenever the dialog is shown.
            if (listener != null) {
                listener.onLayoutChangeSelected(nineSelected);
                dismiss();
            }
        }
        // Every click, whichever view it came from, is reported to the auto-track helper after it
        // is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Exactly one option gets the selected background: passing false gives the float view the
     * selected drawable and the nine view the unselected one.
     */
    public final void updateBackgrounds(boolean nineSelected) {
        nineLayout.setBackgroundResource(
                nineSelected ? R$drawable.bg_layout_change_selected
                        : R$drawable.bg_layout_change_unselected);
        floatLayout.setBackgroundResource(
                nineSelected ? R$drawable.bg_layout_change_unselected
                        : R$drawable.bg_layout_change_selected);
    }
}
