/*
 * RecyclerView adapter listing anchor rewards; each row has an image, an amount, a coupon cost and
 * a claim button. rewardList holds ItemInfo entries whose fields are reused: subtitle is the image
 * URL, height the shown amount, width the coupon cost, and sortOrder 1 marks a claimed reward.
 * currentCoupon decides which unclaimed rewards can be claimed, and markRewardGot updates it and
 * the matching entries before redrawing every row.
 */
package com.app.market.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.model7.ItemInfo;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.view.LowMemImageView;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;

public class AnchorRewardAdapter extends RecyclerView.Adapter {
    public String couponUrl;
    public int currentCoupon;
    public Context ctx;
    public LayoutInflater inflater;
    /**
     * Raw list that must contain only ItemInfo, because binding and markRewardGot cast each
     * element; null gives an empty list.
     */
    public ArrayList rewardList;
    public View.OnClickListener itemClickListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LowMemImageView couponImg;
        public LMTextView couponNum;
        public Button gotBtn;
        public LowMemImageView rewardImg;
        public View rootView;
        public LMTextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.rewardImg = (LowMemImageView) itemView.findViewById(R.id.reward_icon);
            this.title = (LMTextView) itemView.findViewById(R.id.reward_num);
            this.couponImg = (LowMemImageView) itemView.findViewById(R.id.reward_need_coupon_icon);
            this.couponNum = (LMTextView) itemView.findViewById(R.id.reward_need_coupon_num);
            this.gotBtn = (Button) itemView.findViewById(R.id.reward_got);
        }
    }

    /**
     * Stores the new coupon balance, then writes rewardNum into the sortOrder of each entry whose
     * title equals id. A full redraw follows even when nothing matched, since every button's state
     * depends on currentCoupon.
     */
    public final void markRewardGot(int rewardNum, int coupon, String id) {
        this.currentCoupon = coupon;
        if (!TextUtils.equals(id, StringDecryptor.decrypt("", ""))) {
            ArrayList arrayList = this.rewardList;
            if (arrayList != null && arrayList.size() > 0) {
                for (ItemInfo info : (ArrayList<ItemInfo>) this.rewardList) {
                    if (TextUtils.equals(id, info.title)) {
                        info.sortOrder = rewardNum;
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with a null parent, so layout parameters on the item's root element are not
        // applied.
        View view = this.inflater.inflate(R.layout.actcenter_anchor_reward_item, null);
        return new ViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final ItemInfo item = (ItemInfo) this.rewardList.get(position);
        viewHolder.gotBtn.setTag(item);
        // A new listener is made on every bind; the item rides on the button tag so the shared
        // handler can tell which reward was tapped.
        viewHolder.gotBtn.setOnClickListener(new AnchorRewardAdapter$1(this));
        LowMemImageView rewardImg = viewHolder.rewardImg;
        String str = item.subtitle;
        rewardImg.loadImage(0, str);
        LMTextView title = viewHolder.title;
        StringBuilder sb = new StringBuilder();
        AnchorSubJsonUtils.setTextFromInt(sb.append(StringDecryptor.decrypt("", "")), item.height, title);
        viewHolder.couponImg.loadImage(0, this.couponUrl);
        LMTextView couponNum = viewHolder.couponNum;
        StringBuilder sb2 = new StringBuilder();
        AnchorSubJsonUtils.setTextFromInt(sb2.append(StringDecryptor.decrypt("", "")), item.width, couponNum);
        // A claimed reward always shows the got text on a disabled button, whatever the coupon
        // balance.
        if (item.sortOrder == 1) {
            viewHolder.gotBtn.setText(R.string.center_anchor_got);
            viewHolder.gotBtn.setEnabled(false);
            viewHolder.gotBtn.setTextColor(-5263441);
            return;
        }
        viewHolder.gotBtn.setText(R.string.center_anchor_get);
        // An unclaimed reward is enabled, with white (-1) text, only when its cost fits the
        // balance; with currentCoupon 5, a width of 5 is enabled and a width of 6 is not.
        if (item.width <= this.currentCoupon) {
            viewHolder.gotBtn.setEnabled(true);
            viewHolder.gotBtn.setTextColor(-1);
            return;
        }
        viewHolder.gotBtn.setEnabled(false);
        viewHolder.gotBtn.setTextColor(-5263441);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        ArrayList arrayList = this.rewardList;
        return arrayList == null ? 0 : arrayList.size();
    }
}
