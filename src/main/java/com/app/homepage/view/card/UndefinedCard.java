/*
 * Binds no visible content. createViewHolder inflates the undefined-type layout, and bindData only
 * records the CardDataBO at a valid position, leaving every view unchanged.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.livesdk.R;

public final class UndefinedCard extends BaseCard {
    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String mParams) {
        if (holder == null || holder.itemView == null || context == null) return;
        // size - 1 is the last index, so an empty list gives -1, rejects all positions and leaves
        // data as it was.
        int count = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, mParams).size() - 1;
        if (position < 0 || position > count) return;
        // Storing the item is the only effect of binding this card.
        data = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, mParams, position);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String mParams) {
        // The layout and the card_id key come from the livesdk R class.
        View view = LayoutInflater.from(context).inflate(R.layout.item_undefined_type_card, parent, false);
        view.setTag(R.id.card_id, this);
        return new UndefinedTypeCard.UndefinedTypHolder(view);
    }
}
