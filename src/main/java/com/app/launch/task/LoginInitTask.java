/*
 * Attaches the application to the live SDK client, checks login status with a null argument when
 * FeedbackUtils reports its feature enabled, and starts auto login only when no account is logged
 * in.
 */
package com.app.launch.task;

import android.app.Application;

import com.app.common.concurrent.TimedTask;
import com.app.live.utils.FeedbackUtils;
import com.app.livesdk.LiveSdkManager;
import com.app.user.account.AccountManager2;
import com.app.user.login.AutoLoginManager;
import com.app.user.login.model.LoginCheckHelper;

public final class LoginInitTask extends TimedTask {

    public final Application application;

    public LoginInitTask(Application application) {
        this.application = application;
    }

    @Override
    public final void runTask() {
        LiveSdkManager.getInstance().linkvClient.attachApplication(application);

        if (FeedbackUtils.isFeatureEnabled()) {
            LoginCheckHelper.getInstance().checkLoginStatus(null);
        }
        if(! AccountManager2.instance.isLoggedIn()) {
            AutoLoginManager.INSTANCE.startAutoLogin();
        }
    }

}
