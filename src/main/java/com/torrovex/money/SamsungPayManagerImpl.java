/*
 * Runs in-app coin purchases through the Samsung IapHelper and the app's order server, and settles
 * purchases that were paid but never finished. A purchase goes startConsume, then a helper call
 * with "item" whose result list is searched for the SKU, then createOrderFromServer_NEW, then
 * handlePaymentResult, consumeFinalWithServer_NEW, consumeFinalWithSamsung and finally
 * consumeFinalWithGold, each stage opening and closing a numbered step on mReporter. Repair goes
 * repairUnFinishOrders, continueRepairUnFinishOrders and repairOrder, draining
 * mSilenceRepairInAppOrders one order at a time through the same settle chain. mIsPending lets one
 * flow run at a time: beginPayment sets it, and abortConsume and stopConsume clear it through
 * endPayment. The pending SKU and order IDs and the mode flags are shared fields that helper and
 * HTTP callbacks read and write.
 */
package com.torrovex.money;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.app.user.account.AccountManager2;
import b.common.live.config.DebugConfig;
import b.common.live.wallet.WalletManager;
import b.common.log.AppCheckLogger;
import b.common.purchase.PurchaseRecordManager;
import b.common.util.thread.ThreadUtils;
import b.common.util.toast.ToastUtils;
import b.recharge.pay.BasePayManager;
import b.recharge.pay.BonusData;
import b.recharge.pay.ConsumeOrderCallback;
import b.recharge.pay.ConsumeOrderRequest;
import b.recharge.pay.ConsumeResult;
import b.recharge.pay.CreateOrderCallback;
import b.recharge.pay.CreateOrderRequest;
import b.recharge.pay.CreateOrderResult;
import b.recharge.pay.InventoryResultHandler;
import b.recharge.pay.PayContract;
import b.recharge.pay.PayReporter;
import b.recharge.pay.PayloadWrapper;
import b.recharge.pay.ResponseListener;
import b.recharge.pay.ResponseMessage;
import b.recharge.pay.SamsungPayloadWrapper;
import com.torrovex.money.util.IabResult;
import b.recharge.pay.model.Inventory;
import b.recharge.pay.model.InventoryListener;
import b.recharge.pay.model.PurchaseBaseInfo;
import b.recharge.pay.model.RechargeOrder;
import b.recharge.pay.model.SkuDetail;
import b.p.a.b.a.a.e.e;

