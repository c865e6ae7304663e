// Stand-in for the Shopify Buy SDK: the variants chosen to buy.
package com.shopify.buy.model;

import java.util.ArrayList;
import java.util.List;

public class Cart {
    final List<ProductVariant> variants = new ArrayList<>();

    public void addVariant(ProductVariant variant) {
        variants.add(variant);
    }
}
