/*
 * Binds a gift bag tile. It shows a horizontal list of the bag's gifts, the bag price with an
 * optional struck-out old price, a discount tip, and a name styled by displayMode.
 * createViewHolder stores the context and builds a CardHolder tied to this card, and bindData puts
 * the bag's tags into the holder's LMGoodsGiftAdapter. The holder's item spacing asks the card for
 * giftCount at layout time. Its touch listener turns a short touch on the inner list into a click
 * on the whole tile, which calls onGoodsClick to report the tap and open LMBuyGoodGiftDialog.
 */
package com.app.market.view;

import android.content.Context;
import com.cmcm.live.utils.DimenUtils;
import com.app.view.LMCommonImageView;
import com.app.live.utils.AppHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.annotation.NonNull;
import android.widget.TextView;
import android.view.MotionEvent;
import android.graphics.Rect;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.model7.GameSettings;
import app.model7.ProductInfo;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.homepage.view.card.BaseCard;
import com.app.market.ReportHelper;
import com.app.live.StringDecryptor;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

public final class GoodsGiftbagCard extends BaseCard {

    static {
        FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Bag to show. Its tags are the gifts listed in the inner RecyclerView and counted by
     * giftCount.
     */
    public GameSettings goodsInfo;
    public Context context;
    /**
     * Decides both the tap report in onGoodsClick and the look of the tile in bindData.
     */
    public int displayMode;
    public float pendingRate;
    public float pendingScale;

    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String virtualId) {
        if (holder != null && holder.itemView != null && context != null && null != goodsInfo && holder instanceof CardHolder) {


            // A null tags list leaves the adapter with its previous gifts. A non-null list, even
            // an empty one, replaces them.
            List<ProductInfo> tags = goodsInfo.tags;
            if (tags != null) {
                LMGoodsGiftAdapter adapter = ((CardHolder) holder).giftAdapter;
                adapter.items = tags;
                // The whole inner list is redrawn.
                adapter.notifyDataSetChanged();
            }

            // Same rule as the single goods tile, except that both prices are multiplied by
            // getLimit(). For example, score 100, total 80 and limit 2 show 160 with 200 struck
            // through.
            if (goodsInfo.score == goodsInfo.total) {
                ((CardHolder) holder).coinText.setText(String.valueOf(goodsInfo.score * goodsInfo.getLimit()));
                ((CardHolder) holder).oldCoinText.setVisibility(View.GONE);
            } else {
                ((CardHolder) holder).coinText.setText(String.valueOf(goodsInfo.total * goodsInfo.getLimit()));
                ((CardHolder) holder).oldCoinText.setText(String.valueOf(goodsInfo.score * goodsInfo.getLimit()));
                ((CardHolder) holder).oldCoinText.setPaintFlags(((CardHolder) holder).oldCoinText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((CardHolder) holder).oldCoinText.setVisibility(View.VISIBLE);
            }

            final double ratio = goodsInfo.ratio;
            ((CardHolder) holder).discountText.setVisibility(ratio < 1 ? View.VISIBLE : View.GONE);
            // Only a ratio below 1 builds the tip; in that case the view was made visible on the
            // line above.
            if (ratio < 1) {
                // Shifting the decimal point two places turns the ratio into a percent. 0.85
                // becomes 85; 0.8 becomes 80, which stripTrailingZeros and toPlainString still
                // print as 80.
                BigDecimal percent = BigDecimal.valueOf(ratio).movePointRight(2);
                // Zero is printed as a plain 0 through its own branch. Other values lose trailing
                // zeros, so a ratio of 0.855 prints as 85.5.
                String discount = percent.signum() == 0 ? (new BigDecimal(BigInteger.ZERO, 0)).toPlainString() : percent.stripTrailingZeros().toPlainString();
                StringBuilder b = new StringBuilder();
                String tip = BeamDataUtils.buildString("", "", StringDecryptor.decrypt("", ""), b.append(discount));
                ((CardHolder) holder).discountText.setText(
                        ResourceManager.getInstance().formatString(R.string.bag_goods_discount_tip, new Object[]
                                {
                                        android.support.v4.media.a_2.C(tip, "\n")
                                }));
            }
            ((CardHolder) holder).nameText.setText(goodsInfo.iconUrl);
            // displayMode 2 or 3 uses the white rounded background and a dark name. Any other
            // value uses the gift bag background and a colored name.
            if (displayMode == 2 || displayMode == 3) {
                ((CardHolder) holder).bgImage.displayResource(R.drawable.white_shape_radius_10);

                ((CardHolder) holder).nameText.setTextColor(ResourceManager.getInstance().getColor(R.color.black_181818));
            } else {
                ((CardHolder) holder).bgImage.displayResource(R.drawable.bg_market_goods_gift);
                ((CardHolder) holder).nameText.setTextColor(ResourceManager.getInstance().getColor(R.color.color_ff7c008f));
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String virtualId) {
        // Saved when the holder is built, so onGoodsClick can open the dialog from that context.
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.lm_goods_gift_bag_layout, parent, false);
        view.setTag(R.id.card_id, this);
        return new CardHolder(this, view);
    }

    /** The number of gifts in the bag; the holder's spacing reads it at layout time. */
    public final int giftCount() {
        // -1 means there is no data, not an empty bag; the spacing then skips its right offsets.
        // An empty tags list returns 0.
        return goodsInfo != null && goodsInfo.tags != null ? goodsInfo.tags.size() : -1;
    }

    /** Reports the tap and opens the buy dialog for this gift bag. */
    public final void onGoodsClick() {
        // displayMode 1 or 3 reports (4, 4) and 2 reports (1, 2). Any other value reports nothing
        // but still opens the dialog.
        if (displayMode == 1 || displayMode == 3) {
            ReportHelper.reportEvent(4, 4, goodsInfo.level, goodsInfo.description);
        } else if (displayMode == 2) {
            ReportHelper.reportEvent(1, 2, goodsInfo.level, goodsInfo.description);
        }
        if (context instanceof AppCompatActivity) {
            new LMBuyGoodGiftDialog(goodsInfo, displayMode).showDialog(((AppCompatActivity) context).getSupportFragmentManager(), "");
        }
    }



    /**
     * The gift bag's views (moved here from the older GoodsGiftInfo gift bag card that nothing creates); GoodsHomeCard
     * builds it too. Spacing and taps go to the card that built it, which reads its current goods.
     */
    public static class CardHolder extends RecyclerView.ViewHolder{

        /**
         * Typed as BaseCard so any card can build this holder. Only a GoodsGiftbagCard gets
         * count-based spacing and click handling.
         */
        public final BaseCard card;
        /** Coordinates from ACTION_DOWN, kept so ACTION_UP can measure how far the finger moved. */
        public float downX,downY;

        public RecyclerView goodsRecycler;
        public TextView coinText;
        /**
         * Created once per holder; bindData only replaces its items.
         */
        public LMGoodsGiftAdapter giftAdapter;
        public TextView nameText;
        public TextView oldCoinText;
        public TextView discountText;
        public LMCommonImageView bgImage;

        public CardHolder(final BaseCard card, @NonNull View itemView) {
            super(itemView);
            this.card = card;
            Context context = itemView.getContext();
            goodsRecycler = itemView.findViewById(R.id.ryv_bag_gift_goods);
            coinText = itemView.findViewById(R.id.tv_goods_coin);
            nameText = itemView.findViewById(R.id.tv_gift_bag_name);
            discountText = itemView.findViewById(R.id.tv_discount);
            bgImage = itemView.findViewById(R.id.iv_gift_bag_bg);
            oldCoinText = itemView.findViewById(R.id.tv_goods_off_coin);
            // With nested scrolling off, the horizontal list does not pass its scrolls to the
            // outer scrolling parent.
            goodsRecycler.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            goodsRecycler.setLayoutManager(linearLayoutManager);
            goodsRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Every item gets 8dp on the left. The last item also gets 8dp on the right,
                    // and other even positions get 4dp. The gift count is read at layout time, so
                    // spacing follows the card's current data.
                    int postion = parent.getChildLayoutPosition(view);
                    outRect.left = DimenUtils.dp2px(8);
                    int giftCount = card instanceof GoodsGiftbagCard ? ((GoodsGiftbagCard) card).giftCount() : -1;
                    // With no count (-1), items get only the left offset. For example, with 3
                    // gifts, position 0 gets 4dp on the right, position 1 gets none, and position
                    // 2 (the last) gets 8dp.
                    if(giftCount >= 0) {
                        if (postion == giftCount - 1) {//最后一个商品
                            outRect.right = DimenUtils.dp2px(8);
                        } else {
                            if (postion % 2 == 0) {
                                outRect.right = DimenUtils.dp2px(4);
                            }
                        }
                    }
                }
            });
            // Without an item animator, notifyDataSetChanged swaps the gifts with no change
            // animations.
            goodsRecycler.setItemAnimator(null);
            // Lets a tap on the gift list act as a tap on the tile, while drags still scroll the
            // list.
            goodsRecycler.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        downX = event.getX();
                        downY = event.getY();

                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        boolean result;

                        // Finger movement between down and up. For example, moves of 3px and 4px
                        // give a distance of 5px, which counts as a tap when the slop is larger.
                        float deltaX = downX - event.getX();
                        float deltaY = downY - event.getY();
                        int scaledTouchSlop = AppHelper.getViewConfiguration().getScaledTouchSlop();
                        // A distance above the touch slop is a drag. At or below the slop, the
                        // tile's click listener runs.
                        result = Math.sqrt(deltaX * deltaX + deltaY * deltaY) > scaledTouchSlop;
                        if (!result) {
                            itemView.performClick();
                        }
                    }
                    // Returning false leaves every event to the RecyclerView, so it still scrolls.
                    return false;
                }
            });
            giftAdapter = new LMGoodsGiftAdapter(context);
            goodsRecycler.setAdapter(giftAdapter);
            // Only a GoodsGiftbagCard reacts. A holder built by another card gets a listener that
            // does nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (card instanceof GoodsGiftbagCard) {
                        ((GoodsGiftbagCard) card).onGoodsClick();
                    }
                }
            });
        }
    }
}
