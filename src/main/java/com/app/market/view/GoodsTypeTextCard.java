/*
 * Binds a titled group of goods with its own inner list, and opens the full group list from its
 * more link. bindData stores the context, sets the title from groupName and replaces the holder's
 * LMGoodsAdapter items with the group's members. onMoreClick reports the tap and starts
 * LMGoodsListActivity with groupId, memberCount, the constant 3 and groupName.
 */
package com.app.market.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model7.GroupInfo;
import com.app.homepage.R;
import com.app.homepage.view.card.BaseCard;
import com.app.market.LMGoodsListActivity;
import com.app.market.ReportHelper;

public final class GoodsTypeTextCard extends BaseCard {

    public GroupInfo groupInfo;
    public RecyclerView recyclerView;
    public float offsetX;
    public float offsetY;
    public Context context;

    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String virtualId) {
        // Set before the checks, so onMoreClick uses the latest context even when the rest of this
        // bind is skipped.
        this.context = context;
        if (holder != null && holder.itemView != null && context != null && null != groupInfo && holder instanceof LMGoodsTypeTextCard.CardHolder) {

            LMGoodsTypeTextCard.CardHolder.getTitleView(((LMGoodsTypeTextCard.CardHolder) holder)).setText(groupInfo.groupName);
            LMGoodsAdapter adapter = LMGoodsTypeTextCard.CardHolder.getAdapter(((LMGoodsTypeTextCard.CardHolder) holder));
            // members replaces the adapter's list as it is, even when null, and the whole inner
            // list is redrawn.
            adapter.items = groupInfo.members;
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String virtualId) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.lm_goods_type_text_more_item, parent, false);
        view.setTag(R.id.card_id, this);
        return new LMGoodsTypeTextCard.CardHolder(this, view);
    }

    /**
     * The "more" link: reports and opens the full list of this group, as the category row does
     * (the home answer parses a group as id, count, name: its list key, category and title).
     */
    public final void onMoreClick() {
        // A tap is ignored while groupInfo is null. The report (1, 3) carries memberCount and
        // groupId, the same values that open the list.
        if (groupInfo != null) {
            ReportHelper.reportEvent(1, 3, groupInfo.memberCount, groupInfo.groupId);
            LMGoodsListActivity.start(context, groupInfo.groupId, groupInfo.memberCount, 3, groupInfo.groupName);
        }
    }


}
