// Stand-in for the Shopify Buy SDK: the value a variant has for an option.
package com.shopify.buy.model;

public class OptionValue {
    private final String value;

    public OptionValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
