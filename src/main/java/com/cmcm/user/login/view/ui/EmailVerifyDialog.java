package com.cmcm.user.login.view.ui;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountInfo;
import com.cmcm.live.R;
import com.app.user.login.view.activity.EmailVerifyAct;

import prefs.ModuleRegistry;

/**
 * Tells the user that the account's email waits for verification; the button opens the verify page
 * (EmailVerifyAct, entry 1, with the saved sign-in secret as the launch screen opens it). The home screen closes it when it goes.
 */
public class EmailVerifyDialog extends ManagedDialog implements View.OnClickListener {

    private final Activity activity;
    private final AccountInfo account;

    public EmailVerifyDialog(Activity activity, AccountInfo account) {
        super(activity);
        this.activity = activity;
        this.account = account;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_email_verify);
        ((TextView) findViewById(R.id.email_verify_address)).setText(account != null ? account.email : "");
        findViewById(R.id.email_verify_go).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        EmailVerifyAct.launch(activity, account != null ? account.email : "",
                ModuleRegistry.getInstance(activity).getString(ModuleRegistry.KEY_SAVED_SECRET, ""), 1, false);
        dismiss();
    }
}
