/*
 * Shows the smart push setting screen: sets its layout, finds the title bar, turns on its back
 * control and title text, fills the title with the smart-setting string and sends title bar clicks
 * to a TitleClickListener bound to this activity.
 */
package com.app.notification;

import android.os.Bundle;

import base.app.notification.TitleClickListener;

import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.user.login.view.ui.ActCustomTitleLayout;

/**
 * Smart push notification setting, opened from the notification settings page.
 */
public class SmartNotificationPushAct extends BaseActivity {
    public ActCustomTitleLayout titleLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_notification_setting_smart);

        titleLayout = findViewById(R.id.layout_title);
        titleLayout.initTitleBack();
        titleLayout.initTitleText();
        titleLayout.setTitleText(getString(R.string.notification_setting_title_smart));
        titleLayout.setOnComponentClicked(new TitleClickListener(this));
    }
}
