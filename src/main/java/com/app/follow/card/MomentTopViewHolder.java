/*
 * Header row of a moment card, holding the avatar with its head frame, an online marker, the
 * nickname with a marquee effect, the post time, a follow button and a block button. bindTop
 * stores the moment and the anchor flag that onClick later reads, so a tap before any bind only
 * records tracking. Profile opening and blocking go out through momentTopCallback, which the owner
 * sets. Following goes through DynamicActions with MomentTopController$1 as its result handler.
 */
package com.app.follow.card;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.follow.DynamicActions;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.UserInfo;
import com.app.follow.bean.UserWear;
import com.app.homepage.R;
import com.app.live.StringDecryptor;
import com.app.live.StringCodec;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.FollowUtil;
import com.app.user.view.UserAvartView;
import com.app.util.RecyclerViewUtil;
import com.app.view.LMCommonImageView;
import com.app.view.ProcessedTextView;
import com.app.view.flash.FlashParams;
import com.app.view.flash.FlashTextView2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util.TimeFormatter;

public final class MomentTopViewHolder extends MomentCardHolder implements View.OnClickListener {
    public final Context context;
    public final UserAvartView avatarView;
    public final FrameLayout onlineView;
    public final FlashTextView2 nicknameView;
    public final ProcessedTextView postTimeView;
    public final ImageView followStatusView;
    public final ImageView blockView;

    /**
     * Set by the owner and may be null, in which case profile and block taps do nothing beyond
     * tracking.
     */
    public MomentTopController$OnMomentTopCallback momentTopCallback;
    public boolean allowAnchorOpen;
    public DynamicBean currentDynamic;

    /**
     * Every clickable header view shares this holder as its listener, and onClick tells them apart
     * by reference.
     */
    public MomentTopViewHolder(ConstraintLayout itemView) {
        context = itemView.getContext();
        avatarView = itemView.findViewById(R.id.dynamic_avatar_img);
        onlineView = itemView.findViewById(R.id.user_online);
        nicknameView = itemView.findViewById(R.id.dynamic_nickname);
        postTimeView = itemView.findViewById(R.id.dynamic_post_time);
        followStatusView = itemView.findViewById(R.id.dynamic_follow_status);
        blockView = itemView.findViewById(R.id.dynamic_block);

        LMCommonImageView iv_close = itemView.findViewById(R.id.iv_close);
        avatarView.setOnClickListener(this);
        nicknameView.setOnClickListener(this);
        postTimeView.setOnClickListener(this);
        followStatusView.setOnClickListener(this);
        blockView.setOnClickListener(this);
    }

    /**
     * The follow button shows only when the author is not followed (is_follow not 1) and is not
     * the current account. Its selected state is any nonzero is_follow. The online marker is
     * hidden when live_status is 0. None of the user fields change when the user is null.
     */
    public final void bindTop(DynamicBean dynamicBean, boolean isMine, boolean hidePostTime, boolean allowAnchorOpen) {
        this.currentDynamic = dynamicBean;
        this.allowAnchorOpen = allowAnchorOpen;
        postTimeView.setVisibility(hidePostTime ? View.GONE : View.VISIBLE);
        postTimeView.setAppText(TimeFormatter.formatRecentTime(dynamicBean.getCreate_time()));
        UserInfo userInfo = dynamicBean.getUser();
        if (null != userInfo) {
            boolean is_follow = userInfo.getIs_follow() == 1;
            boolean is_self = userInfo.getUid().equals(AccountManager2.instance.getCurrentAccount().uid);
            followStatusView.setVisibility(!is_follow && !is_self ? View.VISIBLE : View.GONE);
            followStatusView.setSelected(userInfo.getIs_follow() != 0);
            onlineView.setVisibility(userInfo.getLive_status() == 0 ? View.GONE : View.VISIBLE);
            avatarView.setAvatar(R.drawable.default_icon, userInfo.getFace());
            nicknameView.setText(userInfo.getNickname());
            FlashParams flashParam = FlashParams.fromMarquee(userInfo.getMarquee(), false);
            FlashParams bgParam = FlashParams.ofColor(Color.BLACK, true);
            nicknameView.applyFlashConfig(flashParam, bgParam);
        }
        // With no wear, or a type that does not match the decoded value, the head frame is
        // cleared. For a matching type, one effect value sets no frame URL. Another effect value
        // uses urls(1) when it is non-empty. Anything else uses urls(0).
        UserWear headImgWear = dynamicBean.getUserWear();
        if (headImgWear == null) {
            avatarView.setHeadFrameUrl("");
        } else if (headImgWear.getType().equalsIgnoreCase(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")))) {
            if (!headImgWear.getEffect().equalsIgnoreCase(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")))) {
                if (headImgWear.getEffect().equalsIgnoreCase(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""))) && !TextUtils.isEmpty(headImgWear.getUrls(1))) {
                    avatarView.setHeadFrameUrl(headImgWear.getUrls(1));
                } else {
                    avatarView.setHeadFrameUrl(headImgWear.getUrls(0));
                }
            }
        } else {
            avatarView.setHeadFrameUrl("");
        }
        // On the current user's own moment the block button shows only when isMine is true; on
        // anyone else's moment it always shows.
        if (TextUtils.equals(AccountManager2.instance.getUserId(), dynamicBean.getUser_id())) {
            blockView.setVisibility(isMine ? View.VISIBLE : View.GONE);
        } else {
            blockView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onClick(View view) {
        if (currentDynamic == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (view == avatarView || view == nicknameView || view == postTimeView) {
            // Avatar, nickname and time all open the author's profile. This happens only when
            // checkUserOrToast passes for allowAnchorOpen, the uid is non-empty and a callback is
            // set.
            if (!RecyclerViewUtil.checkUserOrToast(allowAnchorOpen)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            UserInfo user = currentDynamic.getUser();
            if (user != null) {
                if (!TextUtils.isEmpty(user.getUid()) && momentTopCallback != null) {
                    momentTopCallback.openAnchorAct(user.getUid());
                }
            }
        } else if (view == followStatusView) {
            DynamicActions.followUser(currentDynamic, FollowUtil.TYPE_SECOND, new MomentTopController$1(this));
        } else if (view == blockView && momentTopCallback != null) {
            momentTopCallback.onBlock(currentDynamic);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