import com.app.BloodEyeApplication;
import com.app.common.http.HttpManager;
import com.cmcm.live.R;
import com.im.imlogic.IMNetworkHelper;
import com.samsung.android.sdk.iap.lib.helper.HelperDefine;
import com.samsung.android.sdk.iap.lib.helper.IapHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public class SamsungPayManagerImpl extends BasePayManager {
    /**
     * Server order ID of the current purchase or repair; set from the create-order response or
     * from the payload wrapper of a held purchase, reset to null at the start of each purchase,
     * and copied into every IabResult by addIabResultInfo.
     */
    public String mPendingOrderID;
    /**
     * SKU the current flow works on; handlePaymentResult rejects a callback whose product ID
     * differs from it, and stopConsume falls back to it when no SKU is passed.
     */
    public String mPendingSkuID;
    /**
     * Product details keyed by SKU, replaced with a fresh map on each successful refresh in
     * continueRefreshCommodities; it stays null until then, and findSkuDetail and getAllSkuDetails
     * return null while it is null or empty.
     */
    public HashMap<String, SkuDetail> mInAppSkuDetaiMap = null;
    /**
     * Queue of unfinished orders for repair. null means not fetched yet, so
     * continueRepairUnFinishOrders fetches it; a non-null list is consumed from the front by
     * repairOrder, and consumeFinalWithSamsung keeps repairing while it is non-empty.
     */
    public List<b.p.a.b.a.a.e.d> mSilenceRepairInAppOrders = null;
    /**
     * Commodity given to the last startConsume; createOrderFromServer_NEW reads its goldAmount in
     * every case and its price and currency when no store detail is cached, so it must be set
     * before an order is created.
     */
    public RechargeOrder mServerSkuDetail;
    /**
     * Store detail of the commodity being bought, looked up in startConsume;
     * createOrderFromServer_NEW reuses it and only looks it up itself when it is still null.
     */
    public SkuDetail mInAppProductVo = null;
    public boolean mIsAlreadyRepairUnFinishPaymentOrders = false;
    /**
     * True during a silent repair: abortConsume and stopConsume then skip the UI result callback
     * and debug toasts, endStep reports only once mSilenceRepairConsumeCount is positive, and
     * initPay starts a repair when it is set. startConsume resets it to false.
     */
    public boolean mIsSilenceRepairConsumeMode = false;
    /**
     * Orders handed to the server in silent repair; repairOrder increments it before each settle
     * call, and endStep uses it to decide whether to report.
     */
    public int mSilenceRepairConsumeCount = 0;
    /**
     * True for a repair the user started (repairUnFinishOrders with false); it switches the settle
     * steps to 98 and 99, marks bonusInfo.repairMode, shows repair toasts, and is cleared by
     * abortConsume and stopConsume.
     */
    public boolean mIsRepairConsumeMode = false;
    public PayReporter mReporter;

    /**
     * Created in initPay and null before it, so every method that calls the helper, onDestroy
     * included, requires initPay to have run.
     */
    public IapHelper mIapHelper;

    /**
     * Set while a purchase or repair is in flight; compareAndSet in beginPayment lets only one
     * caller through until endPayment resets it.
     */
    public AtomicBoolean mIsPending = new AtomicBoolean(false);

    /**
     * Takes the reporter that is passed in; otherwise builds one from the activity's intent, or,
     * when the intent is null, from source 0, a fixed source label and the current time. The
     * activity must be non-null when no reporter is given.
     */
    public SamsungPayManagerImpl(int activityFlag, Activity activity, Handler uiHandler, PayReporter reporter, boolean primaryFlag, boolean secondaryFlag) {
        super(activityFlag, activity, uiHandler, reporter, primaryFlag, secondaryFlag);
        if (reporter != null) {
            this.mReporter = reporter;
            return;
        }
        Intent intent = activity.getIntent();
        if (intent != null) {
            this.mReporter = new PayReporter(intent, primaryFlag, secondaryFlag);
        } else {
            this.mReporter = new PayReporter(0, "未知充值来源", System.currentTimeMillis(), primaryFlag, secondaryFlag);
        }
    }

    /**
     * Stamps the result with mPendingOrderID and, when a reporter exists, a text of the session,
     * payment ID, step and action indexes, then returns the same object; a null result passes
     * through unchanged, so stopConsume may call it with null.
     */
    private IabResult addIabResultInfo(IabResult iabResult) {
        if (iabResult != null) {
            iabResult.orderId = this.mPendingOrderID;
            if (this.mReporter != null) {
                StringBuilder buffer = new StringBuilder("--mSessionID: ");
                buffer.append(this.mReporter.mSessionID);
                buffer.append(" mCPayID: ");
                buffer.append(this.mReporter.mCPayID);
                buffer.append(" mStepIndex: ");
                buffer.append(this.mReporter.mStepIndex);
                buffer.append(" mActionIndex: ");
                buffer.append(this.mReporter.mActionIndex);
                iabResult.extraInfo = buffer.toString();
            }
        }
        return iabResult;
    }

    // Marks a payment as running; false if another one is still pending.
    private boolean beginPayment() {
        boolean required;
        synchronized (this) {
            // Only the caller that switches false to true gets true; any later call gets false
            // until endPayment resets the flag.
            if (this.mIsPending.compareAndSet(false, true)) {
                required = true;
            } else {
                required = false;
            }
        }
        return required;
    }

    /**
     * Returns true only when network info exists and reports available; otherwise shows a toast on
     * the UI thread, posting it when called off the main looper, and returns false. Callers that
     * already called beginPayment must call endPayment after a false result.
     */
    private boolean checkAndTipNetworkState() {
        IMNetworkHelper.IMNetworkInfo info = IMNetworkHelper.getCurrentNetworkInfo(true);
        if (info != null && info.isAvailable()) {
            return true;
        }
        if (this.mContext != null) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                this.mUiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show(SamsungPayManagerImpl.this.mContext, "The current network is not available.", 0);
                    }
                });
            } else {
                ToastUtils.show(this.mContext, "The current network is not available.", 0);
            }
        }
        return false;
    }

    /**
     * A commodity counts as valid when it is non-null and has a non-empty productId; startConsume
     * tests this before beginPayment, so invalid input never sets the pending flag.
     */
    public static boolean checkCommodityValid(RechargeOrder commodity) {
        return commodity != null && !TextUtils.isEmpty(commodity.productId);
    }

    /**
     * Credits the purchase locally and returns -1 for an empty SKU, -2 for an empty purchase ID,
     * else 0. For example result.gold 120 gives addGold(120) and onGoldAdded(sku, 120), then
     * records the purchase and refreshes the wallet balance. With isRepairSafeMode true the task
     * also ends the flow through stopConsume(true); with false the caller keeps the flow open.
     */
    private int consumeFinalWithGold(final String mPendingSkuID, final String mPurchaseID, final ConsumeResult result, final boolean isRepairSafeMode) {
        if (TextUtils.isEmpty(mPendingSkuID)) {
            return -1;
        }
        if (TextUtils.isEmpty(mPurchaseID)) {
            return -2;
        }
        // A null result yields -1, which the gold > 0 test treats like zero: nothing is credited,
        // but the purchase is still recorded.
        final int bonusGold = result != null ? result.gold : -1;
        final int gold = bonusGold;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (gold > 0) {
                    AccountManager2.instance.addGold(gold);
                    PayContract.PayUICallBack uICallBack = SamsungPayManagerImpl.this.mUICallBack;
                    if (uICallBack != null) {
                        uICallBack.onGoldAdded(mPendingSkuID, gold);
                    }
                }
                if (!TextUtils.isEmpty(mPurchaseID)) {
                    PurchaseRecordManager.getInstance().record(mPendingSkuID, mPurchaseID);
                    WalletManager.getInstance().refreshBalance();
                }
                if (isRepairSafeMode) {
                    SamsungPayManagerImpl.this.stopConsume(true, null, mPendingSkuID, 0, 1, 0, 0, 0, 0, null, null);
                }
            }
        };
        // Runs the work on the main thread: directly when already there, otherwise posted to
        // mUiHandler, or inline when no handler exists.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler handler = this.mUiHandler;
            if (handler != null) {
                handler.post(task);
            } else {
                task.run();
            }
        } else {
            task.run();
        }
        // 0 only means the work was run or scheduled; when posted it has not happened yet.
        return 0;
    }

    /**
     * Opens step 99 in user repair mode and 8 otherwise before checking its arguments, so a -1 or
     * -2 return leaves that step open for the caller's abortConsume to close. It hands the
     * purchase ID to the helper and returns 0 at once; everything else happens in the callback.
     */
    private int consumeFinalWithSamsung(final String mPendingSkuID, final String mPurchaseID, final ConsumeResult purchase, final boolean isRepairSafeMode) {
        if (this.mIsRepairConsumeMode) {
            this.mReporter.startStep(99);
        } else {
            this.mReporter.startStep(8);
        }
        if (TextUtils.isEmpty(mPendingSkuID)) {
            return -1;
        }
        if (TextUtils.isEmpty(mPurchaseID)) {
            return -2;
        }
        this.mIapHelper.a(mPurchaseID, new b.p.a.b.a.a.c.a_2() {
            @Override
            public void a(b.p.a.b.a.a.e.c resultInfo, ArrayList<b.p.a.b.a.a.e.b_2> bComs) {
                // A nonzero resultInfo.a is a failure. In repair-safe mode the flow ends with
                // stopConsume(false) and code 20010; otherwise consumeFinalWithGold runs with
                // true, which credits and ends through stopConsume(true), and 20011 is reported
                // only if it returns nonzero.
                int newCode = resultInfo.a;
                if (newCode != 0) {
                    String errorMsg = resultInfo.b;
                    if (isRepairSafeMode) {
                        SamsungPayManagerImpl.this.stopConsume(false, null, mPendingSkuID, 0, 1, 20010, newCode, 0, 0, "(CONSUME) Order repair mode: Failure to pay consumer orders from Samsung " + newCode, errorMsg);
                        return;
                    } else if (SamsungPayManagerImpl.this.consumeFinalWithGold(mPendingSkuID, mPurchaseID, purchase, true) != 0) {
                        SamsungPayManagerImpl.this.stopConsume(false, null, mPendingSkuID, 0, 1, 20011, newCode, 0, 0, "(CONSUME) Failure to pay consumer orders from Samsung " + newCode, errorMsg);
                        return;
                    } else {
                        return;
                    }
                }
                SamsungPayManagerImpl.this.endStep(true, 0, 0, 0, 0, null, null);
                // In either repair mode, a queue that still holds orders sends control straight to
                // continueRepairUnFinishOrders for the next order; consumeFinalWithGold runs only
                // once the queue is null or empty.
                if (SamsungPayManagerImpl.this.mIsSilenceRepairConsumeMode || SamsungPayManagerImpl.this.mIsRepairConsumeMode) {
                    // Whichever repair flag is set, the test is the same: whether
                    // mSilenceRepairInAppOrders is null or empty.
                    if (!(SamsungPayManagerImpl.this.mIsRepairConsumeMode ? SamsungPayManagerImpl.this.mSilenceRepairInAppOrders == null || SamsungPayManagerImpl.this.mSilenceRepairInAppOrders.isEmpty() : SamsungPayManagerImpl.this.mSilenceRepairInAppOrders == null || SamsungPayManagerImpl.this.mSilenceRepairInAppOrders.isEmpty())) {
                        SamsungPayManagerImpl.this.continueRepairUnFinishOrders();
                        return;
                    }
                    final int code = SamsungPayManagerImpl.this.consumeFinalWithGold(mPendingSkuID, mPurchaseID, purchase, true);
                    if (code != 0) {
                        SamsungPayManagerImpl.this.stopConsume(false, null, mPendingSkuID, 0, 1, 20001, code, 0, 0, "(CONSUME) Silent repair mode: failed to refresh local data " + code, null);
                    }
                } else if (isRepairSafeMode) {
                    SamsungPayManagerImpl.this.mReporter.resetSteps();
                    SamsungPayManagerImpl.this.consumeFinalWithGold(mPendingSkuID, mPurchaseID, purchase, false);
                    final int code2 = SamsungPayManagerImpl.this.createOrderFromServer(SamsungPayManagerImpl.this.mPendingSkuID);
                    if (code2 != 0) {
                        SamsungPayManagerImpl.this.stopConsume(false, null, mPendingSkuID, 0, 1, 20002, code2, 0, 0, "(CONSUME) Order repair mode: failed to refresh local data " + code2, null);
                    }
                } else {
                    final int code3 = SamsungPayManagerImpl.this.consumeFinalWithGold(mPendingSkuID, mPurchaseID, purchase, true);
                    if (code3 != 0) {
                        SamsungPayManagerImpl.this.stopConsume(false, null, mPendingSkuID, 0, 1, 20003, code3, 0, 0, "(CONSUME) failed to refresh local data " + code3, null);
                    }
                }
            }
        });
        return 0;
    }

    /**
     * Settles a purchase with the order server through a ConsumeOrderRequest keyed by purchase ID.
     * Returns -1 for a null purchase, -10 when the purchase ID is empty, and 0 once the request is
     * sent; the outcome is handled in the listener. baseInfo must be non-null. retain_test_count
     * bounds retries: callers pass 2, allowing at most three requests.
     */
    private int consumeFinalWithServer_NEW(b.p.a.b.a.a.e.a_2 purchase, final PurchaseBaseInfo baseInfo, final int retain_test_count, boolean isRepairSafeMode) {
        if (this.mIsRepairConsumeMode) {
            this.mReporter.startStep(98);
        } else {
            this.mReporter.startStep(7);
        }
        int requestResult = -1;
        if (purchase == null) {
            return -1;
        }
        final String mPendingSkuID = purchase.a;
        final String mPurchaseID = getPurchaseID(purchase);
        final String devPayload = baseInfo.developerPayload;
        final SamsungPayManagerImpl obj = this;
        final b.p.a.b.a.a.e.a_2 purchaseItem = purchase;
        final boolean repairSafe = isRepairSafeMode;
        ResponseListener response = new ResponseListener() {
            @Override
            public void onResponse(int status, Object object) {
                String errorMsg = null;
                ResponseMessage msg = null;
                ConsumeResult info = null;
                // A bad cast or a null object throws here; the exception is printed and leaves msg
                // or info null, which the checks below then report as bad data.
                try {
                    msg = (ResponseMessage) object;
                    info = (ConsumeResult) msg.data;
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                // The response's text form, used only as the comment passed to the reporter.
                if (object != null) {
                    try {
                        errorMsg = object.getClass().isAssignableFrom(String.class) ? (String) object : object.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // serverTime holds msg.code, or 0 when there is no message.
                int serverTime = msg == null ? 0 : msg.code;
                // Missing payload and SKU in the server result are filled from the local purchase
                // so that later steps always have them.
                if (info != null) {
                    if (TextUtils.isEmpty(info.payload)) {
                        info.payload = devPayload;
                    }
                    if (TextUtils.isEmpty(info.skuId)) {
                        info.skuId = mPendingSkuID;
                    }
                }
                String PurchaseID = SamsungPayManagerImpl.getPurchaseID(purchaseItem);
                String purchaseTime = SamsungPayManagerImpl.getPurchaseTime(purchaseItem);
                // Status 1 is success and needs both a message and a result (else 18001); the step
                // is closed, the UI told, then consumeFinalWithSamsung runs and a nonzero return
                // aborts with 18002.
                if (1 == status) {
                    if (msg == null || info == null) {
                        obj.abortConsume(1, 18001, serverTime, 0, 0, "(IAP) Server side settlement response data error. (" + repairSafe + ")", errorMsg);
                        return;
                    }
                    obj.endStep(true, 0, serverTime, 0, 0, null, null);
                    obj.onServerOrderCompleted(mPendingSkuID, true, repairSafe);
                    final int code = obj.consumeFinalWithSamsung(purchaseItem.a, PurchaseID, info, repairSafe);
                    if (code != 0) {
                        obj.abortConsume(1, 18002, code, serverTime, 0, "(IAP) Call Samsung consuming order error. (" + repairSafe + ")", errorMsg);
                        return;
                    }
                    return;
                }
                // Without success, a server result with forceConsume set is reported as a forced
                // consume and then follows the same path as success, with 18003 on a nonzero
                // return.
                if (info != null && info.forceConsume) {
                    PayloadWrapper wrapper = new SamsungPayloadWrapper(purchaseItem);
                    PayReporter.reportForceConsume(serverTime, mPendingSkuID, Long.parseLong(purchaseTime), PurchaseID, "", wrapper.rawPayload, devPayload, null);
                    obj.endStep(true, 0, serverTime, 0, 0, "force_consume_new", errorMsg);
                    obj.onServerOrderCompleted(mPendingSkuID, true, repairSafe);
                    final int code2 = obj.consumeFinalWithSamsung(purchaseItem.a, PurchaseID, info, repairSafe);
                    if (code2 != 0) {
                        obj.abortConsume(1, 18003, code2, serverTime, 0, "(IAP) Call Google consuming order error " + status + ", " + repairSafe, errorMsg);
                        return;
                    }
                    return;
                }
                // Otherwise a retry is made with one count less. Starting at 2: the first failure
                // retries with 1, the next with 0, and a third failure reaches the 18006 abort.
                if (retain_test_count > 0) {
                    obj.endStep(false, 18004, serverTime, 0, 0, "(IAP) Retry the settlement from server side " + retain_test_count + ", " + status, errorMsg);
                    final int code3 = obj.consumeFinalWithServer_NEW(purchaseItem, baseInfo, retain_test_count - 1, repairSafe);
                    if (code3 != 0) {
                        obj.abortConsume(1, 18005, code3, serverTime, 0, "(IAP) Repeated attempts to settle accounts are still incomplete " + status + ", " + repairSafe, errorMsg);
                        return;
                    }
                    return;
                }
                obj.abortConsume(1, 18006, serverTime, 0, 0, "Failure to consume orders from server side " + status + ", " + repairSafe, errorMsg);
            }
        };
        // The request is sent only for a non-empty purchase ID; otherwise requestResult stays -1
        // and -10 is returned.
        String orderID = mPurchaseID;
        if (!TextUtils.isEmpty(orderID)) {
            ConsumeOrderCallback listener = new ConsumeOrderCallback(response);
            ConsumeOrderRequest orderConsumeRequest = new ConsumeOrderRequest(orderID, listener);
            HttpManager.getInstance().send(orderConsumeRequest);
            requestResult = 0;
        }
        if (requestResult != 0) {
            return -10;
        }
        return 0;
    }

    /**
     * Joins the IDs of non-null commodities with a non-empty productId, each followed by a comma
     * (ids a and b give "a,b,"), and passes the text to the helper. The listener must be an
     * InventoryResultHandler or the cast throws.
     */
    private void continueRefreshCommodities(List<RechargeOrder> commodities, final InventoryListener callback) {
        StringBuilder sb = new StringBuilder();
        for (RechargeOrder o : commodities) {
            if (o != null && !TextUtils.isEmpty(o.productId)) {
                sb.append(o.productId);
                sb.append(",");
            }
        }
        this.mIapHelper.a(sb.toString(), new b.p.a.b.a.a.c.c() {
            @Override
            public void a(b.p.a.b.a.a.e.c resultInfo, final ArrayList<e> aComs) {
                int result = resultInfo.a;
                // A nonzero status is reported through the callback with code 6 from inside the
                // helper callback, without posting.
                if (result != 0) {
                    IabResult fail = new IabResult(6, "Failed to get samsung product list response " + result + "," + resultInfo.b);
                    ((InventoryResultHandler) callback).onResult(fail, null);
                    return;
                }
                final IabResult success = new IabResult(0, "Inventory refresh successful " + result);
                final Inventory inventory = new Inventory();
                // A fresh map replaces the old one, so SKUs missing from this response drop out of
                // findSkuDetail.
                SamsungPayManagerImpl.this.mInAppSkuDetaiMap = new HashMap<>();
                Iterator<e> it = aComs.iterator();
                while (it.hasNext()) {
                    e product = it.next();
                    SkuDetail productVo = new SkuDetail("inapp");
                    productVo.sku = product.a;
                    productVo.title = product.h;
                    productVo.priceText = product.d;
                    productVo.description = product.b_4;
                    productVo.currencyUnit = product.g;
                    productVo.rawProduct = product;
                    inventory.skuDetails.put(productVo.sku, productVo);
                    SamsungPayManagerImpl.this.mInAppSkuDetaiMap.put(productVo.sku, productVo);
                }
                // The no-argument Handler binds to the calling thread's Looper, so success is
                // delivered later on that thread while failure above is delivered at once; that
                // thread needs a Looper.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        ((InventoryResultHandler) callback).onResult(success, inventory);
                    }
                });
            }
        });
    }

    /**
     * Aborts with 12003 while payment or server init is pending or init did not succeed. While the
     * queue is null it creates an empty list and fetches unfinished orders; once the queue exists
     * it goes straight to repairOrder.
     */
    private void continueRepairUnFinishOrders() {
        if (this.mPayInitWait || this.mServerInitWait || !this.initPayResult) {
            abortConsume(1, 12003, 0, 0, 0, "(REPAIR) The payment service is initializing!", null);
        } else if (this.mSilenceRepairInAppOrders == null) {
            this.mSilenceRepairInAppOrders = new ArrayList<>();
            b.p.a.b.a.a.c.b_2 mInAppListener = new b.p.a.b.a.a.c.b_2() {
                @Override
                public void a(b.p.a.b.a.a.e.c resultInfo, ArrayList<b.p.a.b.a.a.e.d> aComs) {
                    int code = resultInfo.a;
                    if (code != 0) {
                        // On failure the queue goes back to null so the next repair fetches again;
                        // repairOrder still runs and, finding no orders, ends the flow.
                        SamsungPayManagerImpl.this.mSilenceRepairInAppOrders = null;
                        AppCheckLogger.error("(REPAIR) Failed to get unfinished in-app purchase list from Samsung " + code);
                    } else {
                        // The fetched orders are appended and each non-null one is logged before
                        // repairing starts.
                        SamsungPayManagerImpl.this.mSilenceRepairInAppOrders.addAll(aComs);
                        List<b.p.a.b.a.a.e.d> orders = SamsungPayManagerImpl.this.mSilenceRepairInAppOrders;
                        if (orders != null && !SamsungPayManagerImpl.this.mSilenceRepairInAppOrders.isEmpty()) {
                            for (int i = 0; i < SamsungPayManagerImpl.this.mSilenceRepairInAppOrders.size(); i++) {
                                b.p.a.b.a.a.e.d order = (b.p.a.b.a.a.e.d) SamsungPayManagerImpl.this.mSilenceRepairInAppOrders.get(i);
                                if (order != null) {
                                    AppCheckLogger.warn("(REPAIR) Unfinished purchase order waiting to be repaired, " + order.a());
                                }
                            }
                        }
                    }
                    // repairOrder runs after either outcome, so every fetch ends in a repair
                    // attempt or an abort.
                    SamsungPayManagerImpl.this.repairOrder();
                }
            };
            this.mIapHelper.a("item", mInAppListener);
        } else {
            repairOrder();
        }
    }

    private int createOrderFromServer(String skuDetailId) {
        return createOrderFromServer_NEW(skuDetailId);
    }

    /**
     * Opens step 5, fills reporter price, gold and currency from the cached store detail or from
     * mServerSkuDetail, which must be non-null in both cases. Returns -1 for an empty SKU, with
     * step 5 left open for the caller to close, -10 when nothing is sent, and 0 once the request
     * is sent.
     */
    private int createOrderFromServer_NEW(final String skuDetailId) {
        final ResponseListener response;
        this.mReporter.startStep(5);
        if (this.mInAppProductVo == null) {
            this.mInAppProductVo = findSkuDetail(skuDetailId);
        }
        if (this.mInAppProductVo != null) {
            PayReporter reporter = this.mReporter;
            reporter.mPrice = this.mInAppProductVo.price;
            reporter.mGoldAmount = this.mServerSkuDetail.goldAmount;
            reporter.mCurrency = this.mInAppProductVo.currency;
        } else {
            PayReporter reporter = this.mReporter;
            reporter.mPrice = this.mServerSkuDetail.price;
            reporter.mGoldAmount = this.mServerSkuDetail.goldAmount;
            reporter.mCurrency = this.mServerSkuDetail.currency;
        }
        int requestResult = -1;
        if (skuDetailId == null || skuDetailId.isEmpty()) {
            return -1;
        }
        response = new ResponseListener() {
            @Override
            public void onResponse(int status, Object object) {
                String errorMsg = null;
                ResponseMessage msg = null;
                CreateOrderResult createOrderResto = null;
                try {
                    msg = (ResponseMessage) object;
                    createOrderResto = (CreateOrderResult) msg.data;
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                if (object != null) {
                    try {
                        errorMsg = object.getClass().isAssignableFrom(String.class) ? (String) object : object.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorMsg = null;
                    }
                }
                int serverTime = msg == null ? 0 : msg.code;
                // Checks run in order: a status other than 1 gives 15001, missing message or data
                // 15002, and an invalid result 15003; each ends the flow through abortConsume.
                if (1 != status) {
                    SamsungPayManagerImpl.this.abortConsume(1, 15001, status, serverTime, 0, "(IAP) Creating an order responds to the wrong state " + status, errorMsg);
                } else if (msg == null || createOrderResto == null) {
                    SamsungPayManagerImpl.this.abortConsume(1, 15002, serverTime, 0, 0, "(IAP) Create order to respond to wrong data A.", errorMsg);
                } else if (createOrderResto.isInvalid()) {
                    SamsungPayManagerImpl.this.abortConsume(1, 15003, serverTime, 0, 0, "(IAP) Create order to respond to wrong data B.", errorMsg);
                } else {
                    SamsungPayManagerImpl.this.mReporter.mSkuID = skuDetailId;
                    SamsungPayManagerImpl.this.mReporter.mOrderID = createOrderResto.orderId;
                    SamsungPayManagerImpl.this.mReporter.mOrderToken = null;
                    SamsungPayManagerImpl.this.mPendingSkuID = skuDetailId;
                    SamsungPayManagerImpl.this.mPendingOrderID = createOrderResto.orderId;
                    SamsungPayManagerImpl.this.endStep(true, 0, serverTime, 0, 0, null, null);
                    SamsungPayManagerImpl.this.mReporter.startStep(6);
                    SamsungPayManagerImpl.this.mIapHelper.a(skuDetailId, createOrderResto.passThrough, true, new b.p.a.b.a.a.c.d() {
                        @Override
                        public void a(b.p.a.b.a.a.e.c resultInfo, b.p.a.b.a.a.e.f purchaseComs) {
                            SamsungPayManagerImpl.this.handlePaymentResult(resultInfo, purchaseComs);
                        }
                    });
                }
            }
        };
        // Host and video IDs from the base class are sent with the order.
        String hostId = this.mHostId;
        String videoId = this.mVideoId;
        if (!TextUtils.isEmpty(skuDetailId)) {
            if (TextUtils.isEmpty("{\"v\":\"1\"}")) {
                requestResult = -2;
            } else {
                // The request carries the SKU, a fixed JSON string, the host and video IDs, and a
                // callback that wraps the listener above.
                CreateOrderCallback callback = new CreateOrderCallback(response);
                CreateOrderRequest createOrderRequest = new CreateOrderRequest(skuDetailId, "{\"v\":\"1\"}", hostId, videoId, callback);
                HttpManager.getInstance().send(createOrderRequest);
                requestResult = 0;
            }
        }
        if (requestResult != 0) {
            return -10;
        }
        return 0;
    }

    /**
     * Clears the in-flight flag; abortConsume, stopConsume and the network-failure exits call it
     * so that a new flow can start.
     */
    private void endPayment() {
        synchronized (this) {
            this.mIsPending.set(false);
        }
    }

    /**
     * Reads the pass-through field from either of the two purchase types; any other type, null
     * included, gives "".
     */
    public static String getPassThroughParam(b.p.a.b.a.a.e.a_2 purchase) {
        return purchase instanceof b.p.a.b.a.a.e.f ? ((b.p.a.b.a.a.e.f) purchase).n : purchase instanceof b.p.a.b.a.a.e.d ? ((b.p.a.b.a.a.e.d) purchase).m : "";
    }

    /**
     * Reads the purchase ID from either purchase type; any other type or null gives "", which
     * consumeFinalWithServer_NEW turns into -10.
     */
    public static String getPurchaseID(b.p.a.b.a.a.e.a_2 purchase) {
        return purchase instanceof b.p.a.b.a.a.e.f ? ((b.p.a.b.a.a.e.f) purchase).k : purchase instanceof b.p.a.b.a.a.e.d ? ((b.p.a.b.a.a.e.d) purchase).k : "";
    }

    /**
     * Reads the purchase time the same way; consumeFinalWithServer_NEW parses it as a long for
     * force-consume reports.
     */
    public static String getPurchaseTime(b.p.a.b.a.a.e.a_2 purchase) {
        return purchase instanceof b.p.a.b.a.a.e.f ? ((b.p.a.b.a.a.e.f) purchase).l : purchase instanceof b.p.a.b.a.a.e.d ? ((b.p.a.b.a.a.e.d) purchase).l : "";
    }

    /**
     * Handles the helper's purchase outcome. A nonzero status gives 21010, a null purchase 21004,
     * and a SKU that differs from mPendingSkuID 21005. Otherwise it stores the purchase ID, closes
     * step 6 and reads the payload version: version 1 or more goes to server settlement with 2
     * retries and repair-safe off, a lower one aborts with 21009.
     */
    public final void handlePaymentResult(b.p.a.b.a.a.e.c resultInfo, b.p.a.b.a.a.e.f aCom) {
        int newCode = resultInfo.a;
        if (newCode == 0) {
            if (aCom == null) {
                abortConsume(1, 21004, newCode, 0, 0, "(PURCHASE) Incorrect callback from Sumsang consumption orders, Invalid consumer goods information.", null);
            } else if (!TextUtils.equals(aCom.a, this.mPendingSkuID)) {
                abortConsume(1, 21005, newCode, 0, 0, "(PURCHASE) Incorrect callback from Sumsang consumption orders, Inconsistent commodity ID.", null);
            } else {
                this.mReporter.mPurchaseID = aCom.k;
                endStep(true, 0, 0, 0, 0, null, null);
                PayloadWrapper wrapper = new SamsungPayloadWrapper(aCom);
                int payloadVer = wrapper.version;
                if (payloadVer >= 1) {
                    final int code2 = consumeFinalWithServer_NEW(aCom, PurchaseBaseInfo.create(aCom.a, null, this.mPendingOrderID), 2, false);
                    if (code2 != 0) {
                        // A -1 or -10 from the settle call ends the flow with 21008; a 0 leaves it
                        // to that call's listener.
                        abortConsume(1, 21008, newCode, code2, 0, "(PURCHASE) An error occurred when calling the server consumption order interface. " + code2, null);
                        return;
                    }
                    return;
                }
                abortConsume(1, 21009, newCode, 0, 0, "(PURCHASE) Unknown Payload Version " + payloadVer, wrapper.rawPayload);
            }
        } else {
            abortConsume(1, 21010, newCode, 0, 0, "(PURCHASE) Failure to purchase goods from Samsung " + newCode, resultInfo.b);
        }
    }

    /**
     * With no queued orders in user repair, shows a no-order toast and stops with 40001, which
     * stopConsume treats as a reason to skip the UI result. Otherwise it pops orders from the
     * front: null entries, payload versions below 1, and settle calls that fail to send are
     * dropped and logged. The first order sent returns; the next one is picked up from
     * consumeFinalWithSamsung. Running out of orders, or an empty queue in silent repair, aborts
     * with 12020.
     */
    private void repairOrder() {
        if ((this.mSilenceRepairInAppOrders == null || this.mSilenceRepairInAppOrders.isEmpty()) && this.mIsRepairConsumeMode) {
            if (this.mIsRepairConsumeMode) {
                ToastUtils.show(this.mContext, R.string.repaire_no_order, 0);
            }
            stopConsume(true, null, null, 0, 0, 40001, 0, 0, 0, null, null);
        } else {
            if (this.mSilenceRepairInAppOrders != null && !this.mSilenceRepairInAppOrders.isEmpty()) {
                while (true) {
                    // Example: a queue of an order with an unknown payload and then a valid one
                    // drops and logs the first, sends the second and returns with one order fewer
                    // left.
                    b.p.a.b.a.a.e.d bOrderInfo = this.mSilenceRepairInAppOrders.remove(0);
                    if (bOrderInfo != null) {
                        PayloadWrapper wrapper = new SamsungPayloadWrapper(bOrderInfo);
                        this.mReporter.setProductInfo(bOrderInfo.a, null, null, null);
                        this.mReporter.startStep(97);
                        int payloadVer = wrapper.version;
                        if (payloadVer < 1) {
                            AppCheckLogger.error("(REPAIR) Unknown payload version A " + payloadVer);
                        } else {
                            this.mReporter.mOrderID = wrapper.orderId;
                            this.mReporter.mOrderToken = null;
                            this.mReporter.mPurchaseID = bOrderInfo.k;
                            this.mPendingSkuID = bOrderInfo.a;
                            this.mPendingOrderID = wrapper.orderId;
                            // Calls the reporter directly, bypassing the silent-mode filter in
                            // endStep, so the start of each repair is always reported.
                            this.mReporter.endStep(true, 0, 0, 0, 0, "", "开始修复");
                            // The count rises before the settle call, so endStep reports the
                            // result of the first silent order too.
                            if (this.mIsSilenceRepairConsumeMode) {
                                this.mSilenceRepairConsumeCount++;
                            }
                            // Repair-safe is off here; on success consumeFinalWithSamsung picks
                            // its branch from the repair mode flags before it looks at this value.
                            final int code = consumeFinalWithServer_NEW(bOrderInfo, PurchaseBaseInfo.create(bOrderInfo.a, null, wrapper.orderId), 2, false);
                            if (code == 0) {
                                return;
                            }
                            AppCheckLogger.error("(REPAIR) Failure to call the server consumption interface " + code);
                        }
                    }
                    if (this.mSilenceRepairInAppOrders.isEmpty()) {
                        break;
                    }
                }
            }
            abortConsume(1, 12020, 0, 0, 0, "(REPAIR) There is an error in the content that needs to be repaired.!", null);
        }
    }

    /**
     * Stores the payment-side wait flag and lets the base class recompute its combined init state.
     */
    private void updateInitStateSamsung(boolean isWaiting) {
        this.mPayInitWait = isWaiting;
        refreshInitWait();
    }

    /**
     * Subscriptions are not offered here; the call only shows a toast on the UI thread.
     */
    @Override
    public void PrepareSubscription(String productId) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(BloodEyeApplication.appContext, R.string.vip_not_support, 0);
            }
        });
    }

    /**
     * Common failure exit. The second argument carries the numeric code (for example 14005) and
     * reaches the reporter as the endStep timestamp. Debug builds toast the message unless in
     * silent repair; release builds log message and comment. The wait screen is cleared; user
     * repair shows a toast and clears its flag; a normal purchase gets onPayResult(false) with a
     * -10000 result; silent repair gets no UI callback.
     */
    public void abortConsume(final int scene, long timestamp, long responseCode, long responseTime, long timeOffset, final String errMessage, String comment) {
        // In a debug build an empty or null message is neither shown nor logged.
        if (DebugConfig.isDebug && errMessage != null && errMessage.length() > 0) {
            if (!this.mIsSilenceRepairConsumeMode) {
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    Handler handler = this.mUiHandler;
                    if (handler != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show(SamsungPayManagerImpl.this.mContext, errMessage, 0);
                            }
                        });
                    }
                } else {
                    ToastUtils.show(this.mContext, errMessage, 0);
                }
            }
        } else if (!DebugConfig.isDebug) {
            AppCheckLogger.error(errMessage + "\n" + comment);
        }
        final IabResult iabResult = addIabResultInfo(new IabResult(-10000, "iabResult = null"));
        setWaitScreen(false, "");
        if (this.mIsRepairConsumeMode) {
            ThreadUtils.postOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(SamsungPayManagerImpl.this.mContext, R.string.repaire_failer, 0);
                }
            });
            this.mIsRepairConsumeMode = false;
        } else if (!this.mIsSilenceRepairConsumeMode) {
            final PayContract.BonusInfo bonusInfo = new PayContract.BonusInfo();
            bonusInfo.responseCode = responseCode;
            bonusInfo.responseTime = responseTime;
            // The result goes to the main thread; off it this needs mUiHandler, and in both cases
            // mUICallBack, to be non-null.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                this.mUiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        SamsungPayManagerImpl.this.mUICallBack.onPayResult(false, iabResult, scene, SamsungPayManagerImpl.this.mPendingSkuID, bonusInfo);
                    }
                });
            } else {
                this.mUICallBack.onPayResult(false, iabResult, scene, this.mPendingSkuID, bonusInfo);
            }
        }
        // The step is closed and the flag cleared last, so a new flow can only begin after the
        // failure has been reported.
        endStep(false, timestamp, responseCode, responseTime, timeOffset, errMessage, comment);
        endPayment();
    }

    /**
     * Forwards to the reporter except during a silent repair before any order was counted: with
     * count 0 the call is dropped, and after the first order, count 1, it is reported.
     */
    public void endStep(boolean isPass, long timestamp, long responseCode, long responseTime, long timeOffset, String errMessage, String comment) {
        if (!this.mIsSilenceRepairConsumeMode) {
            this.mReporter.endStep(isPass, timestamp, responseCode, responseTime, timeOffset, errMessage, comment);
        } else if (this.mSilenceRepairConsumeCount > 0) {
            this.mReporter.endStep(isPass, timestamp, responseCode, responseTime, timeOffset, errMessage, comment);
        }
    }

    /**
     * Returns null for an empty ID or when no details are cached yet, else the map entry, which is
     * null for an unknown SKU.
     */
    @Override
    public SkuDetail findSkuDetail(String skuDetailId) {
        if (TextUtils.isEmpty(skuDetailId)) {
            return null;
        }
        HashMap<String, SkuDetail> hashMap = this.mInAppSkuDetaiMap;
        if (hashMap == null || hashMap.isEmpty()) {
            return null;
        }
        return this.mInAppSkuDetaiMap.get(skuDetailId);
    }

    @Override
    public Collection<SkuDetail> getAllSkuDetails() {
        HashMap<String, SkuDetail> hashMap = this.mInAppSkuDetaiMap;
        if (hashMap == null || hashMap.isEmpty()) {
            return null;
        }
        return this.mInAppSkuDetaiMap.values();
    }

    @Override
    public int getPaymentType() {
        return 300;
    }

    /**
     * Marks payment init as waiting, picks test mode in debug builds and production mode
     * otherwise, creates the helper, clears the wait and reports success to the UI; all of this
     * runs in this call, so initPayResult is set true on every path that returns. A pending silent
     * repair starts right after.
     */
    @Override
    public void initPay() {
        super.initPay();
        updateInitStateSamsung(true);
        HelperDefine.OperationMode mode = DebugConfig.isDebug ? HelperDefine.OperationMode.OPERATION_MODE_TEST : HelperDefine.OperationMode.OPERATION_MODE_PRODUCTION;
        this.mIapHelper = IapHelper.b(this.mContext);
        this.mIapHelper.a(mode);
        updateInitStateSamsung(false);
        this.initPayResult = true;
        PayContract.PayUICallBack callback = this.mUICallBack;
        if (callback != null) {
            callback.onInitResult(true, 0, 0, "");
        }
        if (this.mIsSilenceRepairConsumeMode) {
            continueRepairUnFinishOrders();
        }
    }

    /**
     * Requires initPay to have run, since the helper is used without a null check. Marking init as
     * failed makes later purchase and repair calls abort with their init errors; the reporter is
     * released last.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mIapHelper.d();
        this.initPayResult = false;
        this.mReporter.release();
    }

    /**
     * Passes the page-launch outcome straight to the reporter.
     */
    @Override
    public void onPageLaunchCompleted(boolean isPass, PayReporter.ConsumerType consumerType, long timstamp, long responseCode, long responseTime, long timeOffset, String errMessage, String comment) {
        this.mReporter.reportPageLaunch(isPass, consumerType, timstamp, responseCode, responseTime, timeOffset, errMessage, comment);
    }

    /**
     * Posts to the UI only when both callback and handler exist; the first argument is true for a
     * repair-safe settle or a silent repair, and true is passed as the pass value.
     */
    public void onServerOrderCompleted(final String skuID, boolean isPass, boolean isRepairSafeMode) {
        PayContract.PayUICallBack callback = this.mUICallBack;
        if (callback != null && this.mUiHandler != null) {
            final boolean silenceRepair = isRepairSafeMode || this.mIsSilenceRepairConsumeMode;
            this.mUiHandler.post(new Runnable() {
                @Override
                public void run() {
                    SamsungPayManagerImpl.this.mUICallBack.onServerOrderCompleted(silenceRepair, true, skuID);
                }
            });
        }
    }

    /**
     * Null arguments return without any callback. While init is pending, or after a failed init,
     * and for an empty list, failure code 6 is delivered at once; otherwise the refresh continues
     * asynchronously.
     */
    @Override
    public void refreshCommoditys(List<RechargeOrder> commodities, InventoryListener inventoryCallBack) {
        if (commodities == null || inventoryCallBack == null) {
            return;
        }
        if (this.mPayInitWait || this.mServerInitWait || !this.initPayResult) {
            IabResult fail = new IabResult(6, "Samsung service is already in use, failed to refresh item list information.");
            ((InventoryResultHandler) inventoryCallBack).onResult(fail, null);
        } else if (commodities.size() <= 0) {
            IabResult fail2 = new IabResult(6, "The list of products that Samsung responds to is empty.");
            ((InventoryResultHandler) inventoryCallBack).onResult(fail2, null);
        } else {
            continueRefreshCommodities(commodities, inventoryCallBack);
        }
    }

    /**
     * Returns without any callback when another flow is in flight. A network failure clears the
     * flag before returning. With slient false it enters user repair mode and shows the wait
     * screen before the init check, so an abort then closes both.
     */
    @Override
    public void repairUnFinishOrders(boolean slient) {
        if (!beginPayment()) {
            return;
        }
        if (!checkAndTipNetworkState()) {
            endPayment();
            return;
        }
        if (!slient) {
            this.mIsRepairConsumeMode = true;
            setWaitScreen(true, "");
        }
        if (this.mPayInitWait || this.mServerInitWait || !this.initPayResult) {
            abortConsume(1, 12003, 0, 0, 0, "(REPAIR) The payment service is initializing!", null);
        } else {
            continueRepairUnFinishOrders();
        }
    }

    @Override
    public void resetSource(int source, String from) {
        this.mReporter.resetSource(source, from);
    }

    /**
     * Runs the base class first. Invalid commodity data only produces a toast; a busy flag returns
     * with nothing reported. Otherwise it prices the reporter, opens step 2, shows the wait
     * screen, checks context, init and SKU, then opens step 4 and asks the helper for held items.
     */
    @Override
    public void startConsume(final RechargeOrder commodity) {
        super.startConsume(commodity);
        if (!checkCommodityValid(commodity)) {
            if (this.mContext != null && this.mUiHandler != null) {
                this.mUiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show(SamsungPayManagerImpl.this.mContext, "(IAP) Invalid commodity data is provided.", 0);
                    }
                });
            }
        } else if (beginPayment()) {
            if (!checkAndTipNetworkState()) {
                endPayment();
                return;
            }
            // Clears silent mode so that this purchase reports its results to the UI.
            this.mIsSilenceRepairConsumeMode = false;
            this.mServerSkuDetail = commodity;
            // The reporter takes price and currency from the cached store detail when one exists,
            // else from the server commodity.
            this.mInAppProductVo = findSkuDetail(commodity.productId);
            if (this.mInAppProductVo != null) {
                this.mReporter.setProductInfo(commodity.productId, this.mInAppProductVo.price, commodity.goldAmount, this.mInAppProductVo.currency);
            } else {
                this.mReporter.setProductInfo(commodity.productId, commodity.price, commodity.goldAmount, commodity.currency);
            }
            this.mReporter.startStep(2);
            setWaitScreen(true, "");
            if (this.mContext == null) {
                abortConsume(1, 13001, 0, 0, 0, "(IAP) Samsung IAP service need context!", null);
            } else if (this.mPayInitWait || this.mServerInitWait || !this.initPayResult) {
                abortConsume(1, 14003, 0, 0, 0, "(IAP) The Samsung payment service is initializing!", null);
            } else {
                this.mPendingSkuID = commodity.productId;
                // The order ID is cleared so that failures before an order is created carry a null
                // ID.
                this.mPendingOrderID = null;
                String str = this.mPendingSkuID;
                if (str == null || str.isEmpty()) {
                    abortConsume(1, 14004, 0, 0, 0, "(IAP) The Samsung payment service need a valid skuid!", null);
                    return;
                }
                endStep(true, 0, 0, 0, 0, null, null);
                this.mReporter.startStep(4);
                this.mIapHelper.a("item", new b.p.a.b.a.a.c.b_2() {
                    @Override
                    public void a(b.p.a.b.a.a.e.c resultInfo, ArrayList<b.p.a.b.a.a.e.d> aComs) {
                        b.p.a.b.a.a.e.d aSkuDetails;
                        int newCode = resultInfo.a;
                        if (newCode != 0) {
                            SamsungPayManagerImpl.this.abortConsume(1, 14005, newCode, 0, 0, "(IAP) Call failed to query unconsumed orders " + newCode, null);
                            return;
                        }
                        // Searches the returned list for the first non-null entry with the same
                        // product ID.
                        Iterator<b.p.a.b.a.a.e.d> it = aComs.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                aSkuDetails = it.next();
                                if (aSkuDetails != null && TextUtils.equals(commodity.productId, aSkuDetails.a)) {
                                    break;
                                }
                            } else {
                                aSkuDetails = null;
                                break;
                            }
                        }
                        // No held purchase of this SKU: close step 4 and create a new server
                        // order; a nonzero return aborts with 14020.
                        if (aSkuDetails == null) {
                            SamsungPayManagerImpl.this.endStep(true, 0, 0, 0, 0, null, null);
                            int code = SamsungPayManagerImpl.this.createOrderFromServer(commodity.productId);
                            if (code != 0) {
                                SamsungPayManagerImpl.this.abortConsume(1, 14020, code, 0, 0, "Call failed to create new order " + code, null);
                                return;
                            }
                            return;
                        }
                        // A held purchase of this SKU is settled first with repair-safe on; after
                        // success consumeFinalWithSamsung credits it and creates a new order for
                        // the requested SKU. The reporter's price, gold and currency are cleared
                        // and its IDs switched to the held purchase.
                        AppCheckLogger.warn("(IAP) Repairing uncompleted in-flight purchase order, " + aSkuDetails.a());
                        PayloadWrapper wrapper = new SamsungPayloadWrapper(aSkuDetails);
                        int payloadVer = wrapper.version;
                        SamsungPayManagerImpl.this.mReporter.mOrderID = wrapper.orderId;
                        SamsungPayManagerImpl.this.mReporter.mOrderToken = null;
                        SamsungPayManagerImpl.this.mReporter.mPurchaseID = aSkuDetails.k;
                        SamsungPayManagerImpl.this.mReporter.mPrice = null;
                        SamsungPayManagerImpl.this.mReporter.mGoldAmount = null;
                        SamsungPayManagerImpl.this.mReporter.mCurrency = null;
                        SamsungPayManagerImpl.this.endStep(true, 0, 0, 0, 0, null, null);
                        if (payloadVer >= 1) {
                            SamsungPayManagerImpl.this.mPendingOrderID = wrapper.orderId;
                            SamsungPayManagerImpl.this.mPendingSkuID = aSkuDetails.a;
                            PurchaseBaseInfo baseInfo = PurchaseBaseInfo.create(aSkuDetails.a, null, wrapper.orderId);
                            int code2 = SamsungPayManagerImpl.this.consumeFinalWithServer_NEW(aSkuDetails, baseInfo, 2, true);
                            if (code2 != 0) {
                                SamsungPayManagerImpl.this.abortConsume(1, 14007, code2, 0, 0, "(IAP) Failed to call server-side consumer interface " + code2, null);
                            }
                        } else {
                            SamsungPayManagerImpl.this.abortConsume(1, 14008, newCode, 0, 0, "(IAP) Unknown payload version " + payloadVer, wrapper.rawPayload);
                        }
                    }
                });
            }
        }
    }

    /**
     * Common completion exit. A null skuID falls back to mPendingSkuID. The UI gets onPayResult
     * unless in silent repair or the timestamp argument is 40001, the no-order case from
     * repairOrder. repairMode is 1 in user repair, and bonus gold and type are copied only when
     * data is BonusData; callers here pass 0, which boxes to Integer and adds no bonus.
     */
    public void stopConsume(final boolean isPass, final IabResult iabResult, String skuID, Object data, final int sceneFlag, long timestamp, long responseCode, long responseTime, long timeOffset, String errMessage, String comment) {
        String productID;
        if (skuID == null) {
            productID = this.mPendingSkuID;
        } else {
            productID = skuID;
        }
        addIabResultInfo(iabResult);
        setWaitScreen(false, "");
        if (!this.mIsSilenceRepairConsumeMode && timestamp != 40001) {
            final PayContract.BonusInfo bonusInfo = new PayContract.BonusInfo();
            if (this.mIsRepairConsumeMode) {
                bonusInfo.repairMode = 1;
            }
            if (data != null && (data instanceof BonusData)) {
                BonusData obj = (BonusData) data;
                bonusInfo.bonusGold = obj.bonusGold;
                bonusInfo.bonusType = obj.bonusType;
            }
            // Off the main thread this posts through mUiHandler, which must then be non-null;
            // mUICallBack must be non-null in both branches.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                final String mySkuID = productID;
                this.mUiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        SamsungPayManagerImpl.this.mUICallBack.onPayResult(isPass, iabResult, sceneFlag, mySkuID, bonusInfo);
                    }
                });
            } else {
                this.mUICallBack.onPayResult(isPass, iabResult, sceneFlag, productID, bonusInfo);
            }
        }
        // User repair mode is cleared on every path, then the step is closed and the in-flight
        // flag reset, so a new flow can begin.
        this.mIsRepairConsumeMode = false;
        endStep(isPass, timestamp, responseCode, responseTime, timeOffset, errMessage, comment);
        endPayment();
    }
}
