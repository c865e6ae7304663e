/*
 * Card for the nearby-interested-user layout. createViewHolder inflates the layout and tags it
 * with the card. bindData checks the position against the home-page list for key str, fetches the
 * item through RendaBexUtils.getHomePageItem and hands it to bindCard. bindCard only sets the row
 * to the card height and stores the item as data.
 */
package com.app.homepage.view.card;

import android.content.Context;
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

public final class NearbyInterestedUserCard extends BaseCard {
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String str) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R$layout.card_near_by_intersted_user, viewGroup, false);
        inflate.setTag(R$id.card_id, this);
        return null;
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder viewHolder, int i, Context context, String str) {
        if (viewHolder != null && viewHolder.itemView != null && context != null) {
            int size = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, str).size();
            // The upper bound comes from the size of the list returned by getOrCreateCards for the
            // same key used to fetch the item.
            if (i >= 0 && i < size) {
                bindCard(viewHolder.itemView, (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, str, i), i, context);
            }
        }
    }

    public final void bindCard(View view, CardDataBO cardDataBO, int i, Context context) {
        // Resizes the row before storing data; with the default getCardHeight the row height
        // becomes coverWidth.
        adjustViewHeight(view);
        this.data = cardDataBO;
    }
}
