/*
 * Shows a home-page card of topic tags, with a title chosen by card type. createViewHolder
 * assembles a TopicFlowView by hand: it inflates the layout into the view, then wires its title
 * text, more button, tag layout and a TopicFlowController that points back at the view. bindData
 * range-checks the position, fetches the card through RendaBexUtils.getHomePageItem and passes it
 * to bindTopicFlow, which renders the topic list through the controller.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.R$string;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.user.hostTag.FlowHostTagOneLayout;
import com.app.user.topic.controller.TopicFlowController;
import com.app.user.topic.view.TopicFlowView;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;
import java.util.List;

public final class TopicFlowCard extends BaseCard {
    @Override
    public final void bindData(RecyclerView.ViewHolder paramViewHolder, int paramInt, Context paramContext, String tabPosId) {
        // A null holder, item view or context skips binding. The index is checked against the
        // getOrCreateCards list, but the card itself is fetched through
        // RendaBexUtils.getHomePageItem with the same type, tab and position.
        if (paramViewHolder == null || paramViewHolder.itemView == null || paramContext == null) {
            return;
        }
        List<CardDataBO> list = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, tabPosId);
        int i = list.size();
        if (paramInt >= 0 && paramInt <= i - 1) {
            bindTopicFlow(paramViewHolder.itemView, (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, tabPosId, paramInt), paramInt, paramContext);
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup paramViewGroup, Context paramContext, String tabPosId) {
        TopicFlowView topicFlowView = new TopicFlowView(paramContext);
        // items starts as an empty list, so the view holds a non-null list before its first bind.
        topicFlowView.items = new ArrayList<>();
        topicFlowView.context = paramContext;
        topicFlowView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflating with the view as root adds the layout as its children, which must happen
        // before the findViewById lookups below.
        LayoutInflater.from(paramContext).inflate(R$layout.view_topic_flow, topicFlowView);
        topicFlowView.contentText = (LMTextView) topicFlowView.findViewById(R$id.topic_name_tv);
        topicFlowView.moreContainer = topicFlowView.findViewById(R$id.more_container);
        topicFlowView.moreContainer.setOnClickListener(topicFlowView);
        topicFlowView.hostTagLayout = (FlowHostTagOneLayout) topicFlowView.findViewById(R$id.topic_flow_layout);
        topicFlowView.controller = new TopicFlowController();
        topicFlowView.controller.flowView = topicFlowView;
        topicFlowView.setTag(com.app.livesdk.R$id.card_id, this);
        return new TopicFlowCard$TopicFlowCardHolder(topicFlowView);
    }

    /**
     * The view must be a TopicFlowView from createViewHolder, and a non-null object must be a
     * List, or the casts throw. Cards with null data or a null object are skipped. mType 1050,
     * 1047 and 1051 each set a different title, while other types keep the title from any earlier
     * bind.
     */
    public final void bindTopicFlow(View paramView, CardDataBO paramCardDataBO, int paramInt, Context paramContext) {
        TopicFlowView topicFlowView = (TopicFlowView) paramView;
        if (paramCardDataBO != null && paramCardDataBO.object != null) {
            topicFlowView.cardData = paramCardDataBO;
            List topics = (List) paramCardDataBO.object;
            topicFlowView.items = topics;
            topicFlowView.controller.renderTopics(topicFlowView.context, topicFlowView.hostTagLayout, topics);
            int type = paramCardDataBO.mType;
            if (type == 1050) {
                topicFlowView.contentText.setAppText(ResourceManager.getInstance().getString(R$string.topic_search_title));
            } else if (type == 1047) {
                topicFlowView.contentText.setAppText(ResourceManager.getInstance().getString(R$string.topic_list_title));
            } else if (type == 1051) {
                topicFlowView.contentText.setAppText(ResourceManager.getInstance().getString(R$string.topic_follow_topic));
            }
        }
    }

}
