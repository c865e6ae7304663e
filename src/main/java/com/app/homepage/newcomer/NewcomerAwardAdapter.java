/*
 * RecyclerView adapter that shows newcomer awards, all in a single card type. onCreateViewHolder
 * asks CardFactory for the card that matches the view type and lets it build the holder.
 * onBindViewHolder reads that card back from the item view's tag. When it is a NewcomerAwardCard,
 * the adapter hands it the award list and grid layout manager before binding. The caller must set
 * context, awards and layoutManager before the list is shown.
 */
package com.app.homepage.newcomer;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R$id;
import com.app.homepage.newcomer.bean.NewcomerAwardInfo;
import com.app.homepage.view.card.BaseCard;

import com.app.homepage.view.card.CardFactory;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;

import java.util.List;

public class NewcomerAwardAdapter extends AbsRecyclerViewAdapter {

    public Context context;

    public List<NewcomerAwardInfo> awards;

    public GridLayoutManager layoutManager;

    @Override
    public final int getItemCount() {
        return awards == null ? 0 : awards.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position inside the list maps to the same card type, and onCreateViewHolder turns
        // its ordinal back into the enum.
        if (awards != null && position < awards.size()) {
            return BaseCard.CardType.CARD_NEW_COMER_AWARDS.ordinal();
        }
        return -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null || holder.itemView == null) {
            return;
        }
        // The card stored itself under card_id when it created this holder, so binding goes back
        // through that same card instance.
        Object object = holder.itemView.getTag(R$id.card_id);
        if (object instanceof BaseCard) {
            BaseCard baseCard = (BaseCard) object;
            if (baseCard instanceof NewcomerAwardCard) {
                NewcomerAwardCard card = (NewcomerAwardCard) baseCard;
                card.awards = awards;
                card.layoutManager = layoutManager;
                card.bindData(holder, position, context, "");
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseCard.CardType cardType = BaseCard.CardType.values()[viewType];
        return CardFactory.createCard(cardType).createViewHolder(parent, context, "");
    }
}
