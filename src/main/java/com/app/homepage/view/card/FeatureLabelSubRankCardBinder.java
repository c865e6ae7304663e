/*
 * Binds a home-page rank card whose item is a LabRankInfo. bindData finds the item by position in
 * the HOME_PAGE card list for the tab and collects its day and week sub-rank entries. It passes
 * them to the flip adapter in the holder that createViewHolder built, and the holder's view
 * flipper then cycles through the entries by itself.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.widget.banner.feature.LabRankInfo;
import com.app.widget.banner.feature.LabSubRankInfo;

import java.util.ArrayList;
import java.util.List;

public final class FeatureLabelSubRankCardBinder extends BaseCard {
    public FeatureLabelSubRankCard$OnFeatureLabelSubRankCardClick clickListener;

    @Override // com.app.homepage.view.card.BaseCard
    public final void bindData(RecyclerView.ViewHolder viewHolder, int i, Context ctx, String str) {
        if (viewHolder != null && ctx != null) {
            // The list is fetched before the index check. size holds the last valid index, so with
            // 4 cards size is 3 and any i from 0 to 3 is bound.
            List orCreateCards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, str);
            int size = orCreateCards.size() - 1;
            if (i < 0) {
                return;
            }
            if (i <= size) {
                CardDataBO cardDataBO = (CardDataBO) orCreateCards.get(i);
                // A null slot, or an item whose object is of any other type, leaves the holder
                // untouched.
                if (cardDataBO != null && (cardDataBO.object instanceof LabRankInfo)) {
                    ArrayList<LabSubRankInfo> arrayList = new ArrayList<>();
                    LabRankInfo labRankInfo = (LabRankInfo) cardDataBO.object;
                    FeatureLabelSubRankCard$BannerCardHolder bannerCardHolder = (FeatureLabelSubRankCard$BannerCardHolder) viewHolder;
                    // Day goes first and week second, and a null entry is skipped, so the adapter
                    // gets zero, one or two items.
                    if (labRankInfo.getDayInfo() != null) {
                        arrayList.add(labRankInfo.getDayInfo());
                    }
                    if (labRankInfo.getWeekInfo() != null) {
                        arrayList.add(labRankInfo.getWeekInfo());
                    }
                    bannerCardHolder.itemView.setOnClickListener(new FeatureLabelSubRankCard$1(this, bannerCardHolder));
                    FeatureLabelSubRankCard$BannerCardHolder.getFlipAdapter(bannerCardHolder).setLabRankInfoList(arrayList);
                    FeatureLabelSubRankCard$BannerCardHolder.getFlipAdapter(bannerCardHolder).setOnFeatureLabelSubRankCardClick(new FeatureLabelSubRankCard$2(this));
                    // The refresh comes after both the list and the click callback are set, so a
                    // rebound recycled holder shows the new entries.
                    FeatureLabelSubRankCard$BannerCardHolder.getFlipAdapter(bannerCardHolder).notifyDataSetChanged();
                    FeatureLabelSubRankCard$BannerCardHolder.getViewFlipper(bannerCardHolder).setAutoStart(true);
                    // Flips are 3000 ms apart, and auto-start plus startFlipping begins cycling on
                    // every bind.
                    FeatureLabelSubRankCard$BannerCardHolder.getViewFlipper(bannerCardHolder).setFlipInterval(3000);
                    FeatureLabelSubRankCard$BannerCardHolder.getViewFlipper(bannerCardHolder).startFlipping();
                }
            }
        }
    }

    @Override // com.app.homepage.view.card.BaseCard
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context ctx, String pageId) {
        View inflate = LayoutInflater.from(ctx).inflate(R$layout.layout_home_tab_rank, parent, false);
        // Tagging the view under card_id with this binder lets code that holds only the view reach
        // the card.
        inflate.setTag(R$id.card_id, this);
        return new FeatureLabelSubRankCard$BannerCardHolder(inflate);
    }
}
