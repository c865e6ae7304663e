/*
 * Builds a centered visitor dialog that shows the current session uid as the password, with close,
 * copy and login actions. The constructor configures the window before setting the content view.
 * It then looks up the three action views and attaches a listener to each.
 */
package com.app.user.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.app.common.util.DisplayUtils;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$style;
import com.app.security.util.ManagedDialog;
import com.app.user.account.SessionManager;
import com.component.view.textview.LMTextView;

public final class VisitorPasswordDialog {
    public final Context context;
    public final ManagedDialog dialog;
    public final View closeView;
    public final View copyView;
    public final View loginView;
    public String password = "";

    public VisitorPasswordDialog(FragmentActivity ctx) {
        context = ctx;
        final String uid = SessionManager.instance.getUid();
        this.password = uid;

        dialog = new ManagedDialog(ctx, R$style.anchorDialog);
        // The no-title feature must be requested before setContentView, because Android rejects
        // the request after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 303 dp converted to pixels and height wraps the content;
        // onWindowAttributesChanged applies both.
        lp.width = DisplayUtils.dipToPxRounded(303.0F);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setContentView(R$layout.dialog_password_visitor);

        // These lookups need the content view set on the line above; otherwise findViewById finds
        // nothing.
        closeView = dialog.findViewById(R$id.img_close);
        closeView.setOnClickListener(new VisitorPasswordDialog$1(this));
        LMTextView passwordView = (LMTextView) dialog.findViewById(R$id.txt_password);
        passwordView.setAppText(this.password);
        copyView = dialog.findViewById(R$id.txt_copy);
        copyView.setOnClickListener(new VisitorPasswordDialog$2(this));

        loginView = dialog.findViewById(R$id.login_tv);
        loginView.setOnClickListener(new VisitorPasswordDialog$3(this));
    }
}
