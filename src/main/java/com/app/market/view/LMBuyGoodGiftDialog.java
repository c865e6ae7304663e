/*
 * Shows a full-screen purchase sheet for one gift-bag product (a GameSettings) and lets the user
 * buy it or send it to a friend. The constructor prepares the goods object. onRestore finds the
 * views, fills the name, description, bundled-item strip and prices, and wires the clicks. onClick
 * then changes the quantity, recalculates both price labels, or hands goods, with buyCount stored
 * in goods.flags, to either BuyGoodsPresenter or LMSelectFriendDialog. The buying flag and
 * loadingBar are shared by the buy request's callbacks and block a second purchase while one is
 * running.
 */
package com.app.market.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model7.GameSettings;

import com.app.ConstantStrings;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.live.StringDecryptor;
import com.app.market.BuyCallback;
import com.app.market.ReportHelper;
import com.app.market.message.BuyGoodsPresenter;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class LMBuyGoodGiftDialog extends LMDialogFragmentProxy implements View.OnClickListener {

    /**
     * Fragment tag passed to show12 when the friend-selection dialog is opened from the give
     * button.
     */
    public static final String friendDialogTag = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Picks the second argument sent to ReportHelper.reportEvent: 2 when type is 1, and 4 for any
     * other value. It is also passed on unchanged to LMSelectFriendDialog.
     */
    public final int type;
    public LMCommonImageView plusButton;
    public TextView buyNumText;
    public TextView coinText;
    public TextView offCoinText;
    public ProgressBar loadingBar;
    public ConstraintLayout contentLayout;
    /**
     * Set to true only in buyStartCallback and cleared in successCallback or failCallback, so a
     * tap on buy is ignored only after the presenter has reported that a purchase started.
     */
    public boolean buying;
    public final GameSettings goods;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Quantity chosen by the user. It starts at 1, and the decrement branch in onClick never lets
     * it drop below 1.
     */
    public int buyCount = 1;
    /**
     * Replaced with a new presenter on every tap of buy, even when a purchase is already running
     * and no request is sent.
     */
    public BuyGoodsPresenter buyRequest;

    /**
     * goods may be null here, but onRestore, onClick and reportAction read its fields without a
     * check, so a non-null goods is needed once the dialog is shown.
     */
    public LMBuyGoodGiftDialog(GameSettings goods, int type) {
        this.goods = goods;
        if (goods != null) {
            // The first entry of items becomes defaultLimit and is also the number shown in the
            // day label. The cast means that entry must be an Integer.
            if (goods.items != null && goods.items.size() > 0) {
                goods.defaultLimit = (Integer) goods.items.get(0);
            }

            goods.active = false;
        }

        this.type = type;
    }

    /**
     * Builds a dialog that fills the parent with a fully transparent backdrop in immersive mode.
     * It can be cancelled, and gesture mode 2 is set on the builder.
     */
    @NonNull
    @Override
    public final Showable createDialog(@NonNull Context context) {
        LMDialog.GestureBuilder builder = (LMDialog.GestureBuilder) new LMDialog.Builder<>(context)
                .setContentView(R.layout.lm_buy_goods_gift_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setGestureMode(2)
                .setBackgroundAlpha(0)
                .setImmersive(true)
                .setIdentifyId(ConstantStrings.stringConstant261)
                .setCancelable(true);
        return builder.build();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (buyRequest != null) {
            FondStringCipher.decrypt(BeamDataUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        }

    }

    /**
     * Runs when the dialog's views exist. All view lookups, the adapter setup and the listener
     * wiring happen here, so the fields used by onClick are only valid after this call.
     */
    @Override
    public final void onRestore(Bundle bundle) {
        TextView goodsNameText = (TextView) findDialogView(R.id.tv_goods_name);
        TextView desText = (TextView) findDialogView(R.id.tv_goods_des);
        coinText = (TextView) findDialogView(R.id.tv_goods_coin);
        offCoinText = (TextView) findDialogView(R.id.tv_goods_off_coin);
        RecyclerView giftView = (RecyclerView) findDialogView(R.id.ryv_goods_gift);
        giftView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        giftView.setLayoutManager(linearLayoutManager);
        // Gives every chip an 8dp left gap. The last tag also gets an 8dp right gap, other even
        // positions get 4dp, and odd positions get no right gap. With 4 tags the right gaps are 4,
        // 0, 4 and 8dp.
        giftView.addItemDecoration(new RecyclerView.ItemDecoration() {
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildLayoutPosition(view);
                outRect.left = DisplayUtils.dipToPxRounded(8.0F);
                if (LMBuyGoodGiftDialog.this.goods != null && LMBuyGoodGiftDialog.this.goods.tags != null) {
                    if (position == LMBuyGoodGiftDialog.this.goods.tags.size() - 1) {
                        outRect.right = DisplayUtils.dipToPxRounded(8.0F);
                    } else if (position % 2 == 0) {
                        outRect.right = DisplayUtils.dipToPxRounded(4.0F);
                    }

                }
            }
        });
        // Turning off the item animator means refreshing the list redraws it without change
        // animations.
        giftView.setItemAnimator((RecyclerView.ItemAnimator) null);
        LMGoodsGiftAdapter giftAdapter = new LMGoodsGiftAdapter(context);
        // The strip shows the same tags list that the decoration above uses to find the last
        // position.
        giftAdapter.items = goods.tags;
        giftAdapter.notifyDataSetChanged();
        giftView.setAdapter(giftAdapter);
        goodsNameText.setText(goods.iconUrl);
        desText.setText(goods.token);
        // The regular price is total times getLimit() and the discounted price is score times
        // getLimit(). Both are formatted by formatPrice.
        coinText.setText(formatPrice((double) (goods.total * goods.getLimit())));
        offCoinText.setText(formatPrice((double) (goods.score * goods.getLimit())));
        // When total equals score there is no discount, so the second price is hidden. Otherwise
        // it is shown with a strikethrough.
        if (goods.total == goods.score) {
            offCoinText.setVisibility(View.GONE);
        } else {
            offCoinText.setPaintFlags(offCoinText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            offCoinText.setVisibility(View.VISIBLE);
        }

        findDialogView(R.id.tv_give).setOnClickListener(this);
        findDialogView(R.id.tv_buy).setOnClickListener(this);
        findDialogView(R.id.iv_goods_buy_add).setOnClickListener(this);
        plusButton = (LMCommonImageView) findDialogView(R.id.iv_goods_buy_plus);
        plusButton.setOnClickListener(this);
        buyNumText = (TextView) findDialogView(R.id.tv_goods_buy_num);
        loadingBar = (ProgressBar) findDialogView(R.id.buy_loading);
        TextView dayText = (TextView) findDialogView(R.id.tv_day);
        // The day label is left unchanged when items is null or empty.
        if (goods.items != null && goods.items.size() > 0) {
            dayText.setText(ResourceManager.getInstance().formatString(R.string.market_goods_number_day, new Object[]{goods.items.get(0)}));
        }

        findDialogView(R.id.iv_close_dialog).setOnClickListener(this);
        contentLayout = (ConstraintLayout) findDialogView(R.id.lm_buygift_content);
        ConstraintLayout rootView = (ConstraintLayout) findDialogView(R.id.lm_buygift_container);
        // A touch above the content panel closes the dialog
        rootView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // getRawY is measured in screen coordinates while getTop is relative to the
                // parent, and the two are compared as they are. The method returns false, so the
                // touch is never consumed and still reaches other views.
                if (event.getAction() == MotionEvent.ACTION_DOWN && event.getRawY() < LMBuyGoodGiftDialog.this.contentLayout.getTop()) {
                    LMBuyGoodGiftDialog.this.dismiss();
                }

                return false;
            }
        });
        // Action 3 is reported once each time the views are set up.
        reportAction(3);
    }

    /**
     * Passing a null token to removeCallbacksAndMessages clears every pending runnable and message
     * queued on mainHandler.
     */
    @Override
    public final void onShow2() {
        mainHandler.removeCallbacksAndMessages((Object) null);
    }

    /**
     * Each branch ends at the single trackViewOnClick call at the bottom. The early return in the
     * decrement branch makes that call itself so the click is still tracked.
     */
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_give) {
            reportAction(6);
            // The friend picker opens only when the host context is an AppCompatActivity, because
            // it needs that activity's support fragment manager. Otherwise only action 6 is
            // reported.
            if (context instanceof AppCompatActivity) {
                // The chosen quantity travels to the friend dialog through goods.flags. This
                // dialog closes only when that purchase succeeds.
                goods.flags = buyCount;
                (new LMSelectFriendDialog(goods, type, new BuyCallback() {
                    public void successCallback() {
                        LMBuyGoodGiftDialog.this.dismiss();
                    }

                    public void failCallback() {
                    }

                    public void buyStartCallback() {
                    }
                })).show12(((AppCompatActivity) context).getSupportFragmentManager(), friendDialogTag);
            }
        } else if (id == R.id.tv_buy) {
            reportAction(5);
            buyRequest = new BuyGoodsPresenter();
            if (!buying) {
                // goods.flags carries the quantity to the presenter. The purchase is made for the
                // current account's userId.
                goods.flags = buyCount;
                buyRequest.buyGoods(context, goods, AccountManager2.AccountUtil.getCurrentAccount().userId, new BuyCallback() {
                    public void successCallback() {
                        LMBuyGoodGiftDialog.this.buying = false;
                        LMBuyGoodGiftDialog.this.loadingBar.setVisibility(View.GONE);
                        LMBuyGoodGiftDialog.this.dismiss();
                    }

                    public void failCallback() {
                        LMBuyGoodGiftDialog.this.buying = false;
                        LMBuyGoodGiftDialog.this.loadingBar.setVisibility(View.GONE);
                    }

                    public void buyStartCallback() {
                        LMBuyGoodGiftDialog.this.buying = true;
                        LMBuyGoodGiftDialog.this.loadingBar.setVisibility(View.VISIBLE);
                    }
                });
            }
        } else if (id == R.id.iv_goods_buy_add) {
            // Each tap adds 1 with no upper bound in this class. Because buyCount is at least 2
            // after an increment, the decrement button always switches to its enabled icon here.
            ++buyCount;
            if (buyCount > 1) {
                plusButton.showResource(R.drawable.icon_number_plus);
            } else {
                plusButton.showResource(R.drawable.icon_number_plus_unable);
            }

            buyNumText.setText(String.valueOf(buyCount));
            // Prices scale with the quantity. For example, total 100, buyCount 3 and getLimit()
            // returning 7 give 100 × 3 × 7 = 2100, which is shown as "2,100".
            coinText.setText(formatPrice((double) (goods.total * buyCount * goods.getLimit())));
            offCoinText.setText(formatPrice((double) (goods.score * buyCount * goods.getLimit())));
        } else if (id == R.id.iv_goods_buy_plus) {
            // At quantity 1 a decrement does nothing apart from tracking the click.
            if (buyCount == 1) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            --buyCount;
            // Returning to 1 shows the disabled icon, which tells the user the quantity can go no
            // lower.
            if (buyCount > 1) {
                plusButton.showResource(R.drawable.icon_number_plus);
            } else {
                plusButton.showResource(R.drawable.icon_number_plus_unable);
            }

            buyNumText.setText(String.valueOf(buyCount));
            coinText.setText(formatPrice((double) (goods.total * buyCount * goods.getLimit())));
            offCoinText.setText(formatPrice((double) (goods.score * buyCount * goods.getLimit())));
        } else if (id == R.id.iv_close_dialog) {
            dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sends the event code together with goods.level and goods.description. Action codes used here
     * are 3 (shown), 5 (buy) and 6 (give).
     */
    public final void reportAction(int value) {
        if (type == 1) {
            ReportHelper.reportEvent(value, 2, this.goods.level, this.goods.description);
        } else {
            ReportHelper.reportEvent(value, 4, this.goods.level, this.goods.description);
        }
    }

    public static String formatPrice(double price) {
        // The CHINA locale uses comma grouping. With a minimum of 0 fraction digits and the
        // default maximum of 3, 1234.5 becomes "1,234.5" and 2100.0 becomes "2,100".
        NumberFormat format = NumberFormat.getNumberInstance(Locale.CHINA);
        format.setMinimumFractionDigits(0);
        // An empty formatted string is returned as it is. Otherwise every match of the decrypted
        // regular expression is removed from the formatted text.
        return TextUtils.isEmpty(format.format(price)) ? format.format(price) : format.format(price).replaceAll(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
    }
}
