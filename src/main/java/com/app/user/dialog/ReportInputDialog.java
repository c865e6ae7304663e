/*
 * Shows a fixed-height input sheet at the bottom of the screen, with a close view, a text field
 * with a change listener, a character-count label and a submit view. hideKeyboard is a static
 * helper that the dialog's listeners can call to dismiss the soft keyboard using the
 * caller-assigned context field.
 */
package com.app.user.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.app.common.common.ResultCallback;
import com.app.common.util.DisplayUtils;
import crypto.StringCipher;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.SdkStrings;
import com.app.security.util.ManagedDialog;

public final class ReportInputDialog extends ManagedDialog {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Not set by the constructor. hideKeyboard reads it to look up the keyboard service, so it
     * must be assigned before that helper runs.
     */
    public Context context;
    public View closeView;
    public EditText editView;
    public TextView countView;
    public View submitView;
    public ResultCallback callback;

    public ReportInputDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R$layout.dialog_report_input);
        this.closeView = this.findViewById(R$id.close_iv);
        this.closeView.setOnClickListener(new ReportInputDialog$1(this));
        this.editView = (EditText) this.findViewById(R$id.edit_view);
        this.editView.addTextChangedListener(new ReportInputDialog$2(this));
        countView = (TextView) findViewById(R$id.text_count_tv);
        submitView = findViewById(R$id.submit_tv);
        // Submit starts disabled, and onCreate does not enable it.
        submitView.setEnabled(false);
        submitView.setOnClickListener(new ReportInputDialog$3(this));
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Unlike ReportDialog's wrap-content height, this sheet has a fixed height of 230dp,
            // converted to pixels.
            lp.height = DisplayUtils.dipToPxRounded(230.0F);
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Does nothing when no view has focus or the service lookup returns null. Otherwise it hides
     * the keyboard attached to the focused view's window. The flag 2 is
     * InputMethodManager.HIDE_NOT_ALWAYS.
     */
    public static void hideKeyboard(ReportInputDialog dialog) {
        View focusView = dialog.getCurrentFocus();
        if (focusView != null) {
            String serviceName = SdkStrings.decode(
                    StringCipher.decrypt("", ""),
                    StringCipher.decrypt("", "")
            );
            InputMethodManager imm = (InputMethodManager)
                    dialog.context.getSystemService(serviceName);
            if (imm != null) {
                IBinder windowToken = focusView.getWindowToken();
                imm.hideSoftInputFromWindow(windowToken, 2);
            }
        }
    }
}
