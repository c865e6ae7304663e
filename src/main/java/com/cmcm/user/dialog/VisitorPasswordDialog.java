/*
 * Builds, but does not show, a centered fixed-width dialog that displays a visitor's password. The
 * password is read once from the session when the object is created. The dialog has close,
 * copy-to-clipboard and login buttons. Callers show it through the public dialog field.
 */
package com.cmcm.user.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcm.live.utils.DimenUtils;
import com.app.common.util.ToastUtils;
import com.cmcm.live.R;
import com.app.user.account.SessionManager;
import com.app.user.login.view.activity.LoginMainAct;
import com.app.security.util.ManagedDialog;

public class VisitorPasswordDialog {

    public ManagedDialog dialog;
    private Context context;
    private View closeView;
    private TextView passwordText;
    private View copyView;
    private View loginView;

    /**
     * Starts empty and is replaced in the constructor before any view shows it.
     */
    private String password = "";

    public VisitorPasswordDialog(final Context context) {
        this.context = context;
        // Read once here. A password changed later is not reflected in the text, the clipboard or
        // the toast. A visitor's password is its session uid (the settings page shows the same).
        this.password = SessionManager.instance.getUid();

        dialog = new ManagedDialog(context, R.style.anchorDialog);
        // The no-title feature must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Zero decor padding lets the layout fill the whole window width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wl = window.getAttributes();
        // The width is fixed at 303dp converted to pixels. The height follows the content, and
        // onWindowAttributesChanged applies both.
        wl.width = DimenUtils.dp2px(303.0F);
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setContentView(R.layout.dialog_password_visitor);

        closeView = dialog.findViewById(R.id.img_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The isShowing check makes repeated taps harmless once the dialog is gone.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        passwordText = (TextView) dialog.findViewById(R.id.txt_password);
        passwordText.setText(this.password);

        copyView = dialog.findViewById(R.id.txt_copy);
        copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ClipboardManager clipboard = (ClipboardManager)
                        VisitorPasswordDialog.this.context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The password is copied as plain text under the label "pwd", and the toast echoes
                // it as confirmation.
                ClipData clip = ClipData.newPlainText("pwd", VisitorPasswordDialog.this.password);
                clipboard.setPrimaryClip(clip);
                ToastUtils.showToast(context, VisitorPasswordDialog.this.password, Toast.LENGTH_SHORT);
            }
        });

        loginView = dialog.findViewById(R.id.login_tv);
        loginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // The constructor's context must be an Activity or this cast throws. The dialog is
                // left open when login starts.
                LoginMainAct.launch((Activity) VisitorPasswordDialog.this.context, 0, 0, "0");

            }
        });
    }
}
