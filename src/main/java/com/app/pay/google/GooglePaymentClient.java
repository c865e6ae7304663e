/*
 * Wraps the Google Play Billing client behind the app's payment platform interface: product
 * queries, purchase launch, lookup of unfinished purchases, and consume or acknowledge. The public
 * operations first go through checkAndConnectBillingService, which shares one connection state and
 * a queue of waiting callbacks, and they call the billing client only from inside the connection
 * callback. Completed purchases arrive in onPurchasesUpdated and unfinished ones are found through
 * queryPurchases, and both split purchases with no account data into a separate "additional" list.
 * Order and account data travel in the billing flow's account id and profile id fields and are
 * read back by getServerOrderId and getPurchasePayloadJson.
 */
package com.app.pay.google;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.app.live.StringDecryptor;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.lorbenix.lmpaymentcomponent.LMPaymentPlatformType;
import com.lorbenix.lmpaymentcomponent.PaymentPlatform;
import com.lorbenix.lmpaymentcomponent.PlatformCodeHelper;
import com.app.pay.subs.excetion.ConnectionCloseExcetion;

import app.billing.ClientSdkFailureCallback;
import app.billing.CreateOrderData;
import app.billing.ProductListCallback;
import app.billing.PurchaseCallback;
import app.billing.PurchaseInfo;
import app.billing.PurchaseListCallback;
import app.billing.SuccessFailureCallback;
import app.payment.PaymentInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Registers itself as the purchase listener of its own billing client, so the outcome of every
 * flow started here lands in onPurchasesUpdated.
 */
public class GooglePaymentClient extends PaymentPlatform implements PurchasesUpdatedListener {

    //未连接，需要连接
    private static final int CONNECTION_STATE_NONE = 0;
    //正在连接，连接后需要回调
    private static final int CONNECTION_STATE_CONNECTING = 1;
    //连接成功，可以直接支付
    private static final int CONNECTION_STATE_SUCCESS = 2;
    //连接关闭，不能再使用，需要重新创建
    private static final int CONNECTION_STATE_CLOSE = 3;

    /**
     * Carries the result of a connection attempt to the waiting operation. Every call in this
     * class uses the two-argument form, so errMsg is always null and errCode is 0 on success or
     * the billing response code of the failed setup.
     */
    public static abstract class InternalCallback {
        //errCode 错误码
        public final void onResult(boolean isSuccess, int errCode) {
            // Passes a null message on, so subclasses only implement the three-argument form.
            onResult(isSuccess, errCode, null);
        }

        public abstract void onResult(boolean isSuccess, int errCode, Object errMsg);
    }

    /**
     * Created once in the constructor and never replaced here; release ends its connection, so a
     * released instance cannot be reused.
     */
    protected BillingClient mBillingClient;

    /**
     * Holds callbacks that arrived while a connection attempt was already running. They are
     * answered and then cleared when that attempt's setup finishes, or dropped unanswered by
     * release.
     */
    private List<InternalCallback> mPendingListForConnect = new ArrayList<>();

    /**
     * Starting a connection moves NONE to CONNECTING, setup moves it to SUCCESS or back to NONE, a
     * disconnect sets NONE, release sets CLOSE, and fixConnectionState can swap NONE and SUCCESS
     * to match the client.
     */
    private int mConnectionState = CONNECTION_STATE_NONE;

    /**
     * The activity goes to the superclass and is also used to build the billing client; no
     * connection is made until the first operation needs one.
     */
    public GooglePaymentClient(Activity activity) {
        super(activity);
        // enablePendingPurchases lets the client deliver purchases that are still awaiting
        // payment, and setListener(this) routes all purchase updates to onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(activity)
            .setListener(this)
            .enablePendingPurchases()
            .build();
    }

