package com.cmcm.user.login.view.ui;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountInfo;
import com.cmcm.live.R;
import com.cmcm.user.login.view.activity.EmailVerifyActivity;

/**
 * Tells the user that the account's email waits for verification; the button opens the verify page
 * (EmailVerifyActivity, entry 1 as the page takes by default). The home screen closes it when it goes.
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
        EmailVerifyActivity.start(activity, account, 1, false);
        dismiss();
    }
}
