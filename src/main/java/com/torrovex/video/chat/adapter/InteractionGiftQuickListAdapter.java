/*
 * Binds interaction gifts exactly as the plain list adapter does, choosing the icon from giftImg
 * and then img and the label from program, and also attaches a click handler to each row. Every
 * bind installs a new ClickDispatcher built with code 16, this adapter and the bound item. The
 * public listener takes the clicked item itself rather than a position. Callers fill the final
 * items list in place and notify the adapter.
 */
package com.torrovex.video.chat.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatcher;

import com.app.live.activity.dialog.QueryInteractionGiftConfigMessage$InteractionGiftItem;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;

public class InteractionGiftQuickListAdapter extends RecyclerView.Adapter<InteractionGiftQuickListAdapter.GiftViewHolder> {

    public final ArrayList<QueryInteractionGiftConfigMessage$InteractionGiftItem> items = new ArrayList<>();
    /**
     * Optional callback whose item argument is the gift object itself, not its index.
     */
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(QueryInteractionGiftConfigMessage$InteractionGiftItem item);
    }

    @NonNull
    @Override
    public final GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R$layout.item_interaction_gift_quick, parent, false);
        return new GiftViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
        // The bounds check also skips the click setup, so an out-of-range position installs no
        // handler.
        if (position >= 0 && position < items.size()) {
            QueryInteractionGiftConfigMessage$InteractionGiftItem item = items.get(position);
            if (item != null) {
                if (holder.mIvGiftIcon != null) {
                    // The same choice as the plain list: giftImg if non-empty, else img, else
                    // null, and a null URL makes no load call.
                    String imageUrl = !TextUtils.isEmpty(item.giftImg) ? item.giftImg : 
                                    !TextUtils.isEmpty(item.img) ? item.img : null;
                    if (!TextUtils.isEmpty(imageUrl)) {
                        holder.mIvGiftIcon.loadImageWithPlaceholder(imageUrl, -1, null);
                    }
                }

                if (holder.mTvProgramName != null) {
                    // Empty or null program text clears the label, so a recycled row does not keep
                    // an old name.
                    if (!TextUtils.isEmpty(item.program)) {
                        holder.mTvProgramName.setText(item.program);
                    } else {
                        holder.mTvProgramName.setText("");
                    }
                }

                if (holder.itemView != null) {
                    // The handler is replaced on every bind, so a recycled row's click carries the
                    // item bound now. The item is captured at bind time, so if items changes
                    // without a rebind, the old item stays attached.
                    holder.itemView.setOnClickListener(new ClickDispatcher(16, this, item));
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static class GiftViewHolder extends RecyclerView.ViewHolder {
        ServerFrescoImage mIvGiftIcon;
        LMTextView mTvProgramName;

        public GiftViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvGiftIcon = itemView.findViewById(R$id.iv_gift_icon);
            mTvProgramName = itemView.findViewById(R$id.tv_program_name);
        }
    }
}
