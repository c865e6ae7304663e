/*
 * Footer row of the shop page with one back button that finishes the hosting activity.
 */
package com.cmcm.user.shop.adapter;

import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.cmcm.live.R;
import com.cmcm.user.shop.ShopFragment;
import com.app.user.account.ShopInfo;

public class BottomItem extends BaseItem {
    ShopInfo shopInfo;
    int type = 0;
    String title;
    String subtitle;

    public BottomItem(ShopFragment shopFragment, ShopInfo shopInfo, int type, String title, String subtitle){
        super(shopFragment);
        this.shopInfo = shopInfo;
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_shop_page_bottom;
    }

    @Override
    public final void bindViewHolder(BaseHolder holder) {
        // Without a fragment, the bind stops before touching the view, so a recycled holder keeps
        // the label from its last bind.
        if(fragment == null) {
            return;
        }
        TextView back = holder.findCachedView(R.id.list_item_business_bottom_item_back);
        // Type 5 shows the plain back label; every other type shows the back-broadcast label.
        if(this.type == 5){
            back.setText(R.string.back);
        } else {
            back.setText(R.string.back_broadcast);
        }
        // One listener instance, held in a field, serves every bind of this item.
        back.setOnClickListener(clickListener);
    }

    View.OnClickListener clickListener = new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            // The activity is looked up at click time, so a click after the fragment has left its
            // activity does nothing.
            FragmentActivity activity = getActivity();
            if(activity == null){
                return;
            }
            // Only the back view's id is handled; a click from any other view does nothing.
            switch (view.getId()){
                case R.id.list_item_business_bottom_item_back:
                    activity.finish();
                    break;
            }
        }
    };
}
