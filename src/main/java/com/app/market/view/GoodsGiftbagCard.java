package com.app.market.view;

import android.content.Context;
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

    public GameSettings goodsInfo;
    public Context context;
    public int displayMode;
    public float pendingRate;
    public float pendingScale;

    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String virtualId) {
        if (holder != null && holder.itemView != null && context != null && null != goodsInfo && holder instanceof LMGoodsGiftbagCard.CardHolder) {


            List<ProductInfo> tags = goodsInfo.tags;
            if (tags != null) {
                LMGoodsGiftAdapter adapter = ((LMGoodsGiftbagCard.CardHolder) holder).giftAdapter;
                adapter.items = tags;
                adapter.notifyDataSetChanged();
            }

            if (goodsInfo.score == goodsInfo.total) {
                ((LMGoodsGiftbagCard.CardHolder) holder).coinText.setText(String.valueOf(goodsInfo.score * goodsInfo.getLimit()));
                ((LMGoodsGiftbagCard.CardHolder) holder).oldCoinText.setVisibility(View.GONE);
            } else {
                ((LMGoodsGiftbagCard.CardHolder) holder).coinText.setText(String.valueOf(goodsInfo.total * goodsInfo.getLimit()));
                ((LMGoodsGiftbagCard.CardHolder) holder).oldCoinText.setText(String.valueOf(goodsInfo.score * goodsInfo.getLimit()));
                ((LMGoodsGiftbagCard.CardHolder) holder).oldCoinText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                ((LMGoodsGiftbagCard.CardHolder) holder).oldCoinText.setVisibility(View.VISIBLE);
            }

            final double ratio = goodsInfo.ratio;
            ((LMGoodsGiftbagCard.CardHolder) holder).discountText.setVisibility(ratio < 1 ? View.VISIBLE : View.GONE);
            if (ratio < 1) {
                BigDecimal percent = new BigDecimal(ratio * 100);
                String discount = percent.signum() == 0 ? (new BigDecimal(BigInteger.ZERO, 0)).toPlainString() : percent.stripTrailingZeros().toPlainString();
                StringBuilder b = new StringBuilder();
                String tip = BeamDataUtils.buildString("", "", StringDecryptor.decrypt("", ""), b.append(discount));
                ((LMGoodsGiftbagCard.CardHolder) holder).discountText.setText(
                        ResourceManager.getInstance().formatString(R.string.bag_goods_discount_tip, new Object[]
                                {
                                        android.support.v4.media.a_2.C(tip, "\n")
                                }));
            }
            ((LMGoodsGiftbagCard.CardHolder) holder).nameText.setText(goodsInfo.iconUrl);
            if (displayMode == 2 || displayMode == 3) {
                ((LMGoodsGiftbagCard.CardHolder) holder).bgImage.displayResource(R.drawable.white_shape_radius_10);

                ((LMGoodsGiftbagCard.CardHolder) holder).nameText.setTextColor(ResourceManager.getInstance().getColor(R.color.black_181818));
            } else {
                ((LMGoodsGiftbagCard.CardHolder) holder).bgImage.displayResource(R.drawable.bg_market_goods_gift);
                ((LMGoodsGiftbagCard.CardHolder) holder).nameText.setTextColor(ResourceManager.getInstance().getColor(R.color.color_ff7c008f));
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String virtualId) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.lm_goods_gift_bag_layout, parent, false);
        view.setTag(R.id.card_id, this);
        return new LMGoodsGiftbagCard.CardHolder(this, view);
    }

    /** The number of gifts in the bag; the holder's spacing reads it at layout time. */
    public final int giftCount() {
        return goodsInfo != null && goodsInfo.tags != null ? goodsInfo.tags.size() : -1;
    }

    /** Reports the tap and opens the buy dialog for this gift bag. */
    public final void onGoodsClick() {
        if (displayMode == 1 || displayMode == 3) {
            ReportHelper.reportEvent(4, 4, goodsInfo.level, goodsInfo.description);
        } else if (displayMode == 2) {
            ReportHelper.reportEvent(1, 2, goodsInfo.level, goodsInfo.description);
        }
        if (context instanceof AppCompatActivity) {
            new LMBuyGoodGiftDialog(goodsInfo, displayMode).showDialog(((AppCompatActivity) context).getSupportFragmentManager(), "");
        }
    }


}
