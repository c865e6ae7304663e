/*
 * Builds and sends one analytics event per qualifying payment request, gathering values from the
 * request and result, the PaymentState maps, the cached product list, the account session and the
 * gold card state. Reports are made only for requests with a non-empty tag, a request type of 2, 3
 * or 100, and a non-empty first SKU. Absent lookups become empty strings so every field is still
 * written. Two class-level values are computed once at class load: the event key and a flag set
 * when either of two files exists on the device, which is included in every report.
 */
package com.torrovex.money;

import android.text.TextUtils;

import app.callback.ResultInfo;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.pay.OrderInfo;
import com.app.pay.PayUtils;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.lorbenix.lmpaymentcomponent.PaymentRequest;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PaymentState;
import com.torrovex.money.cache.ProductDataManager;
import com.torrovex.video.chat.presenter.goldcard.GoldCardData$Holder;
import com.vk.sdk.api.model.b;
import app.billing.CreateOrderData;
import app.billing.PurchaseInfo;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public final class PaymentReporter {
    /**
     * Computed once at class load and used as the event key for every report.
     */
    public static final String reportKey = StringDecoder.decode(KeyedValueHelpers.combine("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static boolean markerFileExists = false;
    /**
     * Looked up by request.sourceFrom; the entry under key 0 serves as the fallback name.
     */
    public static final Map statusNames = new GPBillingReporter$1();
    /**
     * Set by the caller and written into each report as a string; it defaults to 0.
     */
    public int source;

    // Set when either of two files is present on the device
    static {
        // Checked only once, at class load; the first file is tried before the second, and either
        // one being present sets the flag, which nothing shown here clears.
        if (new File(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).exists()) {
            markerFileExists = true;
        } else if (new File(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).exists()) {
            markerFileExists = true;
        }
    }

    public final void reportPayment(PaymentRequest request, PaymentResult result, PaymentState state, int statusCode, long startMs, long endMs) {
        // Any other request type, or an empty tag, sends nothing.
        if (!TextUtils.isEmpty(request.tag) && (request.requestType == 2 || request.requestType == 3 || request.requestType == 100)) {
            List<String> skuList = request.skuIds;
            if (skuList != null) {
                // Only the first SKU is reported; any further SKUs in the list are ignored.
                if (skuList.size() != 0) {
                    String sku = (String) skuList.get(0);
                    if (!TextUtils.isEmpty(sku)) {
                        // The order, product, result info and purchase lookups may each return
                        // null, and the fields below fall back to "" for each of them.
                        CreateOrderData order = state.getOrder(sku);
                        OrderInfo p = ProductDataManager.getInstance().findProduct(request.platformType, sku);
                        ResultInfo resultInfo = (ResultInfo) state.payloads.get(sku);
                        PurchaseInfo purchase = (PurchaseInfo) state.purchases.get(sku);
                        // The purchase is taken from the first map that has the SKU, in this
                        // order: purchases, then pendingPurchases, then skuDetails.
                        if (purchase == null) {
                            purchase = (PurchaseInfo) state.pendingPurchases.get(sku);
                        }
                        if (purchase == null) {
                            purchase = (PurchaseInfo) state.skuDetails.get(sku);
                        }
                        String userUid = AccountManager2.instance.getUserId();
                        String status = String.valueOf(statusCode);
                        String source = String.valueOf(this.source);
                        int sourceFrom = request.sourceFrom;
                        String _sourceFrom = String.valueOf(sourceFrom);
                        String sourceName = (String) statusNames.get(Integer.valueOf(sourceFrom));
                        // If neither sourceFrom nor key 0 has a name, sourceName stays null.
                        if (TextUtils.isEmpty(sourceName)) {
                            sourceName = (String) statusNames.get(Integer.valueOf(0));
                        }
                        String createTime = "";
                        if (order != null) {
                            createTime = String.valueOf(order.createTime);
                        }
                        String pInfoCreateTime = "";
                        if (p != null) {
                            // The product's createTime is copied as is, whereas the order's
                            // createTime above is converted with String.valueOf.
                            pInfoCreateTime = p.createTime;
                        }
                        String orderRemark = "";
                        if (order != null) {
                            orderRemark = order.remark;
                        }
                        String requestTag = request.tag;
                        String errorCode = "";
                        if (resultInfo != null) {
                            errorCode = resultInfo.code;
                        }
                        String inapp_error_code = errorCode;
                        String inapp_pid = "";
                        if (purchase != null) {
                            inapp_pid = purchase.productId;
                        }
                        String reqStart = String.valueOf(startMs);
                        String reqEnd = String.valueOf(endMs);
                        // The elapsed time is end minus start; for example, start 1000 and end
                        // 1350 give "350", and an end before the start gives a negative value.
                        String costTime = String.valueOf(endMs - startMs);
                        // Only result.type 0 selects the first channel label; any other type
                        // selects the second.
                        String channel = result.type == 0 ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String description = PayUtils.getPayDescription(result);
                        try {
                            // If encoding throws, the unencoded description assigned just above is
                            // kept.
                            description = URLEncoder.encode(PayUtils.getPayDescription(result), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        } catch (Exception e) {
                        }
                        String resultType = String.valueOf(result.type);
                        String code = String.valueOf(result.valueOne);
                        String valueTwo = String.valueOf(result.valueTwo);
                        String errorExtra2 = String.valueOf(result.errorExtra);
                        String markerStatus = markerFileExists ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String platformType = String.valueOf(request.platformType.getValue());
                        String session = AccountManager2.instance.getSessionCache().isActive() ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        // Gold card status has three outcomes: state 1 is checked first, then
                        // timer state 1, and anything else gets the third label.
                        String gold_card = GoldCardData$Holder.getInstance().getState() == 1 ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : GoldCardData$Holder.getInstance().getTimerState() == 1 ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String skuType = String.valueOf(request.skuType);
                        DualTracerImpl builder = DualTracerImpl.createSensorsOnly(reportKey);
                        // Set before any field is added, so the event is flushed as soon as it is
                        // sent.
                        builder.flushImmediately = true;
                        b.B("", "", StringDecryptor.decrypt("", ""), builder, userUid);
                        b.B("", "", StringDecryptor.decrypt("", ""), builder, requestTag);
                        b.B("", "", StringDecryptor.decrypt("", ""), builder, status);
                        b.B("", "", StringDecryptor.decrypt("", ""), builder, source);
                        b.B("", "", StringDecryptor.decrypt("", ""), builder, _sourceFrom);
                        b.B("", "", StringDecryptor.decrypt("", ""), builder, sourceName);
                        b.B("", "", StringDecryptor.decrypt("", ""), builder, createTime);
                        b.B("", "", StringDecryptor.decrypt("", ""), builder, pInfoCreateTime);
                        b.B("", "", StringDecryptor.decrypt("", ""), builder, orderRemark);
                        b.B("", "", StringDecryptor.decrypt("", ""), builder, sku);
                        b.o("", "", StringDecryptor.decrypt("", ""), builder, session);
                        b.o("", "", StringDecryptor.decrypt("", ""), builder, gold_card);
                        // The request id is put directly on the builder with putString.
                        builder.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), request.requestId);
                        b.B("", "", StringDecryptor.decrypt("", ""), builder, inapp_error_code);
                        b.o("", "", StringDecryptor.decrypt("", ""), builder, "");
                        b.B("", "", StringDecryptor.decrypt("", ""), builder, inapp_pid);
                        b.B("", "", StringDecryptor.decrypt("", ""), builder, reqStart);
                        b.B("", "", StringDecryptor.decrypt("", ""), builder, reqEnd);
                        b.B("", "", StringDecryptor.decrypt("", ""), builder, costTime);
                        b.o("", "", StringDecryptor.decrypt("", ""), builder, channel);
                        b.B("", "", StringDecryptor.decrypt("", ""), builder, description);
                        b.B("", "", StringDecryptor.decrypt("", ""), builder, resultType);
                        b.B("", "", StringDecryptor.decrypt("", ""), builder, code);
                        b.B("", "", StringDecryptor.decrypt("", ""), builder, valueTwo);
                        b.B("", "", StringDecryptor.decrypt("", ""), builder, errorExtra2);
                        b.o("", "", StringDecryptor.decrypt("", ""), builder, markerStatus);
                        b.B("", "", StringDecryptor.decrypt("", ""), builder, platformType);
                        builder.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), skuType);
                        // Sent once, after every field has been added; each qualifying call
                        // produces exactly one event.
                        builder.send();
                    }
                }
            }
        }
    }
}
