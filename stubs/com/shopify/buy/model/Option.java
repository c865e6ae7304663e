// Stand-in for the Shopify Buy SDK: a product option, such as size.
package com.shopify.buy.model;

public class Option {
    private final String name;

    public Option(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
