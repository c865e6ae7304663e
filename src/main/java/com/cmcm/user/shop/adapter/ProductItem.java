/*
 * Full-width shop row for a single product. The constructor sizes the image from the screen width.
 * Each bind logs a product trace through ShopInfoC, attaches click handlers for the row and the
 * buy button, and fills in the title, prices, hot tag and buy button from the product's type and
 * stock. Every view is reset on each bind so that a recycled holder keeps nothing from its
 * previous product.
 */
package com.cmcm.user.shop.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.cmcm.user.fra.BaseFra;
import com.app.user.account.ShopInfo;
import com.cmcm.user.shop.ShopInfoC;
import com.cmcm.user.shop.ShopProduct;
import com.cmcm.user.shop.ShopifyBuyEvent;
import com.cmcm.view.RoundRectImageView;

public class ProductItem extends BaseItem {
    ShopInfo shopInfo;
    ShopProduct product;
    ProductOnclickListener clickListener;
    ShopifyBuyEvent buyEvent;
    private int itemWidth = 0;
    private int itemHeight = 0;
    int position;
    String pageName;
    private String source;

    public ProductItem (BaseFra fragment, ShopProduct product, ShopInfo shopInfo, ShopifyBuyEvent buyEvent, int position, String pageName, ProductOnclickListener listener){
        super(fragment);

        this.product = product;
        this.shopInfo = shopInfo;
        this.buyEvent = buyEvent;
        this.position = position;
        this.pageName = pageName;
        clickListener = listener;

        // Without an activity, both sizes stay 0. Example: on a 1080 px screen with a 36 px
        // size_12 margin, the width is 1080 − 72 = 1008 and the height is round(1008 × 0.71428573)
        // = 720.
        if(getActivity() != null) {
            int defaultMargin = getActivity().getResources().getDimensionPixelSize(R.dimen.size_12);
            itemWidth = getActivity().getResources().getDisplayMetrics().widthPixels - 2 * defaultMargin;
            // Image height is the width divided by 1.4
            itemHeight =  Math.round(itemWidth * 0.71428573f);
        }

    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_shop_page_product;
    }

    @Override
    public final void bindViewHolder(BaseHolder holder) {

        RelativeLayout layout = holder.findCachedView(R.id.list_item_business_product_item_layout);
        RoundRectImageView iv = holder.findCachedView(R.id.list_item_business_product_item_img);
        TextView title = holder.findCachedView(R.id.list_item_business_product_item_title);
        TextView price = holder.findCachedView(R.id.list_item_business_product_item_price);
        TextView discountPrice = holder.findCachedView(R.id.list_item_business_product_item_discount_price);
        ImageView hotTag = holder.findCachedView(R.id.list_item_business_product_item_hot);

        if(product != null) {
            int itemPosition = position ;

            int detailType = 1;

            int productType = product.type;
            // Runs on every bind, so a row scrolled back into view is traced again. detailType is
            // 1 here, while SmallProductItem passes 2. The hot-tag argument is 1 when there is no
            // hot tag URL and 2 when there is one.
            ShopInfoC.traceProduct(itemPosition, 1, detailType, productType, TextUtils.isEmpty(product.hotTagUrl) ? 1 : 2,product.productId, product.productCode,pageName, source);
            // The row's click handler is given this item and the product type.
            layout.setOnClickListener(new ProductLayoutClickListener(this, productType));

            // With no hot tag URL, the tag is hidden and its bitmap cleared so a recycled view
            // does not show a previous product's tag.
            if(!TextUtils.isEmpty(product.hotTagUrl)) {
                hotTag.setVisibility(View.VISIBLE);
                Commons.loadImage(product.hotTagUrl, true, new ProductHotTagListener(this, hotTag));
            } else {
                hotTag.setVisibility(View.GONE);
                hotTag.setImageBitmap(null);
            }

            title.setText(product.title);
            // Strike-through is added to the paint's flags, keeping anti-alias and the others.
            price.getPaint().setFlags(price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Types 1 and 2 show the original price as given; type 3 prefixes it with "$". The
            // price is shown whenever it is non-empty and hidden when empty.
            if(!TextUtils.isEmpty(product.originalPrice)){
                if(product.type == 1 || product.type == 2){
                    price.setText(product.originalPrice);
                } else if (product.type == 3){
                    price.setText("$" + product.originalPrice);
                }
                price.setVisibility(View.VISIBLE);
            } else {
                price.setText("");
                price.setVisibility(View.GONE);
            }

            // The discount price follows the same type rule, but its visibility is never changed:
            // an empty discount leaves an empty visible view.
            if(!TextUtils.isEmpty(product.discountPrice)){
                if(product.type == 1 || product.type == 2){
                    discountPrice.setText(product.discountPrice);
                } else if (product.type == 3){
                    discountPrice.setText("$" + product.discountPrice);
                }
            } else {
                discountPrice.setText("");
            }

            // The cast requires the image's parent to be a RelativeLayout. The size comes from the
            // constructor.
            RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) iv.getLayoutParams();
            parms.width = itemWidth;
            parms.height = itemHeight;
            iv.displayImage(product.imageUrl, 0);

            TextView buyButton = (TextView) holder.findCachedView(R.id.list_item_business_product_item_btn);
            // Only type 1 products can be sold out. Other types stay buyable whatever their stock.
            if(product.stock <= 0 && product.type == 1){
                // This needs a non-null activity; the constructor does not guarantee one.
                buyButton.setText(getActivity().getResources().getString(R.string.sold_out));
                buyButton.setBackgroundResource(R.drawable.product_sold_out_bg);
                buyButton.setEnabled(false);
            } else {
                // Each type uses its own custom button text when it is non-empty and otherwise
                // falls back to the default buy string. The type's buttonTextType field must be
                // non-null, since isEmpty is called on it.
                if(product.type == 1 && !product.buttonTextType1.isEmpty()){
                    buyButton.setText(product.buttonTextType1);
                } else if (product.type == 2 && !product.buttonTextType2.isEmpty()){
                    buyButton.setText(product.buttonTextType2);
                } else if (product.type == 3 && !product.buttonTextType3.isEmpty()){
                    buyButton.setText(product.buttonTextType3);
                } else {
                    buyButton.setText(getActivity().getResources().getString(R.string.buy));
                }
                buyButton.setBackgroundResource(R.drawable.selector_product_buy_bg);
                buyButton.setEnabled(true);

                // A new buy listener bound to this item is created on each bind.
                buyButton.setOnClickListener(new ProductBuyClickListener(this));
            }
        }
    }
}
