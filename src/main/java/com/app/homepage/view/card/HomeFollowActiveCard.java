/*
 * Binds one home-page row showing a followed user's activity: avatar, nickname, a live marker and
 * a follow button. bindData reads the row from the HomePageDataMgr singleton's HOME_PAGE list for
 * fromSrc. It gets the holder back through the item view's tag, which the holder constructor sets.
 * It then stores the row data, the FollowActiveInfo and the context on the card before wiring
 * click listeners that receive the card.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.user.follow.bean.FollowActiveInfo;
import com.app.view.BaseImageView;
import com.app.view.ServerFrescoImage;
import com.cmcm.live.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

import com.app.homepage.presenter.bo.CardDataBO;

public class HomeFollowActiveCard extends BaseCard {

    /**
     * Overwritten on every bindData call, so it holds the most recently bound row, not a fixed
     * one.
     */
    public FollowActiveInfo followInfo;
    public Context context;

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position, Context context, String fromSrc) {
        if (holder==null || holder.itemView == null || context == null) {return;}
        HomePageDataMgr mgr = HomePageDataMgr.getInstance();
        // size is the last valid index; an empty list gives -1, so every position is rejected.
        int size = mgr.getDataList(HomePageDataMgr.DataType.HOME_PAGE, fromSrc).size() - 1;
        if (position < 0 || position > size) {return;}
        CardDataBO itemData = mgr.getDataList(HomePageDataMgr.DataType.HOME_PAGE, fromSrc).get(position);

        View v = holder.itemView;
        this.data = itemData;
        this.context = context;
        // Reads the unkeyed tag that HomeFollowActiveCardHolder's constructor set to itself; the
        // card tag from createViewHolder uses the card_id key and does not collide with it.
        HomeFollowActiveCardHolder cardHolder = (HomeFollowActiveCardHolder) v.getTag();

        // The item object must be a FollowActiveInfo or null; a null object leaves the holder's
        // views as they were.
        followInfo = (FollowActiveInfo) itemData.object;
        if (followInfo != null) {
            // An empty face or nickname resets the view, so a recycled view does not keep its
            // previous image or name.
            if(!TextUtils.isEmpty(followInfo.face)){
                //头像
                cardHolder.headerImage.displayImage(followInfo.face, R.drawable.bg_img_e8e8e8);
            } else {
                cardHolder.headerImage.displayImage("", R.drawable.bg_img_e8e8e8);
            }
            //昵称
            if(!TextUtils.isEmpty(followInfo.nickname)){
                cardHolder.nameText.setAppText(followInfo.nickname);
            } else {
                cardHolder.nameText.setAppText("");
            }

            //判断是否在播
            if (followInfo.live_status == 1) {
                cardHolder.onlineLayout.setVisibility(View.VISIBLE);
            } else {
                cardHolder.onlineLayout.setVisibility(View.GONE);
            }

            //关注/取关
            if (followInfo.is_follow == 1) {
                cardHolder.statusImage.setVisibility(View.GONE);
            } else {
                cardHolder.statusImage.setVisibility(View.VISIBLE);
                cardHolder.statusImage.setSelected(false);
            }

            //关注事件
            cardHolder.statusImage.setOnClickListener(new FollowButtonListener(this, cardHolder));

            //头像点击
            cardHolder.headerImage.setOnClickListener(new FollowHeaderClickListener(this, context));

        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String fromSrc) {

        int layoutId = R.layout.item_follow_active;
        View v = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // Stores the card under the card_id key so code holding only the view can find the card
        // that created it.
        v.setTag(R.id.card_id, this);

        return new HomeFollowActiveCardHolder(v);
    }

    public static class HomeFollowActiveCardHolder extends RecyclerView.ViewHolder {

        public final ServerFrescoImage headerImage;
        public final BaseImageView statusImage;
        public final LMTextView nameText;

        public FrameLayout onlineLayout;
        /** The tag that marks a suggested (drainage) entry instead of a followed host. */
        public final View adView;
        public HomeFollowActiveCardHolder(View view) {
            super(view);
            this.headerImage = view.findViewById(R.id.follow_active_header);
            this.statusImage = view.findViewById(R.id.active_follow_status);

            this.nameText = view.findViewById(R.id.follow_active_name);

            this.onlineLayout = view.findViewById(R.id.active_user_online);
            this.adView = view.findViewById(R.id.active_follow_ad);

            // Sets the holder as the view's plain tag; bindData depends on this to get the holder
            // back from itemView.
            view.setTag(this);
        }

        public static ServerFrescoImage getFaceImg(HomeFollowActiveCardHolder holder) {
            return holder.headerImage;
        }

        public static LMTextView getNicknameView(HomeFollowActiveCardHolder holder) {
            return holder.nameText;
        }

        public static BaseImageView getFollowButton(HomeFollowActiveCardHolder holder) {
            return holder.statusImage;
        }

        public static View getStatusView(HomeFollowActiveCardHolder holder) {
            return holder.adView;
        }
    }

}
