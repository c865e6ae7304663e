/*
 * Shows a goods category row with a title, a two-column grid of the category's goods and a "more"
 * link. createViewHolder keeps the context and builds CardHolder. CardHolder wires the inner grid
 * with its layout manager and an LMGoodsAdapter, and hands the grid to whichever card built it
 * (LMGoodsTypeTextCard or GoodsTypeTextCard). bindData sets the title, swaps the adapter's items
 * for textInfo.goodsList and redraws. On the grid, a touch that ends within the touch slop of
 * where it began becomes a click on the whole row; the "more" link reports the tap and opens the
 * category's full list.
 */
package com.app.market.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.view.card.BaseCard;
import com.app.live.utils.AppHelper;
import com.app.market.LMGoodsListActivity;
import com.cmcm.live.R;

import com.app.market.ReportHelper;

import marketdata.GoodsTypeTextInfo;

public class LMGoodsTypeTextCard extends BaseCard {

    public GoodsTypeTextInfo textInfo;
    public Context context;
    public float downX,downY;
    /**
     * Set by CardHolder's constructor to the inner grid when this card built the holder.
     */
    public RecyclerView goodsRecycler;

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String imgType) {
        this.context = context;
        View itemView = LayoutInflater.from(context).inflate(R.layout.lm_goods_type_text_more_item, parent, false);
        itemView.setTag(R.id.card_id, this);
        CardHolder cardHolder = new CardHolder(this, itemView);
        return cardHolder;
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position, Context context, String imgType) {
        // The context is stored before the null checks, so even a bind that returns early updates
        // the context that onMoreClick uses.
        this.context = context;
        if (holder == null || holder.itemView == null || context == null) {
            return;
        }
        if (this.textInfo == null) {
            return;
        }
        if (holder instanceof CardHolder) {
            ((CardHolder)holder).titleText.setText(textInfo.name);
            ((CardHolder)holder).goodsAdapter.items = textInfo.goodsList;
            ((CardHolder)holder).goodsAdapter.notifyDataSetChanged();
        }
    }
    /** The "more" link: reports and opens the full list of this card's category. */
    public final void onMoreClick() {
        if(textInfo != null) {
            // For the "more" link, both the report's second argument and the list's source
            // argument are 3.
            ReportHelper.reportEvent(1,3,textInfo.category,textInfo.id);
            LMGoodsListActivity.start(context, textInfo.id, textInfo.category, 3, textInfo.name);
        }
    }

    /**
     * The category row's views; GoodsTypeTextCard (the market home's goods groups) builds it too.
     * The "more" link goes to the card that built it.
     */
    public static class CardHolder extends RecyclerView.ViewHolder{

        public final BaseCard card;
        /**
         * These hold the touch-down point of this holder's grid; ACTION_UP measures its distance
         * from them.
         */
        public float downX,downY;
        public TextView titleText;
        public LMGoodsAdapter goodsAdapter;

        public CardHolder(final BaseCard card, View itemView) {
            super(itemView);
            this.card = card;
            Context context = itemView.getContext();
            titleText = itemView.findViewById(R.id.tv_goods_type_name);
            RecyclerView goodsRecycler = itemView.findViewById(R.id.ryv_bag_gift_goods);
            // The grid is stored under a different field name depending on which card type built
            // the holder.
            if (card instanceof LMGoodsTypeTextCard) {
                ((LMGoodsTypeTextCard) card).goodsRecycler = goodsRecycler;
            } else if (card instanceof GoodsTypeTextCard) {
                ((GoodsTypeTextCard) card).recyclerView = goodsRecycler;
            }
            TextView moreText = itemView.findViewById(R.id.tv_goods_more);
            moreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (card instanceof LMGoodsTypeTextCard) {
                        ((LMGoodsTypeTextCard) card).onMoreClick();
                    } else if (card instanceof GoodsTypeTextCard) {
                        ((GoodsTypeTextCard) card).onMoreClick();
                    }
                }
            });
            // Turned off so the grid does not take part in nested scrolling with the enclosing
            // list.
            goodsRecycler.setNestedScrollingEnabled(false);
            // Two columns, so for example 5 goods fill three rows, and the last row has one cell.
            GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 2);
            goodsRecycler.setLayoutManager(linearLayoutManager);
            // With no item animator, the notifyDataSetChanged in bindData redraws the cells
            // without change animations.
            goodsRecycler.setItemAnimator(null);
            goodsAdapter = new LMGoodsAdapter(context,1);
            goodsRecycler.setAdapter(goodsAdapter);
            goodsRecycler.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        downX = event.getX();
                        downY = event.getY();

                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        boolean result;

                        float deltaX = downX - event.getX();
                        float deltaY = downY - event.getY();
                        // Example: a touch goes down at (100,200) and up at (103,204), so the
                        // deltas are -3 and -4 and the distance is 5. With a slop of 8 px that
                        // counts as a tap; with a slop of 4 it counts as a drag.
                        int scaledTouchSlop = AppHelper.getViewConfiguration().getScaledTouchSlop();
                        result = Math.sqrt(deltaX * deltaX + deltaY * deltaY) > scaledTouchSlop;
                        if (!result) {
                            // A short tap on the grid is passed on as a click on the whole row
                            // view.
                            itemView.performClick();
                        }
                    }
                    // Returning false leaves every event to the RecyclerView, so scrolling and the
                    // cells' own touch handling go on as usual.
                    return false;
                }
            });
        }

        public static TextView getTitleView(CardHolder holder) {
            return holder.titleText;
        }

        public static LMGoodsAdapter getAdapter(CardHolder holder) {
            return holder.goodsAdapter;
        }
    }
}
