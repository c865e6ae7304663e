/*
 * Runs a subscription purchase through one of several payment channels and reports outcomes on the
 * main thread. subscribe fires onPayStart, validates the host id and the gear's selected payment,
 * picks a channel with switchBilling, then chains createOrder into confirmPayment. While the
 * controller lives, each result after onPayStart goes through notifyPayResult, which unpacks the
 * spec's status bit and reason, calls onPayResponse then onPayEnd, and logs a warning.
 * queryGpProducts shares the same billing field to query channel 12 products. bindLifecycle
 * mirrors an outer lifecycle into lifecycleRegistry, which the current channel observes; once it
 * is destroyed, late channel answers are dropped.
 */
package com.app.anchor.subscription.controller;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.media3.common.util.f_2;

import com.app.anchor.subscription.SubscriptionFlags;
import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.anchor.subscription.bean.AnchorSubPayData;
import com.app.anchor.subscription.bean.AnchorSubPaymentInfo;
import com.app.anchor.subscription.bean.StringBufferHelper;
import com.app.anchor.subscription.controller.IAnchorSubPayBilling.FailReason;
import com.app.anchor.subscription.controller.IAnchorSubPayBilling.PayCallback;
import com.app.anchor.subscription.controller.IAnchorSubPayBilling.Response;
import com.app.anchor.subscription.controller.IAnchorSubPayBilling.StatusCode;
import com.app.anchor.subscription.controller.impl.GPPayBilling;
import com.app.anchor.subscription.controller.impl.GoldCoinPayBilling;
import com.app.anchor.subscription.controller.impl.StripePayBilling;
import com.app.common.run.MainThreadHandler;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.ralviria.recordlib.service.util.LogHelper;

import java.util.ArrayList;

public class AnchorSubPayController implements LifecycleOwner {
    public static final String TAG = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    public final Activity activity;
    /**
     * Both ids are handed to each channel switchBilling builds, and subscribe fails with
     * HOST_ID_IS_NULL when hostId is empty.
     */
    public final String userId;
    public final String hostId;

    /**
     * The one active channel, shared by subscribe and queryGpProducts; null until switchBilling
     * meets a known type, and again after destruction.
     */
    public IAnchorSubPayBilling billing;
    /**
     * Starts INITIALIZED and moves only as bindLifecycle forwards events; without that call
     * isDestroyed stays false and channels never see ON_START.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this) ;


    public AnchorSubPayController(Activity activity, String hostId, String userId) {
        this.activity = activity;
        this.hostId = hostId;
        this.userId = userId;
    }

    //绑定生命周期，由外部调用
    public final void bindLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                lifecycleRegistry.handleLifecycleEvent(event);
                // The event was forwarded first, so by this check the registry has already sent
                // ON_DESTROY to the channel before it is detached and nulled.
                if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    if(billing != null) {
                        lifecycleRegistry.removeObserver(billing);
                        billing = null;
                    }
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    /**
     * True only after a forwarded ON_DESTROY; each channel callback in this class checks it first.
     */
    public final boolean isDestroyed() {
        return lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED;
    }

