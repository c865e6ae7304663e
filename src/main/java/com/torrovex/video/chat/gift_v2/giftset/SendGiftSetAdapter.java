/*
 * Lists GiftSetItemBean rows in a RecyclerView, each row's images chosen by the bean's selected
 * flag. A full bind draws the name, coin text, item image and the selected or unselected look. A
 * partial bind carrying GiftSetTickPayload rewrites only the count text with the seconds left, so
 * a countdown can update without reloading images. Callers fill the public items list themselves
 * and notify the adapter.
 */
package com.torrovex.video.chat.gift_v2.giftset;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SendGiftSetAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose entries are cast back to GiftSetItemBean on bind, so any other object placed
     * here throws ClassCastException when its row is bound.
     */
    public final ArrayList items = new ArrayList();
    public final Context context;

    public SendGiftSetAdapter(Context context) {
        this.context = context;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SendGiftSetAdapter.SendGiftSetViewHolder(LayoutInflater.from(this.context)
                .inflate(R.layout.item_send_gift_set_layout, parent, false));
    }

    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SendGiftSetAdapter.SendGiftSetViewHolder setViewHolder = (SendGiftSetAdapter.SendGiftSetViewHolder) holder;
        GiftSetItemBean bean = (GiftSetItemBean) this.items.get(position);
        setViewHolder.bindData(bean);
    }

    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        SendGiftSetAdapter.SendGiftSetViewHolder setViewHolder = (SendGiftSetAdapter.SendGiftSetViewHolder) holder;
        // An empty payload list means a full rebind, which RecyclerView's base implementation
        // sends to the two-argument onBindViewHolder. A non-empty list never calls bindData, and
        // payloads of other types are ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(setViewHolder, position, payloads);
        } else {
            Iterator iterator = payloads.iterator();

            while (iterator.hasNext()) {
                Object payload = iterator.next();
                if (payload instanceof GiftSetTickPayload) {
                    GiftSetTickPayload tickPayload = (GiftSetTickPayload) payload;
                    long tick = tickPayload.secondsLeft;
                    // Values below ten get the appendSecondaryValue prefix before the number, so 7
                    // shows as that prefix followed by 7, while 12 shows as plain 12. Negative
                    // values also take the prefix branch.
                    if (tick < 10L) {
                        StringBuilder builder = new StringBuilder();
                        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
                        setViewHolder.mSelectCount.setAppText(builder.append(tick).toString());
                    } else {
                        setViewHolder.mSelectCount.setAppText(String.valueOf(tick));
                    }
                }
            }

        }
    }

    /**
     * Looks up the row's six views once when the holder is created, so bindData only sets content.
     */
    public static class SendGiftSetViewHolder extends RecyclerView.ViewHolder {
        private LMCommonImageView mItemBg;
        private LMCommonImageView mSelectImg;
        private LMAppCompatTextView mSelectCount;
        private LMCommonImageView mItemSrc;
        private LMAppCompatTextView mGiftName;
        private LMAppCompatTextView mGiftCoin;

        public SendGiftSetViewHolder(@NonNull View itemView) {
            super(itemView);
            this.mItemBg = (LMCommonImageView) itemView.findViewById(R.id.iv_item_bg);
            this.mSelectImg = (LMCommonImageView) itemView.findViewById(R.id.iv_select_count);
            this.mSelectCount = (LMAppCompatTextView) itemView.findViewById(R.id.tv_gift_count);
            this.mItemSrc = (LMCommonImageView) itemView.findViewById(R.id.iv_item_src);
            this.mGiftName = (LMAppCompatTextView) itemView.findViewById(R.id.tv_gift_name);
            this.mGiftCoin = (LMAppCompatTextView) itemView.findViewById(R.id.tv_gift_coin);
        }

        public void bindData(GiftSetItemBean bean) {
            this.mGiftName.setAppText(bean.giftName);
            this.mItemSrc.displayImage(-1, bean.itemSrcUrl);
            this.mGiftCoin.setAppText(bean.giftCoin);
            // Selected rows hide the count text and use the select images, while unselected rows
            // show the count text and use the unselect images. Each URL falls back to its bundled
            // drawable when it is empty.
            if (bean.selected) {
                if (TextUtils.isEmpty(bean.selectCountUrl)) {
                    this.mSelectImg.displayResource(R.drawable.icon_send_gift_set_dialog_select_count);
                } else {
                    this.mSelectImg.displayImage(-1, bean.selectCountUrl);
                }

                if (TextUtils.isEmpty(bean.selectBgUrl)) {
                    this.mItemBg.displayResource(R.drawable.icon_send_gift_set_dialog_select);
                } else {
                    this.mItemBg.displayImage(-1, bean.selectBgUrl);
                }

                this.mSelectCount.setVisibility(View.GONE);
            } else {
                // Holders are reused, so resetting the text here stops a tick written for another
                // position from staying in this row.
                this.mSelectCount.setAppText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (TextUtils.isEmpty(bean.unselectCountUrl)) {
                    this.mSelectImg.displayResource(R.drawable.icon_send_gift_set_dialog_unselect_count);
                } else {
                    this.mSelectImg.displayImage(-1, bean.unselectCountUrl);
                }

                if (TextUtils.isEmpty(bean.unselectBgUrl)) {
                    this.mItemBg.displayResource(R.drawable.icon_send_gift_set_dialog_unselect);
                } else {
                    this.mItemBg.displayImage(-1, bean.unselectBgUrl);
                }

                this.mSelectCount.setVisibility(View.VISIBLE);
            }

        }
    }
}
