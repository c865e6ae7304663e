/*
 * Builds and fills a home-page list card for one game video. createViewHolder inflates the layout,
 * stores this card on the root under the card_id key, and wraps the root in a holder that caches
 * the child views. The holder also stores itself as the root's plain tag. bindData then looks up
 * the item at the given position in HomePageDataMgr's home-page list for the tab. It pushes that
 * item's first video into the cached views: cover, watch count, anchor name, title, badge and
 * click handler. The cover height comes from CardSizeUtil both when the holder is built and again
 * on each bind, so a new size reaches recycled rows too.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.activity.VideoDataInfo;
import com.app.view.ListAnimImageView;
import com.app.view.ServerFrescoImage;
import com.app.view.VideoWatchNumView;
import com.cmcm.live.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

import com.app.homepage.presenter.bo.CardDataBO;
import com.app.common.resource.ResourceManager;

public class VideoGameCard extends BaseCard {

    /**
     * Looks each child view up once per inflated row. Because the holder puts itself in the root
     * view's tag, adjustViewHeight and bindData can find it from the view alone.
     */
    public static class VideoGameCardHolder extends RecyclerView.ViewHolder {
        public final View coverLayout;
        public final ListAnimImageView tagImage;
        public final VideoWatchNumView watchNumView;
        public final ServerFrescoImage verifyImage;
        public final LMTextView titleText;
        public final LMTextView anchorNameText;
        public final ServerFrescoImage gameIcon;

        public VideoGameCardHolder(View itemView) {
            super(itemView);
            this.coverLayout = itemView.findViewById(R.id.cover_layout);
            this.tagImage = (ListAnimImageView) itemView.findViewById(R.id.tag_img);
            this.watchNumView = (VideoWatchNumView) itemView.findViewById(R.id.num_view);
            this.anchorNameText = (LMTextView) itemView.findViewById(R.id.tv_video_anchor_name);
            this.titleText = (LMTextView) itemView.findViewById(R.id.tv_video_title);
            this.verifyImage = (ServerFrescoImage) itemView.findViewById(R.id.verify_img);
            this.gameIcon = (ServerFrescoImage) itemView.findViewById(R.id.game_icon);
            // Only the cover layout gets the computed height, not the whole row.
            BaseCard.setViewHeight(CardSizeUtil.computeCardHeight(), coverLayout);
            itemView.setTag(this);
        }
    }

    /**
     * Does nothing when the view is null or its tag is not this card's holder, for example a row
     * built by another card type.
     */
    @Override
    public void adjustViewHeight(View parent) {
        if (parent == null) {
            return;
        }
        Object tag = parent.getTag();
        if (!(tag instanceof VideoGameCardHolder)) {
            return;
        }
        VideoGameCardHolder cardHolder = (VideoGameCardHolder) tag;
        BaseCard.setViewHeight(CardSizeUtil.computeCardHeight(), cardHolder.coverLayout);
    }

    /**
     * The view type is the computed cover height itself, so it changes whenever CardSizeUtil
     * returns a different height.
     */
    public int getViewType() {
        return CardSizeUtil.computeCardHeight();
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position, Context context, String tabFlag) {
        if (holder != null && holder.itemView != null && context != null) {
            // Valid positions run from 0 to size minus 1. With 5 items, position 5 returns without
            // binding, and an empty list rejects every position.
            if (position < 0
                    || position > HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, tabFlag).size() - 1) {
                return;
            }
            CardDataBO item = HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, tabFlag).get(position);
            View view = holder.itemView;
            adjustViewHeight(view);
            Object tag = view.getTag();
            if (tag != null && (tag instanceof VideoGameCardHolder)) {
                this.data = item;
                final VideoGameCardHolder holder0 = (VideoGameCardHolder) tag;
                // Only the first video of the item is shown, and get(0) needs the item to hold at
                // least one video.
                VideoDataInfo videoDataInfo = item.videos.get(0);
                final ListAnimImageView.UrlData animParams = new ListAnimImageView.UrlData();
                animParams.url = BaseCard.getVideoCover(videoDataInfo);
                // The animation position is one-based: list position 0 becomes 1.
                animParams.position = position + 1;
                animParams.beginTime = System.currentTimeMillis();
                // The page-showing flag is passed to the image view before its load begins.
                holder0.tagImage.setIsVisibleToUser(isPageShowing());
                holder0.tagImage.loadImageWithCallback(animParams, null);
                holder0.watchNumView.setVideoDataInfo(videoDataInfo);
                holder0.anchorNameText.setAppText(videoDataInfo.getUname());
                // TextUtils.isEmpty covers both null and empty titles. Either one falls back to a
                // fixed string resource.
                if (!TextUtils.isEmpty(videoDataInfo.getTitle())) {
                    holder0.titleText.setAppText(videoDataInfo.getTitle());
                } else {
                    holder0.titleText.setAppText(ResourceManager.getInstance().getString(R.string.live_game_video_playing_new));
                }
                // The badge shows only for a non-empty URL. Otherwise GONE hides it and frees its
                // space in the layout.
                if (!TextUtils.isEmpty(videoDataInfo.getBadgeUrl())) {
                    holder0.verifyImage.setVisibility(View.VISIBLE);
                    holder0.verifyImage.displayImage(videoDataInfo.getBadgeUrl(), 0);
                } else {
                    holder0.verifyImage.setVisibility(View.GONE);
                }
                // The whole row is clickable. A new listener is built on each bind, so a recycled
                // row drops the old video and position and gets the current ones.
                View.OnClickListener onClickListener = new VideoGameClickListener(this, holder0, videoDataInfo, position);
                view.setOnClickListener(onClickListener);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String tabFlag) {
        View root = LayoutInflater.from(context).inflate(R.layout.game_item_video_info_img, parent, false);
        // The card goes under its own card_id key, so it does not clash with the plain tag that
        // the holder sets on the same root.
        root.setTag(R.id.card_id, this);
        return new VideoGameCardHolder(root);
    }
}
