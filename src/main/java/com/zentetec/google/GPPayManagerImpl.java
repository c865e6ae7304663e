/*
 * Runs Google Play in-app purchases through a billing helper (GiftEditor) and a server-side
 * PayManager, and reports each stage through errorCallBack. initPay builds the shared
 * GoogleParameter, the ReportParameter and the helper, then checks the billing connection.
 * startConsume records the commodity, ensures a connection and sku details, then
 * continueConsumeInApp either resubmits an unfinished purchase of that sku or asks the server to
 * repair. purchase launches the billing flow, and consumesOrder consumes the purchase token and
 * submits to the server according to the repair flags. Connection callbacks resume work parked in
 * payContext.pendingStart, payContext.needRepair or the stored commodity list, and every report
 * shares parameter, reportParameter and the code field.
 */
package com.zentetec.google;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.constraintlayout.core.state.d_2;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.torrovex.money.google.GoogleParameter;
import com.zentetec.google.parameter.ReportParameter;

import core.BasePayManager;
import core.TaskManager;

import notify.NotiConst;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import api.ApiCaller;
import com.app.livesdk.StringDecoder;
import ea.DecoderHolder;
import listener.PurchaseStateListener;
import log.LogUtil;
import message.ExceptionMessageBuilder;
import order.ExtraParameters;
import order.OrderInfo;
import order.PurchaseInfo;
import server.PayManager;
import sku.Commodity;
import sku.SkuDetailInfo;
import text.ResponseMessageBuilder;

/**
 * Also the callback target handed to the helper and to PayManager calls, so onClientSucceeded,
 * onClientFailed, onServiceDisconnected and onError are the points where asynchronous billing and
 * server results re-enter this class.
 */
public class GPPayManagerImpl extends BasePayManager implements BasePayManager.PayCallback {

    /**
     * Threshold on the payload code from createPayLoad: continueConsumeInApp sends values of 1 or
     * more to payFromServer with the full purchase data, and lower non-zero values to
     * submitPayData.
     */
    public static final int GPB_CLIENT_VCODE = 1;
    public static final int PAY_TYPE_BUY = 1;
    /**
     * Written into ExtraParameters.repairMode by errorCallBack when parameter.isRepairConsumeMode
     * is false; RECHARGE_MODE_REPAIR is written when it is true.
     */
    public static final int RECHARGE_MODE_NORMAL = 0;
    public static final int RECHARGE_MODE_REPAIR = 1;
    /**
     * Passed as the first error code to stopConsume when a repair run in repair-consume mode finds
     * no stored purchases.
     */
    public static final int PAY_STOP_CODE_NO_REPAIR = 40001;
    public static final int BILLING_RESPONSE_RESULT_ERROR = 6;

    /**
     * Created in initPay around the shared parameter; beginPayment() and registerStateListener put
     * it into helper.stateListeners under a fixed name.
     */
    private BasePayManager.StateListener iNappPurchasesStateListener;
    private Activity mActivity;
    private GiftEditor helper;
    /**
     * Sku id to SkuDetailInfo cache. Only the onSuccess callback in continueRefreshCommoditys
     * fills it, and it replaces the whole map each time, so ids from an earlier refresh that are
     * not in the latest result drop out of findSkuDetail.
     */
    private HashMap<String, SkuDetailInfo> mInAppSkuDetaiMap = null;
    /**
     * Caller's notifier for a commodity refresh. It stays set while the connection is pending, so
     * onClientSucceeded, onClientFailed or onServiceDisconnected can finish or fail the refresh
     * and then clear it.
     */
    private NotiConst mQueryInventoryFinished;
    /**
     * Set to the sku id in startConsume when sku details are cached and cleared in
     * continueConsumeInApp; every report copies its current value.
     */
    private String pendingorderId;
    GoogleParameter parameter;
    private ReportParameter reportParameter;
    /**
     * Makes the 101 event go out once per instance, on whichever of onClientSucceeded or
     * onClientFailed fires first.
     */
    private boolean mIsFirstConnect = true;
    private ExtraParameters extraParameters;
    /**
     * Last result code of whatever step ran most recently. Many methods write it, and
     * consumesOrder's failure branch reads a value left by an earlier call.
     */
    public int code;
    /**
     * Message and code saved by repairUnFinishOrders when connect fails. onServiceDisconnected
     * reports them later; until then they are null and 0.
     */
    private String disClineMsg;
    private int disClineError;
    /**
     * Starts at -1 and is raised once per silently repaired purchase, so the first repair reports
     * 0, the second 1, and so on.
     */
    private int mSilenceRepairConsumeCount = -1;
    /**
     * Purchases still owned on the billing side. continueRepairUnFinishOrders clears and refills
     * it on each call and then takes the head entry; consumesOrder checks whether it is empty to
     * decide on another repair round.
     */
    List<Purchase> mSilenceRepairInAppOrders;

