/*
 * Confirmation dialog showing a title with close, cancel and confirm buttons. The caller sets the
 * title and listener fields, and onCreate reads them when it builds the view. In onCreate, each
 * button gets a DialogButtonListener carrying its action number.
 */
package vip.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.live.activity.vip.view.DialogVIPConfirm$DialogInterface;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.security.util.ManagedDialog;
import com.component.view.textview.LMTextView;

public final class VipConfirmDialog extends ManagedDialog {

    /**
     * Read only in onCreate, so it must be assigned before the dialog is first created; later
     * changes do not reach the view.
     */
    public String title;
    /**
     * May stay null; cancel and confirm clicks then do nothing beyond dismissal and tracking.
     */
    public DialogVIPConfirm$DialogInterface listener;

    public VipConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        setContentView(R$layout.dialog_vip_confirm_sub_layout);
        setCancelable(true);
        // The back key can close the dialog, but taps outside it cannot.
        setCanceledOnTouchOutside(false);
        // getWindow can return null when no window is attached; the size and transparent
        // background are then skipped.
        if (getWindow() != null) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(attributes);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        String title = this.title;
        TextView titleView = (LMTextView) findViewById(R$id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        View close = findViewById(R$id.delete_tip_close);
        if (close != null) {
            // Action numbers match DialogButtonListener: 0 is close, 1 is cancel, and 2 falls into
            // its confirm branch.
            close.setOnClickListener(new DialogButtonListener(this, 0));
        }
        View cancel = (LMTextView) findViewById(R$id.tv_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(new DialogButtonListener(this, 1));
        }
        View confirm = (LMTextView) findViewById(R$id.tv_confirm);
        if (confirm != null) {
            confirm.setOnClickListener(new DialogButtonListener(this, 2));
        }
    }
}
