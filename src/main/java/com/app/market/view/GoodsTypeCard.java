/*
 * Binds one goods category tile showing an icon and subtitle, and opens that category's goods list
 * on tap. bindData fills the holder's icon and name views. onTypeClick reports the tap and starts
 * LMGoodsListActivity with the tab's title, position and subtitle, plus the constant 1. The
 * context it uses is stored by createViewHolder and again by nothing else.
 */
package com.app.market.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model7.SimpleInfo;
import com.app.homepage.R;
import com.app.homepage.view.card.BaseCard;
import com.app.market.LMGoodsListActivity;
import com.app.market.ReportHelper;

public final class GoodsTypeCard extends BaseCard {

    public SimpleInfo typeInfo;
    public Context context;

    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String virtualId) {
        if (holder != null && holder.itemView != null && context != null && null != typeInfo && holder instanceof LMGoodsTypeCard.CardHolder) {
            LMGoodsTypeCard.CardHolder.getIconView(((LMGoodsTypeCard.CardHolder) holder)).displayImage(typeInfo.iconUrl, R.drawable.default_bmp, null);
            LMGoodsTypeCard.CardHolder.getNameView(((LMGoodsTypeCard.CardHolder) holder)).setText(typeInfo.subtitle);
        }

    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String virtualId) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.lm_goods_type_item, parent, false);
        view.setTag(R.id.card_id, this);
        return new LMGoodsTypeCard.CardHolder(this, view);
    }

    /**
     * Reports the tap and opens the goods list of this tab (the home answer parses a tab as id,
     * category, name, icon: title, position, subtitle, iconUrl).
     */
    public final void onTypeClick() {
        // A tap is ignored while typeInfo is null. The context is set in createViewHolder, so any
        // created tile has one.
        if (typeInfo != null) {
            // Reports event (1, 1) with position and title. The same two values then open the
            // list.
            ReportHelper.reportEvent(1, 1, typeInfo.position, typeInfo.title);
            LMGoodsListActivity.start(context, typeInfo.title, typeInfo.position, 1, typeInfo.subtitle);
        }
    }


}
