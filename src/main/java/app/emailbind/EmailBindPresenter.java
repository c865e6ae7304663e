package app.emailbind;

import android.app.Activity;
import android.content.Intent;

import com.app.live.activity.classload.BaseActivity;
import com.app.user.account.social.presenter.BindPresenter;
import com.app.user.account.social.view.activity.EmailBindActivity;

/**
 * Binds an email address to the account. From the accounts list (SnsAccountAdapter) it opens the two-step
 * EmailBindActivity, whose code page binds the address through bindAccount; the list re-reads the bound accounts
 * when that page returns (SnsConnectActivity, ApplyBaseAct). Unbinding goes through BindPresenter's request.
 */
public final class EmailBindPresenter extends BindPresenter {

    public Activity activity;

    @Override
    public final void release() {
        if (activity != null) {
            Intent intent = BaseActivity.createIntent(activity, EmailBindActivity.class, (byte) 0);
            activity.startActivityForResult(intent, 1);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // the host re-reads the bound accounts itself before handing the result on
    }
}
