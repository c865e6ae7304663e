package com.cmcm.user.shop;

import com.shopify.buy.model.Product;

import java.util.List;

/**
 * One product of a broadcaster's shop as the shop list shows it: title, prices, images, stock, the
 * buy button's text per product type, and where it is bought (link, Amazon or a Shopify store, whose
 * product ShopHelper copies in).
 */
public class ShopProduct {

    public String productId;
    public int productCode;
    public int type;
    public int productType;
    public int platform;
    public int innerType;
    public int displayType;
    public int cardType;
    public boolean visible;
    public int position;

    public String title;
    public String description;
    public String price;
    public String originalPrice;
    public String discountPrice;
    public String compareAtPrice;
    public int stock;

    public String imageUrl;
    public List<String> imageUrls;
    public String videoUrl;
    public String hotTagUrl;
    public String buttonTextType1;
    public String buttonTextType2;
    public String buttonTextType3;

    public String linkUrl;
    public String productUrl;
    public String amazonId;
    public String amazonUrl;

    public String shopifyId;
    public String shopDomain;
    public String apiKey;
    public String appId;
    public Product shopifyProduct;
}
