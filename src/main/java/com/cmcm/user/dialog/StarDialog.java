/*
 * Wraps a plain Dialog that uses the star layout, is 288 dp wide and centered, and closes on an
 * outside touch. The constructor does all the setup: it connects the close, cancel and confirm
 * views and the show and dismiss events to listener classes, and passes this wrapper to each one.
 * showDialog only makes the prepared dialog visible. Callers assign callBack to receive onConfirm,
 * onCancel and onClose.
 */
package com.cmcm.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.user.view.StarView;

public class StarDialog {

    protected Dialog dialog;
    StarView starView;
    protected Context context;
    boolean shownOnce = false;

    /**
     * Three outcomes a caller can react to, one per button: confirm, cancel and close.
     */
    public interface StarDialogCallBack {
        void onConfirm();

        void onCancel();

        void onClose();
    }

    public StarDialogCallBack callBack;

    public StarDialog(Context context) {
        this.context = context;
        dialog = new Dialog(this.context, R.style.cashDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        // The dialog is created just above, so it is non-null from here on and the later null
        // checks always pass.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	//must before setContentView
        dialog.setContentView(R.layout.dialog_star);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Fixed width of 288 dp converted to pixels for the current screen density; the height
        // follows the content.
        lp.width = DimenUtils.dpToPx(288.0f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        starView = (StarView) dialog.findViewById(R.id.dialog_star);
        if (dialog != null) {
            View view = dialog.findViewById(R.id.star_dialog_title_close);
            view.setOnClickListener(new StarCloseListener(this));
        }
        if (dialog != null) {
            View view = dialog.findViewById(R.id.star_dialog_bottom_cancel);
            view.setOnClickListener(new StarCancelListener(this));
        }
        if (dialog != null) {
            View view = dialog.findViewById(R.id.star_dialog_bottom_confirm);
            view.setOnClickListener(new StarConfirmListener(this));
        }
        // The dismiss and show listeners also get this wrapper, so they can reach its fields.
        dialog.setOnDismissListener(new StarDismissListener(this));
        dialog.setOnShowListener(new StarShowListener(this));
    }

    public final void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
