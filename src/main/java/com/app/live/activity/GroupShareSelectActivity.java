package com.app.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.fragment.GroupShareSelectFragment;
import com.app.livesdk.R;

/**
 * The screen that picks the groups a video is shared to, for the share pages that are no live room
 * (ShareImpl.showShareSelect): it holds GroupShareSelectFragment for the video, share type and source
 * it was started with; the fragment's back button closes it.
 */
public class GroupShareSelectActivity extends BaseActivity {
    private static final String EXTRA_VIDEO = "group_share_video";
    private static final String EXTRA_SHARE_TYPE = "group_share_type";
    private static final String EXTRA_SOURCE = "group_share_source";

    public static void start(Activity activity, VideoDataInfo videoDataInfo, int shareType, int source) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, GroupShareSelectActivity.class);
        intent.putExtra(EXTRA_VIDEO, videoDataInfo);
        intent.putExtra(EXTRA_SHARE_TYPE, shareType);
        intent.putExtra(EXTRA_SOURCE, source);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.layout_share_select);
        setContentView(container);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            VideoDataInfo videoDataInfo = intent.getParcelableExtra(EXTRA_VIDEO);
            GroupShareSelectFragment fragment = GroupShareSelectFragment.newInstance(
                    intent.getIntExtra(EXTRA_SHARE_TYPE, GroupShareSelectFragment.DEFAULT_SHARE_TYPE),
                    intent.getIntExtra(EXTRA_SOURCE, 0), videoDataInfo);
            getSupportFragmentManager().beginTransaction().replace(R.id.layout_share_select, fragment).commitAllowingStateLoss();
        }
    }
}
