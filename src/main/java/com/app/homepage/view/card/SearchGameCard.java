/*
 * Builds a horizontal strip of game search results as one home-page card. createViewHolder
 * assembles a SearchGameView by hand: it inflates the layout into the view, routes the
 * more_container click to the view itself, sets up a horizontal RecyclerView with an item offset
 * decoration and an empty SearchGameAdapter, and copies the card's priority and layoutMode into
 * the adapter. bindData checks the position against the cards for advId and calls bindSearchGame,
 * which only clears the video click listener.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.uicommon.R;
import com.app.search.adapter.SearchGameAdapter;
import com.app.search.decoration.HorizontalItemOffsetDecoration;
import com.app.search.view.SearchGameView;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;

public final class SearchGameCard extends BaseCard {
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
        bindSearchGame(view, cardBO, position, context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String advId) {
        // priority and layoutMode are read once here, so a later change to either field does not
        // reach holders already created.
        byte priority = this.priority;
        byte layoutMode = this.layoutMode;
        SearchGameView view = new SearchGameView(context);
        view.context = context;
        // The layout is inflated into the view itself; root_view then gets a null listener, which
        // clears any handler and, since Android's setOnClickListener marks the view clickable,
        // leaves the root clickable.
        LayoutInflater.from(context).inflate(R.layout.view_search_game, view);
        ((LinearLayout) view.findViewById(R.id.root_view)).setOnClickListener(null);
        view.clickView = view.findViewById(R.id.more_container);
        view.clickView.setOnClickListener(view);
        LMTextView topicName = (LMTextView) view.findViewById(R.id.topic_name);
        view.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // Nested scrolling is turned off so the inner horizontal list does not join the outer
        // list's nested scrolling.
        view.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view.recyclerView.setLayoutManager(layoutManager);
        view.recyclerView.addItemDecoration(new HorizontalItemOffsetDecoration());
        SearchGameAdapter adapter = new SearchGameAdapter();
        adapter.context = view.context;
        adapter.cards = new ArrayList<>();
        view.adapter = adapter;
        adapter.startType = priority;
        adapter.endType = layoutMode;
        view.recyclerView.setAdapter(adapter);
        view.setTag(R.id.card_id, this);

        return new SearchGameCardHolder(view);
    }

    public final void bindSearchGame(View view , CardDataBO cardBO, int position, Context context){
        // The cast needs the SearchGameView built by createViewHolder; any other item view throws
        // ClassCastException. cardBO, position and context are not used.
        SearchGameView searchGameView = (SearchGameView)view;
        searchGameView.setOnVideoClickListener(null);
    }
}
