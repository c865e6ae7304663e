/*
 * Title-bar click handler for LivingNotificationSettingAct: component id 2 runs the activity's
 * back handling, and every other id is ignored.
 */
package com.app.notification;

import android.view.View;

import com.app.user.login.view.ui.ActCustomTitleLayout;

class LivingNotificationSettingAct$2 implements ActCustomTitleLayout.OnComponentClicked {
    final LivingNotificationSettingAct activity;

    public LivingNotificationSettingAct$2(LivingNotificationSettingAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, byte componentId) {
        switch (componentId) {
            // back button of the title bar
            case 2:
                activity.onBackPressed();
                break;
        }
    }
}
