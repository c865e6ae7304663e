/*
 * A custom FrameLayout showing one team-PK participant: avatar, diamond count, a follow button and
 * a mute button. Clicks are forwarded to TeamPKUserInfoOnClickCallBack together with the userInfo
 * bound by bindUserInfo. The follow and mute handlers read userInfo directly, so bindUserInfo must
 * run before they are tapped. The follow button becomes visible only after an asynchronous query
 * finds the viewer is not following the user. The mute icon changes only through setMuteRes.
 */
package com.app.game.pk.rendabex_team.ui;
import com.app.user.dialog.AnchorDialogQueryManager$UserInfoCallBack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.immsg.bean.TeamPKInfoData$TeamUserInfo;
import com.app.livesdk.R;
import com.app.user.account.AccountHelper;
import com.app.user.account.AccountManager2;
import com.app.user.account.AnchorFriend;
import com.app.user.dialog.AnchorFriendHelper;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;

public class TeamPKUserInfoLayout extends FrameLayout {
    public final LowMemImageView followImage;
    public final LMCommonImageView headImage;
    public LinearLayout loadingLayout = null;
    public final TextView goldText;
    public final LowMemImageView muteImage;
    public final ViewGroup userLayout;
    public TeamPKUserInfoOnClickCallBack callBack;
    /**
     * Mirrors the last setMuteRes value; a mute tap asks for the opposite.
     */
    public boolean muted = false;
    public TeamPKInfoData$TeamUserInfo userInfo;

    public TeamPKUserInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating into this view lets the lookups below find the child views.
        LayoutInflater.from(context).inflate(R.layout.pk_view_user_layout, this);
        userLayout = findViewById(R.id.pk_user_layout);

        followImage = findViewById(R.id.user_follow_img);
        headImage = userLayout.findViewById(R.id.user_head);
        loadingLayout = userLayout.findViewById(R.id.loading_layout);
        loadingLayout.setVisibility(View.VISIBLE);
        muteImage = userLayout.findViewById(R.id.mute_img);
        goldText = userLayout.findViewById(R.id.user_gold);
        // Follow stays hidden until a bind query reports the viewer is not following.
        followImage.setVisibility(View.GONE);

        userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onRootViewOnClick(userInfo);
                }
            }
        });
        followImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button hides at once. The record is sent with the bound uid as target and
                // the current user's id, even when no callback is set.
                followImage.setVisibility(View.GONE);
                AccountHelper.sendReportRecord(2, 20, userInfo.getUid(),
                        AccountManager2.instance.getUserId(), 0);
                if (callBack != null) {
                    callBack.onFollowOnClick(userInfo);
                }
            }
        });
        headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onNameOnClick(userInfo);
                }
            }
        });

        muteImage.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                if (callBack != null) {

                    // userInfo is flipped before the callback, but the icon is not. For example,
                    // with muted false, userInfo is set to mute and the callback runs, while the
                    // icon shows unmuted until setMuteRes(true).
                    userInfo.setMute(!muted);

                    callBack.onMuteBTOnClick(userInfo);

                }

            }

        });


    }

    public void setMuteClickEnable(boolean enable) {

        if (this.muteImage != null) {

            // A disabled view does not perform clicks, so onMuteBTOnClick is not reached.
            this.muteImage.setEnabled(enable);

        }

    }


    /**
     * When i is 0 the avatar is hidden and the follow lookup is skipped. Any other value shows the
     * avatar and may query follow status.
     */
    public final void bindUserInfo(final TeamPKInfoData$TeamUserInfo userInfo, int i) {

        this.userInfo = userInfo;

        if (i == 0) {

            this.headImage.setVisibility(View.GONE);

        } else {

            this.headImage.setVisibility(View.VISIBLE);

            this.headImage.loadImage(R.drawable.default_group_avatar_rect, userInfo.getAvatar());

        }

        // Hidden on every bind so the previous user's follow state is not shown while the new
        // query runs.
        this.followImage.setVisibility(View.GONE);

        // The viewer's own uid, compared ignoring case, never gets a follow button.
        if (!userInfo.getUid().equalsIgnoreCase(AccountManager2.instance.getUserId()) && i != 0) {

            AnchorFriendHelper anchorFriendHelper = new AnchorFriendHelper();

            anchorFriendHelper.queryUserInfo(userInfo.getUid(), new AnchorDialogQueryManager$UserInfoCallBack() {

                @Override

                public void success(Object data) {

                    if (data instanceof AnchorFriend) {

                        AnchorFriend anchorFriend = (AnchorFriend) data;


                        if (anchorFriend.accountInfo != null) {

                            // Status 1 hides the button and any other status shows it. A null
                            // accountInfo or non-AnchorFriend data leaves it hidden.
                            boolean isFollow = anchorFriend.status == 1;

                            followImage.setVisibility(isFollow ? View.GONE : View.VISIBLE);

                        }

                    }

                }

                @Override

                public void error() {

                }

            }, 1);

        }

        // The diamond count is set at once, without waiting for the follow query.
        this.setDiamonds(userInfo.getmDiamonds());

    }


    public void setTeamPKUserInfoOnClickCallBack(TeamPKUserInfoOnClickCallBack callback) {

        this.callBack = callback;

    }

    public void setMuteVis(boolean isShow) {

        if (this.muteImage != null) {

            // Only visibility changes here; the muted flag and icon stay as they were.
            this.muteImage.setVisibility(isShow ? View.VISIBLE : View.GONE);

        }

    }

    public void setMuteRes(boolean isMuted) {

        this.muted = isMuted;

        if (this.muteImage != null) {

            // This changes the icon and also changes what the next mute tap requests.
            this.muteImage.setImageResource(isMuted ? R.drawable.team_pk_mute : R.drawable.team_pk_unmute);

        }

    }


    @Override
    public final void onLayout(boolean isChanged, int left, int top, int right, int bottom) {

        super.onLayout(isChanged, left, top, right, bottom);

    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    public void setDiamonds(int money) {

        // The count is shown as plain decimal text, so 1200 becomes "1200".
        this.goldText.setText(money + "");

    }


    /**
     * Each method gets the userInfo bound at the time of the tap, which is null if bindUserInfo
     * has not run.
     */
    public interface TeamPKUserInfoOnClickCallBack {

        void onRootViewOnClick(TeamPKInfoData$TeamUserInfo userInfo);


        void onFollowOnClick(TeamPKInfoData$TeamUserInfo userInfo);

        void onNameOnClick(TeamPKInfoData$TeamUserInfo userInfo);

        void onMuteBTOnClick(TeamPKInfoData$TeamUserInfo userInfo);

    }

}
