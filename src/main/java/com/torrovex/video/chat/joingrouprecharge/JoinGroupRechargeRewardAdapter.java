/*
 * Binds a list of prize entries into a RecyclerView, one row per entry, showing an icon loaded
 * from the prize picture URL and a count text made of a decoded prefix followed by the prize
 * count. The prizes list is public and is read directly by getItemCount and onBindViewHolder, and
 * no notify call is made here, so whoever changes it must refresh the adapter.
 */
package com.torrovex.video.chat.joingrouprecharge;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.view.FrescoImageWarpper;
import com.cmcm.live.R;
import com.torrovex.video.chat.request.result.GroupRechargeResult;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import viewutil.ImageLoader;

public class JoinGroupRechargeRewardAdapter extends RecyclerView.Adapter {

    /**
     * Public and mutable; a null entry is allowed and leaves its row unbound, so a recycled holder
     * keeps whatever it last showed.
     */
    public ArrayList<GroupRechargeResult.PrizeData> prizes = new ArrayList<>();

    @Override
    public int getItemCount() {
        return prizes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates RechargeRewardHolder.
        RechargeRewardHolder rewardHolder = (RechargeRewardHolder) holder;
        final GroupRechargeResult.PrizeData data = prizes.get(position);
        if (data != null) {
            // XOR-decode the stored prefix bytes
            byte[] prefixBytes = {-28};
            byte[] prefixKey = {-100, -79};
            // The key index k wraps to 0 past the key's end, so byte n is XORed with key[n %
            // key.length]; with one data byte only the first key byte is used.
            for (int n = 0, k = 0; n < prefixBytes.length; n++, k++) {
                if (k >= prefixKey.length) {
                    k = 0;
                }
                prefixBytes[n] ^= prefixKey[k];
            }
            rewardHolder.count.setText(new StringBuilder().append(new String(prefixBytes, StandardCharsets.UTF_8)).append(data.getCount()).toString());
            rewardHolder.icon.loadUrl(data.getPic());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ImageLoader.inflate(parent, R.layout.item_join_group_recharge_dialog_reward, parent, false);
        return new RechargeRewardHolder(view);
    }

    public static class RechargeRewardHolder extends RecyclerView.ViewHolder {

        public FrescoImageWarpper icon;
        public AppCompatTextView count;

        /**
         * Looks up both child views once per inflated row, so binding does not repeat
         * findViewById.
         */
        public RechargeRewardHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_item_reward_icon);
            count = itemView.findViewById(R.id.tv_item_reward_count);
        }
    }

}
