/*
 * List row that shows one remote image at a fixed pixel size.
 */
package com.cmcm.user.shop.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cmcm.live.R;
import com.app.live.utils.Commons;

public class ImageItem extends BaseItem {
    String imageUrl;

    protected ImageItem(){
        // With no fragment, getActivity always returns null for this item.
        super(null);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_shop_page_image;
    }

    @Override
    public final void bindViewHolder(BaseHolder holder) {
        ImageView iv = holder.findCachedView(R.id.list_item_business_text_item_iv);
        // The cast requires the image's parent to be a LinearLayout.
        LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams)iv.getLayoutParams();
        parms.width = width;
        parms.height = height;
        // Clears the drawable left by a previous bind, so a recycled view shows no stale picture
        // while the new one loads.
        iv.setImageDrawable(null);
        Commons.loadImage(imageUrl, true, new ImageItemLoadListener(this, iv));
    }

    private int width;
    private int height;
}
