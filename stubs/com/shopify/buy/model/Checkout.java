// Stand-in for the Shopify Buy SDK: a checkout of a cart.
package com.shopify.buy.model;

public class Checkout {
    final Cart cart;
    private String webUrl;

    public Checkout(Cart cart) {
        this.cart = cart;
    }

    public String getWebUrl() {
        return webUrl;
    }
}
