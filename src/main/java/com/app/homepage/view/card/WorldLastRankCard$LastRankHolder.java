/*
 * Holds the views of a last-rank card: a countdown view plus three parallel arrays of anchor
 * avatar, background and user avatar. The arrays have a fixed size of 3. The constructor fills
 * them from ids numbered 1 to 3 into indexes 0 to 2 and tags the item view with the holder. Unlike
 * the other holders, it sets no item height.
 */
package com.app.homepage.view.card;

import android.view.View;

import com.app.homepage.R$id;
import com.app.user.view.UserAvartView;
import com.app.view.LMCommonImageView;
import com.app.view.TimeLeftCardView;

class WorldLastRankCard$LastRankHolder extends HomeCommonCard.HomeCommonCardHolder {
    private TimeLeftCardView mTimeLeftCardView;
    /**
     * Index i holds the views whose ids end in i+1; for example, last_bg2 goes into mLastBg[1].
     */
    private UserAvartView[] mLastAnchorImg = new UserAvartView[3];
    private LMCommonImageView[] mLastBg = new LMCommonImageView[3];
    private UserAvartView[] mLastUserImg = new UserAvartView[3];

    public WorldLastRankCard$LastRankHolder(View itemView) {
        super(itemView);
        mTimeLeftCardView = (TimeLeftCardView) itemView.findViewById(R$id.last_rank_timeleft);
        mLastAnchorImg[0] = (UserAvartView) itemView.findViewById(R$id.last_anchor_img1);
        mLastBg[0] = (LMCommonImageView) itemView.findViewById(R$id.last_bg1);
        mLastUserImg[0] = (UserAvartView) itemView.findViewById(R$id.last_user_img1);
        mLastAnchorImg[1] = (UserAvartView) itemView.findViewById(R$id.last_anchor_img2);
        mLastBg[1] = (LMCommonImageView) itemView.findViewById(R$id.last_bg2);
        mLastUserImg[1] = (UserAvartView) itemView.findViewById(R$id.last_user_img2);
        mLastAnchorImg[2] = (UserAvartView) itemView.findViewById(R$id.last_anchor_img3);
        mLastBg[2] = (LMCommonImageView) itemView.findViewById(R$id.last_bg3);
        mLastUserImg[2] = (UserAvartView) itemView.findViewById(R$id.last_user_img3);
        // Lets binding code and WorldLastRankCardCountDownListener's caller recover this holder
        // from the item view.
        itemView.setTag(this);
    }

    /**
     * Returns the array itself, not a copy, so callers that write into it change the holder's
     * contents.
     */
    public static UserAvartView[] getLastAnchorImg(WorldLastRankCard$LastRankHolder holder) {
        return holder.mLastAnchorImg;
    }

    public static LMCommonImageView[] getLastBg(WorldLastRankCard$LastRankHolder holder) {
        return holder.mLastBg;
    }

    public static UserAvartView[] getLastUserImg(WorldLastRankCard$LastRankHolder holder) {
        return holder.mLastUserImg;
    }

    public static TimeLeftCardView getTimeLeftCardView(WorldLastRankCard$LastRankHolder holder) {
        return holder.mTimeLeftCardView;
    }
}
