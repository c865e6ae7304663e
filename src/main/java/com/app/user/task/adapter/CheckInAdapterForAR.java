/*
 * Shows the row of small gifts under the AR check-in, limited to the first three reward items.
 * Binding loads each gift's image and count text and attaches a click listener that opens a
 * description tip. The current tip is kept in popup, which the listener sets and clears. Each bind
 * dismisses any tip that is still open.
 */
package com.app.user.task.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.user.checkin.presenter.info.RewardItem;
import com.app.user.task.TaskPopupViews;
import com.app.view.LMCommonImageView;
import com.app.view.SafePopupWindow;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到 ar 下面的一排小礼物
 */
public class CheckInAdapterForAR extends RecyclerView.Adapter{
    /**
     * Reward items, as passed to the constructor. They are read as RewardItem at the bound
     * position.
     */
    public final List items;
    public final Context context;
    /**
     * When false, the count text under each gift is hidden. The default is true.
     */
    public boolean showTitle;
    /**
     * The tip currently shown, or null. The click listener replaces it, and binding dismisses its
     * window.
     */
    public TaskPopupViews popup;

    public CheckInAdapterForAR(Context context, ArrayList rewardItems) {
        new ArrayList<>();
        this.showTitle = true;
        this.context = context;
        this.items = rewardItems;
    }


    @Override
    public final int getItemCount() {
        // The count is capped at 3. For example, five items show three, and two items show two.
        if (items.size() <= 3) {
            return items.size();
        }
        return 3;
    }

    @Override
    public final void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (CheckInAdapterForAR.ViewHolder) holder;
        // A rebind closes any open tip, so a tip does not stay over a recycled row. The reference
        // itself is left in place.
        if (popup != null) {
            SafePopupWindow popupWindow = popup.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
        // Returns before touching the views when there are no items.
        if (items == null || items.size() == 0) {
            return;
        }
        final RewardItem rewardItem = (RewardItem) items.get(position);

        // image
        ViewHolder.getImage(viewHolder).loadImage(0, rewardItem.imageUrl);

        // 修改金额显示
        LMTextView view = ViewHolder.getDesc(viewHolder);
        // The count text is a prefix followed by the reward count.
        final StringBuilder info = new StringBuilder();
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("","" ), info);
        AnchorSubJsonUtils.setTextFromInt(info, rewardItem.count, view);
        // A fresh listener per bind captures the current item, holder and position.
        viewHolder.itemView.setOnClickListener(new CheckInAdapterForAR$1(this, rewardItem, viewHolder, position));
        // Visibility is set on every bind, so a recycled holder follows the current showTitle
        // value.
        if (showTitle) {
            ViewHolder.getDesc(viewHolder).setVisibility(View.VISIBLE);
        } else {
            ViewHolder.getDesc(viewHolder).setVisibility(View.GONE);
        }
    }




    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params on the item's root element are not
        // applied.
        final View view = View.inflate(context, R$layout.item_checkin_ar_detail, null);
        return new ViewHolder(view);
    }



    /**
     * Caches the gift image and count text views, which it looks up once at construction.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private LMCommonImageView mCheckinArGiftsImage;
        private LMTextView mCheckinArGiftsDesc;

        /**
         * Static accessors used by the adapter to reach the private cached views.
         */
        public static LMTextView getDesc(final ViewHolder holder) {
            return holder.mCheckinArGiftsDesc;
        }

        public static LMCommonImageView getImage(final ViewHolder holder) {
            return holder.mCheckinArGiftsImage;
        }

        public ViewHolder(final View itemView) {
            super(itemView);
            mCheckinArGiftsImage = (LMCommonImageView) itemView.findViewById(R$id.checkin_ar_gifts_image);
            mCheckinArGiftsDesc = (LMTextView) itemView.findViewById(R$id.checkin_ar_gifts_desc);
        }
    }


}
