/*
 * Builds the same two-button dialog as RecoveryDialogCreator, but reads its message from a
 * StringBuffer and puts a gear-confirm listener on the positive button.
 */
package com.app.message.recovery.activity;

import android.content.DialogInterface;
import android.widget.Button;

import com.app.letter.view.activity.DialogDismissClickListener;
import com.app.livesdk.R;
import com.app.security.util.AlertDialog;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;

/**
 * 文本弹窗
 */
public final class TextDialogCreator implements AlertDialog.OnCreateListener2 {

    /**
     * Read with toString only when the dialog is created, so text appended before then is shown.
     */
    public final StringBuffer message;
    public final int positiveRes;
    public final int negativeRes;
    public final DialogInterface.OnClickListener positiveListener;
    public final DialogInterface.OnClickListener negativeListener;

    /**
     * Takes the concrete listener types but stores them as plain DialogInterface listeners.
     */
    public TextDialogCreator(
            StringBuffer message,
            int positiveRes,
            int negativeRes,
            GearConfirmListener positiveListener,
            DialogDismissClickListener negativeListener
    ) {
        this.message = message;
        this.positiveRes = positiveRes;
        this.negativeRes = negativeRes;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
    }

    @Override
    public final void onCreate(LMDialogProxy proxy) {
        BaseImageView close = (BaseImageView) proxy.findViewById(R.id.close);
        LMTextView desc = (LMTextView) proxy.findViewById(R.id.desc);
        Button negative = (Button) proxy.findViewById(R.id.negative);
        Button positive = (Button) proxy.findViewById(R.id.positive);
        // setAppText gets the text itself here, not a resource id.
        desc.setAppText(message.toString());
        positive.setText(com.app.common.resource.ResourceManager.getInstance().getString(positiveRes));
        negative.setText(com.app.common.resource.ResourceManager.getInstance().getString(negativeRes));
        // Kind 0 reports -1 and kind 1 reports -2, the same mapping as kinds 2 and 3 in the
        // recovery dialog.
        close.setOnClickListener(new DismissClickListener(proxy, 0));
        positive.setOnClickListener(new DialogButtonClickListener(positiveListener, proxy, 0));
        negative.setOnClickListener(new DialogButtonClickListener(negativeListener, proxy, 1));
    }
}
