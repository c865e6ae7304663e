/*
 * Holds the party room card's views. The constructor looks up each view by id once, sizes the card
 * and stores itself as the root view's tag; static getters then hand each view to the code that
 * binds the card or handles its clicks, such as SocialBeamVideoCard$1 reading the cover. The
 * holder keeps no data of its own, and every view field is final and set only in the constructor.
 */
package com.app.user.social.card;

import android.view.View;

import com.app.homepage.R;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.HomeCommonCard;
import com.app.user.view.UserAvartView;
import com.app.view.LMCommonImageView;
import com.app.view.ListAnimImageView;
import com.app.view.VideoWatchNumView;
import com.component.view.textview.LMTextView;

/**
 * The views of a social party room card (item_card_social_beam_video) that SocialBeamVideoCard
 * binds: the cover, the watcher count, the title, the host's name or the heads of up to three
 * guests, and the room level badge.
 */
public class SocialBeamVideoCard$VideoSevenVcallCardHolder extends HomeCommonCard.HomeCommonCardHolder {
    private final ListAnimImageView videoImg;
    private final VideoWatchNumView videoInfoView;
    private final LMTextView titleTv;
    private final View tagLayout;
    private final LMTextView unameTv;
    private final View usersLayout;
    /**
     * There are three slots, one per guest head, filled from img_user_1 to img_user_3; the array's
     * length caps how many guests the card can show.
     */
    private final UserAvartView[] userViews = new UserAvartView[3];
    private final View roomLevelLayout;
    private final LMCommonImageView roomLevelIcon;
    private final LMTextView roomLevelTv;

    /**
     * findViewById returns null for an id the layout lacks, and the casts let null through, so a
     * missing view only shows up when a getter's result is used.
     */
    public SocialBeamVideoCard$VideoSevenVcallCardHolder(View view) {
        super(view);
        this.videoImg = (ListAnimImageView) view.findViewById(R.id.img_video_shot);
        this.videoInfoView = (VideoWatchNumView) view.findViewById(R.id.num_view);
        this.titleTv = (LMTextView) view.findViewById(R.id.video_desc_tv);
        this.tagLayout = view.findViewById(R.id.tag_layout);
        this.unameTv = (LMTextView) view.findViewById(R.id.user_name_tv);
        this.usersLayout = view.findViewById(R.id.avatar_layout);
        this.userViews[0] = (UserAvartView) view.findViewById(R.id.img_user_1);
        this.userViews[1] = (UserAvartView) view.findViewById(R.id.img_user_2);
        this.userViews[2] = (UserAvartView) view.findViewById(R.id.img_user_3);
        this.roomLevelLayout = view.findViewById(R.id.ll_room_info);
        this.roomLevelIcon = (LMCommonImageView) view.findViewById(R.id.room_level_icon);
        this.roomLevelTv = (LMTextView) view.findViewById(R.id.tv_room_level);
        // Gives the card's root view a height taken from BaseCard.coverWidth, so each card of this
        // kind gets the same height.
        BaseCard.setViewHeight(BaseCard.coverWidth, view);
        // Stored as the tag so that code holding only the view can get this holder back.
        view.setTag(this);
    }

    /**
     * The getters are static and take the holder as an argument, so callers reach the private
     * views through the class; a null holder throws NullPointerException.
     */
    public static ListAnimImageView getVideoImg(SocialBeamVideoCard$VideoSevenVcallCardHolder holder) {
        return holder.videoImg;
    }

    public static VideoWatchNumView getVideoInfoView(SocialBeamVideoCard$VideoSevenVcallCardHolder holder) {
        return holder.videoInfoView;
    }

    public static LMTextView getTitleTv(SocialBeamVideoCard$VideoSevenVcallCardHolder holder) {
        return holder.titleTv;
    }

    public static View getTagLayout(SocialBeamVideoCard$VideoSevenVcallCardHolder holder) {
        return holder.tagLayout;
    }

    public static LMTextView getUnameTv(SocialBeamVideoCard$VideoSevenVcallCardHolder holder) {
        return holder.unameTv;
    }

    public static View getUsersLayout(SocialBeamVideoCard$VideoSevenVcallCardHolder holder) {
        return holder.usersLayout;
    }

    /**
     * Returns the holder's own array, not a copy, so writes into it replace the holder's slots.
     */
    public static UserAvartView[] getUserViews(SocialBeamVideoCard$VideoSevenVcallCardHolder holder) {
        return holder.userViews;
    }

    public static View getRoomLevelLayout(SocialBeamVideoCard$VideoSevenVcallCardHolder holder) {
        return holder.roomLevelLayout;
    }

    public static LMCommonImageView getRoomLevelIcon(SocialBeamVideoCard$VideoSevenVcallCardHolder holder) {
        return holder.roomLevelIcon;
    }

    public static LMTextView getRoomLevelTv(SocialBeamVideoCard$VideoSevenVcallCardHolder holder) {
        return holder.roomLevelTv;
    }
}
