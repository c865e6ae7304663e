/*
 * Binds the world leaderboard card. bindData checks the position against the home-page list for
 * key str and passes the fetched item to bindCard. bindCard stores the item, tells
 * itemVisibleListener about it with its position, and gives the item's object, which must be a
 * List, to the board view when it is not empty. setCardCallback discards its listener, so this
 * card keeps no click callback.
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

import java.util.List;

public final class WorldLeaderBoardCard extends BaseVideoCard {
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String str) {
        View inflate = LayoutInflater.from(context).inflate(R$layout.card_world_board, viewGroup, false);
        inflate.setTag(R$id.card_id, this);
        return new WorldLeaderBoardCard$WorldLeaderBoardHolder(inflate);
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

    @Override
    public final void setCardCallback(CardClickListener cardClickListener) {
    }

    public final void bindCard(View view, CardDataBO cardDataBO, int i, Context context) {
        this.data = cardDataBO;
        Object tag = view.getTag();
        // The visibility notice is sent only when the view's tag is this card's holder.
        if (tag instanceof WorldLeaderBoardCard$WorldLeaderBoardHolder) {
            if (this.itemVisibleListener != null) {
                this.itemVisibleListener.onItemVisible(cardDataBO, i);
            }
            WorldLeaderBoardCard$WorldLeaderBoardHolder worldLeaderBoardHolder = (WorldLeaderBoardCard$WorldLeaderBoardHolder) tag;
            // item.object must be a List or null; another type throws ClassCastException.
            List list = (List) cardDataBO.object;
            // A null or empty list leaves the board view with whatever it showed before.
            if (list != null && list.size() > 0) {
                WorldLeaderBoardCard$WorldLeaderBoardHolder.getBoardView(worldLeaderBoardHolder).setData(list);
            }
        }
    }
}
