/*
 * Shows a centred confirmation dialog before a PK gift is sent. It has a close icon, a selectable
 * toggle whose look starts from a CrashPrefs flag, and an OK text. OK calls the quit listener's
 * onConfirm and then dismisses; close only dismisses. The toggle flips its own state and writes
 * the preference key on each press.
 */
package com.torrovex.video.chat.gift_v2.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.app.ConstantStrings;
import com.app.crash.CrashPrefs;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class PKGiftSendDialog extends LMDialogProxy implements View.OnClickListener{

    public LMTextView okText;
    public LMCommonImageView selectButton, closeButton;
    /**
     * Starts true and is flipped by each toggle press; the preference read in onAttached sets only
     * the button's look, not this field.
     */
    public boolean selected = true;

    /**
     * May be null, and then OK only dismisses.
     */
    public final IDialogQuitListener quitListener;

    public PKGiftSendDialog(Context context, IDialogQuitListener listener) {
        super(context);

        this.quitListener = listener;
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant227)
                .setGravity(Gravity.CENTER)
                .setContentView(R.layout.layout_pk_live_gift_send_dialog)
                .build();
    }

    @Override
    public final void onAttached() {
        okText = (LMTextView) findViewById(R.id.pk_live_gift_send_dialog_txt_ok);
        selectButton = (LMCommonImageView) findViewById(R.id.pk_live_gift_send_dialog_select);
        // A missing key reads as false, so the toggle first appears unselected.
        boolean selected = CrashPrefs.getInstance(context).getBoolean(CrashPrefs.pkGiftSendSelectedKey, false);
        selectButton.setSelected(selected);
        selectButton.setOnClickListener(this);
        okText.setOnClickListener(this);

        closeButton = (LMCommonImageView) findViewById(R.id.pk_live_gift_send_dialog_close);
        closeButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Clicks are told apart by comparing the view against the three views wired in onAttached.
        if (v == closeButton) {
            dismiss();
        } else if (v == selectButton) {
            selected = !selected;
            selectButton.setSelected(selected);
            CrashPrefs.getInstance(context).putBooleanAndRecord(CrashPrefs.pkGiftSendSelectedKey, true);

        } else if (v == okText) {
            if (quitListener != null) {
                // The confirm callback runs before dismiss, so the listener sees the dialog still
                // attached.
                quitListener.onConfirm();
            }
            dismiss();

        }
    }

    public interface IDialogQuitListener {
        void onConfirm();
    }

}
