/*
 * Checks whether the current account can afford a goods purchase, then sends a purchase request
 * and reports the outcome on the main thread. buyGoods computes the total from the settings. If
 * the balance is short, it offers the gold-purchase dialog and shows a toast. Otherwise it signals
 * the start, builds a BuyGoodsRequest and sends it through HttpClient. The request's callback
 * posts to mainHandler, which fires the success or fail callback, shows a toast and, on success,
 * passes the returned gold to the account manager. totalPrice is overwritten on every call that
 * gets past the null check.
 */
package com.app.market.message;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R$string;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.market.BuyCallback;
import com.app.user.account.AccountManager2;

import app.model7.GameSettings;
import app.AppGlobals;

public final class BuyGoodsPresenter {
    /**
     * Passed to buyGold as the page tag when the balance is too low.
     */
    public static final String payPageTag = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Holds the total from the most recent buyGoods call, so it reflects only the last attempt.
     */
    public double totalPrice = 0.0d;

    /**
     * Bound to the main looper so callbacks and toasts run on the main thread, whatever thread
     * onResult is called on.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void buyGoods(Context context, GameSettings settings, String roomId, BuyCallback callback) {
        String stringDecode;
        // Rapid repeat taps return silently, and no callback fires.
        if (AppHelper.isRapidClick()) {
            return;
        }
        if (settings == null) {
            return;
        }
        // Multiplies the three settings factors; for example 2 × 10 × 3 gives 60.
        this.totalPrice = settings.total * settings.getLimit() * settings.flags;
        // A balance equal to the total is enough; only a strictly smaller goldCount blocks the
        // purchase.
        if (AccountManager2.instance.getCurrentAccount().goldCount < this.totalPrice) {
            // The gold-purchase dialog needs a fragment manager, so it is offered only for an
            // AppCompatActivity; the toast below shows in every case.
            if (context instanceof AppCompatActivity) {
                AppGlobals.commonInfo.buyGold((Activity) context, ((AppCompatActivity) context).getSupportFragmentManager(), new DialogInterface.OnDismissListener() {
                    public final void onDismiss(DialogInterface dialogInterface) {
                    }
                }, BuyGoodsPresenter.payPageTag);
            }
            ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(R$string.gift_no_souch_money));
            return;
        }
        callback.buyStartCallback();
        String goodsId = settings.title;
        String goodsName = settings.description;
        // The same two factors used in the total are sent as price and quantity.
        int price = settings.getLimit();
        int quantity = settings.flags;
        // Chooses one of two payType values from the active flag.
        if (settings.active) {
            stringDecode = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else {
            stringDecode = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        BuyGoodsRequest request = new BuyGoodsRequest(new ResultCallback() {

            @Override
            public final void onResult(final int resultCode, final Object resultObject) {
                mainHandler.post(new Runnable() {
                    public final void run() {
                        // Success needs both result code 1 and an LMGoodsBuyMessage$Result object;
                        // anything else is treated as failure.
                        if (resultCode != 1 || !(resultObject instanceof LMGoodsBuyMessage$Result)) {
                            if (callback != null) {
                                callback.failCallback();
                            }
                            Object obj = resultObject;
                            // Code 5010009 is the only failure for which BuyGoodsRequest attaches
                            // a result, and it maps to the not-enough-money toast; every other
                            // failure shows the generic message.
                            if (obj == null || !(obj instanceof LMGoodsBuyMessage$Result) || ((LMGoodsBuyMessage$Result) obj).reultcode != 5010009) {
                                ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(R$string.maket_goods_buy_fail));
                            } else {
                                ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(R$string.gift_no_souch_money));
                            }
                        } else {
                            if (callback != null) {
                                callback.successCallback();
                            }
                            LMGoodsBuyMessage$Result result = (LMGoodsBuyMessage$Result) resultObject;
                            // The gold value parsed from the response is handed to setAccountType.
                            AccountManager2.instance.setAccountType(result.gold);
                            ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(R$string.maket_goods_buy_success));
                        }
                    }
                });
            }
        }, goodsId, goodsName, stringDecode, roomId, price, quantity);
        HttpClient.getInstance();
        HttpClient.send(request);
    }
}
