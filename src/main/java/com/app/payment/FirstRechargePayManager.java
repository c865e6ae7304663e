/*
 * Runs a first-recharge purchase for an Activity through a PayController that calls back into this
 * object. startPay hands the order to the controller, and onLoading mirrors the controller's
 * progress into the Activity's loading dialog. The recharge callbacks post a RechargeResultEvent,
 * notify the optional resultListener and send a gift report. On success the account is also
 * re-read two seconds later; if it still belongs to the current user, the account type is updated
 * and a UserIdEvent is posted.
 */
package com.app.payment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.pay.OrderInfo;
import com.app.pay.PayCallback;
import com.app.pay.PayController;
import com.app.pay.PayUtils;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequests;
import com.torrovex.video.chat.gift_v2.GiftReporter;

import app.billing.CreateOrderData;
import de.greenrobot.event.EventBus;
import app.callback.ParamHolder;

import java.util.List;

public final class FirstRechargePayManager implements PayCallback {
    public final Activity activity;
    public final PayController payController;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by the caller before paying; sourceTag, sourceType and productId are read only when
     * reporting the outcome to GiftReporter.
     */
    public String sourceTag;
    public int sourceType;
    public String productId;

    public interface OnResultListener {
        void onResult(boolean success);
    }

    /**
     * Optional; when it is null, only the EventBus event signals the result.
     */
    public OnResultListener resultListener;

    public FirstRechargePayManager(Activity activity) {
        this.activity = activity;
        payController = new PayController(activity);
        // Registering this object as the callback routes the controller's results to the
        // PayCallback methods below.
        payController.callback = this;
    }

    public final void setPayDesc(int resId) {
        payController.payExtra = androidx.core.content.e_2.g(resId, "");
    }

    public final void startPay(OrderInfo info) {
        // Only the order id is read from info; the other arguments are fixed, and the platform
        // type comes from PayUtils.
        payController.pay(info.orderId, true, PayUtils.getPlatformType(), StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
    }

    @Override
    public void onLoading(boolean show, String description) {
        // The dialog is touched only for a live BaseActivity; any other activity, or a destroyed
        // or finishing one, skips the loading UI.
        if(activity == null){
            return;
        }
        if(!( activity instanceof  BaseActivity)){
            return ;
        }
        BaseActivity baseActivity =   (BaseActivity)activity;
        if(baseActivity.destroyed ||baseActivity.isDestroyed() || baseActivity.isFinishing()){
            return ;
        }

        if (show) {
            // An empty or null description falls back to the generic loading string.
            baseActivity.showLoadingMessage(TextUtils.isEmpty(description) ? ResourceManager.getInstance().getString(R$string.loading) : description);
        } else {
            baseActivity.hideLoadingDialog();
        }
    }

    @Override
    public void onQuerySuccess(List result) {
    }

    @Override
    public void onQueryFail(int code, String description) {
    }

    @Override
    public void onRechargeSuccess(int payPlatform, int orderPlatform, CreateOrderData data, ParamHolder holder) {
        AccountManager2.instance.resetCounter();
        EventBus.getDefault().post(new RechargeResultEvent(true));
        if (resultListener != null) {
            resultListener.onResult(true);
        }

        // The account is re-read after a 2 * 1000 = 2000 ms delay; the listener and the event
        // above have already fired by then.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AccountRequests.follow(AccountManager2.instance.getUserId(), new ResultCallback() {

                    @Override
                    public void onResult(final int resultCode, final Object obj) {
                        // Failed answers and answers for another user are dropped without any
                        // notice.
                        if (resultCode != 1) {
                            return;
                        }
                        if (obj != null && (obj instanceof AccountInfo)){
                            final AccountInfo info = (AccountInfo) obj;
                            if(!AccountManager2.instance.getUserId().equals(info.userId)){
                                return;
                            }
                            // Posted back to the main handler so the account update and the event
                            // happen on the UI thread.
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if(info == null){
                                        return;
                                    }
                                    AccountManager2.instance.setAccountType(info.ageValue2);
                                    EventBus.getDefault().post(new UserIdEvent(info.userId));
                                }
                            });
                        }
                    }

                }, null);
            }
        }, 2 * 1000);
        // The success report ends with 1 and carries the holder's key, or an empty key when holder
        // is null.
        GiftReporter.reportGiftSend(productId, sourceTag, sourceType, 4, (holder == null ? "" : holder.key), 0, 0, 1);
    }

    @Override
    public void onRechargeFail(String failMessage, boolean success, int responseCode, String debugMessage) {
        EventBus.getDefault().post(new RechargeResultEvent(false));
        if (resultListener != null) {
            resultListener.onResult(false);
        }
        // The failure report ends with 0 and always has an empty key.
        GiftReporter.reportGiftSend(productId, sourceTag, sourceType, 4, "", 0, 0, 0);
    }

    @Override
    public void onRepairSuccess(int payPlatform, int orderPlatform) {
    }

    @Override
    public void onRepairFail(int responseCode, String debugMessage) {
    }
}
