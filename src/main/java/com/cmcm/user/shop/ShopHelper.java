/*
 * Bridges the Shopify Buy SDK and the shop's models. fillProduct copies a Product's title, prices,
 * description, images and id onto an existing ShopProduct. fetchImageUrl sends a "homepage" shop
 * request for a shop id, passing the product id, an empty result map and the caller's callback
 * into an ImageUrlCallback.
 */
package com.cmcm.user.shop;

import android.text.Html;
import android.text.TextUtils;

import com.shopify.buy.model.Image;
import com.shopify.buy.model.Product;
import com.shopify.buy.model.ProductVariant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopHelper {

    /**
     * imageUrls is replaced on every call, so earlier URLs are dropped, but imageUrl keeps its old
     * value unless the SDK gives a non-empty first image. compareAtPrice comes only from the first
     * variant, the HTML body is reduced to plain text, and productId is overwritten with the
     * Shopify id as text.
     */
    public static ShopProduct fillProduct(Product product, ShopProduct shopProduct) {
        shopProduct.imageUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(product.getFirstImageUrl())) {
            shopProduct.imageUrl = product.getFirstImageUrl();
        }
        shopProduct.title = product.getTitle();
        shopProduct.price = product.getMinimumPrice();
        List<ProductVariant> variants = product.getVariants();
        if (variants != null && variants.size() > 0) {
            shopProduct.compareAtPrice = (product.getVariants().get(0).getCompareAtPrice());
        }
        shopProduct.shopifyProduct = product;
        shopProduct.description = Html.fromHtml(product.getBodyHtml()).toString();
        List<Image> images = product.getImages();
        if (images != null && images.size() > 0) {
            List<String> strings = new ArrayList<>();
            for (Image img : images) {
                String url = img.getSrc();
                strings.add(url);
            }
            shopProduct.imageUrls.addAll(strings);
        }
        shopProduct.productId = String.valueOf(product.getProductId());
        return shopProduct;
    }

    public static void fetchImageUrl(String shopId, String productId, GetImageUrlCallback callback) {
        HashMap<String, String> result = new HashMap<>();
        ShopHttpManager.ShopParams params = new ShopHttpManager.ShopParams();
        params.userId = shopId;
        params.page = "homepage";
        new ShopHttpManager();
        ShopHttpManager.request(params, new ImageUrlCallback(productId, result, callback));
    }

    public static String urlKey = "url";
    public static String productNameKey = "productName";

    public interface GetImageUrlCallback {
        void onResult(HashMap map, int sqlData);
    }
}
