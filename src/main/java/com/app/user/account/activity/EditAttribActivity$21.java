/*
 * Handles a click on the activity's back control. When backing out is allowed, it hides the
 * keyboard, optionally sends the user to login, and finishes the activity.
 */
package com.app.user.account.activity;

import android.view.View;

import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.user.account.AccountManager2;
import com.app.user.login.view.activity.LoginMainAct;
import com.app.util.ActivityNavigator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class EditAttribActivity$21 implements View.OnClickListener {
    final EditAttribActivity outer;

    public EditAttribActivity$21(EditAttribActivity editAttribActivity) {
        this.outer = editAttribActivity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        EditAttribActivity editAttribActivity = this.outer;
        // While backEnabled is false, as EditAttribActivity$7$2 sets it during a poster upload,
        // the click does nothing but the tracking call below.
        if (editAttribActivity.backEnabled) {
            editAttribActivity.hideKeyboard();
            // Only entry type 1 resets the account to guest and opens the login screen before
            // finishing; other entry types just finish.
            if (this.outer.entryType == 1) {
                AccountManager2.INSTANCE.resetToGuest();
                LiveSdkListener listener = LiveSdkManager.getInstance().listener;
                EditAttribActivity loginContext = this.outer;
                ((ActivityNavigator) listener).getClass();
                LoginMainAct.launchWithoutExtra(loginContext, 0, 6);
            }
            this.outer.finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
