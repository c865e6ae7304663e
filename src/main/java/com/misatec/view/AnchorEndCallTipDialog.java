/*
 * Centered tip dialog with cancel, close and hang-up controls, where only hang-up reports a
 * confirmation to a listener. createDialog builds the window from a layout, and onAttached then
 * finds the three controls, makes this object their shared click listener and records a tracking
 * event. onClick tells the taps apart by view id, and each of the three controls dismisses the
 * dialog. quitListener must be assigned before the user can tap hang-up.
 */
package com.misatec.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.util.base.DualTracerImpl;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.misatec.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import app.crypto9.StringCrypto;

public class AnchorEndCallTipDialog extends LMDialogProxy implements View.OnClickListener {

    public LMTextView cancelTextView;
    /**
     * Only onConfirm is invoked, from the hang-up branch of onClick; onCancel is not called
     * anywhere in this class.
     */
    public IDialogQuitListener quitListener;
    public LMCommonImageView closeImageView;
    public LMTextView hangUpTextView;

    /**
     * Builds the dialog window from the dialog_call_chat_anchor_end_tip layout, centers it, and
     * tags it with ConstantStrings.anchorEndCallTipDialogId.
     */
    @Override
    public final Showable createDialog(Context context) {

        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.anchorEndCallTipDialogId)
                .setContentView(R.layout.dialog_call_chat_anchor_end_tip)
                .setGravity(Gravity.CENTER)
                .build();
    }

    /**
     * Looks up the three controls in the inflated layout and registers this object as their single
     * click listener, so onClick has to compare view ids to know which one was tapped.
     */
    @Override
    public final void onAttached() {

        cancelTextView = (LMTextView) findViewById(R.id.tv_cancel);
        closeImageView = (LMCommonImageView) findViewById(R.id.delete_tip_close);
        hangUpTextView = (LMTextView) findViewById(R.id.tv_hang_up);
        closeImageView.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
        hangUpTextView.setOnClickListener(this);

        // event tracking
        DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("",
                "", StringDecryptor.decrypt("", ""));
        // The tracer returned by the call above is passed to each of the three calls below along
        // with its own value, in this fixed order.
        String firstValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        com.google.android.datatransport.runtime.a_2.w("", "",
                StringDecryptor.decrypt("", ""), tracer, firstValue);
        String secondValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        com.google.android.datatransport.runtime.a_2.w("", "",
                StringDecryptor.decrypt("", ""), tracer, secondValue);
        String thirdValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        com.google.android.datatransport.runtime.a_2.C("", "",
                StringDecryptor.decrypt("", ""), tracer, thirdValue);
    }

    /**
     * Cancel dismisses first and then records tracking. Hang-up records tracking, calls
     * quitListener.onConfirm and only then dismisses, so the listener runs while the dialog is
     * still shown. Close only dismisses, and any other id falls through to click tracking alone.
     */
    @Override
    public final void onClick(View view) {
        if(view.getId() == R.id.tv_cancel) {
            //取消
            dismiss();
            DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("",
                    "", StringDecryptor.decrypt("", ""));
            String firstValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "",
                    StringDecryptor.decrypt("", ""), tracer, firstValue);
            String secondValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "",
                    StringDecryptor.decrypt("", ""), tracer, secondValue);
            String thirdValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.C("", "",
                    StringDecryptor.decrypt("", ""), tracer, thirdValue);
        } else if(view.getId() == R.id.tv_hang_up) {
            //挂断
            DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("",
                    "", StringDecryptor.decrypt("", ""));
            String firstValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "",
                    StringDecryptor.decrypt("", ""), tracer, firstValue);
            String secondValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "",
                    StringDecryptor.decrypt("", ""), tracer, secondValue);
            String thirdValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.C("", "",
                    StringDecryptor.decrypt("", ""), tracer, thirdValue);
            // There is no null check, so an unassigned quitListener makes this tap throw a
            // NullPointerException before dismiss is reached.
            quitListener.onConfirm();
            dismiss();
        } else if(view.getId() == R.id.delete_tip_close) {
           dismiss();
        }
        // Reached from every branch, including unmatched ids, so each tap is reported exactly
        // once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Outcome callback for the dialog. This class only ever calls onConfirm.
     */
    public interface IDialogQuitListener {

        void onCancel();

        void onConfirm();
    }

    public AnchorEndCallTipDialog(Context context) {
        super(context);

    }
}
