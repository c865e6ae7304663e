/*
 * Mutable bean holding four strings: tab, monthly amount description, product name and base
 * product id. Each is exposed through a plain getter and setter with no checks, so any value,
 * including null, is stored and returned exactly as given.
 */
package com.app.gpsubscribe.bean;

public class SubGearInfo$Extension {
    private String tab;
    private String amountMonthlyDesc;
    private String productName;
    private String baseProductId;

    public String getAmountMonthlyDesc() {
        return amountMonthlyDesc;
    }

    public String getBaseProductId() {
        return baseProductId;
    }

    public String getProductName() {
        return productName;
    }

    public String getTab() {
        return tab;
    }

    public void setAmountMonthlyDesc(String amountMonthlyDesc) {
        this.amountMonthlyDesc = amountMonthlyDesc;
    }

    public void setBaseProductId(String baseProductId) {
        this.baseProductId = baseProductId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }
}
