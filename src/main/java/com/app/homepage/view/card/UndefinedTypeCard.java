/*
 * Placeholder home-page card: it inflates a fixed layout and, when bound, only stores the
 * home-page data item at the given position into the inherited data field, touching no views.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.cmcm.live.R;

public class UndefinedTypeCard extends BaseCard {

    @Override
    public void bindData(RecyclerView.ViewHolder holder, final int position, final Context context, String pagerType) {
        if (holder == null || holder.itemView == null || context == null)
            return;
        HomePageDataMgr dataMgr = HomePageDataMgr.getInstance();
        // Valid positions are 0 to size minus 1, so a list of 3 accepts 0, 1 and 2, and an empty
        // list rejects every position.
        int itemSize = dataMgr.getDataList(HomePageDataMgr.DataType.HOME_PAGE,pagerType).size();
        if (position < 0 || position > itemSize - 1) {
            return;
        }
        // The list is fetched again here, so this relies on it not shrinking since the size check.
        data = dataMgr.getDataList(HomePageDataMgr.DataType.HOME_PAGE,pagerType).get(position);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context,
                                                    String pagerType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.item_undefined_type_card,parent,false);
        // Keyed tag links the view back to this card, separately from the holder's default tag.
        itemView.setTag(R.id.card_id,this);
        return new UndefinedTypHolder(itemView);
    }

    public static class UndefinedTypHolder extends RecyclerView.ViewHolder {

        public UndefinedTypHolder(View itemView) {
            super(itemView);
            itemView.setTag(this);
        }
    }
}
