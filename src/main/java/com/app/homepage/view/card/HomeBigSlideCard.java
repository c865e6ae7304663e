/*
 * Builds a home-page card made of an auto-scrolling banner plus up to two fixed video tiles, all
 * sized from the screen width. createViewHolder inflates the layout and fixes its height with
 * getCardHeight. bindData looks up the card for the adapter position in HomePageDataMgr, turns its
 * videos list into BannerData for the banner, and feeds the first two entries of its object list
 * to the top and bottom tiles. The banner's item-show and click listeners receive the same
 * BannerData instance that was bound.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.common.util.DisplayUtils;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;

import java.util.ArrayList;
import java.util.List;

public final class HomeBigSlideCard extends BaseCard {
    @Override
    public final int getCardHeight() {
        app.AppGlobals.application.getApplicationContext();
        // Keeps a 375:242 width-to-height ratio with integer math. On a 1080 px wide screen, 1080
        // * 242 = 261360, and 261360 / 375 truncates to 696 px.
        return (DisplayUtils.metrics.widthPixels * 242) / 375;
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder paramViewHolder, final int paramInt, Context paramContext, String tabPosId) {
        List<CardDataBO> list;
        // Tab id "1" reads the existing list through getCards, while every other tab goes through
        // getOrCreateCards.
        if (tabPosId.equals(String.valueOf(1))) {
            list = HomePageDataMgr.getInstance().getCards(HomePageDataMgr.DataType.HOME_PAGE, tabPosId);
        } else {
            list = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, tabPosId);
        }
        int uiCardMaxNum = list.size();
        // Positions outside 0..size-1 leave the holder untouched, and an empty list returns here
        // for any position.
        if (paramInt < 0 || paramInt > uiCardMaxNum - 1) {
            return;
        }
        CardDataBO cardDataBO = list.get(paramInt);
        BannerData data = null;

        // BannerData is built only when the card and its videos list exist. Videos whose
        // conversion returns null are dropped, so the banner can hold fewer items than there are
        // videos.
        if (cardDataBO != null && cardDataBO.videos != null) {
            data = new BannerData();
            ArrayList<BannerItemData> data1 = new ArrayList();
            List<VideoDataInfo> videos = cardDataBO.videos;
            for (int i = 0; i < videos.size(); i++) {
                VideoDataInfo videoDataInfo = videos.get(i);
                BannerItemData data2 = BannerItemData.convertToBannerItemData(videoDataInfo);
                if (data2 != null) {
                    data1.add(data2);
                }
            }
            data.data = data1;
        }
        if (data == null) {
            return;
        }
        if (paramViewHolder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) paramViewHolder.itemView.getLayoutParams()).setFullSpan(true);
        }
        HomeBigSlideCard$HomeHotRanKingHolder holder = (HomeBigSlideCard$HomeHotRanKingHolder) paramViewHolder;
        RecyclerViewBanner banner = HomeBigSlideCard$HomeHotRanKingHolder.getMRecyclerView(holder);
        banner.setCustomVideoBannerHeight(getCardHeight());

        // The banner is set up only when at least one item converted. Otherwise it keeps whatever
        // it showed for an earlier card.
        if (data.data != null && data.data.size() > 0) {
            banner.setAutoPlaying(true);
            banner.setBannerData(data);
            banner.setIndicatorInterval(3000);
            banner.refreshAdapter();
            banner.setBannerItemShowListener(new HomeBigSlideCardItemShowListener(this, data));
            banner.setBannerClickListener(new HomeBigSlideCardBannerClickListener(this, data));
        }

        // The tiles change only when object is a List. One entry shows the top tile and hides the
        // bottom one with INVISIBLE, so its space stays reserved. Two or more bind the first two
        // and ignore the rest, and an empty list hides both. Each tile gets the adapter position,
        // not its index in this list.
        Object object = cardDataBO.object;
        if (object instanceof List) {
            List<VideoDataInfo> videosBig = (List<VideoDataInfo>) object;
            if (videosBig != null && videosBig.size() != 0) {
                if (videosBig.size() == 1) {
                    HomeBigSlideCard$HomeHotRanKingHolder.getMTopVideo(holder).setVisibility(View.VISIBLE);
                    HomeBigSlideCard$HomeHotRanKingHolder.getMBottomVideo(holder).setVisibility(View.INVISIBLE);
                    HomeBigSlideCard$HomeHotRanKingHolder.getMTopVideo(holder).bindVideo(videosBig.get(0), paramInt);
                    HomeBigSlideCard$HomeHotRanKingHolder.getMTopVideo(holder).setOnVideoCardListener(itemVisibleListener);
                    HomeBigSlideCard$HomeHotRanKingHolder.getMTopVideo(holder).setPageShowListener(pageVisibility);
                } else {
                    HomeBigSlideCard$HomeHotRanKingHolder.getMTopVideo(holder).setVisibility(View.VISIBLE);
                    HomeBigSlideCard$HomeHotRanKingHolder.getMBottomVideo(holder).setVisibility(View.VISIBLE);
                    HomeBigSlideCard$HomeHotRanKingHolder.getMTopVideo(holder).bindVideo(videosBig.get(0), paramInt);
                    HomeBigSlideCard$HomeHotRanKingHolder.getMTopVideo(holder).setOnVideoCardListener(itemVisibleListener);
                    HomeBigSlideCard$HomeHotRanKingHolder.getMTopVideo(holder).setPageShowListener(pageVisibility);

                    HomeBigSlideCard$HomeHotRanKingHolder.getMBottomVideo(holder).bindVideo(videosBig.get(1), paramInt);
                    HomeBigSlideCard$HomeHotRanKingHolder.getMBottomVideo(holder).setOnVideoCardListener(itemVisibleListener);
                    HomeBigSlideCard$HomeHotRanKingHolder.getMBottomVideo(holder).setPageShowListener(pageVisibility);
                }
            } else {
                HomeBigSlideCard$HomeHotRanKingHolder.getMTopVideo(holder).setVisibility(View.INVISIBLE);
                HomeBigSlideCard$HomeHotRanKingHolder.getMBottomVideo(holder).setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String tabPosId) {
        // attachToRoot is false because RecyclerView attaches the item itself. The height set here
        // matches the banner height set in bindData.
        View view = LayoutInflater.from(context).inflate(R$layout.item_hot_big_slide, parent, false);
        view.setTag(R$id.card_id, this);
        BaseCard.setViewHeight(getCardHeight(), view);
        return new HomeBigSlideCard$HomeHotRanKingHolder(view);
    }

}
