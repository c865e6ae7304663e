/*
 * Shows the platform notification settings screen: a static start helper launches it, and onCreate
 * sets the layout and prepares the custom title bar. Title clicks are handed to a
 * TitleClickListener built with this activity.
 */
package com.app.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import base.app.notification.TitleClickListener;

import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.user.login.view.ui.ActCustomTitleLayout;

/**
 * Platform message notification setting
 */
public class PlatformNotificationSettingAct extends BaseActivity {
    public ActCustomTitleLayout titleLayout;

    /**
     * A null context, or a null intent from createIntent, leaves the call with no effect.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = createIntent(context, PlatformNotificationSettingAct.class);
        if (intent != null) {
            context.startActivity(intent);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_notification_setting_platform);

        titleLayout = findViewById(R.id.layout_title);
        // The back button and the title text view are set up before the text is set and the click
        // listener is attached.
        titleLayout.initTitleBack();
        titleLayout.initTitleText();
        titleLayout.setTitleText(getString(R.string.notification_setting_title_platform));
        titleLayout.setOnComponentClicked(new TitleClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
