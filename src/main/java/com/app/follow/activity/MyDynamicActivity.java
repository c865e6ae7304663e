/*
 * Shows the user's own moments in a MomentsFragment built with type 7 and MY_DYNAMIC_URL. Two post
 * views report an action and open the publish screen, the flag view opens a full-screen page
 * through DynamicFlagClickListener, and the back view finishes the activity.
 */
package com.app.follow.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.follow.fragment.MomentsFragment;
import com.app.follow.message.DynamicConstant;
import com.app.homepage.R;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.LiveSdkManager;
import com.app.util.ActivityNavigator;
import com.app.util.ActionReporter;
import com.app.view.BaseImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The user's own moments. Opened only by ClassifyHelperNew$36 (for result 703, which the my page's
 * MyAttributeFragment reloads on), a my-page entry whose id, title and icon the tree does not hold, so no list places it.
 */
public class MyDynamicActivity extends BaseActivity implements View.OnClickListener{
    public BaseImageView postImage;
    public TextView postBottomText;
    public static final int DEFAULT_TYPE = 0x00;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_dynamic_activity);
        postImage = findViewById(R.id.my_dynamic_post);
        postImage.setOnClickListener(this);
        postBottomText = findViewById(R.id.dynamic_post_bottom);
        postBottomText.setOnClickListener(this);
        View flag = findViewById(R.id.dynamic_flag);
        flag.setOnClickListener(new DynamicFlagClickListener(this));
        findViewById(R.id.my_dynamic_back).setOnClickListener(this);
        // On recreation the fragment manager restores the earlier fragment, so adding it only on a
        // fresh start keeps a single MomentsFragment in the container.
        if (savedInstanceState == null) {
            Fragment fragment = MomentsFragment.newInstance(7, DynamicConstant.MY_DYNAMIC_URL.getVal());
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.my_dynamic_framlyout,fragment);
            transaction.commit();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The two post views are matched by identity and the back view by id. Both post views
        // report action 11208 before opening the publisher with the arguments 7 and 513.
        if (v == postImage || v == postBottomText){
            ActionReporter.reportCode(11208);
            ((ActivityNavigator) LiveSdkManager.getInstance().listener).openDynamicPublishWithContent(this, 7, null, 513);
        } else if (v.getId() == R.id.my_dynamic_back){
            finish();
        }
        // Tracking runs for every click, including clicks that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
