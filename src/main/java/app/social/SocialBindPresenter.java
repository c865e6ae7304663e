/*
 * Sends account bind and unbind actions to phone screens, which the held activity starts for a
 * result with request codes 1 and 2.
 */
package app.social;

import android.app.Activity;
import android.content.Intent;

import com.app.common.common.ResultCallback;
import com.app.live.activity.classload.BaseActivity;
import com.app.user.account.AccountManager2;
import com.app.user.account.social.presenter.BindPresenter;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.app.user.login.view.activity.bindphone.BindPhoneAct;
import com.app.user.login.view.activity.bindphone.UnbindPhoneAct;

public final class SocialBindPresenter extends BindPresenter {

    /**
     * Must be set before unbindAccount, which uses it unchecked. release skips launching when it
     * is null.
     */
    public Activity activity;

    /**
     * Hands the SnsAccountBO to UnbindPhoneAct. The callback is never invoked here.
     */
    @Override
    public final void unbindAccount(SnsAccountBO bo, ResultCallback callback) {
        String string = UnbindPhoneAct.EXTRA_SNS_ACCOUNT;
        Activity activity = this.activity;
        Intent intent = BaseActivity.createIntent(activity, UnbindPhoneAct.class, (byte) 0);
        intent.putExtra(UnbindPhoneAct.EXTRA_SNS_ACCOUNT, bo);
        activity.startActivityForResult(intent, 2);
    }

    @Override
    public final void release() {
        // Account type 104 returns without opening BindPhoneAct. Other types open it with the
        // extra vid set to 2.
        if (AccountManager2.instance.getCurrentAccount().accountType == 104) {
            return;
        }
        String KEY_IS_FROM = BindPhoneAct.vid;
        if (activity != null) {
            Intent intent = BaseActivity.createIntent(activity, BindPhoneAct.class, (byte) 0);
            intent.putExtra(BindPhoneAct.vid, 2);
            activity.startActivityForResult(intent, 1);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }
}
