/*
 * Displays gift history entries, with each row showing an avatar from the entry's value, a
 * nickname from its name and a coin amount from its priority. The caller must set context and
 * gifts before the RecyclerView asks for rows, because onCreateViewHolder inflates with context
 * and getItemCount calls gifts.size() without a null check. Clicks go through HolderClickListener
 * with type 1 to the holder's handleClick. handleClick passes the entry at the current adapter
 * position to the optional listener.
 */
package com.torrovex.video.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.live.config.ConfigEntry;

import java.util.ArrayList;

public class GiftHistoryAdapter extends RecyclerView.Adapter<GiftHistoryAdapter.GiftHistoryViewHolder> {

    public ArrayList<ConfigEntry> gifts;
    public Context context;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ConfigEntry entry, int position);
    }

    @NonNull
    @Override
    public final GiftHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context field rather than the parent's context, so that field must be
        // non-null by the time the first row is created.
        View view = LayoutInflater.from(context).inflate(R$layout.item_gift_history, parent, false);
        return new GiftHistoryViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull GiftHistoryViewHolder holder, int position) {
        ConfigEntry entry = gifts.get(position);
        // A null entry is not bound, and the holder's views are left as they were.
        if (entry != null) {
            holder.bind(entry, position);
        }
    }

    @Override
    public final int getItemCount() {
        return gifts.size();
    }

    public class GiftHistoryViewHolder extends RecyclerView.ViewHolder {
        private ServerFrescoImage ivUserAvatar;
        private LMTextView tvUserNickname;
        private ImageView ivGoldCoin;
        private LMTextView tvGoldAmount;

        public GiftHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ivUserAvatar = itemView.findViewById(R$id.iv_user_avatar);
            tvUserNickname = itemView.findViewById(R$id.tv_user_nickname);
            ivGoldCoin = itemView.findViewById(R$id.iv_gold_coin);
            tvGoldAmount = itemView.findViewById(R$id.tv_gold_amount);

            // Any type other than 0, here 1, makes HolderClickListener cast this holder to
            // GiftHistoryViewHolder.
            itemView.setOnClickListener(new HolderClickListener(this, 1));
        }

        @SensorsDataInstrumented
        void handleClick(View v) {
            int position = getAdapterPosition();
            // The listener is called only when the holder still has a position and a listener is
            // set; the analytics call below runs in every case.
            if (position != RecyclerView.NO_POSITION && listener != null) {
                listener.onItemClick(gifts.get(position), position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public void bind(ConfigEntry entry, int position) {
            if (ivUserAvatar != null) {
                // A null or empty value falls back to the default_icon drawable, so a recycled row
                // never keeps a previous avatar.
                if (entry.value != null && !entry.value.isEmpty()) {
                    ivUserAvatar.displayImage(entry.value, 0);
                } else {
                    ivUserAvatar.displayResource(R$drawable.default_icon);
                }
            }

            if (tvUserNickname != null) {
                // A null name is shown as empty text, which clears the previous nickname on a
                // recycled row.
                tvUserNickname.setText(entry.name != null ? entry.name : "");
            }

            // 设置金币数量
            if (tvGoldAmount != null) {
                tvGoldAmount.setText(String.valueOf(entry.priority));
            }
        }
    }
}