    /**
     * Collects from each gear the payment stored under key 12, which matches the GP type in
     * switchBilling, when its textList is non-empty. A null list counts as empty. The callback
     * gets true when nothing qualifies or no channel exists, otherwise the channel's answer, and
     * nothing if destruction comes first.
     */
    public final void queryGpProducts(ArrayList<AnchorSubGearInfo> gearInfoList, ValueCallback<Boolean> callback) {
        //当前只查询GP渠道的商品
        ArrayList<AnchorSubPaymentInfo> paymentList = new ArrayList<>();
        if(gearInfoList != null) {
            for (AnchorSubGearInfo gearInfo : gearInfoList) {
                AnchorSubPaymentInfo curPaymentInfo = gearInfo.selectedPayment;
                AnchorSubPaymentInfo gpPaymentInfo = gearInfo.paymentMap.get(12);
                if(gpPaymentInfo != null) {
                    if(gpPaymentInfo.textList != null && gpPaymentInfo.textList.size() > 0) {
                        paymentList.add(gpPaymentInfo);
                    }
                }
            }
        }

        if(paymentList.size() == 0) {
            //没有需要查询的商品，直接回调
            postValueCallback(true, callback);
            return;
        }

        int queryBillingType = 12;
        // This replaces any channel subscribe chose; subscribe selects its own again from payFlag.
        switchBilling(queryBillingType);
        if (billing == null) {
            //没有对应的支付渠道，直接回调
            postValueCallback(true, callback);
            return;
        }
        billing.queryProducts(paymentList, new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                if (!isDestroyed()) {
                    postValueCallback(value, callback);
                }
            }
        });
    }

    /**
     * 开启订阅支付流程
     * @param gearInfo 所选择的挡位信息，为null时直接回调失败
     * @param resetFollowDay 透传给支付渠道
     * @param callback 回调接口，在主线程回调
     */
    public final void subscribe(AnchorSubGearInfo gearInfo, String resetFollowDay, PayCallback callback) {
        // Returns silently before onPayStart, so the callback gets no events at all.
        if(isDestroyed()) {//页面销毁后，直接中断操作
            return;
        }

        StringBuffer stringBuffer = new StringBuffer();
        StringBufferHelper.appendSegment("", "",
                StringDecryptor.decrypt("", ""), stringBuffer);
        StringBufferHelper.appendSegment("", "",
                StringDecryptor.decrypt("", ""), stringBuffer);
        stringBuffer.append(gearInfo == null
                ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                : gearInfo.toString());
        LogHelper.logWarn(TAG, stringBuffer.toString());

        // onPayStart fires before validation, so even a null gear yields start, response and end.
        // The direct call has no null check, so callback must be non-null.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            MainThreadHandler.post(new AnchorSubDispatchTask(this, callback, 0));
        } else {
            callback.onPayStart();
        }

        if(gearInfo == null) {
            notifyPayResult(AnchorSubSpecUtil.packSpec(0, FailReason.PAYMENT_IS_NULL), callback, null, null);
            return;
        }

        AnchorSubPaymentInfo paymentInfo = gearInfo.selectedPayment;
        int pair;

        // Checks run in order hostId, payment, payFlag, and the first failure wins. Example: empty
        // hostId gives packSpec(0, 2) = 2, bit 30 clear, so FAIL with reason 2; all passing gives
        // 0x40000000, status SUCCESS.
        if (TextUtils.isEmpty(hostId)) {
            pair = AnchorSubSpecUtil.packSpec(0, FailReason.HOST_ID_IS_NULL);
        } else if (paymentInfo == null) {
            pair = AnchorSubSpecUtil.packSpec(0, FailReason.PAYMENT_IS_NULL);
        } else if (!SubscriptionFlags.hasAnyPeriod(paymentInfo.payFlag)) {
            pair = AnchorSubSpecUtil.packSpec(0, FailReason.BILLING_NOT_SUPPORT);
        } else {
            pair = AnchorSubSpecUtil.packSpec(1, 0);
        }

        // 第30位为状态
        if (((pair & 0x40000000) >> 30) == StatusCode.FAIL) {
            notifyPayResult(pair, callback, null, null);
            return;
        }

        // The channel type comes from getPeriodMonths of payFlag; only 3, 12 and 192 build a
        // channel, and any other value reports PAYMENT_ERROR.
        int billingType = SubscriptionFlags.getPeriodMonths(paymentInfo.payFlag);
        switchBilling(billingType);
        if (billing == null) {
            notifyPayResult(AnchorSubSpecUtil.packSpec(0, FailReason.PAYMENT_ERROR), callback, null, null);
            return;
        }

        final AnchorSubPaymentInfo finalPaymentInfo = paymentInfo;
        billing.createOrder(paymentInfo, new ValueCallback<Response<String>>() {
            @Override
            public void onReceiveValue(final Response<String> response) {
                // Answers arriving after destruction are dropped, so no response or end event
                // fires.
                if (isDestroyed()) {
                    return;
                }

                if (((response.spec & 0x40000000) >> 30) == StatusCode.FAIL) {
                    // A failed order ends here with its own spec, and extra reaches the log as
                    // error data.
                    notifyPayResult(response.spec, callback, null, response.extra);
                    return;
                }

                // On success the order data becomes confirmPayment's orderId, with resetFollowDay
                // passed along.
                billing.confirmPayment(response.data, finalPaymentInfo, resetFollowDay,
                        new ValueCallback<Response<AnchorSubPayData>>() {
                            @Override
                            public void onReceiveValue(Response<AnchorSubPayData> value) {
                                if (isDestroyed()) {
                                    return;
                                }
                                notifyPayResult(value.spec, callback, value.data, value.extra);
                            }
                        });
            }
        });
    }

    /**
     * Single exit for a payment attempt. Off the main thread it re-posts itself and returns, so
     * the rest runs on the main thread. A null callback still gets the result logged.
     */
    public final void notifyPayResult(int code, final PayCallback callback,
                                 AnchorSubPayData payData, Object errorData) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            MainThreadHandler.post(() -> notifyPayResult(code, callback, payData, errorData));
            return;
        }

        // 第30位为状态，其余位为失败原因
        int status = (code & 0x40000000) >> 30;
        // Clears only bit 30 and keeps the reason. Example: 0x40000000 gives status 1, api 0; code
        // 5 gives status 0, api 5 (BILLING_NOT_SUPPORT).
        int api = code & 0xbfffffff;
        if (callback != null) {
            callback.onPayResponse(status, api, payData);
            if (Looper.getMainLooper() != Looper.myLooper()) {
                MainThreadHandler.post(new AnchorSubDispatchTask(this, callback, 1));
            } else {
                callback.onPayEnd();
            }
        }

        // The log line holds status and api, plus payData and errorData text when each is
        // non-null.
        StringBuffer stringBuffer = new StringBuffer();
        StringBufferHelper.appendSegment("", "",
                StringDecryptor.decrypt("", ""), stringBuffer);
        stringBuffer.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        stringBuffer.append(status);
        StringBufferHelper.appendSegment("", "",
                StringDecryptor.decrypt("", ""), stringBuffer);
        stringBuffer.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        stringBuffer.append(api);
        if (payData != null) {
            StringBufferHelper.appendSegment("", "",
                    StringDecryptor.decrypt("", ""), stringBuffer);
            stringBuffer.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            stringBuffer.append(payData.toString());
        }
        if (errorData != null) {
            StringBufferHelper.appendSegment("", "",
                    StringDecryptor.decrypt("", ""), stringBuffer);
            stringBuffer.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            stringBuffer.append(errorData.toString());
        }
        LogHelper.logWarn(TAG, stringBuffer.toString());
    }

    /**
     * Delivers data to a ValueCallback on the main thread: directly when already there and
     * callback is non-null, otherwise through a task built from this, the callback and data,
     * posted to the main thread handler.
     */
    public final void postValueCallback(final Object data, final ValueCallback callback) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            MainThreadHandler.post(new f_2(this, 6, callback, data));
        } else {
            if (callback != null) {
                callback.onReceiveValue(data);
            }
        }
    }

    /**
     * Keeps the current channel when its type already matches, so repeated calls with 12 reuse one
     * GP instance. Otherwise the old channel leaves the registry first, then a new one is built
     * for 3 (gold coin), 12 (GP) or 192 (Stripe); other types leave billing null.
     */
    public final void switchBilling(int billingType) {
        boolean equal = true;
        if (billing == null) {
            equal = false;
        } else if (billing.getBillingType() != billingType ) {
            equal = false;
        }
        if (equal) {
            return;
        }

        if (billing != null) {
            lifecycleRegistry.removeObserver(billing);
            billing = null;
        }

        if (billingType == 3) {
            GoldCoinPayBilling goldCoinPayBilling = new GoldCoinPayBilling();
            goldCoinPayBilling.clientId = hostId;
            goldCoinPayBilling.appKey = userId;
            billing = goldCoinPayBilling;
        } else if (billingType == 12) {
            billing = new GPPayBilling(activity, hostId, userId);
        } else if (billingType == 192) {
            StripePayBilling stripeBilling = new StripePayBilling();
            stripeBilling.activity = activity;
            stripeBilling.userId = hostId;
            stripeBilling.channelId = userId;
            billing = stripeBilling;
        }

        if (billing != null) {
            // Adding to the registry replays events up to its current state, so a channel created
            // while STARTED gets onStart at once.
            lifecycleRegistry.addObserver(billing);
        }
    }

    @NonNull
    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
