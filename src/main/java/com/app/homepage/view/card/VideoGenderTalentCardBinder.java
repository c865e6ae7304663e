/*
 * Binds a gender talent video card. bindData checks the position against the HOME_PAGE card list,
 * binds the fetched item through bindGenderTalentCard, then reports it with reportCardClick for
 * the tab. bindGenderTalentCard notifies the visible-item listener, then fills the screenshot,
 * watch count, name, title and badge from the item's first video.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.AppHelper;
import com.app.view.ListAnimImageView;

public final class VideoGenderTalentCardBinder extends BaseCard {
    public final void bindGenderTalentCard(View view, CardDataBO cardDataBO, int position, Context ctx) {
        // The height is adjusted and data is stored before the tag check, so both happen even for
        // a view that is not a talent holder.
        adjustViewHeight(view);
        this.data = cardDataBO;
        Object tag = view.getTag();
        if (tag != null && (tag instanceof VideoGenderTalentCard.VideoGenderTalentCardHolder)) {
            // The visible callback fires before the video list is checked, so an item with no
            // videos is still reported as visible.
            VideoClickListener videoClickListener = this.itemVisibleListener;
            if (videoClickListener != null) {
                videoClickListener.onItemVisible(cardDataBO, position);
            }
            VideoGenderTalentCard.VideoGenderTalentCardHolder clickListener = (VideoGenderTalentCard.VideoGenderTalentCardHolder) view.getTag();
            // Only the first video is used; a missing or empty list binds nothing.
            if (cardDataBO.videos == null || cardDataBO.videos.isEmpty()) {
                return;
            }
            VideoDataInfo videoDataInfo = cardDataBO.videos.get(0);
            ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
            urlData.url = BaseCard.getVideoCover(videoDataInfo);
            // The position is one-based, so index 0 becomes 1, and beginTime marks when loading
            // was requested.
            urlData.position = position + 1;
            urlData.beginTime = System.currentTimeMillis();
            clickListener.videoShotImage.loadImageWithCallback(urlData, null);
            // The click handler sits on the screenshot image, not on the whole item view.
            clickListener.videoShotImage.setOnClickListener(new GenderTalentClickListener(this, videoDataInfo, position));
            clickListener.watchNumView.setVideoDataInfo(videoDataInfo);
            clickListener.userNameText.setAppText(videoDataInfo.getUname());
            // An empty title hides the description view and a non-empty one shows it again, which
            // resets a recycled holder.
            if (TextUtils.isEmpty(videoDataInfo.getTitle())) {
                clickListener.videoDescText.setVisibility(View.GONE);
            } else {
                clickListener.videoDescText.setVisibility(View.VISIBLE);
                clickListener.videoDescText.setAppText(videoDataInfo.getTitle());
            }
            // The badge URL goes to AppHelper.loadImageSafe with a callback that receives this
            // binder, the video and the holder. This method sets no badge view itself.
            AppHelper.loadImageSafe(videoDataInfo.getBadgeUrl(), new GenderTalentVerifyCallback(this, videoDataInfo, clickListener));
        }
    }

    @Override // com.app.homepage.view.card.BaseCard
    public final void bindData(RecyclerView.ViewHolder viewHolder, int i, Context context, String str) {
        if (viewHolder != null && viewHolder.itemView != null && context != null) {
            int size = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, str).size() - 1;
            if (i >= 0 && i <= size) {
                CardDataBO cardDataBO = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, str, i);
                bindGenderTalentCard(viewHolder.itemView, cardDataBO, i, context);
                // reportCardClick runs on every bind that passes the index check, after the card
                // has been filled.
                BaseCard.reportCardClick(str, cardDataBO, i);
            }
        }
    }

    @Override // com.app.homepage.view.card.BaseCard
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context ctx, String pageId) {
        View inflate = LayoutInflater.from(ctx).inflate(R$layout.item_video_gender_talent, parent, false);
        inflate.setTag(R$id.card_id, this);
        return new VideoGenderTalentCard.VideoGenderTalentCardHolder(inflate);
    }
}