    /**
     * Registers iNappPurchasesStateListener with the helper before a repair, locked on this
     * instance. Without a helper it reports 14017 and registers nothing.
     */
    private void beginPayment() {
        synchronized (this) {
            if (null == helper) {
                byte[] data = {};
                byte[] key = {-94, -68};
                int pos = 0;
                int keyPos = 0;
                while (pos < 17) {
                    if (keyPos >= 2) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                this.abortConsume(1, 14017, 0, 0, 0, new String(data, StandardCharsets.UTF_8), null);
                return;
            }
            byte[] data = {};
            byte[] key = {-58, 15};
            int pos = 0;
            int keyPos = 0;
            while (pos < 16) {
                if (keyPos >= 2) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            final String refreshName = new String(data, StandardCharsets.UTF_8);
            BasePayManager.StateListener listener = iNappPurchasesStateListener;
            // The listener goes in only when none is stored under that name, so repeated calls
            // keep the first registration instead of replacing it.
            if (null != helper.stateListeners && helper.stateListeners.get(refreshName) == null) {
                helper.stateListeners.put(refreshName, listener);
            }
        }
    }

    /**
     * Returns 0 straight away when the helper reports connection state 0 and payContext.ready is
     * set. Otherwise it drops the connection, registers the state listener, connects, and on a 0
     * connect result calls reconnect with this and 3; that result is stored in code and returned.
     */
    private int chekClientState(boolean isStartPay) {
        // Recorded before any check so that onClientSucceeded knows a purchase start is waiting
        // and resumes it once the connection comes back.
        payContext.pendingStart = isStartPay;
        if (helper.getConnectionState() == 0 &&
                payContext.ready) {
            return 0;
        }
        helper.endConnection();
        registerStateListener();
        code = helper.connect();
        if (code == 0) {
            code = helper.reconnect(this, 3);
        }
        return code;
    }

    /**
     * Second half of a purchase start, reached once sku details are known. It verifies the
     * connection, looks for owned but unfinished purchases of the same sku and, if there are any,
     * pushes the newest match to the server as a repair instead of starting a new payment. It then
     * ends the step and asks the server for a repair pay.
     */
    private void continueConsumeInApp(final Commodity commodity) {
        if (payContext == null) {
            return;
        }
        if (chekCoreNullParameters(444004)) {
            return;
        }
        // A non-zero connection state means the helper is not connected, so the start is abandoned
        // with 14002; a connected helper that is not yet marked ready gives 14003 below.
        if (helper != null && helper.getConnectionState() != 0) {
            byte[] data = {};
            byte[] key = {-93, 60};
            int pos = 0;
            int keyPos = 0;
            while (pos < data.length) {
                if (keyPos >= key.length) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            this.abortConsume(1, 14002, 0, 0, 0, new String(data, StandardCharsets.UTF_8), null);
            return;
        }
        if (null != payContext && !payContext.ready) {
            byte[] data = {};
            byte[] key = {87, -58};
            int pos = 0;
            int keyPos = 0;
            while (pos < data.length) {
                if (keyPos >= key.length) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            this.abortConsume(1, 14003, 0, 0, 0, new String(data, StandardCharsets.UTF_8), null);
            return;
        }
        // The pending sku comes from the commodity, and the pending order id and pendingorderId
        // are cleared so that reports from here on carry no order id from an earlier attempt.
        parameter.setPendingSkuID(commodity.skuId);
        parameter.setPendingOrderID(null);
        pendingorderId = null;
        String skuID = parameter.getPendingSkuID();
        if (skuID == null || skuID.isEmpty()) {
            byte[] data = {};
            byte[] key = {-58, -78};
            int pos = 0;
            int keyPos = 0;
            while (pos < data.length) {
                if (keyPos >= key.length) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            this.abortConsume(1, 14004, 0, 0, 0, new String(data, StandardCharsets.UTF_8), null);
        } else {
            List<Purchase> payList = new ArrayList<>();
            // Fills payList with owned purchases whose first sku equals the commodity sku; any
            // non-zero return (-1 or -2) aborts with 14005 and the code appended.
            code = queryUnFinishOrderFromGP(commodity.skuId, payList);
            if (code != 0) {
                byte[] data = {};
                byte[] key = {102, -50};
                int pos = 0;
                int keyPos = 0;
                while (pos < data.length) {
                    if (keyPos >= key.length) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                this.abortConsume(1, 14005, code, 0, 0, new StringBuilder().append(new String(data, StandardCharsets.UTF_8)).append(code).toString(), null);
                return;
            }
            parameter.setProductID(commodity.skuId);
            parameter.setSkuID(commodity.skuId);
            // 发现未完成订单
            if (null != payList && !payList.isEmpty()) {
                // 设置为创建补发模式
                parameter.isStartPay = false;
                // Create-repair mode changes what consumesOrder does after consumption: it
                // refreshes the payment id and calls both submitPay and repairPay.
                parameter.isCreateRepairConsumeMode = true;

                Purchase purchase = null;
                // The loop does not break, so when several purchases match, the one at the highest
                // index wins.
                for (int i = 0; i < payList.size(); i++) {
                    if (payList.get(i).getSkus().get(0).equals(commodity.skuId)) {
                        purchase = payList.get(i);
                    }
                }

                // 如果指定skuId不存在，则原顺序处理
                if (null == purchase) {
                    purchase = payList.get(0);
                }

                // The decoder pieces joined here only form log and report text; the flow does not
                // depend on them.
                StringDecoder decoder = DecoderHolder.decoder;
                LogUtil.debug(decoder.decode(new byte[]{}, new byte[]{}) + purchase.toString());
                PurchaseInfo payInfo = new PurchaseInfo(purchase);
                int gpb_vcode = payInfo.payloadCode;
                parameter.setTransactionID(purchase.getOrderId());
                final String orderId = purchase.getOrderId();
                parameter.setPurchase(purchase);
                parameter.setGpOrderId(orderId);
                String payData = purchase.getOriginalJson();
                parameter.setInAppPurchaseData(payData);
                // createPayLoad may replace the payload code. A result of 0 ends this start with
                // no report or server call, and createPayLoad has already reported its own
                // null-argument and missing-account cases.
                gpb_vcode = createPayLoad(purchase, payInfo, gpb_vcode);
                if (0 == gpb_vcode) {
                    return;
                }
                parameter.setServer_order_id(payInfo.serverOrderId);
                parameter.setSDKTransID(purchase.getOrderId());
                // 补发订单，结束首次支付
                endStep(true, 0, 0, 0, 0, null, null);
                // Example: a payload code of 1 reaches payFromServer with sku, signature, package
                // name and server order id set, then returns; a failure there reports 14007 with
                // the code.
                if (gpb_vcode >= GPB_CLIENT_VCODE) {
                    String signal = purchase.getSignature();
                    String pid = purchase.getSkus().get(0);
                    parameter.setSkuID(pid);
                    parameter.setPlVCode("" + gpb_vcode);
                    parameter.setPackName(purchase.getPackageName());
                    parameter.setInAppPurchaseSignature(signal);
                    parameter.setServer_order_id(payInfo.serverOrderId);
                    code = ((PayManager) mCallPayFromServer).payFromServer(false, parameter, this);
                    if (code != 0) {
                        this.abortConsume(1, 14007, code, 0, 0, decoder.decode(new byte[]{}, new byte[]{}) + code, null);
                    }
                    return;
                }
                parameter.setTransactionID(payInfo.transactionId);
                // Path for payload codes below 1 that are not 0: request data is built only when
                // the PayManager has a server API, and submitPayData then receives whatever
                // payRequestData holds.
                PayManager payManager = (PayManager) mCallPayFromServer;
                TaskManager taskParameter = parameter;
                int result;
                if (taskParameter != null) {
                    if (payManager.serverApi != null) {
                        payManager.payRequestData = ApiCaller.buildRequestData(taskParameter.getData(), payManager.serverConfig);
                    }
                    result = payManager.submitPayData(false, taskParameter, payManager.payRequestData, this);
                } else {
                    result = 0;
                }
                code = result;
                if (code != 0) {
                    this.abortConsume(1, 14006, code, 0, 0, decoder.decode(new byte[]{}, new byte[]{}) + code, null);
                }
            }
            // Reached when no unfinished purchase exists, and also after the submitPayData path
            // above, which does not return. The step is ended and the server is asked for a repair
            // pay; a non-zero result reports 14020.
            endStep(true, 0, 0, 0, 0, null, null);
            code = ((PayManager) mCallPayFromServer).repairPay(false, parameter, this);
            if (code != 0) {
                byte[] data = {};
                byte[] key = {-8, -2};
                int pos = 0;
                int keyPos = 0;
                while (pos < data.length) {
                    if (keyPos >= key.length) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                this.abortConsume(1, 14020, code, 0, 0, new StringBuilder().append(new String(data, StandardCharsets.UTF_8)).append(code).toString(), null);
            }
        }
    }

    /**
     * Turns the caller's commodity objects into sku ids and asks the helper for their details.
     * Objects are copied field by field by name through reflection, so any class whose declared
     * fields match Commodity's names and types works.
     */
    private void continueRefreshCommoditys(final List<Object> list, final NotiConst mQueryInventoryFinished) {
        // If a core object is missing, the refresh is reported as 300203 under 330000 and the
        // notifier is never called.
        if (chekCoreNullParameters(444003)) {
            byte[] data = {};
            byte[] key = {-127, 48};
            int pos = 0;
            int keyPos = 0;
            while (pos < data.length) {
                if (keyPos >= key.length) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            this.errorCallBack(330000, 300203, new String(data, StandardCharsets.UTF_8), null, null);
            return;
        }
        ArrayList<String> list2 = new ArrayList<>();
        for (Object object : list){
            HashMap<String, Object> map = new HashMap<String, Object>();
            Class<?> clazz = object.getClass();

            // getDeclaredFields returns only fields declared on the object's own class, so fields
            // inherited from a superclass are not copied.
            for (Field field : clazz.getDeclaredFields()) {

                try {
                    boolean accessFlag = field.isAccessible();

                    field.setAccessible(true);
                    Object obj = field.get(object);
                    map.put(field.getName(), obj);
                    // Accessibility is restored after each read; a field that cannot be read is
                    // logged and left out of the map.
                    field.setAccessible(accessFlag);
                } catch (Exception e) {
                    LogUtil.error("convertBeanToMap Error {}" + e);
                }
            }
            Object object2 = null;
            try {
                object2 = Commodity.class.newInstance();
                for (Field field : Commodity.class.getDeclaredFields()) {
                    if (map.containsKey(field.getName())) {
                        boolean accessFlag = field.isAccessible();
                        field.setAccessible(true);
                        Object ob = map.get(field.getName());
                        // A value is copied only when it is non-null and assignable to the
                        // Commodity field's type. For example, a String skuId of "a" fills
                        // Commodity.skuId, while an Integer under that name is skipped and the
                        // field keeps its default.
                        if (ob != null && field.getType().isAssignableFrom(ob.getClass())) {
                            field.set(object2, ob);
                        }
                        field.setAccessible(accessFlag);
                    }
                }
            } catch (Exception e) {
                LogUtil.error("convertBeanToMap Error {}" + e);
                e.printStackTrace();
            }
            Commodity com = (Commodity) object2;
            // Objects whose copy failed, or whose skuId came out empty, add no id, so list2 can be
            // shorter than the input or even empty.
            if (com != null && !TextUtils.isEmpty(com.skuId)) {
                list2.add(com.skuId);
            }
        }
        code = helper.querySkuDetails(list2, mContext, new GiftEditor.SkuCallback() {
            @Override
            public void onSuccess(int sdkCode, String sdkMsg, List<SkuDetails> skuDetails, Object params) {
                // A fresh map replaces the cache on every successful reply, keyed by each
                // SkuDetails sku, and the notifier then receives 102.
                mInAppSkuDetaiMap = new HashMap<>();
                SkuDetailInfo skuDetailInfo;
                for (SkuDetails skuDetail : skuDetails) {
                    skuDetailInfo = new SkuDetailInfo(sdkMsg);
                    skuDetailInfo.skuId = skuDetail.getSku();
                    skuDetailInfo.type = skuDetail.getType();
                    skuDetailInfo.price = skuDetail.getPrice();
                    skuDetailInfo.title = skuDetail.getTitle();
                    skuDetailInfo.description = skuDetail.getDescription();
                    skuDetailInfo.priceMicros = Long.toString(skuDetail.getPriceAmountMicros());
                    skuDetailInfo.currencyCode = skuDetail.getPriceCurrencyCode();
                    skuDetailInfo.details = skuDetail;
                    mInAppSkuDetaiMap.put(skuDetail.getSku(), skuDetailInfo);
                }
                if (mQueryInventoryFinished != null) {
                    mQueryInventoryFinished.onResult(102, "");
                }
            }

            @Override
            public void onError(int failedType, int sdkCode, String sdkMsg, String msg, Object params) {
                // Failure is passed to the notifier as 330000, with a message that joins the
                // failure type and the SDK code.
                if (mQueryInventoryFinished != null) {
                    byte[] data = {};
                    byte[] key = {90, -87};
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < data.length) {
                        if (keyPos >= key.length) {
                            keyPos = 0;
                        }
                        data[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    byte[] data2 = {33};
                    byte[] key2 = {13, -128};
                    int pos2 = 0;
                    int keyPos2 = 0;
                    while (pos2 < data2.length) {
                        if (keyPos2 >= key2.length) {
                            keyPos2 = 0;
                        }
                        data2[pos2] ^= key2[keyPos2];
                        pos2++;
                        keyPos2++;
                    }
                    mQueryInventoryFinished.onResult(330000, new StringBuilder().append(new String(data, StandardCharsets.UTF_8)).append(failedType).append(new String(data2, StandardCharsets.UTF_8)).append(sdkCode).toString());
                }
            }
        });
        // A non-zero start code from querySkuDetails means no callback is expected, so the
        // notifier is told 330000 here.
        if (code != 0) {
            if (mQueryInventoryFinished != null) {
                byte[] data = {};
                byte[] key = {-29, -77};
                int pos = 0;
                int keyPos = 0;
                while (pos < data.length) {
                    if (keyPos >= key.length) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                mQueryInventoryFinished.onResult(330000, new String(data, StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * Silent repair of owned purchases, one per call. It checks the connection, reloads the owned
     * purchases, stops quietly when none exist in repair-consume mode, and otherwise sends the
     * first non-null purchase to the server with the flags consumesOrder needs. After consumption,
     * consumesOrder calls back here while purchases remain.
     */
    final void continueRepairUnFinishOrders() {
        if (chekCoreNullParameters(444007)) {
            return;
        }
        if (helper.getConnectionState() != 0) {
            byte[] data = {};
            byte[] key = {-4, 78};
            int pos = 0;
            int keyPos = 0;
            while (pos < 47) {
                if (keyPos >= 2) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            // The repair-consume flag is appended to the 12002 and 12003 messages, so reports show
            // which mode the failed run was in.
            this.abortConsume(1, 12002, 0, 0, 0, new StringBuilder().append(new String(data, StandardCharsets.UTF_8)).append(parameter.isRepairConsumeMode).toString(), null);
            return;
        }
        if (!payContext.ready) {
            byte[] data = {};
            byte[] key = {-84, -36};
            int pos = 0;
            int keyPos = 0;
            while (pos < 45) {
                if (keyPos >= 2) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            this.abortConsume(1, 12003, 0, 0, 0, new StringBuilder().append(new String(data, StandardCharsets.UTF_8)).append(parameter.isRepairConsumeMode).toString(), null);
            return;
        }
        // Cleared before the query so that a later onClientSucceeded does not start the same
        // repair again.
        payContext.needRepair = false;
        if (mSilenceRepairInAppOrders == null) {
            mSilenceRepairInAppOrders = new ArrayList<>();
        } else {
            mSilenceRepairInAppOrders.clear();
        }
        // The list is cleared and reloaded on every call, so each round works from the billing
        // side's current owned purchases, not from what was left of an earlier round.
        int responseCode = helper.queryPurchases(mSilenceRepairInAppOrders);
        if (responseCode != 0) {
            // On query failure the list is dropped, so the empty checks below treat the run as
            // having no purchases.
            mSilenceRepairInAppOrders = null;
            byte[] data = {};
            byte[] key = {-8, 38};
            int pos = 0;
            int keyPos = 0;
            while (pos < 67) {
                if (keyPos >= 2) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            LogUtil.error(new StringBuilder().append(new String(data, StandardCharsets.UTF_8)).append(responseCode).toString());
        }
        if (null != mSilenceRepairInAppOrders && !mSilenceRepairInAppOrders.isEmpty()) {
            for (int i = 0; i < mSilenceRepairInAppOrders.size(); i++) {
                Purchase p = mSilenceRepairInAppOrders.get(i);
                if (p != null) {
                    byte[] data = {};
                    byte[] key = {-119, 113};
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < 59) {
                        if (keyPos >= 2) {
                            keyPos = 0;
                        }
                        data[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    LogUtil.debug(new StringBuilder().append(new String(data, StandardCharsets.UTF_8)).append(p.toString()).toString());
                }
            }
        }

        boolean noSaveOrder = null == mSilenceRepairInAppOrders || mSilenceRepairInAppOrders.isEmpty();
        // In repair-consume mode, an empty result is a normal stop reported through stopConsume
        // with 40001; otherwise it is an abort with 12020.
        if (noSaveOrder && parameter.isRepairConsumeMode) {
            this.stopConsume(null, 0, PAY_STOP_CODE_NO_REPAIR, 0, 0, null, null);
            return;
        }
        if (null == mSilenceRepairInAppOrders || mSilenceRepairInAppOrders.isEmpty()) {
            byte[] data = {};
            byte[] key = {-36, -36};
            int pos = 0;
            int keyPos = 0;
            while (pos < 69) {
                if (keyPos >= 2) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            this.abortConsume(1, 12020, 0, 0, 0, new StringBuilder().append(new String(data, StandardCharsets.UTF_8)).append(parameter.isRepairConsumeMode).toString(), null);
            return;
        }
        Purchase newPurchase;
        int gpb_vcode;
        do {
            // Entries are taken from the head; a null entry is dropped and the loop moves on, and
            // a list holding only nulls ends in the 12020 report after the loop.
            newPurchase = mSilenceRepairInAppOrders.remove(0);
            if (null != newPurchase) {
                PurchaseInfo payInfo = new PurchaseInfo(newPurchase);
                gpb_vcode = payInfo.payloadCode;
                gpb_vcode = createPayLoad(newPurchase, payInfo, gpb_vcode);
                // Report details come from the stored commodity when there is one; otherwise only
                // the purchase's first sku is reported, with no price, gold or description.
                Commodity commodity = parameter.getCommodity();
                String skuId = null;
                String price = null;
                String gold = null;
                String desc = null;
                if (commodity != null) {
                    skuId = commodity.skuId;
                    price = commodity.money;
                    gold = commodity.gold;
                    desc = commodity.desc;
                }else{
                    skuId = newPurchase.getSkus().get(0);
                }
                beginPayment(skuId, price, gold, desc);
                beginStep(97);
                parameter.setPendingSkuID(newPurchase.getSkus().get(0));
                // A payload code of 0 marks a purchase with no server order: the server
                // transaction id is set and the server order id is cleared. Any other code carries
                // payInfo's server order id as both server and pending order id.
                if (0 == gpb_vcode) {
                    parameter.setServer_order_id(null);
                    parameter.setServerStransID(payInfo.transactionId);
                    parameter.setSDKTransID(newPurchase.getOrderId());
                    parameter.setPendingOrderID(null);
                } else {
                    parameter.setServer_order_id(payInfo.serverOrderId);
                    parameter.setServerStransID(null);
                    parameter.setSDKTransID(newPurchase.getOrderId());
                    parameter.setPendingOrderID(payInfo.serverOrderId);
                }
                byte[] data = {};
                byte[] key = {-81, -50};
                int pos = 0;
                int keyPos = 0;
                while (pos < 12) {
                    if (keyPos >= 2) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                endStep(true, 0, 0, 0, 0, "", new String(data, StandardCharsets.UTF_8));

                // Raised before it is copied into the report, so the first silent repair is
                // reported as 0, because the counter starts at -1.
                mSilenceRepairConsumeCount++;
                reportParameter.setSilenceRepairConsumeCount(mSilenceRepairConsumeCount);
                OrderInfo orderId = new OrderInfo();
                orderId.serverOrderId = payInfo.serverOrderId;
                orderId.skuId = newPurchase.getSkus().get(0);
                orderId.transactionId = null;
                parameter.setOrderId(orderId);
                parameter.setSkuID(newPurchase.getSkus().get(0));
                parameter.setGpOrderId(newPurchase.getOrderId());
                parameter.setPurchase(newPurchase);
                parameter.setInAppPurchaseData(newPurchase.getOriginalJson());
                parameter.setInAppPurchaseSignature(newPurchase.getSignature());
                // This setter runs after both branches above, so the server order id ends up as
                // payInfo.serverOrderId either way, and the transaction id is set to null.
                parameter.setServer_order_id(orderId.serverOrderId);
                parameter.setPackName(newPurchase.getPackageName());
                parameter.setTransactionID(orderId.transactionId);
                parameter.setIsStopPayment(true);
                parameter.setPlVCode("" + gpb_vcode);
                // Marks the order for consumesOrder's create-repair branch, which calls
                // refreshPaymentID, submitPay and repairPay after a successful consume.
                parameter.isCreateRepairConsumeMode = true;
                // Only one purchase is handled per call; the rest wait until consumesOrder finds
                // the list non-empty and calls this method again.
                code = ((PayManager) mCallPayFromServer).payFromServer(false, parameter, this);
                return;
            }
        }while(!mSilenceRepairInAppOrders.isEmpty());
        byte[] data = {};
        byte[] key = {-36, -36};
        int pos = 0;
        int keyPos = 0;
        while (pos < 69) {
            if (keyPos >= 2) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        this.abortConsume(1, 12020, 0, 0, 0, new StringBuilder().append(new String(data, StandardCharsets.UTF_8)).append(parameter.isRepairConsumeMode).toString(), null);
    }

    /**
     * Settles the developer payload for a purchase and returns a payload code. A payload on the
     * purchase is stored and the passed code returned; else a payload already in parameter is
     * applied to payInfo and payInfo's code returned; else one is built from the account
     * identifiers. Missing arguments report 14010 and return 102.
     */
    private int createPayLoad(Purchase purchase, PurchaseInfo payInfo, int gpb_vcode) {
        int result = 1;
        if (null == parameter || null == purchase || null == payInfo) {
            byte[] data = {};
            byte[] key = {-19, -23};
            int pos = 0;
            int keyPos = 0;
            while (pos < data.length) {
                if (keyPos >= key.length) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            this.abortConsume(1, 14010, 0, 0, 0, new String(data, StandardCharsets.UTF_8), null);
            return 102;
        }

        String payLoad = null;

        if (purchase.getDeveloperPayload() == null || TextUtils.isEmpty(purchase.getDeveloperPayload())) {
            // The setPayLoad call can change payInfo.payloadCode, so the code is read only after
            // it.
            if (null != parameter.getPayLoad() && !TextUtils.isEmpty(parameter.getPayLoad())) {
                payInfo.setPayLoad(this.parameter.getPayLoad());
                result = payInfo.payloadCode;
            } else {
                AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
                // With no account identifiers, 140112 is reported and the incoming code is
                // returned unchanged, so the caller carries on with it.
                if (accountIdentifiers == null) {
                    byte[] data = {};
                    byte[] key = {-14, -114};
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < data.length) {
                        if (keyPos >= key.length) {
                            keyPos = 0;
                        }
                        data[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    this.abortConsume(1, 140112, 0, 0, 0, new String(data, StandardCharsets.UTF_8), null);
                    return gpb_vcode;
                }
                String accountId = accountIdentifiers.getObfuscatedAccountId();
                String profileId = accountIdentifiers.getObfuscatedProfileId();
                // Both the account id and the profile id must be non-empty. The built payload
                // joins decoder pieces, a literal 1 and the account id, and is stored in both
                // payInfo and parameter, while result stays at 1.
                if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(profileId)) {
                    if (!TextUtils.isEmpty(accountId)) {
                        StringDecoder decoder = DecoderHolder.decoder;
                        payLoad = decoder.decode(new byte[]{}, new byte[]{}) + "1" + decoder.decode(new byte[]{},
                                new byte[]{}) + accountId
                                + decoder.decode(new byte[]{}, new byte[]{});
                        payInfo.setPayLoad(payLoad);
                        this.parameter.setPayLoad(payLoad);
                    } else {
                        result = gpb_vcode;
                    }
                } else {
                    // If either id is empty, parameter's payload is set to an empty string and 1
                    // is returned, so callers still take the payload-code-1 path.
                    this.parameter.setPayLoad("");
                    return 1;
                }
            }
        } else {
            this.parameter.setPayLoad(purchase.getDeveloperPayload());
            result = gpb_vcode;
        }
        return result;
    }

    /**
     * Returns -1 for an empty sku id and -2 for a missing callback, neither of which triggers a
     * callback; otherwise it returns the helper's start code for a one-item detail query.
     */
    private int queryOneSkuDetail(String skuId, GiftEditor.SkuCallback callback) {
        if (TextUtils.isEmpty(skuId)) {
            return -1;
        }
        if(callback == null){
            return -2;
        }
        ArrayList<String> list = new ArrayList<>();
        list.add(skuId);
        return helper.querySkuDetails(list, mContext, callback);
    }

    /**
     * Reports stage 4 first, even when it then fails. It returns -1 with no helper or sku id and
     * -2 when the purchase query fails, and otherwise appends matches to payList without clearing
     * what the caller already put there.
     */
    private int queryUnFinishOrderFromGP(final String skuID, List<Purchase> payList) {
        beginStep(4);
        if (helper == null || skuID == null || skuID.isEmpty()) {
            return -1;
        }
        ArrayList<Purchase> purchaseList = new ArrayList<>();
        int responseCode = helper.queryPurchases(purchaseList);
        if (responseCode != 0) {
            return -2;
        }
        for (Purchase purchase : purchaseList) {
            // Only the first sku of each purchase is compared, so a purchase holding the sku in a
            // later position is not counted.
            if (skuID.contentEquals(purchase.getSkus().get(0))) {
                payList.add(purchase);
            }
        }
        return 0;
    }

    /**
     * Sends a type 4 report. The report object is created first, so even when parameter is still
     * null and nothing is sent, reportParameter exists afterwards.
     */
    final void refreshPaymentID() {
        if (null == reportParameter) {
            reportParameter = new ReportParameter();
        }
        if (null == parameter) {
            return;
        }
        reportParameter.setType(4);
        this.errorCallBack(666666666, 0, "", parameter.getSkuID(), reportParameter);
    }

    private void registerStateListener() {
        synchronized (this) {
            if (null == helper) {
                byte[] data = {};
                byte[] key = {-83, -82};
                int pos = 0;
                int keyPos = 0;
                while (pos < 17) {
                    if (keyPos >= 2) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                this.abortConsume(1, 14018, 0, 0, 0, new String(data, StandardCharsets.UTF_8), null);
                return;
            }
            byte[] data = {};
            byte[] key = {-111, -41};
            int pos = 0;
            int keyPos = 0;
            while (pos < 16) {
                if (keyPos >= 2) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            final String refreshName = new String(data, StandardCharsets.UTF_8);
            BasePayManager.StateListener queryInventoryListener = iNappPurchasesStateListener;
            if (null != helper.stateListeners && helper.stateListeners.get(refreshName) == null) {
                helper.stateListeners.put(refreshName, queryInventoryListener);
            }
        }
    }

    /**
     * Ensures sku details exist before continueConsumeInApp. Cached details continue at once and
     * return 0. Otherwise a one-sku query starts, its start code is stored in code and returned,
     * and the query's outcome arrives later in the callback.
     */
    private int startQuerySkudetail(final Commodity commodity) {
        if (commodity == null) {
            return -1;
        }
        final String skuId = commodity.skuId;
        if (TextUtils.isEmpty(skuId)){
            return -2;
        }
        SkuDetailInfo skuInfo = findSkuDetail(skuId);
        if (skuInfo != null) {
            continueConsumeInApp(commodity);
            return 0;
        }
        // 查询对应的商品
        return code = queryOneSkuDetail(skuId, new GiftEditor.SkuCallback() {
            @Override
            public void onSuccess(int sdkCode, String sdkMsg, List<SkuDetails> skuDetails, Object params) {
                // The details are used only when the SDK code is 0, the list is non-empty,
                // parameter exists and an entry's sku equals the requested one; any other reply
                // falls through to the 13016 abort with the SDK code and sku id.
                if (sdkCode == 0 && !skuDetails.isEmpty() && null != parameter) {
                    for (SkuDetails details : skuDetails) {
                        if (skuId.contentEquals(details.getSku())) {
                            // Price, currency and detail are stored in parameter before
                            // continuing, so later steps read them from parameter rather than from
                            // the cache.
                            parameter.setPriceMicros("" + details.getPriceAmountMicros());
                            parameter.setCurrencyCode(details.getPriceCurrencyCode());
                            parameter.setmGold(commodity.gold);
                            parameter.setInAppSkuDetail(details);
                            continueConsumeInApp(commodity);
                            return;
                        }
                    }
                }

                byte[] data = {};
                byte[] key = {70, -45};
                int pos = 0;
                int keyPos = 0;
                while (pos < 40) {
                    if (keyPos >= 2) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                abortConsume(1, 13016, sdkCode, 0, 0, new StringBuilder().append(new String(data, StandardCharsets.UTF_8)).append(sdkCode).append(" ").append(skuId).toString(), null);
            }

            @Override
            public void onError(int failedType, int sdkCode, String sdkMsg, String msg, Object params) {
                byte[] data = {};
                byte[] key = {88, 91};
                int pos = 0;
                int keyPos = 0;
                while (pos < data.length) {
                    if (keyPos >= key.length) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                abortConsume(1, 13015, sdkCode, 0, 0, new StringBuilder().append(new String(data, StandardCharsets.UTF_8)).append(sdkCode).append(" ").append(skuId).toString(), null);
            }
        });
    }

    /**
     * Sends a type 1 report that always marks the attempt as unsuccessful with a payment result of
     * 0 and a fourth code of 0. The sku given here is recorded in the report, while errorCallBack
     * still receives parameter's sku id.
     */
    final void stopConsume(final String sku, final int errorType, final long errorCode, final long errorCode2, final long errorCode3, final String errMsg, final String errRespone) {
        if (null == reportParameter || null == parameter) {
            return;
        }
        reportParameter.setEtype(errorType);
        reportParameter.setSkuId(sku);
        reportParameter.setPaymentResult(0);
        reportParameter.setType(1);
        reportParameter.setEcode1(errorCode);
        reportParameter.setEcode2(errorCode2);
        reportParameter.setSucc(false);
        reportParameter.setEcode3(errorCode3);
        reportParameter.setEmsg(errMsg);
        reportParameter.setRmsg(errRespone);
        reportParameter.setEcode4(0);
        reportParameter.setPendingorderId(pendingorderId);
        reportParameter.setIsRepairConsumeMode(parameter.isRepairConsumeMode);
        reportParameter.setSilenceRepairConsumeCount(mSilenceRepairConsumeCount);

        this.errorCallBack(666666666, 0, errMsg, parameter.getSkuID(), reportParameter);
    }

    /** 进入支付流程 */
    private void beginPayment(final String skuId, final String price, final String gold, final String desc) {
        // Sends a type 2 report holding the sku, price, gold and description. Callers pass either
        // commodity fields or values taken from the cached sku details.
        if (null == reportParameter || null == parameter) {
            return;
        }
        reportParameter.setSkuId(skuId);
        reportParameter.setMoney(price);
        reportParameter.setMoneyDesc(desc);
        reportParameter.setGold(gold);
        reportParameter.setType(2);
        this.errorCallBack(666666666, 0, "", parameter.getSkuID(), reportParameter);
    }

    @Override
    public void destroy() {
        // After the helper is nulled, chekCoreNullParameters makes later entry points abort, and
        // the cleared notifier and listener are not called again.
        super.destroy();
        if (null != helper) {
            helper.endConnection();
            helper = null;
        }
        if (mQueryInventoryFinished != null) {
            mQueryInventoryFinished = null;
        }
        if (iNappPurchasesStateListener != null) {
            iNappPurchasesStateListener = null;
        }
        if (mActivity != null) {
            mActivity = null;
        }
        if (mContext != null) {
            mContext = null;
        }
    }

    @Override
    public void endPayment() {
        super.endPayment();
    }

    /**
     * Sends a type -1 report with the success flag and four codes; continueConsumeInApp,
     * continueRepairUnFinishOrders and consumesOrder use it to close a stage.
     */
    public void endStep(final boolean succ, final long errorCode, final long errorCode2, final long errorCode3, final long errorCode4, final String errMsg, final String errRespone) {
        if (null == reportParameter || null == parameter) {
            return;
        }
        reportParameter.setType(-1);
        reportParameter.setEcode1(errorCode);
        reportParameter.setEcode2(errorCode2);
        reportParameter.setSucc(succ);
        reportParameter.setEcode3(errorCode3);
        reportParameter.setRmsg(errRespone);
        reportParameter.setEmsg(errMsg);
        reportParameter.setEcode4(errorCode4);
        reportParameter.setPendingorderId(pendingorderId);
        reportParameter.setIsRepairConsumeMode(parameter.isRepairConsumeMode);
        reportParameter.setSilenceRepairConsumeCount(mSilenceRepairConsumeCount);

        this.errorCallBack(666666666, 0, errMsg, parameter.getSkuID(), reportParameter);
    }

    /**
     * Every report passes through here. It stamps the shared ExtraParameters with the repair mode
     * and sku id, then forwards to the base class. Nothing is forwarded while parameter is null,
     * which is the case before initPay.
     */
    @Override
    public void errorCallBack(int i, int i2, String str, String skuId, Object obj) {
        ExtraParameters extra = getExtraParameters();
        if (null == parameter) {
            return;
        }
        if (parameter.isRepairConsumeMode) {
            extra.repairMode = RECHARGE_MODE_REPAIR;
        } else {
            extra.repairMode = RECHARGE_MODE_NORMAL;
        }

        // An empty sku id falls back to parameter's current sku id, both in the extra data and in
        // the value forwarded.
        extra.skuId = TextUtils.isEmpty(skuId) ? parameter.getSkuID() : skuId;

        // Callers that pass no payload object get the ExtraParameters string instead; report calls
        // pass reportParameter and keep it.
        if (obj == null) {
            obj = extra.toString();
        }
        super.errorCallBack(i, i2, str, TextUtils.isEmpty(skuId) ? parameter.getSkuID() : skuId, obj);
    }

    @Override
    public SkuDetailInfo findSkuDetail(String skuId) {
        if (TextUtils.isEmpty(skuId)) {
            return null;
        }
        if (mInAppSkuDetaiMap == null || mInAppSkuDetaiMap.isEmpty()) {
            return null;
        }
        return mInAppSkuDetaiMap.get(skuId);
    }

    @Override
    public Collection<SkuDetailInfo> getAllSkuDetails() {
        if (mInAppSkuDetaiMap == null || mInAppSkuDetaiMap.isEmpty()) {
            return null;
        }
        return mInAppSkuDetaiMap.values();
    }

    /**
     * Created on first use and then shared, so each errorCallBack overwrites its repairMode and
     * skuId.
     */
    public ExtraParameters getExtraParameters() {
        if (null == extraParameters) {
            extraParameters = new ExtraParameters();
        }
        return extraParameters;
    }

    /**
     * Needs an Activity, because purchase launches the billing flow from it; any other context
     * reports 11002 and returns 11003. It then builds the shared objects, keeps the application
     * context for the helper, and checks the connection without a pending start.
     */
    @Override
    public int initPay(Context aContext, boolean bSandBox) {
        if (aContext instanceof Activity) {
            mActivity = (Activity) aContext;
        } else {
            byte[] data = {};
            byte[] key = {-79, 61};
            int pos = 0;
            int keyPos = 0;
            while (pos < data.length) {
                if (keyPos >= key.length) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            String errMsg = new String(data, StandardCharsets.UTF_8);
            errorCallBack(130000, 11002, errMsg, parameter != null ? parameter.getSkuID() : "", null);
            return 11003;
        }
        if (payContext == null) {
            return -1;
        }
        // An existing parameter is reused, so its flags and stored purchase survive a repeated
        // initPay.
        if (this.parameter == null) {
            this.parameter = new GoogleParameter();
        }
        this.parameter.setData(this.parameter);
        if (null == reportParameter) {
            reportParameter = new ReportParameter();
        }
        iNappPurchasesStateListener = new PurchaseStateListener(this.parameter, this);

        // The helper gets the application context, not the Activity, while mActivity is kept
        // separately for purchase.
        mContext = aContext.getApplicationContext();
        helper = new GiftEditor(mContext, this);
        byte[] data = {};
        byte[] key = {92, -74};
        int pos = 0;
        int keyPos = 0;
        while (pos < data.length) {
            if (keyPos >= key.length) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        new String(data, StandardCharsets.UTF_8);
        // A non-zero result clears payContext.ready, so later entry points reconnect before doing
        // any work; the code is also reported as 10002 and returned.
        code = chekClientState(false);
        if (code != 0) {
            payContext.ready = false;
            byte[] data2 = {};
            byte[] key2 = {51, 127};
            int pos2 = 0;
            int keyPos2 = 0;
            while (pos2 < data2.length) {
                if (keyPos2 >= key2.length) {
                    keyPos2 = 0;
                }
                data2[pos2] ^= key2[keyPos2];
                pos2++;
                keyPos2++;
            }
            errorCallBack(130000, 10002, new StringBuilder().append(new String(data2, StandardCharsets.UTF_8)).append(code).toString(), parameter.getSkuID(), null);
        }
        return code;
    }

    /**
     * Reports the connection failure as 14020 with objData's text appended, so objData must not be
     * null here. A BillingResult failure still runs any parked commodity refresh, then clears it
     * and stops the consume.
     */
    @Override
    public void onClientFailed(int responseCode, Object objData) {
        if (payContext == null) {
            return;
        }
        byte[] data = {};
        byte[] key = {-40, -46};
        int pos = 0;
        int keyPos = 0;
        while (pos < data.length) {
            if (keyPos >= key.length) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        this.abortConsume(1, 14020, responseCode, 0, 0, new StringBuilder().append(new String(data, StandardCharsets.UTF_8)).append(objData.toString()).toString(), null);
        if (mIsFirstConnect) {
            errorCallBack(101, 0, "", parameter.getSkuID(), null);
            mIsFirstConnect = false;
        }
        // When objData is a BillingResult, the parked commodity query runs even though the
        // connection failed; continueRefreshCommoditys then reports its own failure to the
        // notifier.
        if (objData instanceof BillingResult) {
            if (parameter.getCommodityLsit() != null && mQueryInventoryFinished != null) {
                continueRefreshCommoditys(parameter.getCommodityLsit(), mQueryInventoryFinished);
                // 清空队列
                parameter.setCommodityLsit(null);
                // Clearing the list and the notifier keeps a later connection callback from
                // running the same refresh a second time.
                mQueryInventoryFinished = null;
            }
            stopConsume();
        } else {
            byte[] data2 = {};
            byte[] key2 = {98, 82};
            int pos2 = 0;
            int keyPos2 = 0;
            while (pos2 < data2.length) {
                if (keyPos2 >= key2.length) {
                    keyPos2 = 0;
                }
                data2[pos2] ^= key2[keyPos2];
                pos2++;
                keyPos2++;
            }
            this.errorCallBack(140005, responseCode, new String(data2, StandardCharsets.UTF_8), parameter.getSkuID(), null);
        }

    }

    /**
     * Resumes work parked while connecting, once the helper reports success with a BillingResult.
     * It marks the context ready, runs a parked commodity refresh, resumes a pending purchase
     * start and runs a pending repair, in that order. Any other objData is handled as a failure
     * with 140005.
     */
    @Override
    public void onClientSucceeded(int responseCode, Object objData) {
        if (payContext == null) {
            return;
        }
        if (chekCoreNullParameters(444011)) {
            return;
        }
        if (objData instanceof BillingResult) {
            if (mIsFirstConnect) {
                this.errorCallBack(101, 0, "", parameter.getSkuID(), null);
                mIsFirstConnect = false;
            }
            // ready must be set before the parked work runs, because continueConsumeInApp and
            // continueRepairUnFinishOrders abort when it is false.
            payContext.ready = true;
            if (parameter.getCommodityLsit() != null && mQueryInventoryFinished != null) {
                continueRefreshCommoditys(parameter.getCommodityLsit(), mQueryInventoryFinished);
                // 清空队列
                parameter.setCommodityLsit(null);

                mQueryInventoryFinished = null;
            }
            if (payContext.pendingStart) {
                // Cached sku details in parameter allow the start to continue straight away;
                // otherwise they are queried first, and a non-zero start code such as -1 or -2 is
                // reported as 13007.
                if (parameter.getInAppSkuDetail() != null) {
                    continueConsumeInApp(parameter.getCommodity());
                } else {
                    Commodity commodity = parameter.getCommodity();
                    int queryResult = startQuerySkudetail(commodity);
                    if (queryResult != 0) {
                        byte[] data = {};
                        byte[] key = {28, 38};
                        int pos = 0;
                        int keyPos = 0;
                        while (pos < data.length) {
                            if (keyPos >= key.length) {
                                keyPos = 0;
                            }
                            data[pos] ^= key[keyPos];
                            pos++;
                            keyPos++;
                        }
                        this.abortConsume(1, 13007, queryResult, 0, 0, new String(data, StandardCharsets.UTF_8), null);
                    }
                }
                // Cleared after the start is handled, so a later reconnect does not start the same
                // purchase again.
                payContext.pendingStart = false;
            }
            if (payContext.needRepair) {
                continueRepairUnFinishOrders();
            }
        } else {
            stopConsume();
            byte[] data = {};
            byte[] key = {-16, 32};
            int pos = 0;
            int keyPos = 0;
            while (pos < data.length) {
                if (keyPos >= key.length) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            this.errorCallBack(140005, responseCode, new String(data, StandardCharsets.UTF_8), parameter.getSkuID(), null);
        }
    }

    /**
     * Server-side errors are forwarded as 240000 with their code and message; parameter must
     * already exist, because its sku id is read directly.
     */
    @Override
    public void onError(int i, String str) {
        this.errorCallBack(240000, i, str, parameter.getSkuID(), null);
    }

    /**
     * Reports the saved disconnect code and message, marks the context not ready, and fails any
     * parked commodity refresh with 330000 so that its notifier is not left waiting.
     */
    @Override
    public void onServiceDisconnected() {
        if (payContext == null) {
            return;
        }
        this.abortConsume(1, disClineError, 0, 0, 0, disClineMsg, null);
        payContext.ready = false;
        if (parameter.getCommodityLsit() != null) {
            parameter.setCommodityLsit(null);
            if (mQueryInventoryFinished != null) {
                byte[] data = {};
                byte[] key = {-20, 87};
                int pos = 0;
                int keyPos = 0;
                while (pos < data.length) {
                    if (keyPos >= key.length) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                mQueryInventoryFinished.onResult(330000, new String(data, StandardCharsets.UTF_8));
            }
            mQueryInventoryFinished = null;
        }
    }

    /**
     * Launches the Google Play billing flow for the sku in currentParam, using details cached by a
     * commodity refresh. Local failures have negative codes, and billing codes are shifted into
     * 5000 or 6000 ranges. Any non-zero code then has its absolute value raised by 80000, so 0
     * means the flow started.
     */
    @Override
    public int purchase(boolean bTest, TaskManager currentParam) {
        if (chekCoreNullParameters(444016)) {
            return 11;
        }
        SkuDetailInfo skuDetailInfo = findSkuDetail(currentParam.getSkuID());
        if(skuDetailInfo == null){
            // An unknown sku returns 131001 without any report, so a commodity refresh must come
            // first.
            return 131001;
        }
        SkuDetails skuDetails = (SkuDetails) skuDetailInfo.details;
        parameter.setPayLoad(currentParam.getPayLoad());
        String skuID = currentParam.getSkuID();
        byte[] data = {};
        byte[] key = {-19, -52};
        int pos = 0;
        int keyPos = 0;
        while (pos < 5) {
            if (keyPos >= 2) {
                keyPos = 0;
            }
            data[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        String requiredValue = new String(data, StandardCharsets.UTF_8);
        int resultCode;
        if (mActivity == null) {
            resultCode = -1001;
        } else if (mActivity.isFinishing()) {
            resultCode = -1002;
        } else if (mActivity.isDestroyed()) {
            resultCode = -1003;
        } else if (skuID != null && !skuID.isEmpty()) {
            if (requiredValue.isEmpty()) {
                resultCode = -1005;
            } else if (skuDetails == null) {
                resultCode = -1007;
            } else {
                // This lock is also taken around consumeAsync in consumesOrder, so a launch and a
                // consume through this class never overlap.
                synchronized (GiftEditor.class) {
                    if (helper.getConnectionState() != 0) {
                        resultCode = -1006;
                    } else {
                        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                        builder.setSkuDetails(skuDetails);
                        if (parameter.getPayLoad() != null) {
                            PurchaseInfo payInfo = new PurchaseInfo(null);
                            payInfo.setPayLoad(parameter.getPayLoad());
                            if (!TextUtils.isEmpty(payInfo.serverOrderId) && !TextUtils.isEmpty(parameter.getCurrentUserId())) {
                                builder.setObfuscatedAccountId(payInfo.serverOrderId);
                                builder.setObfuscatedProfileId(parameter.getCurrentUserId());
                            }
                        }
                        BillingFlowParams params = builder.build();
                        try {
                            resultCode = helper.billingClient.launchBillingFlow(mActivity, params).getResponseCode();
                            if (resultCode != 0) {
                                // Example: a billing response of 7 becomes 6007 and then 86007
                                // below; a response of -1 becomes 5001 and then 85001; the local
                                // -1001 becomes 81001.
                                if (resultCode < 0) {
                                    resultCode = Math.abs(resultCode) + 5000;
                                } else {
                                    resultCode += 6000;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            resultCode = -1100;
                        } catch (Throwable e) {
                            e.printStackTrace();
                            resultCode = -1101;
                        }
                    }
                }
            }
        } else {
            resultCode = -1004;
        }

        int result = 0;
        if (0 != resultCode) {
            result = Math.abs(resultCode) + 80000;
        }
        code = result;
        return code;
    }

    /**
     * Stores the notifier and commodity list, then either queries sku details at once or leaves
     * the query to onClientSucceeded after a reconnect. Failures before the connection check go to
     * the notifier as 330001 or 330002 together with a 300002 report.
     */
    @Override
    public void refreshCommoditys(Object list, NotiConst notiConst) {
        if (payContext == null) {
            return;
        }
        List list1 = (List) list;
        // Without a notifier nothing can be told of the result, so the refresh is only reported as
        // 300002 and nothing is stored.
        if (null == notiConst) {
            byte[] data = {};
            byte[] key = {55, -72};
            int pos = 0;
            int keyPos = 0;
            while (pos < data.length) {
                if (keyPos >= key.length) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            errorCallBack(330000, 300002, new String(data, StandardCharsets.UTF_8), null, null);
            return;
        }
        // Stored before the list checks so that the connection callbacks can complete the refresh
        // later.
        mQueryInventoryFinished = notiConst;

        if (list == null || list1.isEmpty()) {
            byte[] data = {};
            byte[] key = {3, -21};
            int pos = 0;
            int keyPos = 0;
            while (pos < data.length) {
                if (keyPos >= key.length) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            notiConst.onResult(330001, new String(data, StandardCharsets.UTF_8));
            byte[] data2 = {};
            byte[] key2 = {-21, -65};
            int pos2 = 0;
            int keyPos2 = 0;
            while (pos2 < data2.length) {
                if (keyPos2 >= key2.length) {
                    keyPos2 = 0;
                }
                data2[pos2] ^= key2[keyPos2];
                pos2++;
                keyPos2++;
            }
            errorCallBack(330000, 300002, new String(data2, StandardCharsets.UTF_8), null, null);
            return;
        }
        if (helper == null) {
            byte[] data = {};
            byte[] key = {-2, -68};
            int pos = 0;
            int keyPos = 0;
            while (pos < data.length) {
                if (keyPos >= key.length) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            notiConst.onResult(330002, new String(data, StandardCharsets.UTF_8));
            byte[] data2 = {};
            byte[] key2 = {-47, 30};
            int pos2 = 0;
            int keyPos2 = 0;
            while (pos2 < data2.length) {
                if (keyPos2 >= key2.length) {
                    keyPos2 = 0;
                }
                data2[pos2] ^= key2[keyPos2];
                pos2++;
                keyPos2++;
            }
            errorCallBack(330000, 300002, new String(data2, StandardCharsets.UTF_8), null, null);
            return;
        }

        if (chekCoreNullParameters(444002)) {
            byte[] data = {};
            byte[] key = {24, -27};
            int pos = 0;
            int keyPos = 0;
            while (pos < data.length) {
                if (keyPos >= key.length) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            this.errorCallBack(330000, 300203, new String(data, StandardCharsets.UTF_8), null, null);
            return;
        }
        // Parked in parameter so that onClientSucceeded or onClientFailed can run the query once
        // the connection settles.
        parameter.setCommodityLsit(list1);
        boolean bTest = false;
        // On a 0 result the query runs immediately, but the list and notifier stay stored, so a
        // later successful connection callback runs the query again before clearing them.
        if (chekClientState(bTest) != 0) {
            byte[] data = {};
            byte[] key = {56, 114};
            int pos = 0;
            int keyPos = 0;
            while (pos < data.length) {
                if (keyPos >= key.length) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            notiConst.onResult(330000, new StringBuilder().append(new String(data, StandardCharsets.UTF_8)).append(code).toString());
            byte[] data2 = {};
            byte[] key2 = {54, 61};
            int pos2 = 0;
            int keyPos2 = 0;
            while (pos2 < data2.length) {
                if (keyPos2 >= key2.length) {
                    keyPos2 = 0;
                }
                data2[pos2] ^= key2[keyPos2];
                pos2++;
                keyPos2++;
            }
            errorCallBack(330000, 300002, new String(data2, StandardCharsets.UTF_8), null, null);
        } else {
            continueRefreshCommoditys(list1, notiConst);
        }
    }

    /**
     * Starts a repair of owned purchases. bRepairUnRec true turns repair-consume mode off, and
     * false turns it on. A connected, ready helper runs the repair at once. Otherwise needRepair
     * is set and a reconnect started, so onClientSucceeded runs the repair. The method returns 0
     * in every case after the core check.
     */
    @Override
    public int repairUnFinishOrders(boolean bRepairUnRec) {
        // Registers the state listener before the core check, so registration happens even when
        // the repair is then refused.
        beginPayment();
        if (chekCoreNullParameters(444006)) {
            return -1;
        }
        parameter.setIsRepairConsumeMode(!bRepairUnRec);
        if (helper.getConnectionState() == 0 && payContext.ready) {
            continueRepairUnFinishOrders();
            return 0;
        }
        registerStateListener();
        payContext.needRepair = true;
        helper.endConnection();
        code = helper.connect();
        // A failed connect saves 11003 and its message for onServiceDisconnected to report, and
        // reports 11004 with the connect code now; the method still returns 0.
        if (code != 0) {
            byte[] data = {};
            byte[] key = {-123, 51};
            int pos = 0;
            int keyPos = 0;
            while (pos < data.length) {
                if (keyPos >= key.length) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            disClineMsg = new String(data, StandardCharsets.UTF_8);
            disClineError = 11003;
            byte[] data2 = {};
            byte[] key2 = {-82, 101};
            int pos2 = 0;
            int keyPos2 = 0;
            while (pos2 < data2.length) {
                if (keyPos2 >= key2.length) {
                    keyPos2 = 0;
                }
                data2[pos2] ^= key2[keyPos2];
                pos2++;
                keyPos2++;
            }
            this.abortConsume(1, 11004, code, 0, 0, new StringBuilder().append(new String(data2, StandardCharsets.UTF_8)).append(code).toString(), null);
        }
        return 0;
    }

    /**
     * Entry point for a new purchase. It resets the repair and payload flags, records the
     * commodity and reports its price, then ensures a connection and sku details before
     * continueConsumeInApp. Connection or query start failures are returned as the result code.
     */
    @Override
    public int startConsume(final Commodity commodity) {
        if (payContext == null) {
            return -1;
        }
        if (chekCoreNullParameters(444001)) {
            return -1;
        }
        // Clearing these flags makes consumesOrder take the plain submit branch for this purchase
        // unless continueConsumeInApp finds an unfinished order and switches to create-repair
        // mode.
        parameter.setIsRepairConsumeMode(false);
        parameter.isStartPay = true;
        parameter.isCreateRepairConsumeMode = false;
        parameter.setIsStopPayment(true);
        parameter.setPayLoad(null);
        beginStep(2);
        if (null == commodity) {
            byte[] data = {};
            byte[] key = {-41, -64};
            int pos = 0;
            int keyPos = 0;
            while (pos < data.length) {
                if (keyPos >= key.length) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            this.abortConsume(1, 12990, 0, 0, 0, new String(data, StandardCharsets.UTF_8), null);
            return 101;
        }
        parameter.setCommodity(commodity);
        String money = commodity.money;
        String gold = commodity.gold;
        String moneyDesc = commodity.desc;
        SkuDetailInfo skuInfo = findSkuDetail(commodity.skuId);
        // When sku details are cached, the reported price is the micros amount and the description
        // is the currency code; otherwise the commodity's own money and description are reported.
        if (skuInfo != null) {
            money = ResponseMessageBuilder.join(new StringBuilder(), skuInfo.priceMicros, "");
            moneyDesc = skuInfo.currencyCode;
            beginPayment(commodity.skuId, money, gold, moneyDesc);
        } else {
            beginPayment(commodity.skuId, money, gold, moneyDesc);
        }

        if (skuInfo != null) {
            parameter.setPriceMicros("" + skuInfo.priceMicros);
            parameter.setCurrencyCode(skuInfo.currencyCode);
            parameter.setmGold(commodity.gold);
        } else {
            parameter.setmMoney(commodity.money);
            parameter.setmGold(commodity.gold);
            parameter.setmMoneyDesc(commodity.desc);
        }
        parameter.setInAppSkuDetail(skuInfo);

        // chekClientState(true) marks the start as pending; if it returns 0 because the helper is
        // already connected and ready, the start goes ahead right here and pendingStart stays set
        // until a connection callback clears it.
        if (mContext != null && helper != null) {
            // client
            code = chekClientState(true);
            if (code != 0) {
                return code;
            }
            // query sku details
            if (parameter.getInAppSkuDetail() != null) {
                // pendingorderId is set only on this cached-details path; the query path goes
                // through startQuerySkudetail, which itself continues in continueConsumeInApp.
                pendingorderId = commodity.skuId;
                continueConsumeInApp(commodity);
            } else {
                // 查询对应的商品
                code = startQuerySkudetail(commodity);
            }
        } else {
            byte[] data = {};
            byte[] key = {74, -58};
            int pos = 0;
            int keyPos = 0;
            while (pos < data.length) {
                if (keyPos >= key.length) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            this.abortConsume(1, 13001, 0, 0, 0, new String(data, StandardCharsets.UTF_8), null);
            return 13002;
        }
        return code;
    }

    /**
     * Sends a type 0 report carrying the error type, four codes, both messages, the pending order
     * id, the repair flag and the silent-repair count. Nothing is sent when parameter or
     * reportParameter is missing.
     */
    public void abortConsume(final int errorType, final long errorCode, final long errorCode2, final long errorCode3, final long errorCode4, final String errMsg, final String errRespone) {
        if (null == reportParameter || null == parameter) {
            return;
        }
        reportParameter.setType(0);
        reportParameter.setEtype(errorType);
        reportParameter.setEcode1(errorCode);
        reportParameter.setEcode2(errorCode2);
        reportParameter.setRmsg(errRespone);
        reportParameter.setEmsg(errMsg);
        reportParameter.setEcode3(errorCode3);
        reportParameter.setEcode4(errorCode4);
        reportParameter.setPendingorderId(pendingorderId);
        reportParameter.setIsRepairConsumeMode(parameter.isRepairConsumeMode);
        reportParameter.setSilenceRepairConsumeCount(mSilenceRepairConsumeCount);

        this.errorCallBack(666666666, 0, errMsg, parameter.getSkuID(), reportParameter);
    }

    /**
     * Sends a type 3 report marking a stage. The stages used in this class are 2 for a purchase
     * start, 4 for the unfinished-order query, 8 for a normal consume, 97 for a silent repair and
     * 99 for a repair consume.
     */
    public void beginStep(int stage) {
        if (null == reportParameter || null == parameter) {
            return;
        }
        reportParameter.setReprotState(stage);
        reportParameter.setType(3);

        this.errorCallBack(666666666, 0, "", parameter.getSkuID(), reportParameter);
    }

    /**
     * Checks parameter, payContext, helper and the server pay manager in that order. The first
     * missing one is reported with the caller's code and a second code of 101111, 101112, 101113
     * or 4, and true is returned so the caller stops.
     */
    public boolean chekCoreNullParameters(int errorCode) {
        if (null == parameter) {
            byte[] data = {};
            byte[] key = {9, 95};
            int pos = 0;
            int keyPos = 0;
            while (pos < data.length) {
                if (keyPos >= key.length) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            this.abortConsume(1, errorCode, 101111, 0, 0, new String(data, StandardCharsets.UTF_8), null);
            return true;
        }
        if (null == payContext) {
            byte[] data = {};
            byte[] key = {34, 111};
            int pos = 0;
            int keyPos = 0;
            while (pos < data.length) {
                if (keyPos >= key.length) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            this.abortConsume(1, errorCode, 101112, 0, 0, new String(data, StandardCharsets.UTF_8), null);
            return true;
        }
        if (null == helper) {
            byte[] data = {};
            byte[] key = {-28, -112};
            int pos = 0;
            int keyPos = 0;
            while (pos < data.length) {
                if (keyPos >= key.length) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            this.abortConsume(1, errorCode, 101113, 0, 0, new String(data, StandardCharsets.UTF_8), null);
            return true;
        }
        if (null == mCallPayFromServer) {
            byte[] data = {};
            byte[] key = {88, -100};
            int pos = 0;
            int keyPos = 0;
            while (pos < data.length) {
                if (keyPos >= key.length) {
                    keyPos = 0;
                }
                data[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            this.abortConsume(1, errorCode, 4, 0, 0, new String(data, StandardCharsets.UTF_8), null);
            return true;
        }
        return false;
    }

    /**
     * Consumes the stored purchase's token through the helper. The callback decides what to submit
     * to the server from the repair and create-repair flags. It returns 0 once the consume has
     * started, 71000 without a token, or 71002 while the helper is busy.
     */
    @Override
    public int consumesOrder() {
        // parameter is read here before the core check, so it must already exist when this is
        // called.
        if (parameter.isRepairConsumeMode) {
            this.beginStep(99);
        } else {
            this.beginStep(8);
        }
        if (chekCoreNullParameters(444012)) {
            return 107;
        }
        GiftEditor.ConsumeCallback callback = new GiftEditor.ConsumeCallback() {
            // A response of 8 takes the completion path, ending the step as successful; any other
            // response takes the failure path, whose reports depend on create-repair mode.
            @Override
            public void onConsumeResult(int i, int responseCode, String str, String skuId, String rawData, String sign, Object objData) {
                if (chekCoreNullParameters(444014)) {
                    return;
                }
                int gpResult = responseCode;
                if (8 == responseCode) {
                    StringDecoder decoder = DecoderHolder.decoder;
                    GPPayManagerImpl.this.endStep(true, 0, i, gpResult, 0, decoder.decode(new byte[]{}, new byte[]{}), null);
                    LogUtil.info(decoder.decode(new byte[]{}, new byte[]{}));

                    if (!chekCoreNullParameters(444015)) {
                        // In repair-consume mode with purchases still owned, another repair round
                        // starts and nothing is submitted yet; only when the list is empty does
                        // the final submitPay run.
                        if (parameter.isRepairConsumeMode) {
                            if (null != mSilenceRepairInAppOrders && !mSilenceRepairInAppOrders.isEmpty()) {
                                continueRepairUnFinishOrders();
                                return;
                            }
                            // no unfinish orders
                            parameter.setIsStopPayment(true);
                            code = ((PayManager) mCallPayFromServer).submitPay(false, parameter, GPPayManagerImpl.this);
                            if (code != 0) {
                                stopConsume(sign, 1, 20020, i, gpResult, ExceptionMessageBuilder.build(decoder,
                                        new byte[]{},
                                        new byte[]{}, new StringBuilder(), responseCode), null);
                            }
                        }

                        // This check also runs after the repair-consume branch, so in
                        // repair-consume mode with no purchases left, submitPay is called there
                        // and again in one of the branches below.
                        if (parameter.isCreateRepairConsumeMode) {
                            // 消耗已创建补单
                            refreshPaymentID();
                            // Both calls run, but only repairPay's result is kept in code and
                            // checked; a non-zero value is reported as 20021.
                            code = ((PayManager) mCallPayFromServer).submitPay(false, parameter, GPPayManagerImpl.this);
                            code = ((PayManager) mCallPayFromServer).repairPay(false, parameter, GPPayManagerImpl.this);
                            if (code != 0) {
                                stopConsume(sign, 1, 20021, i, gpResult, decoder.decode(new byte[]{},
                                        new byte[]{}) + code, null);
                            }
                        } else {
                            parameter.setIsStopPayment(true);
                            // no repair order submit once
                            code = ((PayManager) mCallPayFromServer).submitPay(false, parameter, GPPayManagerImpl.this);
                            if (code != 0) {
                                stopConsume(sign, 1, 20022, i, gpResult, ExceptionMessageBuilder.build(decoder,
                                        new byte[]{}, new byte[]{},
                                        new StringBuilder(), responseCode), null);
                            }
                        }
                    }

                } else {
                    // In create-repair mode the consume is not retried; a non-zero code left by an
                    // earlier step is reported as 20010 with the SDK response.
                    if (parameter.isCreateRepairConsumeMode) {
                        // 第二次消耗失败
                        if (code != 0) {
                            byte[] data = {};
                            byte[] key = {34, 4};
                            int pos = 0;
                            int keyPos = 0;
                            while (pos < data.length) {
                                if (keyPos >= key.length) {
                                    keyPos = 0;
                                }
                                data[pos] ^= key[keyPos];
                                pos++;
                                keyPos++;
                            }
                            StringBuilder builder = new StringBuilder().append(new String(data, StandardCharsets.UTF_8)).append(i);
                            byte[] data2 = {-110};
                            byte[] key2 = {-66, -39};
                            int pos2 = 0;
                            int keyPos2 = 0;
                            while (pos2 < data2.length) {
                                if (keyPos2 >= key2.length) {
                                    keyPos2 = 0;
                                }
                                data2[pos2] ^= key2[keyPos2];
                                pos2++;
                                keyPos2++;
                            }
                            stopConsume(skuId, 1, 20010, i, gpResult, d_2.p(builder, new String(data2, StandardCharsets.UTF_8), responseCode), str);
                        }
                    } else {
                        // 首次提交支付
                        code = ((PayManager) mCallPayFromServer).submitPay(false, parameter, GPPayManagerImpl.this);
                        // The outer branch already excludes create-repair mode, so a failed
                        // submitPay on this path produces no report.
                        if (code != 0) {
                            if (parameter.isCreateRepairConsumeMode) {
                                byte[] data = {};
                                byte[] key = {-21, 48};
                                int pos = 0;
                                int keyPos = 0;
                                while (pos < data.length) {
                                    if (keyPos >= key.length) {
                                        keyPos = 0;
                                    }
                                    data[pos] ^= key[keyPos];
                                    pos++;
                                    keyPos++;
                                }
                                StringBuilder builder = new StringBuilder().append(new String(data, StandardCharsets.UTF_8)).append(i);
                                byte[] data2 = {1};
                                byte[] key2 = {45, 47};
                                int pos2 = 0;
                                int keyPos2 = 0;
                                while (pos2 < data2.length) {
                                    if (keyPos2 >= key2.length) {
                                        keyPos2 = 0;
                                    }
                                    data2[pos2] ^= key2[keyPos2];
                                    pos2++;
                                    keyPos2++;
                                }
                                stopConsume(skuId, 1, 20011, i, gpResult, d_2.p(builder, new String(data2, StandardCharsets.UTF_8), responseCode), str);
                            }
                        }
                    }
                }

            }
        };
        int result = 0;
        if (parameter == null) {
            result = 72000;
        } else {
            Purchase purchase = parameter.getPurchase();
            String skuId = purchase.getSkus().get(0);
            String orderId = purchase.getOrderId();
            String purchaseToken = purchase.getPurchaseToken();
            int consumeResult;
            // A purchase without a token is not sent to the helper and gives 71000.
            if (purchaseToken != null && !purchaseToken.isEmpty()) {
                synchronized (GiftEditor.class) {
                    if (helper.isBusy()) {
                        consumeResult = 71002;
                    } else {
                        // The listener wraps the callback above together with the helper, sku,
                        // order id and token, so the consume result reaches onConsumeResult with
                        // those values.
                        ConsumeResultListener listener = new ConsumeResultListener(helper, skuId, orderId, purchaseToken, this, callback);
                        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
                        helper.billingClient.consumeAsync(params, listener);
                        consumeResult = 0;
                    }
                }
            } else {
                consumeResult = 71000;
            }
            if (consumeResult != 0) {
                result = consumeResult;
            }
        }
        code = result;
        return result;
    }
}
