/*
 * Binds the search header row of the home page. bindData checks the position against the HOME_PAGE
 * card list for the tag and hands the item to bindSearchHead. bindSearchHead records the item as
 * the card's data. When the view's tag is the search holder and the item's object is
 * SearchHeadData, it attaches a click listener, built with this card and the context, to the
 * search view.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.collection.SearchHeadData;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;

public final class SearchHeadCard extends BaseCard {
    public long lastUpdateTime = 0;

    @Override
    public void bindData(RecyclerView.ViewHolder vh, int position, Context context, String mCardTag) {
        if (vh == null || vh.itemView == null || context == null)
            return;

        int totalCount = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, mCardTag).size();
        // Positions from 0 to size-1 pass. An empty list gives an upper bound of -1 and rejects
        // every position.
        if (position < 0 || position > totalCount - 1) {
            return;
        }
        CardDataBO cardDataBO = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, mCardTag, position);

        bindSearchHead(vh.itemView, cardDataBO, position, context);

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String mCardTag) {
        View itemView = LayoutInflater.from(context).inflate(R$layout.view_search_head,
                parent, false);
        itemView.setTag(R$id.card_id, this);
        return new SearchHeadCard$SearchHeadCardHolder(itemView);
    }

    public final void bindSearchHead(View view, CardDataBO cardData, int position, Context context) {
        // Recorded before any check, so the card keeps this item even when nothing gets bound.
        this.data = cardData;
        Object tag = view.getTag();
        if (tag == null || !(tag instanceof SearchHeadCard$SearchHeadCardHolder))
            return;

        Object object = cardData.object;
        if (object == null || !(object instanceof SearchHeadData)) {
            return;
        }

        SearchHeadCard$SearchHeadCardHolder holder = (SearchHeadCard$SearchHeadCardHolder) tag;
        SearchHeadData searchHead = (SearchHeadData) object;
        // Each bind replaces any earlier listener on the search view.
        SearchHeadCard$SearchHeadCardHolder.getSearchView(holder).setOnClickListener(new SearchHeadCard$1(this, context));
    }


}
