package com.torrovex.money.google;

import sku.RenderJob;

import billing.NotiConst;
import billing.OldResultHolder;

public class GoogleParameter {
    private String SDKTransID;
    private String coins;
    private String currency;
    private String currencyCode;
    private String currentUserId;
    private String gpOrderId;
    private Object inAppSkuDetail;
    public boolean isCreatePay;
    public boolean isCreateRepairConsumeMode;
    public boolean isCreateRepairMode;
    public boolean isRepairConsumeMode;
    public boolean isSilenceRepairConsumeMode;
    public boolean isStopPayment;
    public String mMoney;
    private String mPendingOrderID;
    private String money;
    private String packageName;
    private String plVCode;
    private String priceMicros;
    private String productID;
    private NotiConst.NewResult retNew;
    private OldResultHolder.Result retOld;
    private String serverStransID;
    private String server_order_id;
    public int silenceRepairConsumeCount;
    private String sku;
    private RenderJob skuDetail;
    private String transactionID;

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
}
