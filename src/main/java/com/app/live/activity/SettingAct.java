package com.app.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.privacy.PrivacySettingAct;
import com.app.live.utils.ApiConfig;
import com.app.notification.MainNotificationSettingAct;
import com.app.user.AboutActivity;
import com.app.user.support.FeedbackActivity;
import com.cmcm.live.R;

/**
 * The settings screen (ICommonInfo.startSettingAct): one row for each of the app's setting screens, notifications,
 * privacy, the feedback page and the about page (AboutActivity, which nothing else opens). buildSupportUrl is the
 * support pages' address that the phone binding page (ICommonInfo.startBindPhone) extends; its path stays hidden like
 * the other page paths.
 */
public class SettingAct extends BaseActivity implements View.OnClickListener {

    private static final Class<?>[] SCREENS = {MainNotificationSettingAct.class, PrivacySettingAct.class, FeedbackActivity.class, AboutActivity.class};
    private static final int[] TITLES = {R.string.notifications, R.string.privacy_hide_page_title, R.string.feedback, R.string.about_us};

    public static String buildSupportUrl() {
        return ApiConfig.getBaseUrl() + StringDecryptor.decrypt("", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.action_settings);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < SCREENS.length; i++) {
            TextView row = new TextView(this);
            row.setText(TITLES[i]);
            row.setPadding(padding, padding, padding, padding);
            row.setTag(SCREENS[i]);
            row.setOnClickListener(this);
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, (Class<?>) v.getTag()));
    }
}
