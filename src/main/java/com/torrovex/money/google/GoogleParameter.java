/*
 * Holds the state of one purchase as it moves through the purchase flow: product and price fields,
 * order and transaction identifiers, the billing library's Purchase, the raw purchase data and
 * signature, and flags that pick a repair or stop path. Values go in through setters or, for the
 * public flags, silenceRepairConsumeCount and mMoney, by direct field writes, and come back out
 * through getters. No method here checks or derives anything, so each getter returns exactly what
 * was last stored, or the field default (null, false or 0) if nothing was.
 */
package com.torrovex.money.google;

import com.torrovex.money.util.Commodity;
import sku.RenderJob;

import com.android.billingclient.api.Purchase;

import java.util.List;

import billing.NotiConst;
import billing.OldResultHolder;
import com.app.pay.OrderInfo;

public class GoogleParameter {
    private String SDKTransID;
    private String coins;
    private String currency;
    private String currencyCode;
    private String currentUserId;
    private String gpOrderId;
    private Object inAppSkuDetail;
    /**
     * The six boolean flags are public, so callers may change them without a setter; only
     * isRepairConsumeMode and isStopPayment also have setters, and those write these same fields.
     */
    public boolean isCreatePay;
    public boolean isCreateRepairConsumeMode;
    public boolean isCreateRepairMode;
    public boolean isRepairConsumeMode;
    public boolean isSilenceRepairConsumeMode;
    public boolean isStopPayment;
    /**
     * mMoney is a separate field from money: setmMoney writes this one while setMoney and getMoney
     * use money, so a value set through one pair is not seen by the other.
     */
    public String mMoney;
    private String mPendingOrderID;
    private String money;
    private String packageName;
    private String plVCode;
    /**
     * Kept as a String and never parsed here, so setPriceMicros("990000") makes getPriceMicros
     * return "990000" unchanged.
     */
    private String priceMicros;
    private String productID;
    private NotiConst.NewResult retNew;
    private OldResultHolder.Result retOld;
    private String serverStransID;
    private String server_order_id;
    /**
     * Public int that starts at 0 and has no accessor, so it is read and changed only by direct
     * field access.
     */
    public int silenceRepairConsumeCount;
    private String sku;
    private RenderJob skuDetail;
    private String transactionID;
    private Commodity commodity;
    /**
     * The list is stored by reference in setCommodityLsit and returned as is, so later changes a
     * caller makes to it are seen by getCommodityLsit.
     */
    private List<Object> commodityLsit;
    private String payLoad;
    private String pendingSkuID;
    private Purchase purchase;
    private String inAppPurchaseData;
    private String inAppPurchaseSignature;
    /**
     * Holds an OrderInfo object, apart from the String identifiers gpOrderId and server_order_id.
     */
    private OrderInfo orderId;
    private String mGold;
    private String mMoneyDesc;
    /** What the pay manager keeps with this purchase (the manager sets the parameter itself). */
    private Object data;

    public String getCoins() {
        return this.coins;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public String getCurrentUserId() {
        return this.currentUserId;
    }

    public String getGpOrderId() {
        return this.gpOrderId;
    }

    public Object getInAppSkuDetail() {
        return this.inAppSkuDetail;
    }

    public String getMoney() {
        return this.money;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getPlVCode() {
        return this.plVCode;
    }

    public String getPriceMicros() {
        return this.priceMicros;
    }

    public String getProductID() {
        return this.productID;
    }

    public String getServer_order_id() {
        return this.server_order_id;
    }

    public RenderJob getSkuDetail() {
        return this.skuDetail;
    }

    public String getTransactionID() {
        return this.transactionID;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Writes mPendingOrderID, whatever name the argument carries.
     */
    public void setPendingOrderID(String supplierOrderID) {
        this.mPendingOrderID = supplierOrderID;
    }

    public void setPriceMicros(String priceMicros) {
        this.priceMicros = priceMicros;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setServer_order_id(String server_order_id) {
        this.server_order_id = server_order_id;
    }

    public void setSkuDetail(RenderJob skuDetail) {
        this.skuDetail = skuDetail;
    }

    public Commodity getCommodity() {
        return this.commodity;
    }

    public void setCommodity(Commodity commodity) {
        this.commodity = commodity;
    }

    public List<Object> getCommodityLsit() {
        return this.commodityLsit;
    }

    public void setCommodityLsit(List<Object> commodityLsit) {
        this.commodityLsit = commodityLsit;
    }

    public void setInAppSkuDetail(Object inAppSkuDetail) {
        this.inAppSkuDetail = inAppSkuDetail;
    }

    public String getPayLoad() {
        return this.payLoad;
    }

    public void setPayLoad(String payLoad) {
        this.payLoad = payLoad;
    }

    public String getPendingSkuID() {
        return this.pendingSkuID;
    }

    public void setPendingSkuID(String pendingSkuID) {
        this.pendingSkuID = pendingSkuID;
    }

    /**
     * Returns the same Purchase instance that setPurchase stored, or null before it is set.
     */
    public Purchase getPurchase() {
        return this.purchase;
    }

    public void setPurchase(Purchase purchase) {
        this.purchase = purchase;
    }

    /**
     * The sku field backs both getSkuID and setSkuID; it is distinct from productID and
     * pendingSkuID, which have their own accessors.
     */
    public String getSkuID() {
        return this.sku;
    }

    public void setSkuID(String sku) {
        this.sku = sku;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setGpOrderId(String gpOrderId) {
        this.gpOrderId = gpOrderId;
    }

    public void setInAppPurchaseData(String inAppPurchaseData) {
        this.inAppPurchaseData = inAppPurchaseData;
    }

    public void setInAppPurchaseSignature(String inAppPurchaseSignature) {
        this.inAppPurchaseSignature = inAppPurchaseSignature;
    }

    /**
     * Writes the public isRepairConsumeMode flag; writing the field directly has the same effect.
     */
    public void setIsRepairConsumeMode(boolean isRepairConsumeMode) {
        this.isRepairConsumeMode = isRepairConsumeMode;
    }

    public void setIsStopPayment(boolean isStopPayment) {
        this.isStopPayment = isStopPayment;
    }

    public void setOrderId(OrderInfo orderId) {
        this.orderId = orderId;
    }

    /**
     * setPackName writes packageName, the field that getPackageName reads.
     */
    public void setPackName(String packageName) {
        this.packageName = packageName;
    }

    public void setPlVCode(String plVCode) {
        this.plVCode = plVCode;
    }

    public void setSDKTransID(String SDKTransID) {
        this.SDKTransID = SDKTransID;
    }

    public void setServerStransID(String serverStransID) {
        this.serverStransID = serverStransID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public void setmGold(String mGold) {
        this.mGold = mGold;
    }

    public void setmMoney(String mMoney) {
        this.mMoney = mMoney;
    }

    public void setmMoneyDesc(String mMoneyDesc) {
        this.mMoneyDesc = mMoneyDesc;
    }
}
