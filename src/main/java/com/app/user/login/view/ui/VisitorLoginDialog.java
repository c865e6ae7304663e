/*
 * Builds a centered, title-less login dialog with a close button, a password field, a progress
 * view and a login button, attaching a listener class of its own to each interactive view and
 * keeping the callback for them. The constructor does all setup in one pass, so every view field
 * is set once the object exists. hideKeyboard and isShowing only read that state.
 */
package com.app.user.login.view.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.security.util.ManagedDialog;
import com.cmcm.live.R;

public final class VisitorLoginDialog {
    static {
        StringDecryptor.decrypt("", "");
    }

    public final Context context;
    public final VisitorLoginDialog$LoginCallBack callback;
    public final ManagedDialog dialog;
    public final EditText passwordEdit;
    public final View progressView;
    public final View closeButton;
    public final TextView loginButton;
    public boolean loginInProgress = false;

    public VisitorLoginDialog(Context context, VisitorLoginDialog$LoginCallBack callback) {
        this.context = context;
        this.callback = callback;

        // The title feature is requested before setContentView because Android rejects
        // window-feature requests once content has been added.
        dialog = new ManagedDialog(context, R.style.anchorDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Zero decor padding gives the full 288dp width below to the content rather than to window
        // padding.
        window.getDecorView().setPadding(0, 0, 0, 0);
        dialog.setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DisplayUtils.dipToPxRounded(288.0F);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Passing the edited attributes back makes the fixed width and wrap-content height take
        // effect on the window.
        dialog.onWindowAttributesChanged(params);

        dialog.setContentView(R.layout.dialog_login_visitor);

        closeButton = dialog.findViewById(R.id.img_close);
        closeButton.setOnClickListener(new VisitorLoginDialog$1(this));

        passwordEdit = (EditText) dialog.findViewById(R.id.et_password);
        passwordEdit.addTextChangedListener(new VisitorLoginDialog$2(this));

        progressView = dialog.findViewById(R.id.progress_wait);

        loginButton = (TextView) dialog.findViewById(R.id.login_tv);
        // The login button starts disabled; nothing in this class turns it on, so enabling it is
        // left to the listeners attached here.
        loginButton.setEnabled(false);
        loginButton.setOnClickListener(new VisitorLoginDialog$3(this));
    }

    public final void hideKeyboard() {
        // Hiding the soft keyboard needs a window token, so with no focused view there is nothing
        // to hide and the method returns.
        View focusedView = dialog.getCurrentFocus();
        if (focusedView == null) return;

        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecryptor.decrypt("", ""));
        if (imm == null) return;
        imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }

    public final boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
