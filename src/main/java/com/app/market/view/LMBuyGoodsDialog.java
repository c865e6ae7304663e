package com.app.market.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.model7.GameSettings;

import com.app.market.BuyCallback;
import com.app.market.message.BuyGoodsPresenter;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.cmcm.live.R;

import goods.ByteDecoder;
import goods.GoodsInfo;

/**
 * Buy dialog of one goods of the goods list (opened by LMGoodsCard): shows the goods' name and its
 * price for the picked count, lets the buyer change the count and buys the goods for the signed-in
 * account through BuyGoodsPresenter, as the gift-bag buy dialog does.
 */
public class LMBuyGoodsDialog extends Dialog implements View.OnClickListener {
    public final GoodsInfo goods;
    public final int buyType;
    public TextView priceText;
    public TextView originalPriceText;
    public TextView countText;
    public LMCommonImageView minusButton;
    public ProgressBar loadingBar;
    public boolean buying;
    public BuyGoodsPresenter buyRequest;

    public LMBuyGoodsDialog(Context context, GoodsInfo goods, int buyType) {
        super(context);
        this.goods = goods;
        this.buyType = buyType;
        setContentView(R.layout.lm_buy_goods_gift_dialog);
        setCanceledOnTouchOutside(true);
        TextView nameText = findViewById(R.id.tv_goods_name);
        if (goods.items != null && goods.items.size() > 0) {
            ByteDecoder item = goods.items.get(0);
            nameText.setText(item.name);
        }
        // A goods of the list holds no gift set, gives to no friend and has no day options
        findViewById(R.id.tv_goods_des).setVisibility(View.GONE);
        findViewById(R.id.ryv_goods_gift).setVisibility(View.GONE);
        findViewById(R.id.tv_give).setVisibility(View.GONE);
        findViewById(R.id.tv_day).setVisibility(View.GONE);
        priceText = findViewById(R.id.tv_goods_coin);
        originalPriceText = findViewById(R.id.tv_goods_off_coin);
        countText = findViewById(R.id.tv_goods_buy_num);
        minusButton = findViewById(R.id.iv_goods_buy_plus);
        loadingBar = findViewById(R.id.buy_loading);
        findViewById(R.id.tv_buy).setOnClickListener(this);
        findViewById(R.id.iv_goods_buy_add).setOnClickListener(this);
        findViewById(R.id.iv_close_dialog).setOnClickListener(this);
        minusButton.setOnClickListener(this);
        if (goods.price == goods.originalPrice) {
            originalPriceText.setVisibility(View.GONE);
        } else {
            originalPriceText.setPaintFlags(originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            originalPriceText.setVisibility(View.VISIBLE);
        }
        showCount();
    }

    /** Shows the count the buyer picked and the totals for it: count × amount × unit price. */
    public final void showCount() {
        countText.setText(String.valueOf(goods.quantity));
        minusButton.showResource(goods.quantity > 1 ? R.drawable.icon_number_plus : R.drawable.icon_number_plus_unable);
        priceText.setText(formatCoins(goods.quantity * goods.getAmount() * goods.price));
        originalPriceText.setText(formatCoins(goods.quantity * goods.getAmount() * goods.originalPrice));
    }

    public final String formatCoins(int coins) {
        return LMBuyGoodGiftDialog.formatPrice(coins);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_goods_buy_add) {
            goods.quantity++;
            showCount();
        } else if (id == R.id.iv_goods_buy_plus) {
            if (goods.quantity > 1) {
                goods.quantity--;
                showCount();
            }
        } else if (id == R.id.iv_close_dialog) {
            dismiss();
        } else if (id == R.id.tv_buy && !buying) {
            buyRequest = new BuyGoodsPresenter();
            buyRequest.buyGoods(getContext(), toSettings(), AccountManager2.AccountUtil.getCurrentAccount().userId, new BuyCallback() {
                public void successCallback() {
                    buying = false;
                    loadingBar.setVisibility(View.GONE);
                    dismiss();
                }

                public void failCallback() {
                    buying = false;
                    loadingBar.setVisibility(View.GONE);
                }

                public void buyStartCallback() {
                    buying = true;
                    loadingBar.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * The goods in the form the buy presenter reads: id as title, name as description, unit price
     * as total, the picked amount as the limit (mode 1 makes getLimit return it) and the count as
     * flags; bought for oneself (active false), as the gift-bag dialog buys.
     */
    public final GameSettings toSettings() {
        GameSettings settings = new GameSettings();
        settings.title = goods.goodsId;
        if (goods.items != null && goods.items.size() > 0) {
            settings.description = goods.items.get(0).name;
        }
        settings.total = goods.price;
        settings.score = goods.originalPrice;
        settings.mode = 1;
        settings.defaultLimit = goods.getAmount();
        settings.flags = goods.quantity;
        settings.active = false;
        return settings;
    }
}
