/*
 * Shows a card's videos as a full-width, auto-playing slide banner. bindData fetches the tab's
 * card list and converts each VideoDataInfo of the item into a BannerItemData slide, dropping
 * those the converter returns null for. It then loads the slides into the banner of a
 * HomeBigSlideCard holder, with show and click listeners bound to the slide data. createViewHolder
 * inflates the hot rank layout and tags it with this card.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.homepage.R;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;

import java.util.ArrayList;
import java.util.List;

public final class CoverClickListener extends BaseCard {
    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String mParams) {
        List listData;
        // Key "1" reads getCards and any other key reads getOrCreateCards. The list is used
        // directly, so the lookup must return non-null here.
        if (mParams.equals(String.valueOf(1))) {
            listData = HomePageDataMgr.getInstance().getCards(HomePageDataMgr.DataType.HOME_PAGE, mParams);
        } else {
            listData = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, mParams);
        }
        int count = listData.size();
        if (position < 0 || position > count - 1) return;
        CardDataBO item = (CardDataBO) listData.get(position);
        BannerData data = null;
        // An item without a video list yields no BannerData and binding stops. For example, three
        // videos with one unconvertible entry give two slides.
        if (item != null && item.videos != null) {
            data = new BannerData();
            ArrayList<BannerItemData> slides = new ArrayList<>();
            List<VideoDataInfo> videos = item.videos;
            for (int i = 0; i < videos.size(); i++) {
                BannerItemData itemData = BannerItemData.convertToBannerItemData(videos.get(i));
                if (itemData != null) {
                    slides.add(itemData);
                }
            }
            data.data = slides;
        }
        if (data == null) {
            return;
        }
            // Stretches the card across all staggered columns; other layout params are left alone.
            if(holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams){
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.setFullSpan(true);
            }

        HomeBigSlideCard$HomeHotRanKingHolder viewHolder = (HomeBigSlideCard$HomeHotRanKingHolder) holder;
        RecyclerViewBanner banner = HomeBigSlideCard$HomeHotRanKingHolder.getMRecyclerView(viewHolder);
        // When every conversion failed, the slides are empty and binding stops here before the
        // banner is touched.
        if (data.data == null || data.data.size() <= 0) return;
        banner.setAutoPlaying(true);
        banner.setBannerData(data);
        // Unlike BannerCard, this banner gets an explicit indicator interval before the refresh.
        banner.setIndicatorInterval(3000);
        banner.refreshAdapter();
        // Both listeners are built from the converted slide data rather than from the card item.
        banner.setBannerItemShowListener(new HotRankItemShowListener(this,data));
        banner.setBannerClickListener(new HotRankClickListener(this,data));
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String mParams) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_rank_constraint, parent, false);
        view.setTag(R.id.card_id, this);
        return new HomeBigSlideCard$HomeHotRanKingHolder(view);
    }
}
