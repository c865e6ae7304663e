/*
 * Binds a game video card. bindData checks the position against the HOME_PAGE card list, fetches
 * the item and calls bindVideoGameCard. That method sizes the cover, loads it, and fills the name,
 * title, badge and game icon from the item's first video. adjustViewHeight and getCardHeight both
 * use CardSizeUtil.computeCardHeight, so the cover height matches the height reported for the
 * card.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.R$string;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.view.ListAnimImageView;

public final class VideoGameCardBinder extends BaseCard {
    @Override // com.app.homepage.view.card.BaseCard
    public final void adjustViewHeight(View view) {
        Object tag;
        // A null view, or one whose tag is not the game holder, keeps its current height.
        if (view == null || (tag = view.getTag()) == null || !(tag instanceof VideoGameCard.VideoGameCardHolder)) {
            return;
        }
        VideoGameCard.VideoGameCardHolder videoGameCardHolder = (VideoGameCard.VideoGameCardHolder) tag;
        ListAnimImageView coverImg = videoGameCardHolder.tagImage;
        BaseCard.setViewHeight(CardSizeUtil.computeCardHeight(), coverImg);
    }

    public final void bindVideoGameCard(View view, CardDataBO cardDataBO, int position, Context ctx) {
        adjustViewHeight(view);
        Object tag = view.getTag();
        if (tag != null && (tag instanceof VideoGameCard.VideoGameCardHolder)) {
            this.data = cardDataBO;
            VideoGameCard.VideoGameCardHolder videoGameCardHolder = (VideoGameCard.VideoGameCardHolder) tag;
            // Only the first video is read, so the list needs at least one entry or get(0) throws.
            VideoDataInfo videoDataInfo = cardDataBO.videos.get(0);
            ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
            urlData.url = BaseCard.getVideoCover(videoDataInfo);
            // The position is stored one-based, so the card at index 0 reports 1, and beginTime
            // records when the load was requested.
            urlData.position = position + 1;
            urlData.beginTime = System.currentTimeMillis();
            // The page-showing flag from the base card is set before the load starts, so it is in
            // place when loadImageWithCallback runs.
            videoGameCardHolder.tagImage.setIsVisibleToUser(isPageShowing());
            videoGameCardHolder.tagImage.loadImageWithCallback(urlData, null);
            videoGameCardHolder.watchNumView.setVideoDataInfo(videoDataInfo);
            videoGameCardHolder.anchorNameText.setAppText(videoDataInfo.getUname());
            // The margin changes only when the name sits in a LinearLayout. It is 8 dp with no
            // badge URL and 1 dp with one, in step with the verify image, which is shown only when
            // that URL exists.
            if (videoGameCardHolder.anchorNameText.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoGameCardHolder.anchorNameText.getLayoutParams();
                layoutParams.setMarginStart(DisplayUtils.dipToPxRounded(TextUtils.isEmpty(videoDataInfo.getBadgeUrl()) ? 8.0f : 1.0f));
                videoGameCardHolder.anchorNameText.setLayoutParams(layoutParams);
            }
            // An empty title falls back to a fixed playing string, so the title view never keeps
            // the previous card's text.
            if (!TextUtils.isEmpty(videoDataInfo.getTitle())) {
                videoGameCardHolder.titleText.setAppText(videoDataInfo.getTitle());
            } else {
                videoGameCardHolder.titleText.setAppText(ResourceManager.getInstance().getString(R$string.live_game_video_playing_new));
            }
            // The badge and the game icon are each hidden explicitly when their URL is empty,
            // which clears state left on a recycled holder.
            if (!TextUtils.isEmpty(videoDataInfo.getBadgeUrl())) {
                videoGameCardHolder.verifyImage.setVisibility(View.VISIBLE);
                videoGameCardHolder.verifyImage.displayImage(videoDataInfo.getBadgeUrl(), 0, null);
            } else {
                videoGameCardHolder.verifyImage.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(videoDataInfo.getStudioGameIcon())) {
                videoGameCardHolder.gameIcon.loadImage(0, videoDataInfo.getStudioGameIcon());
                videoGameCardHolder.gameIcon.setVisibility(View.VISIBLE);
            } else {
                videoGameCardHolder.gameIcon.setVisibility(View.GONE);
            }
            view.setOnClickListener(new VideoGameClickListener(this, videoGameCardHolder, videoDataInfo, position));
        }
    }

    @Override // com.app.homepage.view.card.BaseCard
    public final int getCardHeight() {
        return CardSizeUtil.computeCardHeight();
    }

    @Override // com.app.homepage.view.card.BaseCard
    public final void bindData(RecyclerView.ViewHolder viewHolder, int i, Context context, String str) {
        if (viewHolder != null && viewHolder.itemView != null && context != null) {
            // size is the last valid index, and an out-of-range i binds nothing.
            int size = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, str).size() - 1;
            if (i >= 0 && i <= size) {
                bindVideoGameCard(viewHolder.itemView, (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, str, i), i, context);
            }
        }
    }

    @Override // com.app.homepage.view.card.BaseCard
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context ctx, String pageId) {
        View inflate = LayoutInflater.from(ctx).inflate(R$layout.game_item_video_info_img_new, parent, false);
        inflate.setTag(R$id.card_id, this);
        return new VideoGameCard.VideoGameCardHolder(inflate);
    }
}
