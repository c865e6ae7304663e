/*
 * Shop row that renders a string as HTML above a divider line that is hidden or shown by a flag.
 */
package com.cmcm.user.shop.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.cmcm.live.R;
import com.cmcm.user.shop.ShopFragment;

public class TextItem extends BaseItem {
    String text;
    boolean hideDivider;

    public TextItem(ShopFragment shopFragment, String text){
        super(shopFragment);
        this.text = text;
        // The constructor sets the flag to true, so the divider stays hidden unless code in the
        // same package changes it.
        hideDivider = true;
    }



    @Override
    public final int getLayoutId() {
        return R.layout.item_shop_page_text;
    }

    @Override
    public final void bindViewHolder(BaseHolder holder) {
        TextView tv = holder.findCachedView(R.id.list_item_business_text_item_tv);
        // The text is parsed as HTML, so markup in it is rendered and not shown literally.
        tv.setText(Html.fromHtml(text));
        View view = holder.findCachedView(R.id.list_item_business_text_item_line);
        // Visibility is set both ways because a recycled holder may have been shown or hidden by
        // an earlier bind.
        if(hideDivider){
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }
}
