/*
 * Binds a search tab cell that shows a user's avatar, name, heat and an optional tag label.
 * bindData validates the position, passes the item to bindSearchTab and then calls reportCardClick
 * with the same tag, item and position. getCardHeight returns the shared BaseCard grid item width
 * as the height. bindSearchTab calls adjustViewHeight first, then fills the holder from the card's
 * first video and sets the click listener.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.graphics.Typeface;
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

public final class SearchTabPageCard extends BaseVideoCard {


    @Override
    public final int getCardHeight() {
        return BaseCard.gridItemWidth;
    }

    @Override
    public void bindData(RecyclerView.ViewHolder vh, int position, Context context, String mCardTag) {
        if (vh == null || vh.itemView == null || context == null)
            return;

        int totalCount = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, mCardTag).size();
        // Positions outside 0 to size-1 are dropped; an empty list drops all of them.
        if (position < 0 || position > totalCount - 1) {
            return;
        }
        CardDataBO cardDataBO = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, mCardTag, position);
        bindSearchTab(vh.itemView, cardDataBO, position, context);
        reportCardClick(mCardTag, cardDataBO, position);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String mCardTag) {
        View itemView = LayoutInflater.from(context).inflate(R$layout.item_search_data,
                parent, false);
        itemView.setTag(R$id.card_id, this);

        return new SearchTabPageCard$SearchPageHolder(itemView);
    }


    public final void bindSearchTab(
            View view,
            CardDataBO cardDataBO,
            final int position,
            final Context context
    ) {
        // Runs before the holder check, so the height is adjusted even when the method returns
        // early.
        adjustViewHeight(view);

        Object tag = view.getTag();
        if (tag == null || !(tag instanceof SearchTabPageCard$SearchPageHolder)) {
            return;
        }

        SearchTabPageCard$SearchPageHolder cardHolder = (SearchTabPageCard$SearchPageHolder) tag;

        // Only the first video of the card is read.
        final VideoDataInfo dateInfo = cardDataBO.videos.get(0);

        // The heat is turned into text by string concatenation. A heat of 0 hides the count with
        // GONE; any other value, negative included, shows it.
        SearchTabPageCard$SearchPageHolder.getTvHotNum(cardHolder).setAppText("" + dateInfo.getHeat());
        SearchTabPageCard$SearchPageHolder.getTvHotNum(cardHolder).setTypeface(Typeface.DEFAULT_BOLD);
        SearchTabPageCard$SearchPageHolder.getTvHotNum(cardHolder).setVisibility(dateInfo.getHeat() == 0 ? View.GONE : View.VISIBLE);

        SearchTabPageCard$SearchPageHolder.getIvUserCover(cardHolder).loadImage(0,
                dateInfo.getUface()
        );

        SearchTabPageCard$SearchPageHolder.getTvSearchCoverName(cardHolder).setAppText(dateInfo.getUname());

        // The tag label appears only when the search tag id is 0, with tag_name as its text. Any
        // other id hides it.
        if (dateInfo.getSearchTagId() == 0) {
            SearchTabPageCard$SearchPageHolder.getTvIcon(cardHolder).setText(dateInfo.tag_name);
            SearchTabPageCard$SearchPageHolder.getTvIcon(cardHolder).setVisibility(View.VISIBLE);
        } else {
            SearchTabPageCard$SearchPageHolder.getTvIcon(cardHolder).setVisibility(View.GONE);
        }



        // Rebuilt on every bind, so a recycled cell's click refers to the video just drawn.
        view.setOnClickListener(new SearchTabPageCard$1(this, dateInfo, position));
    }
}
