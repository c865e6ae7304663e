package com.app.user.recommend.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.user.view.RoundImageView;

/** The views of a recommended anchor's row (item_contacts_follow), as AncRecommendFollowAdapter looks them up. */
class AncRecommendFollowAdapter$FollowViewHolder {
    RoundImageView avatarImg;
    TextView contactNameTxt;
    ImageView levelImg;
    TextView nickNameTxt;
    ImageView followBtn;
    View startDivider;
    View endDivider;
}
