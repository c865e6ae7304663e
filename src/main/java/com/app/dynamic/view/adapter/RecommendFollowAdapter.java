/*
 * Fills a ListView of recommended accounts that the user can follow. Each AnchorFriend in friends
 * gives one row: avatar, name, user level and, when the flavor enables it, an anchor level badge.
 * The follow area toggles friend.status (1 means checked), and later binds read that field to
 * restore the check mark. Tapping the row opens the account's profile, and tapping the level badge
 * opens an activity page for that user.
 */
package com.app.dynamic.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.AppContext;
import com.app.common.resource.ResourceManager;
import com.app.live.uicommon.R;
import com.app.livesdk.LiveSdkManager;
import com.app.live.utils.FeedbackUtils;
import com.app.notification.ActivityAct;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AnchorFriend;
import com.app.user.adapter.FollowItem;
import com.app.user.login.presenter.util.TextUtil;
import com.app.user.login.view.activity.LoginMainAct;
import com.app.util.ActivityNavigator;
import com.app.util.LevelUtils;
import com.app.util.TextBuilder;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import flavor.CommonFlavorHolder;

import java.util.ArrayList;

public final class RecommendFollowAdapter extends BaseAdapter {

    public Context context;
    public ArrayList friends;

    public final long getItemId(int position) {
        return 0;
    }

    /**
     * friends must be set before the list asks for its count.
     */
    public final int getCount() {
        return this.friends.size();
    }

    public final Object getItem(int position) {
        return null;
    }

    public final View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; only a missing one is inflated, with no parent.
        if (convertView == null) {
            convertView = View.inflate(this.context, R.layout.guide_follow_item, null);
        }

        // An out-of-range position returns the view without filling it.
        if (!(convertView == null || position >= this.friends.size() || position < 0)) {
            AnchorFriend friend = (AnchorFriend) this.friends.get(position);
            if (friend != null) {
                // accountInfo is final so the click listeners below can use this row's account
                // after the bind returns.
                final AccountInfo accountInfo = friend.accountInfo;
                LMCommonImageView headerView = (LMCommonImageView) convertView.findViewById(R.id.guide_follow_avatar);
                headerView.loadImage(R.drawable.default_icon, accountInfo.avatarUrl);
                headerView.setVirefiedType(accountInfo.accountType);
                ((LMTextView) convertView.findViewById(R.id.guide_follow_name)).setAppText(TextUtil.truncateName(accountInfo.nickname));
                LevelUtils.applyLevelImage((BaseImageView) convertView.findViewById(R.id.user_level_bg), (int) accountInfo.userLevel);
                ((LMTextView) convertView.findViewById(R.id.user_level_number)).setText("");
                ((LMTextView) convertView.findViewById(R.id.guide_follow_fans)).setText(String.valueOf(accountInfo.ageCode));
                ((LMTextView) convertView.findViewById(R.id.guide_follow_desc)).setText(AccountInfo.pickName(accountInfo.loginName, ResourceManager.getInstance().getString(R.string.sign_default)));
                LMTextView liveTextView = (LMTextView) convertView.findViewById(R.id.follow_live_tag);
                // The live tag follows accountInfo.isFollowed, not friend.status.
                liveTextView.setVisibility(accountInfo.isFollowed ? View.VISIBLE : View.GONE);
                BaseImageView checkBtn = (BaseImageView) convertView.findViewById(R.id.following_checked);
                // INVISIBLE, unlike GONE, keeps the check mark's space so the row layout does not
                // shift when it toggles.
                if (friend.status == 1) {
                    checkBtn.setVisibility(View.VISIBLE);
                } else {
                    checkBtn.setVisibility(View.INVISIBLE);
                }
                View class_level = convertView.findViewById(R.id.ll_class_level);
                AppCompatImageView personal_class_img = convertView.findViewById(R.id.personal_class_img);
                TextView personal_class_name_tv = convertView.findViewById(R.id.personal_class_name_tv);
                // New listeners are set on every bind, replacing those left on a recycled view, so
                // each one always acts on the account now bound.
                class_level.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ActivityAct.start(RecommendFollowAdapter.this.context, TextBuilder.buildHeaderWith(accountInfo.userId));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // The badge is shown and filled only when the flavor reports anchor levels as
                // open; otherwise it is hidden.
                if (CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()) {
                    class_level.setVisibility(View.VISIBLE);
                    int level = accountInfo.anchorLevel;
                    String agencyId = FeedbackUtils.appTag;
                    personal_class_img.setImageResource(LevelUtils.getAnchorLevelIconRes(level));
                    personal_class_name_tv.setText(LevelUtils.formatLevelLabel(accountInfo.anchorLevel));
                } else {
                    class_level.setVisibility(View.GONE);
                }
                View follow_area = convertView.findViewById(R.id.follow_area);
                // A fresh FollowItem is made on each bind and stored as the view tag, carrying
                // this account's id and its starting follow state from status.
                FollowItem item = new FollowItem();
                item.isFollowing = friend.status == 1;
                item.accountId = accountInfo.userId;
                follow_area.setTag(item);
                follow_area.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // A logged-out user is sent to the login screen, and the check mark and
                        // status stay unchanged.
                        if (!AccountManager2.instance.isLoggedIn()) {
                            ((ActivityNavigator) LiveSdkManager.getInstance().listener).getClass();
                            LoginMainAct.launchWithoutExtra(AppContext.application, 2, 4);
                        } else {
                            Object isFollow = v.getTag();
                            if (isFollow != null && (isFollow instanceof FollowItem)) {
                                ((FollowItem) isFollow).isFollowing = !((FollowItem) isFollow).isFollowing;
                                // The check mark is looked up within the follow area view that was
                                // tapped.
                                BaseImageView btn = v.findViewById(R.id.following_checked);
                                btn.setVisibility(btn.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                                // status is taken from the new visibility: with status 0 the mark
                                // is invisible, a tap makes it visible, and status becomes 1 and
                                // isFollowing becomes true.
                                friend.status = btn.getVisibility() == View.VISIBLE ? 1 : 0;
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                convertView.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        String accountId = accountInfo.userId;
                        // An empty account id makes the row tap do nothing apart from tracking.
                        if (!TextUtils.isEmpty(accountId)) {
                            BaseAnchorAct.launch(RecommendFollowAdapter.this.context, accountId, null, 7, true);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
        return convertView;
    }
}
