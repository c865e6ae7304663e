/*
 * Prompt shown when a nickname is already taken, with two buttons that share one click listener
 * built around this dialog. All setup happens in the constructor: it clones the current account
 * and inflates a title-less 288 by 224 dp centred window. It then wires both buttons and shows
 * itself when the context is an unfinished Activity.
 */
package com.app.user.login.view.ui;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.app.common.util.DisplayUtils;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.cmcm.live.R;

/**
 * 昵称已存在提示框
 */
public final class NicknameExistDialog extends ManagedDialog {

    public final Context context;
    public AccountInfo accountInfo = null;

    public NicknameExistDialog$OnNicknameDialogListener listener = null;

    public NicknameExistDialog(Context context, NicknameExistDialog$OnNicknameDialogListener listener) {
        super(context);
        this.context = context;

        // Taken once at construction; getCurrentAccount must be non-null here or the clone call
        // throws.
        accountInfo = AccountManager2.instance.getCurrentAccount().clone();
        this.listener = listener;

        // Has to come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_nickname_exist);
        setCanceledOnTouchOutside(false);

        final Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(R.drawable.bg_dialog_email_reset_password);
        // Fixed window size of 288 by 224 dp, rounded to pixels, so the layout has to fit that
        // box.
        lp.width = DisplayUtils.dipToPxRounded(288);
        lp.height = DisplayUtils.dipToPxRounded(224);
        dialogWindow.setAttributes(lp);

        final Button btnUseAllocatedNickname = findViewById(R.id.btn_use_allocated_nickname);
        final Button btnEditNickname = findViewById(R.id.btn_edit_nickname);
        final View.OnClickListener clickListener = new NicknameExistDialog$1(this);

        btnUseAllocatedNickname.setOnClickListener(clickListener);
        btnEditNickname.setOnClickListener(clickListener);

        // Shows only for an unfinished Activity not already showing; for any other context the
        // caller must call show itself.
        if (null != context && (context instanceof Activity) && !((Activity) context).isFinishing() && !isShowing()) {
            show();
        }
    }

}
