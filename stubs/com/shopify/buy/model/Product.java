// Stand-in for the Shopify Buy SDK: a product of the shop.
package com.shopify.buy.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a product's fields and lists as given; getMinimumPrice compares variant prices as doubles,
 * skips null prices and returns null when none has one.
 */
public class Product {
    private final Long productId;
    private final String title;
    private final String bodyHtml;
    private final List<Image> images = new ArrayList<>();
    private final List<Option> options = new ArrayList<>();
    private final List<ProductVariant> variants = new ArrayList<>();

    public Product(Long productId, String title, String bodyHtml) {
        this.productId = productId;
        this.title = title;
        this.bodyHtml = bodyHtml;
    }

    public Long getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getBodyHtml() {
        return bodyHtml;
    }

    public List<Image> getImages() {
        return images;
    }

    public List<Option> getOptions() {
        return options;
    }

    public List<ProductVariant> getVariants() {
        return variants;
    }

    public String getFirstImageUrl() {
        return images.isEmpty() ? null : images.get(0).getSrc();
    }

    /** The lowest price among the variants. */
    public String getMinimumPrice() {
        String minimum = null;
        for (ProductVariant variant : variants) {
            String price = variant.getPrice();
            if (price != null && (minimum == null || Double.parseDouble(price) < Double.parseDouble(minimum))) {
                minimum = price;
            }
        }
        return minimum;
    }
}
