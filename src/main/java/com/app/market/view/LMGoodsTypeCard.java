/*
 * Shows one goods category tile, with an icon and a name taken from typeInfo, and turns a tap into
 * a report plus a jump to that category's goods list. createViewHolder keeps the context, inflates
 * the tile, tags it with this card and builds CardHolder. bindData then fills the holder's views.
 * CardHolder keeps the card it was built for and sends taps back to it, so the same holder serves
 * both LMGoodsTypeCard and GoodsTypeCard.
 */
package com.app.market.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.view.card.BaseCard;
import com.app.market.LMGoodsListActivity;
import com.app.view.FrescoImageWarpper;
import com.cmcm.live.R;

import com.app.market.ReportHelper;

import marketdata.GoodsTypeInfo;

public class LMGoodsTypeCard extends BaseCard {

    public GoodsTypeInfo typeInfo;
    public Context context;

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String imgType) {
        // onTypeClick later passes this context to LMGoodsListActivity.start.
        this.context = context;
        View itemView = LayoutInflater.from(context).inflate(R.layout.lm_goods_type_item, parent, false);
        itemView.setTag(R.id.card_id, this);
        CardHolder cardHolder = new CardHolder(this, itemView);
        return cardHolder;
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position, Context context, String imgType) {
        // A missing holder, view or context ends the bind, and the views keep whatever the
        // previous bind put in them.
        if (holder == null || holder.itemView == null || context == null) {
            return;
        }
        if (this.typeInfo == null) {
            return;
        }
        // Holders of any other type are left untouched.
        if (holder instanceof CardHolder) {
            ((CardHolder)holder).icon.displayImage(this.typeInfo.iconUrl, R.drawable.default_bmp);
            ((CardHolder)holder).nameText.setText(this.typeInfo.name);
        }
    }

    /** Reports the tap and opens the goods list of this card's category. */
    public final void onTypeClick() {
        // Without typeInfo a tap does nothing: there is no report and no navigation.
        if(typeInfo != null){
            ReportHelper.reportEvent(1, 1, typeInfo.category, typeInfo.id);
            // The 1 here matches the report's second argument above; the "more" link in
            // LMGoodsTypeTextCard uses 3 in both places.
            LMGoodsListActivity.start(context, typeInfo.id, typeInfo.category, 1, typeInfo.name);
        }
    }

    /**
     * The category tile's views; GoodsTypeCard (the market home's tabs) builds it too. A tap goes
     * to the card that built it.
     */
    public static class CardHolder extends RecyclerView.ViewHolder{

        public final BaseCard card;
        public FrescoImageWarpper icon;
        public TextView nameText;

        public CardHolder(final BaseCard card, View itemView) {
            super(itemView);
            this.card = card;
            icon = itemView.findViewById(R.id.iv_goods_type_icon);
            nameText = itemView.findViewById(R.id.tv_goods_type_name);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A card of any other type makes the tap a no-op.
                    if (card instanceof LMGoodsTypeCard) {
                        ((LMGoodsTypeCard) card).onTypeClick();
                    } else if (card instanceof GoodsTypeCard) {
                        ((GoodsTypeCard) card).onTypeClick();
                    }
                }
            });
            // The holder becomes the view's plain tag, next to the card that createViewHolder
            // stored under R.id.card_id.
            itemView.setTag(this);
        }

        public static FrescoImageWarpper getIconView(CardHolder holder) {
            return holder.icon;
        }

        public static TextView getNameView(CardHolder holder) {
            return holder.nameText;
        }
    }
}
