package com.app.user.badge.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.app.common.common.ResultCallback;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountRequests;
import com.app.user.badge.adapter.BadgeWallAdapter;
import com.app.user.badge.fragment.BadgeListType;
import com.app.view.LowMemImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * A user's badge wall: a header with the user's name, badge count and worn badge, and one tab per
 * BadgeListType, each a BadgeWallListFragment. The header fades into the title bar as the list
 * scrolls up (AppBarOffsetListener).
 */
public class BadgeWallActivity extends BaseActivity {
    public static final String EXTRA_USER_ID = "extra_user_id";
    /** The BadgeListType value of the tab to open on. */
    public static final String EXTRA_TAB_TYPE = "extra_tab_type";

    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Badge count of each tab, as its list reports it. */
    public final HashMap<BadgeListType, Integer> badgeCountMap = new HashMap<>();
    /** Image of the badge the user wears; the detail dialog shows it on its wear button. */
    public String detailExtra = "";
    public String userId;
    public View expandedView;
    public View collapsedView;
    public TextView userNameText;
    public TextView badgeCountText;
    public LowMemImageView wornBadgeImage;

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, BadgeWallActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void showUserBadges(Activity activity, String userId) {
        start(activity, userId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.activity_badge_wall);
        Intent intent = getIntent();
        userId = intent.getStringExtra(EXTRA_USER_ID);
        BadgeListType openTab = BadgeListType.fromValue(intent.getIntExtra(EXTRA_TAB_TYPE, 0));

        expandedView = findViewById(R$id.head_layout);
        collapsedView = findViewById(R$id.title_layout);
        userNameText = findViewById(R$id.user_name_tv);
        badgeCountText = findViewById(R$id.badge_count_tv);
        wornBadgeImage = findViewById(R$id.badge_img);
        findViewById(R$id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        AppBarLayout appBar = findViewById(R$id.app_bar_layout);
        appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this, 0));

        final ArrayList<BadgeListType> types = new ArrayList<>(Arrays.asList(BadgeListType.values()));
        ViewPager2 viewPager = findViewById(R$id.viewpager);
        viewPager.setAdapter(new BadgeWallAdapter(getSupportFragmentManager(), getLifecycle(), types, userId));
        TabLayout tabLayout = findViewById(R$id.tab_layout);
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(types.get(position).titleRes);
            }
        }).attach();
        if (openTab != null) {
            viewPager.setCurrentItem(types.indexOf(openTab), false);
        }
        EventBus.getDefault().register(this);
        loadUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    /** Asks for the owner's profile and shows its name and worn badge in the header. */
    public final void loadUserInfo() {
        AccountRequests.queryProfileAnchorInfo(1, userId, new ResultCallback() {
            @Override
            public void onResult(final int code, final Object object) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (code == 1 && object instanceof AccountInfo && isActivityAlive()) {
                            AccountInfo info = (AccountInfo) object;
                            userNameText.setText(info.nickName);
                            showWornBadge(info.badgeIcon);
                        }
                    }
                });
            }
        });
    }

    public final void showWornBadge(String imageUrl) {
        detailExtra = imageUrl == null ? "" : imageUrl;
        if (TextUtils.isEmpty(detailExtra)) {
            wornBadgeImage.setVisibility(View.GONE);
        } else {
            wornBadgeImage.setVisibility(View.VISIBLE);
            wornBadgeImage.loadImage(R$drawable.badge_default, detailExtra);
        }
    }

    /** Called when a tab's list reports its count: the header shows the counts of all tabs. */
    public final void showPermissionDialog() {
        int total = 0;
        for (Integer count : badgeCountMap.values()) {
            total += count;
        }
        badgeCountText.setText(String.valueOf(total));
    }

    public final void goBack() {
        finish();
    }

    public void onEventMainThread(ChangeBadgeDress event) {
        showWornBadge(event.getDressImgUrl());
    }

    /** A badge ran out: the profile is asked for again. */
    public void onEventMainThread(UpdateUserInfo event) {
        loadUserInfo();
    }

    /** Posted when the user wears another badge. */
    public static class ChangeBadgeDress {
        private final String badgeId;
        private final String dressImgUrl;

        public ChangeBadgeDress(String badgeId, String dressImgUrl) {
            this.badgeId = badgeId;
            this.dressImgUrl = dressImgUrl;
        }

        public String getBadgeId() {
            return badgeId;
        }

        public String getDressImgUrl() {
            return dressImgUrl;
        }
    }

    /** Posted when a badge on the wall runs out. */
    public static class UpdateUserInfo {
    }

    /** The home screen refreshes its "me" tab mark on this event. */
    public static class ShowBadgeObj {
    }
}
