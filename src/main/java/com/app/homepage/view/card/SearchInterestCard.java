/*
 * Binds a search-interest video cell on the home page. bindData validates the position, passes the
 * item to bindVideo and then calls reportCardClick with the same tag, item and position. bindVideo
 * adjusts the view height and shows the first video's cover, badge, name, info and title. It then
 * sets a click listener that carries the context, video, holder and position. getCardHeight
 * derives the cell height from the screen width through RendaBexUtils.calcColumnWidth.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.utils.AppHelper;
import com.app.view.ListAnimImageView;

public final class SearchInterestCard extends BaseCard {
    public static final int VIEW_TYPE = 0;

    @Override
    public final int getCardHeight() {
        AppGlobals.application.getApplicationContext();
        // Adding 0.5 before the int cast rounds to the nearest pixel: a width of 119.6 gives 120,
        // and 119.4 gives 119.
        return (int) (RendaBexUtils.calcColumnWidth(40 - 4, DisplayUtils.metrics.widthPixels, 3) + 0.5f);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder vh, int position, Context context, String mCardTag) {
        if (vh == null || vh.itemView == null || context == null)
            return;
        // Only positions 0 to size-1 reach bindVideo; an empty list rejects every position.
        int totalCount = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, mCardTag).size();
        if (position < 0 || position > totalCount - 1) {
            return;
        }
        CardDataBO cardDataBO = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, mCardTag, position);
        bindVideo(vh.itemView, cardDataBO, position, context);
        reportCardClick(mCardTag, cardDataBO, position);

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String mCardTag) {
        View itemView = LayoutInflater.from(context).inflate(R$layout.item_video_search_interest,
                parent, false);
        itemView.setTag(R$id.card_id, this);
        return new SearchInterestCard$SearchInterestCardHolder(itemView);
    }

    public final void bindVideo(View view, CardDataBO cardBo, final int position, final Context context) {
        // Called before the holder check, so the height is adjusted even for views that are then
        // left unbound.
        adjustViewHeight(view);

        Object tag = view.getTag();
        if (tag == null || !(tag instanceof SearchInterestCard$SearchInterestCardHolder))
            return;

        SearchInterestCard$SearchInterestCardHolder holder = (SearchInterestCard$SearchInterestCardHolder) tag;
        // Stored only after the holder check passes but before the video checks, so a card with no
        // videos still records its item.
        this.data = cardBo;
        final VideoDataInfo item;
        // A null or empty video list, or a null first entry, ends binding without touching the
        // row's views.
        if (cardBo.videos != null && cardBo.videos.size() > 0) {
            item = cardBo.videos.get(0);
        } else {
            return;
        }

        if (item == null)
            return;
        SearchInterestCard$SearchInterestCardHolder.getCoverImage(holder).setRetryAfterFailed(true);



        ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
        urlData.url = getVideoCover(item);
        // One-based: position 0 is sent as 1.
        urlData.position = position + 1;
        urlData.beginTime = System.currentTimeMillis();
        SearchInterestCard$SearchInterestCardHolder.getCoverImage(holder).setSource(1);
        SearchInterestCard$SearchInterestCardHolder.getCoverImage(holder).loadImageWithCallback(urlData, null);

        AppHelper.loadImageSafe(item.getBadgeUrl(), new SearchInterestCard$2(this, item, holder));

        SearchInterestCard$SearchInterestCardHolder.getNameText(holder).setAppText(item.getUname());

        SearchInterestCard$SearchInterestCardHolder.getVideoInfoView(holder).setVideoDataInfo(item);

        // A missing or empty title collapses the view with GONE instead of showing empty text.
        if (TextUtils.isEmpty(item.getTitle())) {
            SearchInterestCard$SearchInterestCardHolder.getTitleText(holder).setVisibility(View.GONE);
        } else {
            SearchInterestCard$SearchInterestCardHolder.getTitleText(holder).setVisibility(View.VISIBLE);
            SearchInterestCard$SearchInterestCardHolder.getTitleText(holder).setAppText(item.getTitle());
        }
        view.setOnClickListener(new SearchInterestCard$1(this, context, item, holder, position));
    }


}