    public boolean areProductDetailsSupported() {
        // Asks the billing client about a feature named by a decrypted string, and only an OK
        // response counts as supported. The answer picks between the ProductDetails path and the
        // older SkuDetails path in both querySkuDetails and launchPurchaseFlow, so both calls must
        // get the same answer for the stored details object to match its cast.
        return mBillingClient.isFeatureSupported(
            com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
            .getResponseCode()
            == BillingClient.BillingResponseCode.OK;
    }

    private boolean areSubscriptionsSupported() {
        // Checked the same way as areProductDetailsSupported, with its own decrypted feature name;
        // purchase consults it only when skuType is 1.
        return mBillingClient.isFeatureSupported(
            com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
            .getResponseCode()
            == BillingClient.BillingResponseCode.OK;
    }

    private void checkConnectionState() throws ConnectionCloseExcetion {
        // CLOSE is set only by release, so this throws only on a released client, and every caller
        // turns the exception into client code 4.
        if (mConnectionState == CONNECTION_STATE_CLOSE) {
            //连接已经关闭，不能再执行
            throw new ConnectionCloseExcetion();
        }
    }

    /**
     * 有时候状态会不一致，使用此方法进行强制修复
     */
    private void fixConnectionState() {
        // Brings the stored state back in line with the client's own isReady. For example, SUCCESS
        // with isReady false becomes NONE, so the caller reconnects instead of reporting success
        // on a dead client; NONE with isReady true becomes SUCCESS and skips a needless connect.
        // CONNECTING and CLOSE are left untouched.
        if (mConnectionState == CONNECTION_STATE_SUCCESS && mBillingClient.isReady() == false) {
            mConnectionState = CONNECTION_STATE_NONE;
        } else if (mConnectionState == CONNECTION_STATE_NONE && mBillingClient.isReady() == true) {
            mConnectionState = CONNECTION_STATE_SUCCESS;
        }
    }

    //连接服务，结果通过 callback 返回，连接中的请求会在连接结束后一起回调
    public void checkAndConnectBillingService(final InternalCallback callback) throws ConnectionCloseExcetion {
        // The closed check runs first so a released client never starts a new connection, and the
        // repair runs before branching so the branch sees the client's real readiness.
        checkConnectionState();
        fixConnectionState();
        if (mConnectionState == CONNECTION_STATE_SUCCESS) {
            // Already connected: the callback runs at once, before this method returns.
            callback.onResult(true, 0);
        } else if (mConnectionState == CONNECTION_STATE_CONNECTING) {
            // A connection is already under way, so this callback waits for that attempt's result
            // instead of starting a second connection.
            mPendingListForConnect.add(callback);
        } else {
            // Set before startConnection so any call that arrives before setup finishes is queued
            // by the branch above.
            mConnectionState = CONNECTION_STATE_CONNECTING;
            mBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingServiceDisconnected() {
                    // Dropping to NONE makes the next operation reconnect through this else
                    // branch; callbacks still in the queue are not answered here.
                    mConnectionState = CONNECTION_STATE_NONE;
                }

                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        mConnectionState = CONNECTION_STATE_SUCCESS;
                        // Queued callbacks are answered first, then the caller that started the
                        // connection.
                        for (InternalCallback c : mPendingListForConnect) {
                            c.onResult(true, 0);
                        }

                        callback.onResult(true, 0);
                    } else {
                        // A failed setup returns to NONE, so the next operation tries a fresh
                        // connection rather than staying in CONNECTING.
                        mConnectionState = CONNECTION_STATE_NONE;
                        for (InternalCallback c : mPendingListForConnect) {
                            c.onResult(false, billingResult.getResponseCode());
                        }

                        callback.onResult(false, billingResult.getResponseCode());
                    }

                    // Cleared after notifying so that a later setup does not answer the same
                    // callbacks twice.
                    mPendingListForConnect.clear();
                }
            });
        }
    }

    //服务是否可用
    @Override
    public void checkService(SuccessFailureCallback callback) {
        // Checks Google Play services on the device, independent of the billing connection and of
        // the CLOSE state, and on failure passes the raw services result code on.
        int errCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(mActivity);
        if (errCode != ConnectionResult.SUCCESS) {
            callback.onFailFromSdk(errCode);
        } else {
            callback.onSuccess();
        }
    }

    /**
     * Builds the billing flow parameters and opens the purchase screen. skuDetailsData.details is
     * cast without a check, so it must be the ProductDetails or SkuDetails object stored by
     * productDetailsResult or skuDetailsResult, matching the branch chosen here. Only an immediate
     * launch failure is reported through callback.
     */
    private void launchPurchaseFlow(final Activity activity, CreateOrderData skuDetailsData, String serverPayload,
        String orderId, PaymentInfo payloadInfo, ClientSdkFailureCallback callback) {
        // Checked again at launch time rather than remembered, so it must still agree with the
        // check made when the details were queried.
        if (areProductDetailsSupported()) {
            List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
            ProductDetails productDetails = (ProductDetails) skuDetailsData.details;
            String offerToken = null;
            // Zero means no replacement mode; it stays zero when serverPayload is empty or not
            // valid JSON.
            int subscriptionReplacementMode = 0;
            String oldPurchaseToken = null;
            String payloadType = null;
            //设置 offerToken
            if (productDetails.getSubscriptionOfferDetails() != null
                && !productDetails.getSubscriptionOfferDetails().isEmpty()) {
                // Reached only for products with at least one subscription offer; other products
                // keep offerToken null, so setOfferToken is skipped below.
                if(!TextUtils.isEmpty(serverPayload)) {

                    //从服务端获取的订阅参数
                    try {
                        // Only this constructor can throw here. If it does, every value keeps its
                        // default; optInt and optString return 0 and an empty string for missing
                        // keys, so a missing key gives "" rather than null.
                        JSONObject jsonObject = new JSONObject(serverPayload);
                        subscriptionReplacementMode = jsonObject.optInt(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                        String basePlanId = jsonObject.optString(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if(!TextUtils.isEmpty(basePlanId)){
                            //找到 basePlanId 对应的 offerToken
                            for (ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails: productDetails.getSubscriptionOfferDetails()) {
                                // The first offer whose base plan id matches wins; with offers for
                                // base plans a and b and basePlanId b, the second offer's token is
                                // used.
                                if(basePlanId.equals(subscriptionOfferDetails.getBasePlanId())){
                                    offerToken = subscriptionOfferDetails.getOfferToken();
                                    break;
                                }
                            }
                        }
                        oldPurchaseToken = jsonObject.optString(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        payloadType = jsonObject.optString(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    } catch (Exception e) {
                    }
                }
                //没有在上面的方式找到 offerToken，选择第一个
                if (offerToken == null) {
                    // Used when no base plan id was given, none matched, or the payload could not
                    // be parsed; the list was checked non-empty above, so index 0 exists.
                    offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
                }
            }

            BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder =
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails);
            // Every product with subscription offers reaches this with a token, because of the
            // fallback above; one-time products leave it null.
            if (offerToken != null) {
                productDetailsParamsBuilder.setOfferToken(offerToken);
            }
            productDetailsParamsList.add(productDetailsParamsBuilder.build());

            // By default the profile id carries the log message built from payloadInfo, and the
            // account id carries the order id passed in.
            String profileId = payloadInfo.buildLogMessage();
            String accountId = orderId;
            // Applies only when the payload type read from serverPayload equals a decrypted
            // constant; otherwise the defaults above are sent. Without a payload, payloadType is
            // null and equals returns false.
            if (com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(payloadType)) {
                //订单 id 放进 payload，账户 id 改用 payloadInfo 中的
                try {
                    // The order id goes in first, then every key of the log message except one
                    // decrypted key is copied over; order id A1 and a log message with keys x and
                    // y give a profile id holding A1, x and y, assuming neither key is the skipped
                    // one. If the log message is not JSON the parse throws, and profileId and
                    // accountId keep their defaults because both are reassigned only after the
                    // merge succeeds.
                    JSONObject profileJson = new JSONObject();
                    profileJson.put(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), orderId);
                    JSONObject payloadJson = new JSONObject(profileId);
                    Iterator<String> keys = payloadJson.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        if (com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(key)) {
                            continue;
                        }
                        profileJson.put(key, payloadJson.opt(key));
                    }
                    profileId = profileJson.toString();
                    // The account id then comes from payloadInfo.orderId instead of the order id
                    // passed in.
                    accountId = payloadInfo.orderId;
                } catch (Exception e) {
                }
            }

            // These account and profile ids come back on the purchase and are what
            // getServerOrderId, getPurchasePayloadJson and isAdditionalPurchase read.
            BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .setObfuscatedAccountId(accountId)
                    .setObfuscatedProfileId(profileId);
            // A subscription replacement is requested only when serverPayload gave both a nonzero
            // mode and a non-empty old token; otherwise a plain purchase is launched.
            if (subscriptionReplacementMode != 0 && !TextUtils.isEmpty(oldPurchaseToken)) {
                billingFlowParamsBuilder.setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(oldPurchaseToken)
                        .setSubscriptionReplacementMode(subscriptionReplacementMode)
                        .build());
            }
            BillingFlowParams billingFlowParams = billingFlowParamsBuilder.build();

            // A non-OK result means the screen did not open. An OK result reports nothing here,
            // since the purchase outcome arrives later in onPurchasesUpdated.
            BillingResult billingResult = mBillingClient.launchBillingFlow(activity, billingFlowParams);
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                callback.onFailFromSdk(billingResult.getResponseCode());
            }
        } else {
            // Older path: no offer token, replacement or payload merging; the order id and log
            // message are sent unchanged.
            SkuDetails skuDetails = (SkuDetails) skuDetailsData.details;
            BillingFlowParams billingFlowParams =
                BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .setObfuscatedAccountId(orderId)
                    .setObfuscatedProfileId(payloadInfo.buildLogMessage())
                    .build();

            BillingResult billingResult = mBillingClient.launchBillingFlow(activity, billingFlowParams);
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                callback.onFailFromSdk(billingResult.getResponseCode());
            }
        }
    }

    //订阅、内购，skuType 为 1 时是订阅
    @Override
    public void purchase(final int skuType, CreateOrderData skuData, final String orderId,
        final String serverPayload, final PaymentInfo purchasePayload, final ClientSdkFailureCallback callback) {
        // The activity is read now, though the launch itself may happen later inside the
        // connection callback.
        final Activity activity = mActivity;
        try {
            checkAndConnectBillingService(new InternalCallback() {
                @Override
                public void onResult(boolean isSuccess, int errCode, Object errMsg) {
                    if (isSuccess == false) {
                        callback.onFailFromSdk(errCode);
                    } else {
                        // Checked only after connecting; a skuType 1 request on a client without
                        // that feature reports client code 16 and never opens a flow.
                        if (skuType == 1 && areSubscriptionsSupported() == false) {
                            callback.onFailFromClient(16);
                            return;
                        }
                        launchPurchaseFlow(activity, skuData, serverPayload, orderId,
                            purchasePayload, callback);
                    }
                }
            });
        } catch (ConnectionCloseExcetion e) {
            // Thrown only by a released client; nothing was started, so the failure is reported
            // synchronously.
            callback.onFailFromClient(4);
        }
    }

    //查询商品
    @Override
    public void querySkuDetails(final int skuType,final List<String> ids,
        final PurchaseListCallback callback) {
        // Details come back as CreateOrderData through productDetailsResult or skuDetailsResult,
        // depending on which API the client supports, and each entry keeps the details object that
        // launchPurchaseFlow later casts.
        try {
            checkAndConnectBillingService(new InternalCallback() {
                @Override
                public void onResult(boolean isSuccess, int errCode, Object errMsg) {
                    if (isSuccess == false) {
                        callback.onFailFromSdk(errCode);
                    } else {
                        // Two constants are decrypted, with skuType 1 picking one and any other
                        // value the other; both queryPurchases methods make the same choice.
                        String productType = com.app.live.StringDecryptor.decrypt(skuType == 1 ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        if (areProductDetailsSupported()) {
                            List<QueryProductDetailsParams.Product> products = new ArrayList<>();
                            // One product entry per id, all with the same type; duplicate ids are
                            // passed on unchanged.
                            for (String id : ids) {
                                products.add(QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(id)
                                    .setProductType(productType)
                                    .build());
                            }

                            QueryProductDetailsParams queryProductDetailsParams =
                                QueryProductDetailsParams.newBuilder()
                                    .setProductList(products)
                                    .build();
                            mBillingClient.queryProductDetailsAsync(queryProductDetailsParams,
                                (billingResult, list) -> productDetailsResult(callback, billingResult, list));
                        } else {
                            // Older query path, used when product details are not supported; the
                            // id list is passed as is.
                            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                                .setSkusList(ids)
                                .setType(productType)
                                .build();

                            mBillingClient.querySkuDetailsAsync(params,
                                (billingResult, list) -> skuDetailsResult(callback, billingResult, list));
                        }
                    }
                }
            });
        } catch (ConnectionCloseExcetion e) {
            callback.onFailFromClient(4);
        }
    }

    //查询未确认的订单
    @Override
    public void queryPurchases(final int skuType, final ProductListCallback callback) {
        // Reports the unacknowledged purchases of the chosen type. Purchases with account data
        // become one PurchaseInfo per product id, carrying the payload and server order id read
        // from the purchase; purchases without it go to mCallback as additional purchases instead.
        try {
            checkAndConnectBillingService(new InternalCallback() {
                @Override
                public void onResult(boolean isSuccess, int errCode, Object errMsg) {
                    if (isSuccess == false) {
                        callback.onFailFromSdk(errCode);
                    } else {
                        String productType = com.app.live.StringDecryptor.decrypt(skuType == 1 ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        QueryPurchasesParams queryPurchasesParams =
                                QueryPurchasesParams.newBuilder()
                                        .setProductType(productType)
                                        .build();
                        mBillingClient.queryPurchasesAsync(queryPurchasesParams,
                            new PurchasesResponseListener() {
                                @Override
                                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult,
                                    @NonNull List<Purchase> purchases) {
                                    if(billingResult.getResponseCode() ==BillingClient.BillingResponseCode.OK){
                                        List<PurchaseInfo> purchaseInfos = new ArrayList<>();
                                        List<PurchaseInfo> additionalPurchaseInfos = new ArrayList<>();
                                        if (purchases != null) {
                                            for (Purchase purchase: purchases) {
                                                // Acknowledged purchases are finished, so only those
                                                // still waiting for consume or acknowledge are
                                                // reported.
                                                if(purchase.isAcknowledged()){
                                                    continue;
                                                }
                                                List<String> skus = purchase.getSkus();
                                                // Purchases with no product ids are skipped
                                                // entirely.
                                                if (skus != null && skus.size() > 0) {
                                                    //找到没有任何玩家 id 的付费
                                                    if(isAdditionalPurchase(purchase)) {
                                                        //是额外的订单
                                                        PurchaseInfo purchaseInfo = new PurchaseInfo(skus.get(0),
                                                            purchase.getOrderId(),
                                                            purchase.getOriginalJson(),
                                                            purchase.getSignature(),
                                                            purchase,
                                                            null,
                                                            null,
                                                            purchase.getPackageName());
                                                        additionalPurchaseInfos.add(purchaseInfo);
                                                    } else {
                                                        // Each product id of a multi-product purchase gets
                                                        // its own entry sharing one order id, token and
                                                        // payload; a purchase of a and b yields two entries.
                                                        for (String sku : skus) {
                                                            PaymentInfo payload = getPurchasePayload(purchase);
                                                            String serverOrderId = getServerOrderId(purchase);
                                                            PurchaseInfo purchaseInfo = new PurchaseInfo(sku,
                                                                purchase.getOrderId(),
                                                                purchase.getOriginalJson(),
                                                                purchase.getSignature(),
                                                                purchase,
                                                                payload,
                                                                serverOrderId,
                                                                purchase.getPackageName());
                                                            purchaseInfos.add(purchaseInfo);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Additional purchases are passed with true here, as in
                                        // the other query, while onPurchasesUpdated passes false;
                                        // the caller's callback then gets the regular list, which
                                        // may be empty.
                                        if(!additionalPurchaseInfos.isEmpty()) {
                                            //额外的订单单独回调
                                            mCallback.onFindAdditionalPurchase(additionalPurchaseInfos, true);
                                        }
                                        callback.onSuccess(purchaseInfos);
                                    } else{
                                        callback.onFailFromSdk(billingResult.getResponseCode());
                                    }
                                }
                        });
                    }
                }
            });
        } catch (ConnectionCloseExcetion e) {
            callback.onFailFromClient(4);
        }
    }

    //查询指定商品中未确认的订单
    @Override
    public void queryPurchases(final int skuType, final List<String> ids, final ProductListCallback callback) {
        // Works like the method above, except that regular purchases are filtered to the given
        // ids.
        try {
            checkAndConnectBillingService(new InternalCallback() {
                @Override
                public void onResult(boolean isSuccess, int errCode, Object errMsg) {
                    if (isSuccess == false) {
                        callback.onFailFromSdk(errCode);
                    } else {
                        String productType = com.app.live.StringDecryptor.decrypt(skuType == 1 ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        QueryPurchasesParams queryPurchasesParams =
                                QueryPurchasesParams.newBuilder()
                                        .setProductType(productType)
                                        .build();

                        mBillingClient.queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {
                            @Override
                            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                                if(billingResult.getResponseCode() ==BillingClient.BillingResponseCode.OK){
                                    List<PurchaseInfo> purchaseInfos = new ArrayList<>();
                                    List<PurchaseInfo> additionalPurchaseInfos = new ArrayList<>();
                                    if (purchases != null) {
                                        for (Purchase purchase : purchases) {
                                            if(purchase.isAcknowledged()){
                                                continue;
                                            }
                                            List<String> skus = purchase.getSkus();
                                            if (skus != null && skus.size() > 0) {
                                                if(isAdditionalPurchase(purchase)) {
                                                    //是额外的订单
                                                    PurchaseInfo purchaseInfo = new PurchaseInfo(skus.get(0),
                                                            purchase.getOrderId(),
                                                            purchase.getOriginalJson(),
                                                            purchase.getSignature(),
                                                            purchase,
                                                            null,
                                                            null,
                                                            purchase.getPackageName());
                                                    additionalPurchaseInfos.add(purchaseInfo);
                                                } else {
                                                    for (String sku : skus) {
                                                        // Only product ids in ids are kept, so a purchase of
                                                        // a and b queried with [a] yields one entry;
                                                        // additional purchases are not filtered by ids at
                                                        // all.
                                                        if(ids.contains(sku)){
                                                            PaymentInfo payload = getPurchasePayload(purchase);
                                                            String serverOrderId = getServerOrderId(purchase);
                                                            PurchaseInfo purchaseInfo = new PurchaseInfo(sku, purchase.getOrderId(), purchase.getOriginalJson(), purchase.getSignature(), purchase, payload, serverOrderId, purchase.getPackageName());
                                                            purchaseInfos.add(purchaseInfo);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    if(!additionalPurchaseInfos.isEmpty()) {
                                        //额外的订单单独回调
                                        mCallback.onFindAdditionalPurchase(additionalPurchaseInfos, true);
                                    }

                                    callback.onSuccess(purchaseInfos);
                                } else{
                                    callback.onFailFromSdk(billingResult.getResponseCode());
                                }


                            }
                        });
                    }
                }
            });
        } catch (ConnectionCloseExcetion e) {
            callback.onFailFromClient(4);
        }
    }

    /**
     * 取出 purchase 中的 payload，缺少账户 id 时把它补进去
     * @param purchase googlePlay 回调过来的 purchase
     * @return 返回需要校验的 payload 的 json 字符串
     */
    public String getPurchasePayloadJson(Purchase purchase) {
        // Returns null when the purchase has no account identifiers. Otherwise, if the profile id
        // is a JSON object lacking a decrypted key, the account id is added under that key, so a
        // profile id holding only x comes back holding x and the account id. A profile id that
        // already has the key, or is not JSON, is returned unchanged.
        AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
        if(accountIdentifiers != null) {
            String payloadJson = accountIdentifiers.getObfuscatedProfileId();
            try {
                JSONObject jsonObject = new JSONObject(payloadJson);
                if (!jsonObject.has(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    jsonObject.put(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), accountIdentifiers.getObfuscatedAccountId());
                    payloadJson = jsonObject.toString();
                }
            } catch (Exception e) {

            }
            return payloadJson;
        }
        return null;
    }

    /**
     *
     * @param purchase 支付回调
     * @return 返回计费服务器生成的订单 id
     */
    public String getServerOrderId(Purchase purchase) {
        // Prefers a non-empty order id stored under a decrypted key in the profile id JSON. If the
        // key is missing or empty, or the profile id is not JSON, it falls back to the account id.
        // Returns null when there are no identifiers.
        AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
        if(accountIdentifiers != null) {
            String payloadJson = accountIdentifiers.getObfuscatedProfileId();
            try {
                JSONObject jsonObject = new JSONObject(payloadJson);
                String orderId = jsonObject.optString(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if(!TextUtils.isEmpty(orderId)) {
                    return orderId;
                }
            } catch (Exception e) {

            }
            return accountIdentifiers.getObfuscatedAccountId();
        }
        return null;
    }

    /**
     *
     * @param purchase 支付回调
     * @return 不存在玩家 id
     */
    public boolean isAdditionalPurchase(Purchase purchase) {
        // With only one of the two ids present, the purchase counts as regular; it is additional
        // only when both are empty or identifiers are absent.
        AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
        if(accountIdentifiers == null) {
            //空的，肯定没有 id
            return true;
        }
        return TextUtils.isEmpty(accountIdentifiers.getObfuscatedAccountId())
            && TextUtils.isEmpty(accountIdentifiers.getObfuscatedProfileId());
    }

    @Override
    public String getPurchasePayloadJson(Object purchase) {
        // Casts without checking, so any argument that is not a Purchase throws
        // ClassCastException.
        return getPurchasePayloadJson((Purchase) purchase);
    }

    public String getServerOrderId(Object purchase) {
        return getServerOrderId((Purchase) purchase);
    }

    @Override
    public boolean isAdditionalPurchase(Object purchase) {
        return isAdditionalPurchase((Purchase) purchase);
    }

    //消耗，确认
    @Override
    public void consume(final int skuType, final PurchaseInfo info, final PurchaseCallback callback) {
        // skuType 1 purchases are acknowledged, which marks them done without using them up; all
        // others are consumed, which also lets them be bought again. In both cases callback gets
        // onSuccess only on an OK response.
        try {
            checkAndConnectBillingService(new InternalCallback() {
                @Override
                public void onResult(boolean isSuccess, int errCode, Object errMsg) {
                    if (isSuccess == false) {
                        callback.onFailFromSdk(errCode);
                    } else {
                        // info.purchase must be the Purchase stored by this class's query or
                        // update handlers.
                        Purchase purchase = (Purchase) info.purchase;
                        if (skuType == 1) {
                            final AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();

                            mBillingClient.acknowledgePurchase(acknowledgePurchaseParams,
                                billingResult -> acknowledgeResult(callback, billingResult));
                        } else {
                            final ConsumeParams consumeParams =
                                ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                            mBillingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                                @Override
                                public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String s) {
                                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                        callback.onSuccess();
                                    } else {
                                        callback.onFailFromSdk(billingResult.getResponseCode());
                                    }
                                }
                            });
                        }
                    }
                }
            });
        } catch (ConnectionCloseExcetion e) {
            callback.onFailFromClient(4);
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult,
        @Nullable List<Purchase> list) {
        // Without a listener the update and its purchases are dropped; they can still be found
        // through queryPurchases while they stay unacknowledged.
        if(mCallback == null) {
            //没有回调，直接返回
            return;
        }
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            List<PurchaseInfo> purchaseInfos = new ArrayList<>();
            List<PurchaseInfo> additionalPurchaseInfos = new ArrayList<>();
            if (list != null) {
                for (Purchase purchase : list) {
                    List<String> skus = purchase.getSkus();
                    if (skus == null || skus.size() == 0) {
                        continue;
                    }
                    //只取第一个 sku
                    String sku = skus.get(0);
                    // Unlike the query methods, only the first product id is used here, so a
                    // multi-product purchase yields a single entry.
                    if(isAdditionalPurchase(purchase)) {
                        //是额外的订单
                        PurchaseInfo purchaseInfo = new PurchaseInfo(sku,
                            purchase.getOrderId(),
                            purchase.getOriginalJson(),
                            purchase.getSignature(),
                            purchase,
                            null,
                            null,
                            purchase.getPackageName());
                        additionalPurchaseInfos.add(purchaseInfo);
                    } else {
                        PaymentInfo payload = getPurchasePayload(purchase);
                        String serverOrderId = getServerOrderId(purchase);
                        PurchaseInfo purchaseInfo = new PurchaseInfo(sku,
                            purchase.getOrderId(),
                            purchase.getOriginalJson(),
                            purchase.getSignature(),
                            purchase,
                            payload,
                            serverOrderId,
                            purchase.getPackageName());
                        purchaseInfos.add(purchaseInfo);
                    }
                }
            }
            // Additional purchases are passed with false here, while both query methods pass true;
            // the regular list is then reported even when empty.
            if(!additionalPurchaseInfos.isEmpty()) {
                //额外的订单单独回调
                mCallback.onFindAdditionalPurchase(additionalPurchaseInfos, false);
            }
            mCallback.onPurchaseSuccess(purchaseInfos);
        } else {
            // Every non-OK response, including a user cancel, becomes a failure carrying the raw
            // billing response code.
            mCallback.onPurchaseFail(billingResult.getResponseCode());
        }
    }

    /**
     * Ends the connection and marks the client closed, so later purchase, query and consume calls
     * report client code 4. Queued connection callbacks are dropped without an answer.
     */
    @Override
    public void release() {
        mBillingClient.endConnection();
        mConnectionState = CONNECTION_STATE_CLOSE;
        mPendingListForConnect.clear();
    }

    @Override
    public PlatformCodeHelper getPlatformCodeHelper() {
        // A new helper object is created on every call.
        return new GooglePlatformCodeHelper();
    }

    @Override
    public LMPaymentPlatformType getPlatformType() {
        return LMPaymentPlatformType.GOOGLE;
    }

    /**
     * Turns ProductDetails into CreateOrderData, keeping the details object so launchPurchaseFlow
     * can use it. For products whose type equals a decrypted constant the price comes from the
     * first pricing phase of the first offer, and otherwise from the one-time offer. Amounts are
     * in micros, so a price of 4.99 is stored as 4990000.
     */
    private static void productDetailsResult(PurchaseListCallback callback, BillingResult billingResult,
        List<ProductDetails> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            List<CreateOrderData> purchaseDataList = new ArrayList<>();
            if (list != null) {
                for (ProductDetails details : list) {
                    // These defaults stay empty and zero when a product has no offers or no
                    // pricing phases.
                    String price = "";
                    long priceAmountMicros = 0;
                    String priceCurrencyCode = "";
                    if(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(details.getProductType())) {
                        List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetailsList
                            = details.getSubscriptionOfferDetails();
                        if (subscriptionOfferDetailsList != null && subscriptionOfferDetailsList.size() > 0) {
                            List<ProductDetails.PricingPhase> phases = subscriptionOfferDetailsList.get(0)
                                .getPricingPhases()
                                .getPricingPhaseList();
                            if(phases != null && phases.size() > 0) {
                                ProductDetails.PricingPhase phase = phases.get(0);
                                price = phase.getFormattedPrice();
                                priceAmountMicros = phase.getPriceAmountMicros();
                                priceCurrencyCode = phase.getPriceCurrencyCode();
                            }
                        }
                    } else {
                        // Any product type other than the decrypted constant is read through its
                        // one-time offer details.
                        ProductDetails.OneTimePurchaseOfferDetails offerDetails = details.getOneTimePurchaseOfferDetails();
                        price = offerDetails.getFormattedPrice();
                        priceAmountMicros = offerDetails.getPriceAmountMicros();
                        priceCurrencyCode = offerDetails.getPriceCurrencyCode();
                    }
                    purchaseDataList.add(new CreateOrderData(details.getProductId(), price, priceCurrencyCode, priceAmountMicros, details));
                }
            }
            callback.onSuccess(purchaseDataList);
        } else {
            callback.onFailFromSdk(billingResult.getResponseCode());
        }
    }

    /**
     * Older SkuDetails path; each entry takes its id, price, micros and currency straight from the
     * details, in the order returned.
     */
    private static void skuDetailsResult(PurchaseListCallback callback, BillingResult responseCode, List<SkuDetails> idDetails) {
        if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            List<CreateOrderData> purchaseDataList = new ArrayList<>();
            if (idDetails != null) {
                for (SkuDetails details : idDetails) {
                    String id = details.getSku();
                    String price = details.getPrice();
                    long priceAmountMicros = details.getPriceAmountMicros();
                    String priceCurrencyCode = details.getPriceCurrencyCode();
                    purchaseDataList.add(new CreateOrderData(id, price, priceCurrencyCode, priceAmountMicros, details));
                }
            }
            callback.onSuccess(purchaseDataList);
        } else {
            callback.onFailFromSdk(responseCode.getResponseCode());
        }
    }

    /**
     * Handles acknowledge results: an OK response is success, and any other code is passed on raw.
     */
    private static void acknowledgeResult(PurchaseCallback callback, BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            callback.onSuccess();
        } else {
            callback.onFailFromSdk(billingResult.getResponseCode());
        }
    }
}
