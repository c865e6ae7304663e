/*
 * Builds a search-style card holding a horizontal video list. createViewHolder assembles a
 * SearchCommonVideoListView by hand: it inflates the layout into the view and sends the
 * more-container click to the view itself. It also gives the view's RecyclerView a horizontal
 * layout manager, an item offset decoration and an adapter with an empty video list. bindData
 * bounds-checks the position and calls updateView, which clears the view's video click listener.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.search.adapter.SearchCommonVideoListAdapter;
import com.app.search.decoration.HorizontalItemOffsetDecoration;
import com.app.search.view.SearchCommonVideoListView;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;

public final class SearchCommonCard extends BaseCard {

    @Override // com.app.homepage.view.card.BaseCard
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String pageCategoryId) {
        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null && context != null) {
                int size = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, pageCategoryId).size() - 1;
                if (position >= 0 && position <= size) {
                    // The item is fetched and cast to CardDataBO only after the range check
                    // passes.
                    updateView(holder.itemView, (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, pageCategoryId, position), position, context);
                }
            }
        }
    }

    @Override // com.app.homepage.view.card.BaseCard
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String pageCategoryId) {
        SearchCommonVideoListView searchCommonVideoListView = new SearchCommonVideoListView(context);
        searchCommonVideoListView.context = context;
        // The layout is inflated into the custom view itself, so the lookups below find its
        // children.
        LayoutInflater.from(context).inflate(R$layout.view_search_common, searchCommonVideoListView);
        ((LinearLayout) searchCommonVideoListView.findViewById(R$id.root_view)).setOnClickListener(null);
        searchCommonVideoListView.moreContainer = searchCommonVideoListView.findViewById(R$id.more_container);
        // Clicks on the more container go to the SearchCommonVideoListView, which is passed in as
        // the listener.
        searchCommonVideoListView.moreContainer.setOnClickListener(searchCommonVideoListView);
        LMTextView lMTextView = (LMTextView) searchCommonVideoListView.findViewById(R$id.module_tv);
        RecyclerView recyclerView = (RecyclerView) searchCommonVideoListView.findViewById(R$id.recycler_view);
        searchCommonVideoListView.recyclerView = recyclerView;
        // Nested scrolling is turned off for the inner horizontal list.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(searchCommonVideoListView.context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        searchCommonVideoListView.recyclerView.setLayoutManager(linearLayoutManager);
        // Spacing between items comes from HorizontalItemOffsetDecoration.
        searchCommonVideoListView.recyclerView.addItemDecoration(new HorizontalItemOffsetDecoration());
        Context context2 = searchCommonVideoListView.context;
        SearchCommonVideoListAdapter searchCommonVideoListAdapter = new SearchCommonVideoListAdapter();
        searchCommonVideoListAdapter.context = context2;
        // The adapter starts with an empty, non-null list, so it shows zero rows until items are
        // put into it.
        searchCommonVideoListAdapter.videoList = new ArrayList<>();
        searchCommonVideoListView.adapter = searchCommonVideoListAdapter;
        searchCommonVideoListView.recyclerView.setAdapter(searchCommonVideoListAdapter);
        // The card_id tag links this view back to the card.
        searchCommonVideoListView.setTag(R$id.card_id, this);
        return new SearchCommonCard$SearchCommonCardHolder(searchCommonVideoListView);
    }

    public final void updateView(View view, CardDataBO cardDataBO, int position, Context context) {
        SearchCommonVideoListView searchCommonVideoListView = (SearchCommonVideoListView) view;
        // getClass() here only forces a NullPointerException when the cast view is null.
        searchCommonVideoListView.getClass();
        // The video click listener is set to null on every bind.
        searchCommonVideoListView.setOnVideoClickListener(null);
    }
}
