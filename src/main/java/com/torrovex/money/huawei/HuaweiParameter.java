/*
 * Holds per-purchase values for the Huawei flow: amounts, currency, price in micros, identifiers,
 * the raw purchase result and the created server order. Only currencyCode and priceMicros have
 * setters; the other private fields are only read through getters within this class, and
 * mIsRepairConsumeMode is public and written directly.
 */
package com.torrovex.money.huawei;

public class HuaweiParameter {
    private HWCreateServerOrderResult HWCreateServerOrderResult;
    private String SDKTransID;
    private String coins;
    private String currencyCode;
    private Object inAppSkuDetail;
    private boolean isUnConsumesOrder;
    public boolean mIsRepairConsumeMode;
    private String money;
    private String priceMicros;
    private String purchaseResult;
    private String serverOrderID;
    private String serverStransID;

    public String getCoins() {
        return this.coins;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    /**
     * Returns false until the field is written, because a boolean field defaults to false.
     */
    public boolean getIsUnConsumesOrder() {
        return this.isUnConsumesOrder;
    }

    public String getMoney() {
        return this.money;
    }

    public String getPriceMicros() {
        return this.priceMicros;
    }

    public String getPurchaseResult() {
        return this.purchaseResult;
    }

    public String getSDKTransID() {
        return this.SDKTransID;
    }

    public String getServerOrderID() {
        return this.serverOrderID;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setPriceMicros(String priceMicros) {
        this.priceMicros = priceMicros;
    }
}
