package com.app.user.account.activity;

import android.os.Bundle;
import android.widget.TextView;

import base.app.notification.TitleClickListener;

import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.user.login.view.ui.ActCustomTitleLayout;

/**
 * The avatar tips page that the profile editor's link under a rejected avatar opens: the title that the link asks
 * for (1: the editing tips) and what an avatar has to show.
 */
public class AvatarUploadActivity extends BaseActivity {
    public static final String AVATAR_UPLOAD_TITLE_KEY = AvatarUploadActivity.class.getName();

    public ActCustomTitleLayout titleLayout;
    public TextView tipsText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_avatar_upload);

        int titleType = getIntent().getIntExtra(AVATAR_UPLOAD_TITLE_KEY, 1);
        titleLayout = findViewById(R.id.layout_title);
        titleLayout.initTitleBack();
        titleLayout.initTitleText();
        titleLayout.setTitleText(getString(titleType == 1 ? R.string.avatar_edit_tips1 : R.string.avatar_edit_tips2));
        titleLayout.setOnComponentClicked(new TitleClickListener(this));

        tipsText = findViewById(R.id.avatar_tips_tv);
        tipsText.setText(R.string.avatar_tips_desc);
    }
}
