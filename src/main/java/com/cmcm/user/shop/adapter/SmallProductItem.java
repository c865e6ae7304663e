/*
 * Shop row that shows up to two products side by side as square cells. The constructor sizes each
 * cell so two cells plus a gap fill the screen width. bindViewHolder binds products[0] to the left
 * cell and products[1] to the right cell through the shared bindProductViews, or hides the right
 * cell when there is no second product. openProductLink opens a product's link URL with the
 * hosting activity.
 */
package com.cmcm.user.shop.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.app.notification.ActivityAct;
import com.cmcm.user.fra.BaseFra;
import com.app.user.account.ShopInfo;
import com.cmcm.user.shop.ShopInfoC;
import com.cmcm.user.shop.ShopProduct;
import com.cmcm.user.shop.ShopifyBuyEvent;
import com.cmcm.view.RoundRectImageView;

import java.util.List;

public class SmallProductItem extends BaseItem {
    ShopInfo shopInfo;
    List<ShopProduct> products;
    ProductOnclickListener clickListener;
    ShopifyBuyEvent buyEvent;
    private int itemWidth = 0;
    private int itemHeight = 0;
    int position;
    String pageName;
    private String source;

    public SmallProductItem(BaseFra fragment, List<ShopProduct> products, ShopInfo shopInfo, ShopifyBuyEvent buyEvent, int position, String pageName, ProductOnclickListener listener, String source){
        super(fragment);

        this.products = products;
        this.shopInfo = shopInfo;
        this.buyEvent = buyEvent;
        this.position = position;
        this.pageName = pageName;
        clickListener = listener;

        // source is stored only when an activity is available; otherwise it stays null and every
        // trace passes null.
        if(getActivity() != null) {
            int defaultMargin = getActivity().getResources().getDimensionPixelSize(R.dimen.size_12);
            int gap = getActivity().getResources().getDimensionPixelSize(R.dimen.size_8);
            // Integer division drops an odd pixel. Example: on a 1080 px screen with a 36 px
            // margin and a 24 px gap, the width is (1080 − 72 − 24) / 2 = 492.
            itemWidth = (getActivity().getResources().getDisplayMetrics().widthPixels - 2 * defaultMargin - gap) / 2;
            // Height equals width, so each image is square.
            itemHeight =  Math.round(itemWidth * 1f);
            this.source = source;
        }

    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_shop_page_product_small;
    }

    @Override
    public final void bindViewHolder(BaseHolder holder) {
        // A null or empty list binds nothing, so a recycled holder keeps the content of its last
        // bind.
        if(products == null || products.size() == 0){
            return;
        }
        // The first product always fills the left cell; products past index 1 are never shown.
        ShopProduct product = products.get(0);
        RoundRectImageView iv = (RoundRectImageView) holder.findCachedView(R.id.list_item_business_product_item_img_left);
        TextView title = holder.findCachedView(R.id.list_item_business_product_item_title_left);
        TextView price = holder.findCachedView(R.id.list_item_business_product_item_price_left);
        TextView discountPrice = holder.findCachedView(R.id.list_item_business_product_item_discount_price_left);
        TextView buyButton = (TextView) holder.findCachedView(R.id.list_item_business_product_item_btn_left);
        ImageView hotTag = (ImageView) holder.findCachedView(R.id.list_item_business_product_item_left_hot);

        LinearLayout leftLayout = holder.findCachedView(R.id.list_item_business_product_item_left_layout);
        // A new listener is created per bind, so the left cell always opens the product currently
        // bound to it.
        leftLayout.setOnClickListener(new SmallProductLeftClickListener(this, product));

        bindProductViews(product, iv, title, price, discountPrice, buyButton, hotTag);

        if(products.size() > 1){
            bindRightProduct(holder, products.get(1));
        } else {
            bindRightProduct(holder, null);
        }
    }

