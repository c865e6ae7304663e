/*
 * Shows a plain text title row for a playground game section. bindData bounds-checks the position
 * against the page's card list and fetches the item. updateTitle then writes the item's object
 * into the holder's title, but only when that object is a String.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;

public final class PlaygroundGameTitleCard extends BaseVideoCard {
    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String pageCategoryId) {
        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null && context != null) {
                int size = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, pageCategoryId).size() - 1;
                // Positions outside 0 to count minus one are ignored. An empty card list therefore
                // binds nothing.
                if (position >= 0 && position <= size) {
                    updateTitle(holder.itemView, (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, pageCategoryId, position), position, context);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String pageCategoryId) {
        View inflate = LayoutInflater.from(context).inflate(R$layout.item_playground_title_card, parent, false);
        inflate.setTag(R$id.card_id, this);
        return new PlaygroundGameTitleCard$PlaygroundGameTitleHolder(inflate);
    }

    public final void updateTitle(View view, CardDataBO cardDataBO, int position, Context context) {
        // this.data is updated even when the object is not a String. In that case the title keeps
        // its last text. The holder is read from the view's unkeyed tag, not from the card_id tag
        // set in createViewHolder.
        this.data = cardDataBO;
        if (cardDataBO != null && cardDataBO.object != null && (cardDataBO.object instanceof String)) {
            ((PlaygroundGameTitleCard$PlaygroundGameTitleHolder) view.getTag()).title.setAppText((String) this.data.object);
        }
    }
}
