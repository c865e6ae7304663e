/*
 * A StickersItemView2 cell that uses the uplive beauty layout instead of the default one.
 */
package com.app.sticker.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.app.livesdk.R;

public class StickersItemViewUpliveBeauty extends StickersItemView2 {
    public StickersItemViewUpliveBeauty(Context context) {
        super(context);
        // The base constructor already inflated this layout through the overridden inflateView;
        // after clearing and inflating again, findViews must run so the fields point at the new
        // children.
        this.removeAllViews();
        LayoutInflater.from(context).inflate(R.layout.sticker_item_view_uplive_beauty, this);
        findViews();
    }

    @Override
    public final void inflateView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.sticker_item_view_uplive_beauty, this);
    }
}
