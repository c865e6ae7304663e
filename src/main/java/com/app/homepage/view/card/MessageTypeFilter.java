/*
 * Renders a topic card: a titled, horizontal strip of the topic's videos. createViewHolder builds
 * a TopicVideoHorizontalScrollView by hand. It inflates the topic layout into that view and stores
 * the title, more button, divider, RecyclerView and adapter in the view's fields.
 * bindTopicVideoCard reads those same fields back. Binding copies the TopicData into the title and
 * the adapter, picks the adapter's source type from the card type, replaces the adapter's items,
 * and shows the divider on every card except position 0.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.R;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.search.decoration.HorizontalItemOffsetDecoration;
import com.app.user.topic.adapter.TopicVideoHorizontalScrollAdapter;
import com.app.user.topic.view.TopicVideoHorizontalScrollView;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;

import app.textutil.ChatTextUtils;
import app.model.item.TopicData;

public final class MessageTypeFilter extends BaseCard {
    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String mParams) {
        if (holder == null || holder.itemView == null || context == null) return;
        // count is the last valid index, so an empty list (-1) rejects every position.
        int count = (HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, mParams).size()) - 1;
        if (position < 0 || position > count) return;

        CardDataBO item = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, mParams, position);
        bindTopicVideoCard(holder.itemView, item, position, context);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String mParams) {
        TopicVideoHorizontalScrollView rootView = new TopicVideoHorizontalScrollView(context);
        // context is set first because the adapter below is built from rootView.context.
        rootView.context = context;
        // The layout is inflated into rootView and attached, so the findViewById calls below
        // resolve inside the topic layout.
        LayoutInflater.from(context).inflate(R.layout.topic_follow_video_list, rootView);
        ConstraintLayout rootContainer = (ConstraintLayout) rootView.findViewById(R.id.root_view);
        rootContainer.setOnClickListener(null);
        rootView.footerView = rootView.findViewById(R.id.divider);
        View mMoreContainer = rootView.findViewById(R.id.more_container);
        rootView.moreView = mMoreContainer;
        // The scroll view itself handles taps on the more container.
        rootView.moreView.setOnClickListener(rootView);
        rootView.titleText = (LMTextView) rootView.findViewById(R.id.topic_name_tv);

        rootView.recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        // Nested scrolling is turned off so the horizontal strip does not take part in the outer
        // list's nested scroll.
        rootView.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rootView.recyclerView.setLayoutManager(linearLayoutManager);
        HorizontalItemOffsetDecoration divider = new HorizontalItemOffsetDecoration();
        rootView.recyclerView.addItemDecoration(divider);
        rootView.adapter = new TopicVideoHorizontalScrollAdapter(rootView.context);
        rootView.recyclerView.setAdapter(rootView.adapter);
        // The card is stored under the livesdk card_id key.
        rootView.setTag(com.app.livesdk.R.id.card_id, this);
        return new TopicVideoHorizontalScrollCard$TopicVideoHorizontalScrollCardHolder(rootView);
    }

    public final void bindTopicVideoCard(View holder, CardDataBO item, int position, Context context) {
        TopicVideoHorizontalScrollView rootView = (TopicVideoHorizontalScrollView) holder;
        // Runs before the data check, so a card without TopicData still gets the page visibility
        // listener.
        rootView.setPageShowListener(pageVisibility);


        // instanceof already rules out a null object; any other object type leaves the title and
        // the video list as they were.
        if (item != null && null != item.object && item.object instanceof TopicData) {
            TopicData data = (TopicData) item.object;
            // The topic is stored on the view only when a title view exists.
            if (rootView.titleText != null) {
                rootView.item = data;
                rootView.titleText.setAppText(ChatTextUtils.ensurePrefix(data.topicName));
            }
            if (rootView.adapter != null) {
                rootView.cardType=item.mType;
                // Card type 1052 gives source type 62; any other card type gives 59.
                if (rootView.cardType == 1052) {
                    rootView.adapter.sourceType = 62;
                }
                else {
                    rootView.adapter.sourceType = 59;
                }
                // Read back from the view after setPageShowListener above.
                rootView.adapter.pageVisibility = rootView.pageShowListener;
                rootView.adapter.topicVideoInfo = data;
                ArrayList videoItems = data.videoList;

                // The list is cleared in place and refilled, so the adapter keeps the same list
                // object; a null or empty videoList leaves it empty.
                ArrayList mItems = rootView.adapter.items;
                if (mItems != null) {
                    mItems.clear();
                }
                if (videoItems != null && videoItems.size() > 0) {
                    mItems.addAll(videoItems);
                }
                // Full refresh, since the whole item list was replaced.
                rootView.adapter.notifyDataSetChanged();
            }

        }
        if (rootView.footerView != null) {
            // For example, position 0 hides the divider and position 3 shows it.
            rootView.footerView.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
