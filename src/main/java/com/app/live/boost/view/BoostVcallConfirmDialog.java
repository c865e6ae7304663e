/*
 * A full-screen confirm dialog. onCreate inflates its layout and stretches the window over the
 * whole screen with a transparent background and centered gravity. It then gives the text, OK,
 * cancel and close views click handlers, and each handler receives this dialog. Views are looked
 * up in onCreate, so the view fields stay null until the dialog has been created.
 */
package com.app.live.boost.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.livesdk.R;
import com.app.security.util.ManagedDialog;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;

public final class BoostVcallConfirmDialog extends ManagedDialog {

    public Context context;
    public BoostVcallConfirmDialog$OnDialogClick listener;

    public LMTextView contentText;
    public TextView okButton, cancelButton;
    public BaseImageView closeButton;

    public BoostVcallConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_boostvcall_confirm);
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            layoutParams.x = 0;
            layoutParams.y = 0;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // MATCH_PARENT on both axes makes the window cover the screen, and the transparent
            // background lets the layout's own drawing show around its content.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }

        contentText = findViewById(R.id.content_tv);
        contentText.setSelected(true);

        okButton = findViewById(R.id.ok_tv);
        okButton.setEnabled(true);
        cancelButton = findViewById(R.id.cancel_tv);

        closeButton = findViewById(R.id.img_close);

        // Each handler is built with this dialog, so it can reach the dialog's view and listener
        // fields.
        contentText.setOnClickListener(new ContentToggleClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
        closeButton.setOnClickListener(new CloseClickListener(this));
        okButton.setOnClickListener(new ConfirmClickListener(this));
    }
}