    private void bindRightProduct(BaseHolder holder, final ShopProduct product){
        RoundRectImageView iv = holder.findCachedView(R.id.list_item_business_product_item_img_right);
        TextView title = holder.findCachedView(R.id.list_item_business_product_item_title_right);
        TextView price = holder.findCachedView(R.id.list_item_business_product_item_price_right);
        TextView discountPrice = holder.findCachedView(R.id.list_item_business_product_item_discount_price_right);
        TextView buyButton = (TextView) holder.findCachedView(R.id.list_item_business_product_item_btn_right);
        LinearLayout rightLayout = holder.findCachedView(R.id.list_item_business_product_item_right_layout);
        ImageView hotTag = (ImageView) holder.findCachedView(R.id.list_item_business_product_item_hot_right);

        // The right cell's views are made INVISIBLE rather than GONE, so they keep their space and
        // the left cell stays at half width. Its click handler is cleared so a recycled row cannot
        // open the product from a previous bind.
        if(product == null){
            rightLayout.setOnClickListener(null);
            iv.setVisibility(View.INVISIBLE);
            title.setVisibility(View.INVISIBLE);
            price.setVisibility(View.INVISIBLE);
            discountPrice.setVisibility(View.INVISIBLE);
            buyButton.setVisibility(View.INVISIBLE);
            hotTag.setVisibility(View.GONE);
        } else {
            rightLayout.setOnClickListener(new SmallProductRightClickListener(this, product));

            // Visibility is restored here because a recycled holder may have hidden these views
            // for a one-product row.
            iv.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
            price.setVisibility(View.VISIBLE);
            discountPrice.setVisibility(View.VISIBLE);
            buyButton.setVisibility(View.VISIBLE);

            bindProductViews(product, iv, title, price, discountPrice, buyButton, hotTag);
        }
    }

    private void bindProductViews(final ShopProduct product, RoundRectImageView iv, TextView title, TextView price, TextView discountPrice, TextView buyButton, ImageView hotTag){

        // Type 3 is traced as 3; every other type, including 2, is traced as 1.
        int productType;
        if(product.type == 3) {
            productType = 3;
        } else {
            productType = 1;
        }
        // Each cell logs its own trace with detailType 2, so a two-product row logs two events
        // with the same row position on every bind.
        ShopInfoC.traceProduct(position, 1, 2, productType, TextUtils.isEmpty(product.hotTagUrl) ? 1 : 2,product.productId, product.productCode,pageName, source);


        title.setText(product.title);
        // Strike-through is added to the paint's flags, keeping anti-alias and the others.
        price.getPaint().setFlags(price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Types 1 and 2 show the price as given; type 3 prefixes it with "$". The price view is
        // hidden when the price is empty.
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

        // The discount view's visibility is never changed here, so an empty discount leaves an
        // empty visible view.
        if(!TextUtils.isEmpty(product.discountPrice)){
            if(product.type == 1 || product.type == 2){
                discountPrice.setText(product.discountPrice);
            } else if (product.type == 3){
                discountPrice.setText("$" + product.discountPrice);
            }
        } else {
            discountPrice.setText("");
        }

        // With no hot tag URL, the tag is hidden and its bitmap cleared so a recycled cell does
        // not show another product's tag.
        if(!TextUtils.isEmpty(product.hotTagUrl)) {
            hotTag.setVisibility(View.VISIBLE);
            Commons.loadImage(product.hotTagUrl, true, new SmallProductHotTagListener(this, hotTag));
        } else {
            hotTag.setVisibility(View.GONE);
            hotTag.setImageBitmap(null);
        }

        // The cast requires the image's parent to be a RelativeLayout. Both cells use the square
        // size from the constructor.
        RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) iv.getLayoutParams();
        parms.width = itemWidth;
        parms.height = itemHeight;
        iv.displayImage(product.imageUrl, 0);

        // Only type 1 products can be sold out; other types stay buyable whatever their stock.
        // This branch and the default text below need a non-null activity.
        if(product.stock <= 0 && product.type == 1){
            buyButton.setText(getActivity().getResources().getString(R.string.sold_out));
            buyButton.setBackgroundResource(R.drawable.product_sold_out_bg);
            buyButton.setEnabled(false);
        } else {
            // Each type uses its own custom text when it is non-empty and otherwise falls back to
            // the default buy string. The field must be non-null, since isEmpty is called on it.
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

            buyButton.setOnClickListener(new SmallProductBuyClickListener(this, product));
        }
    }

    public final void openProductLink(ShopProduct product){
        // A null link URL does nothing. Otherwise the URL is passed to
        // ActivityAct.startWithFullScreen with the hosting activity.
        String url = product.linkUrl;
        if(url != null){
            ActivityAct.startWithFullScreen(getActivity(), url, false);
        }
    }
}
