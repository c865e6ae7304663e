/*
 * Builds a home-page card that shows a titled, horizontally scrolling list of search topics.
 * createViewHolder builds a SearchTopicView by hand: it inflates the layout into it, looks up the
 * title, divider line, "more" container and inner RecyclerView, and attaches a horizontal layout
 * manager and an empty SearchTopicAdapter. bindData fetches the card for the given position and
 * bindView copies the card's topic list into that adapter and sets the title and divider by card
 * type. The view itself is the item view, so bindView casts the view it receives back to
 * SearchTopicView.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.R$string;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.search.adapter.SearchTopicAdapter;
import com.app.search.decoration.HorizontalItemOffsetDecoration;
import com.app.search.view.SearchTopicView;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;
import java.util.List;

public final class SearchTopicCard extends BaseCard
{
	@Override
	public final void bindData(RecyclerView.ViewHolder viewHolder, int position, Context context, String dataType)
	{
		if (viewHolder == null || viewHolder.itemView == null)
			return;
		if (context == null)
			return;
		// The list size minus one is the last valid index; an empty list yields -1, so no position
		// is bound.
		int size = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataType).size() - 1;
		if (position >= 0 && position <= size) 
		{
			// The card is read through RendaBexUtils for the same data type and position that were
			// range-checked above.
			CardDataBO bo = (CardDataBO)RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, dataType, position);
			bindView(viewHolder.itemView, bo, position, context);
		}
	}

	@Override
	public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String dataType)
	{
		SearchTopicView searchTopicView = new SearchTopicView(context);
		// Set up the topic view: header, horizontal list and its adapter
		searchTopicView.dataList = new ArrayList<>();
		searchTopicView.context = context;
		// Inflating into the topic view makes it the parent, so the findViewById calls below
		// search its own children.
		LayoutInflater.from(context).inflate(R$layout.view_search_topic, searchTopicView);
		((LinearLayout) searchTopicView.findViewById(R$id.root_view)).setOnClickListener(null);
		searchTopicView.moreContainer = searchTopicView.findViewById(R$id.more_container);
		searchTopicView.moreContainer.setOnClickListener(searchTopicView);
		searchTopicView.titleView = (LMTextView) searchTopicView.findViewById(R$id.module_tv);
		searchTopicView.headerView = searchTopicView.findViewById(R$id.top_divider_line);
		searchTopicView.recyclerView = (RecyclerView) searchTopicView.findViewById(R$id.recycler_view);
		// Nested scrolling is off so the inner horizontal list does not take vertical scroll
		// events from the outer home list.
		searchTopicView.recyclerView.setNestedScrollingEnabled(false);
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		searchTopicView.recyclerView.setLayoutManager(layoutManager);
		searchTopicView.recyclerView.addItemDecoration(new HorizontalItemOffsetDecoration());
		Context viewContext = searchTopicView.context;
		// The adapter starts with an empty topic list and the view's context, so the inner list
		// can be drawn before any card is bound.
		SearchTopicAdapter adapter = new SearchTopicAdapter();
		adapter.topics = new ArrayList<>();
		adapter.context = viewContext;
		searchTopicView.adapter = adapter;
		searchTopicView.recyclerView.setAdapter(adapter);
		View itemView = searchTopicView;
		// The card_id tag lets code holding only the view find this card, under a key from the
		// livesdk resources.
		itemView.setTag(com.app.livesdk.R$id.card_id, this);
		return new SearchTopicCard$SearchTopicCardHolder(itemView);
	}

	public final void bindView(View view, CardDataBO cardBO, int position, Context context)
	{
		SearchTopicView mSearchTopicView = ((SearchTopicView)view);		
		// Without a card or a payload, title, divider and adapter keep whatever the view showed
		// before.
		if (cardBO != null && cardBO.object != null) 
		{
			mSearchTopicView.cardData = cardBO;
			int resID;
			boolean isShow;
			// Type 1050 gets the search title and hides the divider; every other type gets the
			// follow-topic title and shows it.
			if (cardBO.mType == 1050) 
			{
				isShow = false;
				resID = R$string.topic_search_title;
			}
			else
			{
				isShow = true;
				resID = R$string.topic_follow_topic;
			}
			if (mSearchTopicView.titleView != null) 
			{
				mSearchTopicView.titleView.setAppText(ResourceManager.getInstance().getString(resID));
			}
			if (mSearchTopicView.headerView != null) 
				mSearchTopicView.headerView.setVisibility(isShow ? View.VISIBLE :View.GONE);
			// The card's object is taken as the topic list; the unchecked cast assumes the payload
			// is a List.
			mSearchTopicView.dataList = (List)cardBO.object;
			SearchTopicAdapter adapter = mSearchTopicView.adapter;
			if (adapter != null && mSearchTopicView.dataList != null) 
			{
				if (adapter.topics == null)
				{
					adapter.topics = new ArrayList<>();
				}
				// Clearing before adding replaces the adapter's topics rather than appending, so a
				// recycled view shows only the new card's topics.
				adapter.topics.clear();
				adapter.topics.addAll(mSearchTopicView.dataList);
				adapter.notifyDataSetChanged();
			}
		}
		// For type 1047 the divider rule is overridden by position: a card at position 0 hides it,
		// any later card shows it.
		boolean isShow = position >0;
		// This check uses the card stored on the view, so it also applies when this bind skipped
		// the block above and the view still holds an earlier card.
		if (mSearchTopicView.headerView != null && mSearchTopicView.cardData != null && mSearchTopicView.cardData.mType == 1047) 
			mSearchTopicView.headerView.setVisibility(isShow ? View.VISIBLE :View.GONE);
	}
}
