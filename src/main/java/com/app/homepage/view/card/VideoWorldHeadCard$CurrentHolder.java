/*
 * Caches the child views of a current-rank video card item so that binding code avoids repeated
 * findViewById calls. The constructor looks up each child by id, stores the holder as the item
 * view's unkeyed tag and sets the item height from BaseCard.coverWidth. The fields are private and
 * are reached only through static accessors that take the holder as an argument.
 * VideoWorldHeadCardClickListener uses the cover accessor to capture the cover's bounds when it
 * launches the player.
 */
package com.app.homepage.view.card;

import android.view.View;

import com.app.homepage.R$id;
import com.app.user.view.UserAvartView;
import com.app.view.GradientTextView;
import com.app.view.LMCommonImageView;
import com.app.view.ListAnimImageView;
import com.component.view.textview.LMTextView;

class VideoWorldHeadCard$CurrentHolder extends HomeCommonCard.HomeCommonCardHolder {
    /**
     * Card that created this holder, kept for the holder's lifetime.
     */
    final WorldCurrentRankCard card;
    private ListAnimImageView mCurrentShot; //当前的视频封面
    private LMTextView mCurrentDiamond; //钻石数

    private LMTextView mCurrentVideoDesc;
    private LMTextView mCurrentUserName;
    private UserAvartView mCurrentAnchorImg;
    private LMCommonImageView mCurrentAnchorBg;
    private View mCountryRoot;
    private LMCommonImageView mCountryImg;
    private LMTextView mCountryTxt;
    private GradientTextView mLabelTextView;

    /**
     * Each cast assumes the layout has a view of that type with that id. A type mismatch throws
     * ClassCastException here, and a missing id leaves the field null.
     */
    public VideoWorldHeadCard$CurrentHolder(WorldCurrentRankCard card, View itemView) {
        super(itemView);
        this.card = card;

        mCurrentShot = (ListAnimImageView) itemView.findViewById(R$id.current_shot);
        mCurrentDiamond = (LMTextView) itemView.findViewById(R$id.current_diamond);
        mCurrentVideoDesc = (LMTextView) itemView.findViewById(R$id.current_video_desc);
        mCurrentUserName = (LMTextView) itemView.findViewById(R$id.current_user_name);
        mCurrentAnchorImg = (UserAvartView) itemView.findViewById(R$id.current_anchor_img);
        mCurrentAnchorBg = (LMCommonImageView) itemView.findViewById(R$id.current_anchor_bg);
        mCountryRoot = itemView.findViewById(R$id.country_layout);
        mCountryImg = (LMCommonImageView) itemView.findViewById(R$id.country_img);
        mCountryTxt = (LMTextView) itemView.findViewById(R$id.country_txt);
        mLabelTextView = (GradientTextView) itemView.findViewById(R$id.label_text_tv);
        // Lets code that has only the item view recover this holder through getTag().
        itemView.setTag(this);
        // Height comes from the shared coverWidth value, so the height of every item of this kind
        // follows that one value.
        BaseCard.setViewHeight(BaseCard.coverWidth, itemView);
    }

    /**
     * The accessors are static and take the holder explicitly. They return the live view
     * references, so changes made by callers show on screen.
     */
    public static LMCommonImageView getCountryImg(VideoWorldHeadCard$CurrentHolder holder) {
        return holder.mCountryImg;
    }

    public static View getCountryRoot(VideoWorldHeadCard$CurrentHolder holder) {
        return holder.mCountryRoot;
    }

    public static LMTextView getCountryTxt(VideoWorldHeadCard$CurrentHolder holder) {
        return holder.mCountryTxt;
    }

    public static LMCommonImageView getCurrentAnchorBg(VideoWorldHeadCard$CurrentHolder holder) {
        return holder.mCurrentAnchorBg;
    }

    public static UserAvartView getCurrentAnchorImg(VideoWorldHeadCard$CurrentHolder holder) {
        return holder.mCurrentAnchorImg;
    }

    public static LMTextView getCurrentDiamond(VideoWorldHeadCard$CurrentHolder holder) {
        return holder.mCurrentDiamond;
    }

    public static ListAnimImageView getCurrentShot(VideoWorldHeadCard$CurrentHolder holder) {
        return holder.mCurrentShot;
    }

    public static LMTextView getCurrentUserName(VideoWorldHeadCard$CurrentHolder holder) {
        return holder.mCurrentUserName;
    }

    public static LMTextView getCurrentVideoDesc(VideoWorldHeadCard$CurrentHolder holder) {
        return holder.mCurrentVideoDesc;
    }

    public static GradientTextView getLabelTextView(VideoWorldHeadCard$CurrentHolder holder) {
        return holder.mLabelTextView;
    }
}
