/*
 * Binds a list of ShopProduct entries to RecyclerView rows built from the item_product layout.
 * onCreateViewHolder inflates a row and caches its views in ProductViewHolder. onBindViewHolder
 * then fills the image, title, price and buy button for the product at that position. The adapter
 * reads products, inflater and activity but does not assign them, so all three must be set before
 * the RecyclerView asks for rows. Each bind attaches new click listeners to the row and to its buy
 * button.
 */
package com.cmcm.user.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.cmcm.user.shop.ShopProduct;
import com.cmcm.view.RoundRectImageView;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Looks up the row's views once at creation, so binding does not repeat findViewById calls.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        View layoutRoot;
        RoundRectImageView productImage;
        TextView titleText;
        TextView priceText;
        TextView buyText;

        public ProductViewHolder(View itemView) {
            super(itemView);
            layoutRoot = itemView.findViewById(R.id.layout_root);
            productImage = (RoundRectImageView) itemView.findViewById(R.id.img_product_capture);
            titleText = (TextView) itemView.findViewById(R.id.txt_product_title);
            priceText = (TextView) itemView.findViewById(R.id.txt_price);
            buyText = (TextView) itemView.findViewById(R.id.txt_buy);
        }
    }

    private List<ShopProduct> products;
    private LayoutInflater inflater;
    private BaseActivity activity;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        RecyclerView.ViewHolder viewHolder;
        // attachToRoot is false so the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        itemView = this.inflater.inflate(R.layout.item_product, parent, false);
        viewHolder = new ProductViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ShopProduct data = this.products.get(position);
        if (data != null && (holder instanceof ProductViewHolder)) {
            ProductViewHolder productVholder = (ProductViewHolder) holder;
            productVholder.productImage.displayImage(data.imageUrl, R.drawable.bg_round_rect_img);
            productVholder.titleText.setText(data.title);
            // Type 1 shows the price text as given and type 3 prefixes "$", so "4.99" becomes
            // "$4.99". An empty or null price clears the text.
            if (!TextUtils.isEmpty(data.price)) {
                if (data.type == 1) {
                    productVholder.priceText.setText(data.price);
                } else if (data.type == 3){
                    productVholder.priceText.setText("$" + data.price);
                }
            } else {
                productVholder.priceText.setText("");
            }

            productVholder.layoutRoot.setOnClickListener(new ProductItemClickListener(this));

            // Type 3 products never show as sold out. Any other type with zero or negative stock
            // gets the disabled sold-out style and white text.
            if (data.stock <= 0 && (data.type != 3)) {
                productVholder.buyText.setText(this.activity.getResources().getString(R.string.sold_out));
                productVholder.buyText.setTextColor(0xffffffff);
                productVholder.buyText.setBackgroundResource(R.drawable.product_sold_out_bg);
                productVholder.buyText.setEnabled(false);
            } else {
                productVholder.buyText.setText(this.activity.getResources().getString(R.string.buy));
                productVholder.buyText.setBackgroundResource(R.drawable.bg_product_buy);
                productVholder.buyText.setEnabled(true);
            }
            // The tag stores the position plus one, so the row at index 0 is tagged 1.
            productVholder.buyText.setTag(1 + position);
            productVholder.buyText.setOnClickListener(new ProductBuyClickListener(this));
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Every row reports the same layout id as its view type, so all holders come from one
        // recycling pool.
        return R.layout.item_product;
    }

    @Override
    public final int getItemCount() {
        return this.products.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids follow ShopProduct.hashCode, so two products with equal hash codes get the same id.
        return this.products.get(position).hashCode();
    }
}
