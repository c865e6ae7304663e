/*
 * Fills in the recovery dialog once the proxy has built its layout: message and button labels come
 * from string resources, the close icon only dismisses, and the positive and negative buttons
 * forward to the given listeners.
 */
package com.app.message.recovery.activity;

import android.content.DialogInterface;
import android.widget.Button;

import com.app.livesdk.R;
import com.app.security.util.AlertDialog;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;

/**
 * 续命弹窗
 */
public final class RecoveryDialogCreator implements AlertDialog.OnCreateListener2 {
    /**
     * String resource ids; messageRes goes to setAppText, and the other two are resolved through
     * ResourceManager.
     */
    public final int messageRes;
    public final int positiveRes;
    public final int negativeRes;
    public final DialogInterface.OnClickListener positiveListener;
    public final DialogInterface.OnClickListener negativeListener;

    public RecoveryDialogCreator(int messageRes, int positiveRes, int negativeRes, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        this.messageRes = messageRes;
        this.positiveRes = positiveRes;
        this.negativeRes = negativeRes;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
    }

    @Override
    public final void onCreate(LMDialogProxy proxy) {
        // The layout must contain close, desc, negative and positive views of these types, or the
        // casts or calls below fail.
        BaseImageView close = (BaseImageView) proxy.findViewById(R.id.close);
        LMTextView desc = (LMTextView) proxy.findViewById(R.id.desc);
        Button negative = (Button) proxy.findViewById(R.id.negative);
        Button positive = (Button) proxy.findViewById(R.id.positive);
        desc.setAppText(messageRes);
        positive.setText(com.app.common.resource.ResourceManager.getInstance().getString(positiveRes));
        negative.setText(com.app.common.resource.ResourceManager.getInstance().getString(negativeRes));
        close.setOnClickListener(new DismissClickListener(proxy, 1));
        // Kind 2 reports -1 and kind 3 reports -2 to the listeners.
        positive.setOnClickListener(new DialogButtonClickListener(positiveListener, proxy, 2));
        negative.setOnClickListener(new DialogButtonClickListener(negativeListener, proxy, 3));
    }
}
