/*
 * Contract for one payment channel: it reports its billing type, queries products, creates an
 * order and confirms a payment, answering through ValueCallbacks. Order and payment answers come
 * as a Response whose spec packs a status bit and a failure reason. Channels observe the
 * controller's lifecycle, and the default onStateChanged turns ON_START and ON_DESTROY into
 * onStart and onDestroy hooks. The nested annotations name the integers callers unpack.
 */
package com.app.anchor.subscription.controller;

import android.webkit.ValueCallback;

import androidx.annotation.MainThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.anchor.subscription.bean.AnchorSubPaymentInfo;
import com.app.anchor.subscription.bean.AnchorSubPayData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

/**
 * @Description 支付相关协议，包含各种支付接口，以及部分回调
 */
public interface IAnchorSubPayBilling extends LifecycleEventObserver {

    /**
     * Values of bit 30 in a spec; the controller compares against FAIL.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface StatusCode {
        int FAIL = 0,
        SUCCESS = 1;
    }

    /**
     * Reason codes kept in the other bits and passed to onPayResponse as api; a success spec
     * carries NULL (0).
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface FailReason {
        int NULL = 0,
        UNKNOW = 1,
        HOST_ID_IS_NULL = 2,
        PAYMENT_IS_NULL = 3,
        PAYMENT_ERROR = 4,
        BILLING_NOT_SUPPORT = 5,
        GOLD_COIN_INADEQUATE = 6,
        GOLD_COIN_PAY_FAIL = 7,
        PRODUCT_ID_IS_NULL = 8,
        PRODUCT_ID_ILLEGAL = 9,
        GP_BILLING_ERROR = 10,
        STRIPE_PAY_CREATE_ORDER_FAIL = 11,
        STRIPE_PAY_GET_OAUTH_CODE_FAIL = 12,
        STRIPE_PAY_JUMP_URL_EMPTY = 13,
        STRIPE_PAY_FAIL = 14;
    }

    public interface ResponseCallback {
        @MainThread
        void onPayStart();

        @MainThread
        void onPayEnd();
    }

    /**
     * 支付回调接口，统一在主线程回调
     */
    public interface PayCallback extends ResponseCallback{
        /**
         * 支付流程结束回调接口，包含成功与失败两种结果
         * @param code StatusCode中的值
         * @param api  FailReason中的值
         * @param data 支付完成后返回的结果，可能为null
         */
        @MainThread
        void onPayResponse(int code, int api, AnchorSubPayData data);
    }

    /**
     * switchBilling compares this with the requested type to decide whether to keep this channel;
     * the controller builds channels for 3, 12 and 192.
     */
    int getBillingType();

    /**
     * 查询商品，当前只有GP使用
     * @param paymentInfo 支付信息
     */
    void queryProducts(ArrayList<AnchorSubPaymentInfo> paymentInfo, ValueCallback<Boolean> callback);

    /**
     * 创建订单
     * @param payment 支付信息
     * @param callback 返回订单数据
     */
    void createOrder(AnchorSubPaymentInfo payment, ValueCallback<Response<String>> callback);

    /**
     * 确认支付
     * @param orderId 订单ID
     * @param payment 支付信息
     * @param followDay 外部透传的resetFollowDay
     * @param callback AnchorSubPayData 中的数据只为透传使用
     */
    void confirmPayment(String orderId, AnchorSubPaymentInfo payment, String followDay, ValueCallback<Response<AnchorSubPayData>> callback);

    /**
     * spec 由 AnchorSubSpecUtil.packSpec 合并状态与失败原因而成
     */
    public static class  Response<T> {
        /**
         * Package-private, so the controller reads them directly: spec is tested at bit 30, data
         * is the order id or pay data, and extra goes to the log as error data.
         */
        int spec;
        T data;
        Object extra;

        /**
         * 创建一个成功的结果
         * @param data 参数
         */
        public static <T> Response<T> createSuccessResponse(T data) {
            // Example: spec becomes 0x40000000, status 1 and reason 0.
            return createResponse(AnchorSubSpecUtil.packSpec(1, 0), data, null);
        }
        /**
         * 创建一个失败的结果
         * @param reason \@FailReason中的值
         */
        public static <T> Response<T> createFailResponse(int reason) {
            // Example: createFailResponse(PRODUCT_ID_IS_NULL) gives spec 8, status 0, reason 8.
            return createResponse(AnchorSubSpecUtil.packSpec(0, reason), null, null);
        }

        public static <T> Response<T> createResponse(int spec, T data, Object extra) {
            Response<T> response = new Response();
            response.spec = spec;
            response.data = data;
            response.extra = extra;
            return response;
        }

    }

    /**
     * Only ON_START and ON_DESTROY reach a hook; every other event is ignored.
     */
    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if(event == Lifecycle.Event.ON_START) {
            onStart();
        } else if(event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    default void onStart() {}

    default void onDestroy() {}
}
