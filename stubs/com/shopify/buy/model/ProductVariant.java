// Stand-in for the Shopify Buy SDK: one variant of a product, with its option values and prices.
package com.shopify.buy.model;

import java.util.ArrayList;
import java.util.List;

public class ProductVariant {
    private final String price;
    private final String compareAtPrice;
    private final List<OptionValue> optionValues = new ArrayList<>();

    public ProductVariant(String price, String compareAtPrice) {
        this.price = price;
        this.compareAtPrice = compareAtPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getCompareAtPrice() {
        return compareAtPrice;
    }

    public List<OptionValue> getOptionValues() {
        return optionValues;
    }
}
