/*
 * Shows a list of accounts with follow buttons and turns taps into profile launches or follow
 * toggles. Items arrive through addItems. getView binds each row, tagging the avatar and root
 * views with the row's AccountInfo and the three follow views with one fresh FollowItem. The
 * adapter is the click listener for every row, so onClick reads those tags back: avatar and root
 * go to openProfile, while the follow views flip the FollowItem and send a follow request. The
 * public page and follow type fields pick the level badge, the profile launch mode and the report
 * codes, so set them before rows are bound or tapped.
 */
package com.app.user.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.AppGlobals;
import flavor.CommonFlavorHolder;

import com.app.common.device.DeviceHardwareUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.LiveSdkManager;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountHelper;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager$GENDER_DEFINE;
import com.app.user.account.AccountManager2;
import com.app.user.account.AnchorFriend;
import com.app.user.dialog.FollowCommonManager$FollowCommon;
import com.app.user.dialog.FollowUtil;
import com.app.util.HandlerProvider;
import com.app.util.LevelUtils;
import com.app.util.ActivityNavigator;

import com.app.util.UserUtils;

import com.app.view.AnchorLevelView;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public final class FollowAdapter extends BaseAdapter implements View.OnClickListener {
    public final Activity activity;
    /**
     * Set by the first friendType 1 and type 2 item that addItems accepts and never cleared, so
     * they carry over across batches.
     */
    public boolean hasTypeOneItem = false;
    public boolean hasTypeTwoItem = false;
    /**
     * Honored only for the FRIEND follow type, where getView then hides the follow button on rows
     * already followed.
     */
    public boolean hideFollowButton;
    /**
     * Rows in display order; addItems appends new entries and skips ones already contained.
     */
    public final ArrayList<AnchorFriend> items = new ArrayList();
    public Handler mUiHandler = null;
    /**
     * Picks the report page code in onClick: 23 for FOLLOWERS, 22 for FOLLOWING, 21 otherwise.
     */
    public UserUtils.PageKind pageKind;
    /**
     * RECOMMEND switches rows to the anchor level and makes openProfile notify rootClickListener;
     * ME_TAG hides the follow button and level on every row.
     */
    public UserUtils.PageType pageType;
    /**
     * Optional. It is told about profile taps on recommend pages and about each follow toggle
     * before the request is sent.
     */
    public FollowAdapter$RootOnclickListener rootClickListener;
    /**
     * Chooses the level badge and, outside recommend pages, the profile launch mode.
     */
    public UserUtils.FollowType followType;
    /** The user whose follow list this is. */
    public String userId;
    /** Paging state of the list: the last page came, a page is being fetched. */
    public boolean reachedEnd;
    public boolean loadingMore;

    /**
     * Paints the follow button for one state. Following gets the unfollow background and the
     * following icon; otherwise the button gets the follow background and the unfollowing icon.
     * When isFollowing and hideFollowButton are both set, followBtn is hidden, and nothing here
     * makes it visible again; getView does that before calling this. Nothing changes when the
     * background or status view is null.
     */
    public static void setFollowButtonState(View followBgBtn, BaseImageView statusBtn, View followBtn, boolean isFollowing, boolean hideFollowButton) {
        if (followBgBtn != null && statusBtn != null) {
            if (isFollowing) {
                followBgBtn.setBackgroundResource(R$drawable.follow_recommend_live_unfollow_btn_bg);
                statusBtn.setImageResource(R$drawable.following_icon);
                if (hideFollowButton) {
                    followBtn.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            followBgBtn.setBackgroundResource(R$drawable.follow_recommend_live_follow_btn_bg);
            statusBtn.setImageResource(R$drawable.unfollowing_icon);
        }
    }

    /** Shows the follow state on a lone status icon (a search result's): the following or the not-following icon. */
    public static void setFollowIcon(ImageView statusIcon, boolean isFollowing) {
        if (statusIcon != null) {
            statusIcon.setImageResource(isFollowing ? R$drawable.following_icon : R$drawable.unfollowing_icon);
        }
    }

    /**
     * Applies a follow change pushed for one user to the anchors of a list that show that user:
     * status 1 when now followed, 0 when not.
     */
    public static void applyFollowChange(List<AnchorFriend> friends, FollowItem change) {
        // A null list, change or account id leaves every status as it is. Matching is by userId,
        // so every row showing that user is updated.
        if (friends == null || change == null || change.accountId == null) {
            return;
        }
        for (AnchorFriend friend : friends) {
            if (friend != null && friend.accountInfo != null && change.accountId.equals(friend.accountInfo.userId)) {
                friend.status = change.isFollowing ? 1 : 0;
            }
        }
    }

    /**
     * Builds a rounded rectangle (shape 0) with a 20 dp corner radius, filled with the given color
     * text. Color.parseColor throws on text it cannot read; that is caught and printed, so the
     * drawable still comes back with its shape and radius but no fill.
     */
    public final GradientDrawable buildColorBackground(String genderBg) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        try {
            gradientDrawable.setShape(0);
            gradientDrawable.setCornerRadius(DeviceHardwareUtils.dpToPx(20.0f));
            gradientDrawable.setColor(Color.parseColor(genderBg));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gradientDrawable;
    }

    public FollowAdapter(Activity mActivity) {
        this.activity = mActivity;
        this.mUiHandler = HandlerProvider.getHandler(mActivity);
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    // Only the first new item of friend type 1 and of type 2 keeps its type; later ones are reset to 0.
    public final void addItems(List<AnchorFriend> item) {
        if (item != null) {
            for (AnchorFriend a : item) {
                // Example: adding friend types [1, 1, 2] to an empty adapter stores [1, 0, 2], and
                // a type 1 in any later batch also becomes 0. The reset changes the caller's
                // AnchorFriend objects. The list view is not notified here.
                if (!this.items.contains(a)) {
                    if (a.friendType == 1 && this.hasTypeOneItem) {
                        a.friendType = 0;
                    } else if (a.friendType == 1 && !this.hasTypeOneItem) {
                        this.hasTypeOneItem = true;
                    } else if (a.friendType == 2 && this.hasTypeTwoItem) {
                        a.friendType = 0;
                    } else if (a.friendType == 2 && !this.hasTypeTwoItem) {
                        this.hasTypeTwoItem = true;
                    }
                    this.items.add(a);
                }
            }
        }
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is the friend's hashCode, not its position.
        return this.items.get(position).hashCode();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View mView;
        FollowAdapter$ViewHolder mHolder;
        AnchorFriend mFriend = this.items.get(position);
        // A recycled view is reused only when its tag is this adapter's holder; otherwise a new
        // row is inflated and its click listeners are attached once.
        if (convertView == null || !(convertView.getTag() instanceof FollowAdapter$ViewHolder)) {
            mHolder = new FollowAdapter$ViewHolder(0);
            mView = LayoutInflater.from(this.activity).inflate(R$layout.item_follow_layout, parent, false);
            mHolder.root = mView.findViewById(R$id.follow_list_root);
            mHolder.image = (LMCommonImageView) mView.findViewById(R$id.follow_list_img);
            mHolder.root.setOnClickListener(this);
            mHolder.image.setOnClickListener(this);
            mHolder.name = (LMTextView) mView.findViewById(R$id.follow_name);
            mHolder.sign = (LMTextView) mView.findViewById(R$id.follow_user_sign);
            mHolder.live = mView.findViewById(R$id.live_layout);
            mHolder.level = (BaseImageView) mView.findViewById(R$id.follow_user_level);
            mHolder.blevel = (AnchorLevelView) mView.findViewById(R$id.class_level);
            mHolder.follow = mView.findViewById(R$id.following_follow);
            mHolder.followBg = mView.findViewById(R$id.follow_btn);
            mHolder.followStatu = (BaseImageView) mView.findViewById(R$id.follow_status);
            mHolder.follow.setOnClickListener(this);
            mHolder.followStatu.setOnClickListener(this);
            mHolder.followBg.setOnClickListener(this);
            mHolder.gender = (LMCommonImageView) mView.findViewById(R$id.follow_sex);
            mHolder.badge = (LMCommonImageView) mView.findViewById(R$id.follow_name_badge);
            mView.setTag(mHolder);
        } else {
            mView = convertView;
            mHolder = (FollowAdapter$ViewHolder) convertView.getTag();
        }
        // Rows whose friend or account info is null are returned without binding.
        if (!(mHolder == null || mFriend == null || mFriend.accountInfo == null)) {
            mHolder.image.loadImage(R$drawable.default_icon, mFriend.accountInfo.avatarUrl);
            mHolder.image.setTag(mFriend.accountInfo);
            mHolder.root.setTag(mFriend.accountInfo);
            // The signed-in user's own row hides the follow button with INVISIBLE, which keeps its
            // space. Other rows are made visible again because views are recycled.
            if (TextUtils.equals(AccountManager2.instance.getUserId(), mFriend.accountInfo.userId)) {
                mHolder.follow.setVisibility(View.INVISIBLE);
            } else {
                mHolder.follow.setVisibility(View.VISIBLE);
            }
            mHolder.name.setText(mFriend.accountInfo.nickname);
            // Following lists and recommend pages show the anchor level if the flavor enables it;
            // all other lists show the user level image.
            if (this.followType == UserUtils.FollowType.FOLLOWING || UserUtils.PageType.RECOMMEND == this.pageType) {
                mHolder.level.setVisibility(View.GONE);
                if (CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()) {
                    mHolder.blevel.setVisibility(View.VISIBLE);
                    mHolder.blevel.setLevel(mFriend.accountInfo.anchorLevel);
                } else {
                    mHolder.blevel.setVisibility(View.GONE);
                }
            } else {
                mHolder.level.setVisibility(View.VISIBLE);
                mHolder.blevel.setVisibility(View.GONE);
                LevelUtils.applyLevelImage(mHolder.level, (int) mFriend.accountInfo.userLevel);
            }
            // Built fresh on every bind from status, where 1 means following. The same object is
            // tagged on all three follow views, so the toggle in onClick keeps them in step until
            // the row is bound again.
            FollowItem followItem = new FollowItem();
            if (mFriend.status == 1) {
                followItem.isFollowing = true;
            } else {
                followItem.isFollowing = false;
            }
            followItem.accountId = mFriend.accountInfo.userId;
            followItem.tagOne = mFriend.accountInfo.channelTag;
            followItem.tagTwo = mFriend.accountInfo.roomTag;
            mHolder.follow.setTag(followItem);
            mHolder.followBg.setTag(followItem);
            mHolder.followStatu.setTag(followItem);
            // hideFollowButton takes effect only on FRIEND lists.
            if (this.hideFollowButton && this.followType == UserUtils.FollowType.FRIEND) {
                setFollowButtonState(mHolder.followBg, mHolder.followStatu, mHolder.follow, followItem.isFollowing, true);
            } else {
                setFollowButtonState(mHolder.followBg, mHolder.followStatu, mHolder.follow, followItem.isFollowing, false);
            }
            mHolder.gender.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(mFriend.accountInfo.badgeUrl)) {
                mHolder.badge.setVisibility(View.GONE);
            } else {
                mHolder.badge.setVisibility(View.VISIBLE);
                mHolder.badge.loadImage(0, mFriend.accountInfo.badgeUrl);
            }
            // Gender is matched by comparing its text form with the male and female constants, and
            // anything else gets the unisex icon. Each case has its own background color from a
            // decoded string.
            if (String.valueOf(mFriend.accountInfo.gender).equals(AccountManager$GENDER_DEFINE.MALE)) {
                mHolder.gender.setBackground(buildColorBackground(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                mHolder.gender.setImageResource(R$drawable.icon_sex_male);
            } else if (String.valueOf(mFriend.accountInfo.gender).equals(AccountManager$GENDER_DEFINE.FAMALE)) {
                mHolder.gender.setBackground(buildColorBackground(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                mHolder.gender.setImageResource(R$drawable.icon_sex_female);
            } else {
                mHolder.gender.setBackground(buildColorBackground(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                mHolder.gender.setImageResource(R$drawable.icon_sex_unisex);
            }
            // Any liveStatus other than 0 shows the live marker.
            if (mFriend.accountInfo.liveStatus == 0) {
                mHolder.live.setVisibility(View.GONE);
            } else {
                mHolder.live.setVisibility(View.VISIBLE);
            }
            // Runs last so it overrides the follow and level visibility set above.
            if (this.pageType == UserUtils.PageType.ME_TAG) {
                mHolder.follow.setVisibility(View.GONE);
                mHolder.level.setVisibility(View.GONE);
            }
        }
        return mView;
    }

    /**
     * Opens the profile of the AccountInfo tagged on the tapped view, so it is only meant for the
     * avatar and root views. Recommend pages take precedence over the follow type and also pass
     * the account to rootClickListener. Otherwise the follow type picks launch mode 4, 3 or 25,
     * and with no match nothing opens.
     */
    public final void openProfile(View v) {
        if (v != null) {
            Object object = v.getTag();
            if (object != null) {
                AccountInfo info = (AccountInfo) object;
                if (this.pageType == UserUtils.PageType.RECOMMEND) {
                    if (this.rootClickListener != null) {
                        this.rootClickListener.onclick(info);
                    }
                    ((ActivityNavigator) LiveSdkManager.getInstance().listener).getClass();
                    BaseAnchorAct.launch(this.activity, info.userId, null, 4, true, info, true);
                } else if (this.followType == UserUtils.FollowType.FOLLOWERS) {
                    ((ActivityNavigator) LiveSdkManager.getInstance().listener).getClass();
                    BaseAnchorAct.launch(this.activity, info.userId, null, 4, true);
                } else if (this.followType == UserUtils.FollowType.FOLLOWING) {
                    ((ActivityNavigator) LiveSdkManager.getInstance().listener).getClass();
                    BaseAnchorAct.launch(this.activity, info.userId, null, 3, true);
                } else if (this.followType == UserUtils.FollowType.FRIEND) {
                    ((ActivityNavigator) LiveSdkManager.getInstance().listener).getClass();
                    BaseAnchorAct.launch(this.activity, info.userId, null, 25, true);
                }
            }
        }
    }

    @Override
    public final void onClick(View v) {
        int viewId = v.getId();
        if (viewId != R$id.following_follow && viewId != R$id.follow_btn && viewId != R$id.follow_status) {
            if (viewId == R$id.follow_list_img) {
                openProfile(v);
            } else if (viewId == R$id.follow_list_root) {
                openProfile(v);
            }
        } else {
            AccountManager2 accountSession = AccountManager2.instance;
            // A logged-out user is sent to login, and no follow state changes.
            if (!accountSession.isLoggedIn()) {
                AppGlobals.commonInfo.startLogin(AppGlobals.application, 2, 4);
            } else {
                Object object = v.getTag();
                if (object != null && (object instanceof FollowItem)) {
                    FollowItem follow = (FollowItem) object;
                    // Tapping one's own account only tracks the click.
                    if (TextUtils.equals(accountSession.getUserId(), follow.accountId)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The state flips before the request, so the listener, the request and the
                    // report all see the new value. Example: on an unfollowed row isFollowing goes
                    // from false to true, followSuccess receives true, and the request is sent
                    // with true.
                    follow.isFollowing = true ^ follow.isFollowing;
                    if (this.rootClickListener != null) {
                        this.rootClickListener.followSuccess(follow, follow.isFollowing);
                    }
                    if (this.activity != null && (this.activity instanceof BaseActivity)) {
                        ((BaseActivity) this.activity).showLoading();
                    }
                    int followSource = FollowUtil.followSource;
                    FollowCommonManager$FollowCommon.doFavorWithItemFor(new FollowCommonManager$FollowCommon(follow.accountId, 0, 6, "", new FollowAdapter$1(this, follow)), follow.isFollowing, follow);
                    // The report page code is 21 by default, 23 on a FOLLOWERS page kind and 22 on
                    // FOLLOWING. The action is 2 when now following and 3 when not. Example:
                    // following from a FOLLOWERS page sends action 2 with code 23.
                    int pgkind = 21;
                    if (this.pageKind == UserUtils.PageKind.FOLLOWERS) {
                        pgkind = 23;
                    } else if (this.pageKind == UserUtils.PageKind.FOLLOWING) {
                        pgkind = 22;
                    }
                    if (follow.isFollowing) {
                        AccountHelper.sendReportRecord(2, pgkind, follow.accountId, accountSession.getUserId(), -1);
                    } else {
                        AccountHelper.sendReportRecord(3, pgkind, follow.accountId, accountSession.getUserId(), -1);
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
