package com.lorbenix.lmpaymentcomponent;

/**
 * The store a payment goes through. The value is what the pay servers take as the billing way, the name
 * is what the payment reports carry.
 */
public enum LMPaymentPlatformType {
    GOOGLE(1, "google"),
    HUAWEI(2, "huawei"),
    SAMSUNG(3, "samsung");

    private final int value;
    private final String name;

    LMPaymentPlatformType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
