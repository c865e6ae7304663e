/*
 * Shows a grid of country search results as one home-page card. createViewHolder builds a
 * SearchGlobalView with a four-column GridLayoutManager and an empty SearchGlobalAdapter, passing
 * the card's priority to both the view's type and the adapter's pageType. bindData checks the
 * position against the cards for advId and calls bindSearchGlobal, which copies the ItemList
 * payload into the adapter's country list and refreshes the grid.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.uicommon.R;
import com.app.search.adapter.SearchGlobalAdapter;
import com.app.search.view.SearchGlobalView;
import app.collection.ItemList;

import java.util.ArrayList;

public final class SearchGlobalCard extends BaseCard {
    @Override
    public void bindData(RecyclerView.ViewHolder item, int position, Context context, final String advId) {
        if(item == null){
            return;
        }
        View view = item.itemView;
        if(view == null || context == null){
            return ;
        }
        int size = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, advId).size();
        if(position<0 ||position>(size-1)){
            return ;
        }

        CardDataBO cardBO = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, advId, position);
        bindSearchGlobal(view, cardBO, position, context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String advId) {
        // priority is read once, so each holder keeps the value it was created with.
        byte priority = this.priority;
        SearchGlobalView view = new SearchGlobalView(context);
        view.type = priority;
        view.context = context;
        // The layout is inflated into the view itself, then root_view gets a null click listener,
        // which clears any handler on it.
        LayoutInflater.from(context).inflate(R.layout.view_search_global, view);
        ((LinearLayout) view.findViewById(R.id.root_view)).setOnClickListener(null);
        view.clickView = view.findViewById(R.id.more_container);
        view.clickView.setOnClickListener(view);
        view.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        view.recyclerView.setNestedScrollingEnabled(false);
        // Four columns: 10 countries fill rows of 4, 4 and 2.
        view.recyclerView.setLayoutManager(new GridLayoutManager(view.context, 4));
        SearchGlobalAdapter adapter = new SearchGlobalAdapter();
        adapter.context = view.context;
        adapter.countries = new ArrayList<>();
        view.adapter = adapter;
        adapter.pageType = priority;
        view.recyclerView.setAdapter(adapter);
        view.setTag(R.id.card_id, this);
        return new SearchGlobalCardHolder(view);
    }

    public final void bindSearchGlobal(View view, CardDataBO cardBO, int position, Context context){
        SearchGlobalView rankView = (SearchGlobalView)view;
        // A null card, a null payload or a payload that is not an ItemList returns early and
        // leaves the grid showing its previous contents.
        if(cardBO == null || cardBO.object == null || !(cardBO.object instanceof ItemList)){
            return;
        }
        ItemList itemList = (ItemList) cardBO.object;
        SearchGlobalAdapter adapter = rankView.adapter;
        if(adapter != null) {
            ArrayList items = itemList.items;
            // The adapter's own list is refilled in place, so the adapter keeps the same list
            // object; clearing first means no country from the previous bind remains, and with no
            // new items the grid ends up empty.
            ArrayList list = adapter.countries;
            if(list != null) {
                list.clear();
            }
            if(items != null && items.size() > 0) {
                list.addAll(items);
            }

            // notifyDataSetChanged redraws every cell, since the whole list may have changed.
            rankView.adapter.notifyDataSetChanged();
        }
    }
}
