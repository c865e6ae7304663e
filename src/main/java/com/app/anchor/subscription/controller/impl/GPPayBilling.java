/*
 * Runs the anchor-subscription payment flow on the Google platform through PaymentCore and answers
 * every IAnchorSubPayBilling call asynchronously through a ValueCallback. queryProducts fetches
 * product details for the SKUs named in each AnchorSubPaymentInfo and writes the results back into
 * those same objects. createOrder queries what the user already holds and picks the first listed
 * SKU not held, and confirmPayment then launches the purchase and hands back the AnchorSubPayData
 * found in the result. In every step the payFlag period state selects skuType 0 (state one,
 * non-subscription) or skuType 1 (state two, subscription). Each request is built by the three
 * helpers at the end, which stamp it with the user id, sourceTag and sourceId.
 */
package com.app.anchor.subscription.controller.impl;

import com.lorbenix.lmpaymentcomponent.LMPaymentRequest$Builder;

import com.lorbenix.lmpaymentcomponent.LMPaymentRequest$SkuFetcher;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import app.payment.PaymentTriple;
import com.app.anchor.subscription.SubscriptionFlags;
import com.app.anchor.subscription.bean.AnchorSubPayData;
import com.app.anchor.subscription.bean.AnchorSubPaymentInfo;
import com.app.anchor.subscription.controller.AnchorSubSpecUtil;
import com.app.anchor.subscription.controller.IAnchorSubPayBilling;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.lorbenix.lmpaymentcomponent.LMPaymentPlatformType;
import com.lorbenix.lmpaymentcomponent.PaymentCore;
import com.lorbenix.lmpaymentcomponent.PaymentRequest;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PaymentState;
import com.lorbenix.lmpaymentcomponent.PlatformCodeHelper;
import app.billing.CreateOrderData;
import app.billing.PurchaseInfo;
import app.callback.ParamHolder;
import payment.result.ResultCollectionHandler;
import payment.result.ResultListHandler;
import payment.result.SingleItemResultHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GPPayBilling implements IAnchorSubPayBilling {
    /**
     * Host activity passed to every PaymentCore.requestPayment call.
     */
    public final Activity activity;
    /**
     * Attached as extra data to every request built below, together with sourceId.
     */
    public final String sourceTag;
    public final String sourceId;

    public GPPayBilling(Activity activity, String sourceTag, String sourceId) {
        this.activity = activity;
        this.sourceTag = sourceTag;
        this.sourceId = sourceId;
    }

    @Override
    public int getBillingType() {
        return 12;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void queryProducts(final ArrayList<AnchorSubPaymentInfo> paymentInfos, final ValueCallback<Boolean> callback) {
        // An empty list reports false at once, without any platform query.
        if (paymentInfos.isEmpty()) {
            callback.onReceiveValue(false);
            return;
        }
        //订阅 skuType 1 / 非订阅 skuType 0
        final List<String> skusSubs = new ArrayList<>();
        final List<String> skusInAppList = new ArrayList<>();
        final Map<String, AnchorSubPaymentInfo> skuMap = new HashMap<>();
        // Only the first textList entry of each info is used as its SKU, and infos with no text
        // are skipped. A SKU repeated across infos is added to its list once per occurrence, while
        // skuMap keeps the last info seen for it.
        for (AnchorSubPaymentInfo info : paymentInfos) {
            if (info.textList != null && info.textList.size() > 0) {
                String sku = info.textList.get(0);
                // Period state two goes to the subscription list (skuType 1); every other flag
                // goes to the in-app list (skuType 0).
                if (SubscriptionFlags.isPeriodStateTwo(info.payFlag)) {
                    skusSubs.add(sku);
                } else {
                    skusInAppList.add(sku);
                }
                skuMap.put(sku, info);
            }
        }
        // Reached when every info lacked a SKU.
        if (skuMap.size() == 0) {
            callback.onReceiveValue(false);
            return;
        }
        // Second stage, run after the subscription query or directly when there are no
        // subscription SKUs. Its Boolean argument is ignored, so the value finally passed to
        // callback comes only from this stage: true when the in-app query succeeds, false when it
        // fails or there are no in-app SKUs.
        final ValueCallback<Boolean> callback1 = new ValueCallback<Boolean>() {
            public void onReceiveValue(Boolean inApp) {
                if (skusInAppList != null && skusInAppList.size() != 0) {
                    queryProductDetails(skusInAppList, 0, new ResultCollectionHandler() {
                        @Override
                        public void onResult(PaymentResult paymentResult, List<CreateOrderData> data, PlatformCodeHelper helper, List<PaymentTriple> postProcessPayments) {
                            // Result type 0 is taken as success; any other type reports false
                            // without touching the infos.
                            if (0 == paymentResult.type) {
                                applyProductDetails(GPPayBilling.this, skuMap, data);
                                callback.onReceiveValue(true);
                            } else {
                                callback.onReceiveValue(false);
                            }
                        }
                    });
                } else {
                    callback.onReceiveValue(false);
                }
            }
        };
        // Subscriptions are queried first. callback1 runs whether that query succeeds or fails,
        // and on success its details have already been written into skuMap's infos.
        if (skusSubs.size() == 0) {
            callback1.onReceiveValue(false);
        } else {
            queryProductDetails(skusSubs, 1, new ResultCollectionHandler() {
                @Override
                public void onResult(PaymentResult paymentResult, List<CreateOrderData> data, PlatformCodeHelper helper, List<PaymentTriple> postProcessPayments) {
                    if (0 == paymentResult.type) {
                        applyProductDetails(GPPayBilling.this, skuMap, data);
                        callback1.onReceiveValue(true);
                    } else {
                        callback1.onReceiveValue(false);
                    }
                }
            });
        }
    }

    /**
     * Matches each returned product to its info by productId and updates that info in place. A
     * null results list, or a product with no matching info, changes nothing.
     */
    public static void applyProductDetails(GPPayBilling billing, Map<String, AnchorSubPaymentInfo> skuMap, List<CreateOrderData> results) {
        if (results != null) {
            for (CreateOrderData productDetails : results) {
                AnchorSubPaymentInfo info = skuMap.get(productDetails.productId);
                if (info != null) {
                    // Divides the micro price by one million, so 4990000 becomes 4.99.
                    double price = ((double) productDetails.priceMicros) / (1000 * 1000);
                    if (price > 0 && !TextUtils.isEmpty(null)) {
                        DecimalFormat df = new DecimalFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        info.label = df.format(price);
                    } else {
                        info.label = null;
                    }
                    // coverUrl is cleared for every matched product.
                    info.coverUrl = null;
                }
            }
        }
    }

    @Override
    public void createOrder(final AnchorSubPaymentInfo data, final ValueCallback<Response<String>> callback) {
        // State one is tested first, so a flag for which both tests hold takes the skuType 0 path.
        boolean isDefaultPeriod = SubscriptionFlags.isPeriodStateOne(data.payFlag);
        if (isDefaultPeriod) {
            final List<String> products = data.textList;
            // An info with no SKUs fails with code 8 before any query is made.
            if (products == null || products.size() == 0) {
                callback.onReceiveValue(Response.<String>createFailResponse(8));
                return;
            }
            queryPurchases(0, new ResultListHandler() {
                @Override
                public void onResult(PaymentResult result, List<PurchaseInfo> data, PlatformCodeHelper helper, List<PaymentTriple> postProcessPayments) {
                    if (0 == result.type) {
                        // haves collects the packageName of every returned purchase, and the
                        // product list is compared against these values.
                        List<String> haves = new ArrayList<>();
                        if (data != null && data.size() > 0) {
                            for (PurchaseInfo info : data) {
                                haves.add(info.packageName);
                            }
                        }
                        //补单
                        if (postProcessPayments != null && postProcessPayments.size() > 0) {
                            for (PaymentTriple post : postProcessPayments) {
                                // Post-process payments from requests of type 101 add their
                                // purchases to haves as well, so those SKUs are not chosen again.
                                if (101 == ((PaymentRequest) post.first).requestType) {
                                    ArrayList<PurchaseInfo> purchaseInfos = ((PaymentState) post.third).getPurchases();
                                    if (purchaseInfos.size() > 0) {
                                        for (PurchaseInfo info : purchaseInfos) {
                                            haves.add(info.packageName);
                                        }
                                    }
                                }
                            }
                        }
                        // Picks the first product in textList order that is not in haves. For
                        // products [a, b, c] with a already held, b is returned as the order SKU.
                        String sku = null;
                        for (String product : products) {
                            //取第一个未购买的商品
                            if (!haves.contains(product)) {
                                sku = product;
                                break;
                            }
                        }
                        // Every listed product is already held, so the call fails with code 9.
                        if (TextUtils.isEmpty(sku)) {
                            callback.onReceiveValue(Response.<String>createFailResponse(9));
                            return;
                        }
                        callback.onReceiveValue(Response.createSuccessResponse(sku));
                    } else {
                        // On a query failure the platform result is wrapped with the spec packed
                        // from 0 and 10.
                        callback.onReceiveValue(
                                Response.<String>createResponse(AnchorSubSpecUtil.packSpec(0, 10), null, result));
                    }
                }
            });
        } else {
            boolean isSubsPeriod = SubscriptionFlags.isPeriodStateTwo(data.payFlag);
            if (isSubsPeriod) {
                final List<String> products = data.textList;
                if (products == null || products.size() == 0) {
                    callback.onReceiveValue(Response.<String>createFailResponse(8));
                    return;
                }
                // Unlike the state-one path, postProcessPayments are not consulted here; only the
                // returned purchase list fills haves.
                queryPurchases(1, new ResultListHandler() {
                    @Override
                    public void onResult(PaymentResult result, List<PurchaseInfo> data, PlatformCodeHelper helper, List<PaymentTriple> postProcessPayments) {
                        if (0 == result.type) {
                            List<String> haves = new ArrayList<>();
                            if (data != null && data.size() > 0) {
                                for (PurchaseInfo info : data) {
                                    haves.add(info.packageName);
                                }
                            }
                            String sku = null;
                            for (String product : products) {
                                //取第一个未购买的商品
                                if (!haves.contains(product)) {
                                    sku = product;
                                    break;
                                }
                            }
                            if (TextUtils.isEmpty(sku)) {
                                callback.onReceiveValue(Response.<String>createFailResponse(9));
                                return;
                            }
                            callback.onReceiveValue(Response.createSuccessResponse(sku));
                        } else {
                            callback.onReceiveValue(
                                    Response.<String>createResponse(AnchorSubSpecUtil.packSpec(0, 10), null, result));
                        }
                    }
                });
            } else {
                // A flag in neither period state fails with code 4, and no query is made.
                callback.onReceiveValue(Response.<String>createFailResponse(4));
            }
        }
    }

    @Override
    public void confirmPayment(String goodsId, AnchorSubPaymentInfo data, final String orderNo, final ValueCallback<Response<AnchorSubPayData>> callback) {
        // Launches the purchase for goodsId, choosing skuType by the same period-state rule as
        // createOrder.
        boolean isDefaultPeriod = SubscriptionFlags.isPeriodStateOne(data.payFlag);
        if (isDefaultPeriod) {
            paySubscription(goodsId, 0, data, orderNo, new SingleItemResultHandler() {
                @Override
                public void onResult(PaymentResult result, CreateOrderData data, ParamHolder paramHolder, PlatformCodeHelper helper, List<PaymentTriple> postProcessPayments) {
                    if (0 == result.type) {
                        Object params = null;
                        // The result's AnchorSubPayData is looked up in paramHolder.params under
                        // this decoded key.
                        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        if (paramHolder != null) {
                            // An exception from the lookup is swallowed and params stays null, as
                            // it also does for a null holder. Either way success is still
                            // reported, carrying a null payload.
                            try {
                                params = paramHolder.params.get(key);
                            } catch (Exception ignore) {
                            }
                        }
                        // Casting null yields null. A non-null value of another type would throw
                        // ClassCastException here.
                        AnchorSubPayData anchorSubPayData = (AnchorSubPayData) params;
                        callback.onReceiveValue(Response.createSuccessResponse(anchorSubPayData));
                    } else {
                        callback.onReceiveValue(
                                Response.<AnchorSubPayData>createResponse(AnchorSubSpecUtil.packSpec(0, 10), null, result));
                    }
                }
            });
        } else {
            boolean isSubsPeriod = SubscriptionFlags.isPeriodStateTwo(data.payFlag);
            if (isSubsPeriod) {
                // Same handling as the state-one branch, but with skuType 1.
                paySubscription(goodsId, 1, data, orderNo, new SingleItemResultHandler() {
                    @Override
                    public void onResult(PaymentResult result, CreateOrderData data, ParamHolder paramHolder, PlatformCodeHelper helper, List<PaymentTriple> postProcessPayments) {
                        if (0 == result.type) {
                            Object params = null;
                            String key = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            if (paramHolder != null) {
                                try {
                                    params = paramHolder.params.get(key);
                                } catch (Exception ignore) {
                                }
                            }
                            AnchorSubPayData anchorSubPayData = (AnchorSubPayData) params;
                            callback.onReceiveValue(Response.createSuccessResponse(anchorSubPayData));
                        } else {
                            callback.onReceiveValue(
                                    Response.<AnchorSubPayData>createResponse(AnchorSubSpecUtil.packSpec(0, 10), null, result));
                        }
                    }
                });
            } else {
                callback.onReceiveValue(Response.<AnchorSubPayData>createFailResponse(4));
            }
        }
    }

    ///////////////
    //  functions
    ///////////////

    public void queryPurchases(int forWhich, ResultListHandler handler) {
        // Request type 1, built without a SKU list, returns PurchaseInfo records of the given
        // skuType. The handler also receives any post-process payments.
        PaymentRequest request = new LMPaymentRequest$Builder(1)
                .setPlatformType(LMPaymentPlatformType.GOOGLE)
                .setSkuType(forWhich)
                .setUid(AccountManager2.instance.getUserId())
                .putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), sourceTag)
                .putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), sourceId)
                .build();
        PaymentCore.requestPayment(activity, request, handler);
    }

    /**
     * Wraps the list in a SkuFetcher that reads it live on each call rather than copying it, so
     * any change to the list before the request reads it changes what is fetched.
     */
    public void queryProductDetails(List<String> skusInAppList, int forWhich, ResultCollectionHandler handler) {
        final List<String> skuIds = skusInAppList;
        LMPaymentRequest$SkuFetcher skuFetcher = new LMPaymentRequest$SkuFetcher() {
            @Override
            public int getSkuSize() {
                return skuIds.size();
            }

            @Override
            public String getSkuId(int i) {
                return skuIds.get(i);
            }
        };
        // Request type 0 carries the SKUs through the fetcher. Results arrive as CreateOrderData,
        // whose productId and priceMicros applyProductDetails reads.
        PaymentRequest request = new LMPaymentRequest$Builder(0, skuFetcher)
                .setPlatformType(LMPaymentPlatformType.GOOGLE)
                .setSkuType(forWhich)
                .setUid(AccountManager2.instance.getUserId())
                .putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), sourceTag)
                .putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), sourceId)
                .build();
        PaymentCore.requestPayment(activity, request, handler);
    }

    public void paySubscription(String goodsId, int forWhich, AnchorSubPaymentInfo data, String orderNo, SingleItemResultHandler handler) {
        // Request type 2 names the single SKU goodsId and also sets a server alias. Besides
        // sourceTag and sourceId, it attaches the product code as a string, the currency code,
        // payExtra and orderNo, each under its own decoded key.
        PaymentRequest request = new LMPaymentRequest$Builder(2, goodsId)
                .setPlatformType(LMPaymentPlatformType.GOOGLE)
                .setSkuType(forWhich)
                .setServerAlias(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")))
                .setUid(AccountManager2.instance.getUserId())
                .putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), sourceTag)
                .putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), sourceId)
                .putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), data.productCode + "")
                .putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), data.currencyCode)
                .putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), data.payExtra)
                .putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), orderNo)
                .build();
        PaymentCore.requestPayment(activity, request, handler);
    }
}
