/*
 * Card for the world low-data layout. createViewHolder inflates card_world_low_data and tags it
 * with the card. bindData checks the position against the home-page list for key str, fetches the
 * item through RendaBexUtils.getHomePageItem and passes it to bindCard, which only records it as
 * data.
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

public final class WorldLowDataCard extends BaseVideoCard {
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String str) {
        View inflate = LayoutInflater.from(context).inflate(R$layout.card_world_low_data, viewGroup, false);
        inflate.setTag(R$id.card_id, this);
        return new WorldLowDataCard$LowDataHolder(inflate);
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder viewHolder, int i, Context context, String str) {
        if (viewHolder != null && viewHolder.itemView != null && context != null) {
            int size = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, str).size();
            if (i >= 0 && i < size) {
                bindCard(viewHolder.itemView, (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, str, i), i, context);
            }
        }
    }

    /**
     * Ignores the listener, so cardCallback is never set through this card.
     */
    @Override
    public final void setCardCallback(CardClickListener cardClickListener) {
    }

    public final void bindCard(View view, CardDataBO cardDataBO, int i, Context context) {
        // data is stored whether or not the view's tag is a LowDataHolder.
        this.data = cardDataBO;
        if (view.getTag() instanceof WorldLowDataCard$LowDataHolder) {
        }
    }
}
