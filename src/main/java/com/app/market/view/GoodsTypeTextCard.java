package com.app.market.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model7.GroupInfo;
import com.app.homepage.R;
import com.app.homepage.view.card.BaseCard;

public final class GoodsTypeTextCard extends BaseCard {

    public GroupInfo groupInfo;
    public RecyclerView recyclerView;
    public float offsetX;
    public float offsetY;
    public Context context;

    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String virtualId) {
        this.context = context;
        if (holder != null && holder.itemView != null && context != null && null != groupInfo && holder instanceof LMGoodsTypeTextCard.CardHolder) {

            LMGoodsTypeTextCard.CardHolder.getTitleView(((LMGoodsTypeTextCard.CardHolder) holder)).setText(groupInfo.groupName);
            LMGoodsHomeAdapter adapter = LMGoodsTypeTextCard.CardHolder.getAdapter(((LMGoodsTypeTextCard.CardHolder) holder));
            adapter.dataList = groupInfo.members;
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


}
