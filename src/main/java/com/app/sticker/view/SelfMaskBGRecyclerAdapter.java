/*
 * RecyclerView adapter that shows stickers as StickersItemViewUpliveBeauty cells. It marks the
 * cell matching selectedSticker and shows a lock on items above the current account's anchor
 * level. The owning fragment fills items, sets selectedSticker, selectedPosition and
 * itemClickListener, and calls the notify methods. Each bind reads selectedSticker and the account
 * at bind time, so a row changes its look only after it is notified.
 */
package com.app.sticker.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.user.account.AccountManager2;

import flavor.CommonFlavorHolder;

import java.util.ArrayList;

public class SelfMaskBGRecyclerAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Final and owned by the adapter; callers clear and refill it instead of replacing it.
     */
    public final ArrayList<StickersItem> items = new ArrayList<>();
    public StickerBean selectedSticker;
    public OnItemClickListener itemClickListener;
    /**
     * Index of the selected row, or -1 for none; the owning fragment keeps it up to date to limit
     * rebinds.
     */
    public int selectedPosition = -1;

    public SelfMaskBGRecyclerAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StickerViewHolder viewHolder = (StickerViewHolder) holder;
        StickersItem sticker = items.get(position);
        viewHolder.bind(sticker);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Read at click time rather than captured from position, so a click after the
                    // list shifts reports the row's current index. NO_POSITION, returned for a row
                    // being removed or not yet laid out, is ignored.
                    int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(v, items.get(bindingAdapterPosition), bindingAdapterPosition);
                    }
                }
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same cell view.
        StickersItemViewUpliveBeauty view = new StickersItemViewUpliveBeauty(context);
        return new StickerViewHolder(view);
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder {
        private final StickersItemViewUpliveBeauty stickersItemView;

        public StickerViewHolder(@NonNull StickersItemViewUpliveBeauty itemView) {
            super(itemView);
            this.stickersItemView = itemView;
        }

        public void bind(StickersItem data) {
            stickersItemView.setupView(data);
            if (selectedSticker != null) {
                // A row counts as selected only when both id and url match, the same rule the
                // fragment uses to find selectedPosition. Status 5 is set for the match and 1 for
                // every other case.
                if (TextUtils.equals(data.id, selectedSticker.id) && TextUtils.equals(data.url, selectedSticker.url)) {
                    stickersItemView.setStatus((byte) 5);
                } else if (5 == stickersItemView.getStatus()) {
                    stickersItemView.setStatus((byte) 1);
                } else {
                    stickersItemView.setStatus((byte) 1);
                }
            } else {
                stickersItemView.setStatus((byte) 1);
            }
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int anchorLv = 0;
            anchorLv = data.getAnchorLevel();
            // The lock is shown only when the flavor enables anchor levels and the account's
            // anchorMode is below the item's level. For example, anchorMode 2 with level 3 shows
            // it, while anchorMode 3 hides it.
            if (CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()) {
                if (AccountManager2.instance.getCurrentAccount().anchorMode < anchorLv) {
                    stickersItemView.showLockTime(AnchorSubJsonUtils.appendIntWithKey(anchorLv, "", "",
                            StringDecryptor.decrypt("", ""), new StringBuilder()));
                } else {
                    stickersItemView.hideLockAndTime();
                }
            } else {
                stickersItemView.hideLockAndTime();
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, StickersItem item, int position);
    }
}
