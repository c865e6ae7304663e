/*
 * Shows a list of playground games in a home-page card by filling the adapter owned by
 * PlaygroundGameListView. createViewHolder builds the view and tags it with this card.
 * bindViewHolder looks up the card at its position, passes the card type to the view and replaces
 * the adapter's items with the card's list. getView returns convertView unchanged, so only the
 * RecyclerView path renders anything.
 */
package com.cmcm.homepage.view.card;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cmcm.game.playground.PlaygroundGameListItemAdapter;
import com.cmcm.game.playground.PlaygroundGameListView;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.cmcm.live.R;

import java.util.List;

public class PlaygroundGameListCard extends BaseCard {

    /**
     * Package-private, so instances can only be created within this package.
     */
    PlaygroundGameListCard() {
    }

    @Override
    public final View getView(int position, View convertView, String keyTab, Context context) {
        // Returns the row it is given unchanged, which is null when the list asks for a new row.
        return convertView;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String keyTab) {
        PlaygroundGameListView itemView = new PlaygroundGameListView(context);
        itemView.setTag(R.id.card_id, this);
        return new PlaygroundGameListHolder(itemView);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Context context, String keyTab) {
        if (holder == null || holder.itemView == null || context == null) {
            return;
        }
        // Positions outside the tab's current card list are ignored.
        if (position < 0 || position > HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, keyTab).size() - 1) {
            return;
        }
        // Stored in the inherited cardData field, which is overwritten on every bind.
        cardData = (CardDataBO) HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, keyTab).get(position);
        PlaygroundGameListView view = (PlaygroundGameListView) holder.itemView;
        if (cardData != null && cardData.object != null) {
            // Unchecked cast to a raw List; a payload of any other type throws ClassCastException.
            List list = (List) cardData.object;
            // Set before the adapter check, so the view learns the card type even when it has no
            // adapter.
            view.itemType = cardData.mType;
            if (view.adapter != null) {
                PlaygroundGameListItemAdapter adapter = view.adapter;
                if (list != null && adapter.items != null) {
                    // Clearing first means the items are replaced, not appended, so a recycled
                    // view shows only this card's games.
                    adapter.items.clear();
                    adapter.items.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    final class PlaygroundGameListHolder extends RecyclerView.ViewHolder {
        public PlaygroundGameListHolder(View itemView) {
            super(itemView);
            // Sets the untagged view tag to the holder; the card reference uses the R.id.card_id
            // key.
            itemView.setTag(this);
        }
    }
}
