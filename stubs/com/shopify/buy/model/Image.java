// Stand-in for the Shopify Buy SDK: a product image.
package com.shopify.buy.model;

public class Image {
    private final String src;

    public Image(String src) {
        this.src = src;
    }

    public String getSrc() {
        return src;
    }
}
