/*
 * Shows a list of quick gifts held in items. Each GiftInfo entry is bound through the holder's
 * setData. setData stores the gift on the holder, and the click listener set once in the holder's
 * constructor reads it. Entries of any other type are left unbound. The first row gets a wider
 * start padding than the rest.
 */
package com.app.letter.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.gift.GiftInfo;

import com.app.chatview.R;
import com.app.vcall.DpConverter;
import com.app.view.LowMemImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class IMQuickGiftAdapter extends RecyclerView.Adapter {
    public OnItemClickListner listener;
    /**
     * Raw list; only GiftInfo entries are bound, and a null list counts as empty.
     */
    public List items;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_gift, parent, false);
        return new IMQuickGiftAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IMQuickGiftAdapter.ViewHolder giftHolder = (IMQuickGiftAdapter.ViewHolder) holder;
        giftHolder.itemView.getContext();
        Object item = items.get(position);
        // Entries that are not GiftInfo skip binding, so their holder keeps whatever it showed
        // before.
        if (item instanceof GiftInfo) {
            GiftInfo giftInfo = (GiftInfo) item;
            giftHolder.setData(giftInfo);
            // The first item gets 17dp of start padding and the others 7dp; relative padding puts
            // it on the right in right-to-left layouts.
            if(position == 0){
                giftHolder.mFlLayout.setPaddingRelative(DpConverter.dpToPx(17.0f),0,0,0);
            }else{
                giftHolder.mFlLayout.setPaddingRelative(DpConverter.dpToPx(7.0f),0,0,0);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface OnItemClickListner {
        void onItemClick(GiftInfo giftV2);
    }

    /**
     * Non-static, so the click handler can read the adapter's listener field at click time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final FrameLayout mFlLayout;
        private final LowMemImageView mLmGift;
        private final TextView mTvGoldNum;


        /**
         * Replaced on every setData, so a recycled holder reports the gift bound last, and null
         * before its first bind.
         */
        private GiftInfo giftV2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mFlLayout = itemView.findViewById(R.id.fl_layout);
            mLmGift = itemView.findViewById(R.id.lm_gift);
            mTvGoldNum = itemView.findViewById(R.id.tv_gold_num);
            mFlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Without a listener, a click is only tracked.
                    if (listener != null) {
                        listener.onItemClick(giftV2);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        public void setData(GiftInfo giftV2) {
            this.giftV2 = giftV2;
            mLmGift.loadImage(0, giftV2.iconUrl);
            String goldNum = String.valueOf(giftV2.numericId);
            mTvGoldNum.setText(TextUtils.isEmpty(goldNum) ? "" : goldNum);
        }
    }
}
