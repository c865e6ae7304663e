/*
 * Shows a fixed-size confirmation dialog with a rounded white background; the delete button calls
 * the listener's onConfirm and then dismisses, while the cancel button, a back press or a tap
 * outside only dismisses. onCreate finds the three views and hands them to the overridable
 * onViewsReady hook once layout and window setup are done.
 */
package com.cmcm.letter.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.view.RoundRectShape;

public class BlackConfirmDialog extends Dialog implements View.OnClickListener {
    private TextView cancelButton;
    /**
     * May stay null; the delete button then only dismisses.
     */
    public OnComponentClickListener listener;
    private TextView titleView;
    private TextView deleteButton;

    public interface OnComponentClickListener {
        void onConfirm();
    }

    /**
     * Applies the dialog style; the byte only gives this constructor a separate signature.
     */
    private BlackConfirmDialog(Context context, byte b) {
        super(context, R.style.BlacklistDialog);
    }

    public BlackConfirmDialog(Context context) {
        this(context, (byte) 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_blacklist_delete);
        this.cancelButton = findViewById(R.id.cancelBtn);
        this.cancelButton.setOnClickListener(this);
        this.deleteButton = findViewById(R.id.deleteBtn);
        this.deleteButton.setOnClickListener(this);
        this.titleView = findViewById(R.id.titleTv);

        // The background is a ShapeDrawable over the project's RoundRectShape, given opaque white
        // and a 10 dp value converted to pixels.
        findViewById(R.id.dialogContainer).setBackgroundDrawable(
                new ShapeDrawable(new RoundRectShape(
                        -1,
                        Color.parseColor("#FFFFFFFF"),
                        DimenUtils.dpToPx(10.0F))));

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The window is fixed at 288 by 154 dp; the edited attributes take effect only when
        // written back with setAttributes.
        attributes.width = DimenUtils.dpToPx(288.0F);
        attributes.height = DimenUtils.dpToPx(154.0F);
        window.setAttributes(attributes);

        this.onViewsReady(this.deleteButton, this.cancelButton, this.titleView);
    }

    public void onViewsReady(final TextView deleteButton, final TextView cancelButton, final TextView titleView) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The listener runs before dismiss, so it acts while the dialog is still showing.
            case R.id.deleteBtn:
                if (this.listener != null) {
                    this.listener.onConfirm();
                }

                dismiss();
                break;
            case R.id.cancelBtn:
                dismiss();
                break;
        }
    }
}
