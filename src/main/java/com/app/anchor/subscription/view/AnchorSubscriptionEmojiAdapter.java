/*
 * Shows emoji entries in a RecyclerView: items of view type 4 get the add/upload cell and type 1
 * get an emoji cell, and both kinds of cell report clicks to a RoomEmojiInterface listener. An
 * emoji cell's look comes from its ExchangeItem flags: an overlay for unenabled or visible items,
 * and a delete button for checked ones. Deleting goes through a confirmation dialog and then a
 * request, whose EmojiRemoveCallback later removes the item from items on the main thread and
 * notifies the adapter. context, items and listener are public fields that callers assign; context
 * is needed before any holder is created.
 */
package com.app.anchor.subscription.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import app.exchange.ExchangeItem;
import app.exchange.ListItem;
import app.exchange.RoomExchange;

import com.app.album.holder.OnClickDispatcher;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.legion.message.LegionRequestMessage2;
import com.app.letter.view.emoji.anchoremoji.AnchorExclusiveEmojiEntityItem;
import com.app.letter.view.emoji.roomemoji.RoomEmojiInterface;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class AnchorSubscriptionEmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Raw list of ListItem entries. Both the adapter and the result callbacks change it and find
     * entries with indexOf, so item equality decides which entry gets removed or moved.
     */
    public ArrayList items;


    /**
     * Used directly by the deletion paths. bindData is passed a listener as an argument, and its
     * click handlers use that bound value instead of this field.
     */
    public RoomEmojiInterface listener;

    @Override
  public final int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items is assigned.
        return this.items != null && this.items.size() != 0 ? this.items.size() : 0;
    }


    @Override
    public final int getItemViewType(int position) {
        // Every entry must be a ListItem, and its own type code picks the layout in
        // onCreateViewHolder.
        return ((ListItem) items.get(position)).getItemType();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (items == null) return;
        if (items.size() == 0) return;
        ListItem item = (ListItem) items.get(position);
        if (holder instanceof EmjAddViewHolder) {
            EmjAddViewHolder ho = (EmjAddViewHolder) holder;
            ho.bindData(holder, item, listener);
        } else if (holder instanceof EmjViewHolder) {
            EmjViewHolder ho = (EmjViewHolder) holder;
            // Type-1 cells cast the item to ExchangeItem, so any entry that reports type 1 must be
            // one.
            ho.bindData(holder, (ExchangeItem) item, listener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 4 and 1 are the only view types given a layout here.
        if (viewType == 4) {
            View v = LayoutInflater.from(context).inflate(R.layout.fra_anchor_subscription_adapter_add_emoji_item, parent, false);
            return new EmjAddViewHolder(v, context);
        } else if (viewType == 1) {
            View v = LayoutInflater.from(context).inflate(R.layout.fra_sub_emj_adapter_item, parent, false);
            return new EmjViewHolder(v, context);
        }
        return null;
    }



    public class EmjViewHolder extends RecyclerView.ViewHolder {
        protected Context mContext;
        private final LMCommonImageView mIvEmj;
        private final View mLockedBg;
        private final LMCommonImageView mLockedIcon;
        private final View tvHiteView;
        private final View ivEmojiDelete;
        private final View tvEmojiTop;

        /**
         * These static forwarders let listener objects outside the holder, such as
         * EmjClickListener, reach its private click handlers.
         */
        public static void onCloseClick(EmjViewHolder holder, View view) {
            holder.closeDialog(view);
        }

        public static void onUnsubscribeClick(EmjViewHolder holder, ExchangeItem emoji, View view) {
            holder.unsubscribeAnchor(emoji, view);
        }

        public static void onDeleteClick(EmjViewHolder holder, ExchangeItem emoji, View view) {
            holder.confirmDelete(emoji, view);
        }

        @SensorsDataInstrumented
        private void unsubscribeAnchor(ExchangeItem emoji, View view) {
            // Reports the dialog as closed before sending. The EmojiRemoveCallback keeps the emoji
            // so that the success reply can find it in items and remove it.
            listener.confirmDialog(false);
            LegionRequestMessage2 request2 = new LegionRequestMessage2(listener.getHostId(), emoji.name, 2, new EmojiRemoveCallback(AnchorSubscriptionEmojiAdapter.this, emoji), 6);
            HttpClient.getInstance().send(request2);
            // Every handler here ends by reporting the clicked view to the analytics tracker.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void closeDialog(View view) {
            listener.confirmDialog(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void confirmDelete(ExchangeItem emoji, View view) {
            // Marks a dialog as open, then shows it. Its EmjClickListener of kind 0 leads to
            // unsubscribeAnchor, so no removal request is sent until that listener fires.
            listener.confirmDialog(true);
            AppGlobals.commonInfo.showCommonConfirmDialog(mContext, R.string.custom_emoji_del_conform_title, true, ResourceManager.getInstance().getString(R.string.cancel), null, new EmjClickListener(this, emoji, 0), new OnClickDispatcher(this, 1));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public EmjViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            mContext = context;
            mIvEmj = (LMCommonImageView) itemView.findViewById(R.id.iv_emj);
            mLockedBg = itemView.findViewById(R.id.view_lock_bg);
            mLockedIcon = (LMCommonImageView) itemView.findViewById(R.id.iv_locked);
            tvHiteView = itemView.findViewById(R.id.tv_hint);
            ivEmojiDelete = itemView.findViewById(R.id.iv_emoji_delete);
            tvEmojiTop = itemView.findViewById(R.id.tv_emoji_top);
        }

        public void bindData(@NonNull RecyclerView.ViewHolder holder, ExchangeItem emj, RoomEmojiInterface listener) {
            // The placeholder drawable shows until emj.imageUrl loads.
            mIvEmj.loadImage(R.drawable.room_emoji_holder_img, emj.imageUrl);
            final boolean visible = emj.visible;
            // Holders are recycled, so every branch sets all three overlay views. An unenabled
            // item shows the audit icon and hint even when visible, and only an enabled, visible
            // item gets the lock icon without the hint.
            if (!emj.enabled) {
                mLockedIcon.setImageResource(R.drawable.icon_emoji_audit_status);
                mLockedBg.setVisibility(View.VISIBLE);
                mLockedIcon.setVisibility(View.VISIBLE);
                tvHiteView.setVisibility(View.VISIBLE);
            } else if (visible) {
                mLockedIcon.setImageResource(R.drawable.icon_room_locked);
                mLockedBg.setVisibility(View.VISIBLE);
                mLockedIcon.setVisibility(View.VISIBLE);
                tvHiteView.setVisibility(View.GONE);
            } else {
                mLockedBg.setVisibility(View.GONE);
                mLockedIcon.setVisibility(View.GONE);
                tvHiteView.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // The flags are read at click time, not at bind time. An enabled item that is
                    // not visible opens the emoji, and a visible, selected item asks to subscribe;
                    // a visible but unselected item does nothing beyond tracking.
                    if (listener != null && !emj.visible && emj.enabled) {
                        listener.onEmojiClick(emj);
                    } else if (listener != null && emj.visible && emj.selected) {
                        listener.subscribeAnchor(15108);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Clearing the listener in the else branch stops a recycled cell from deleting the
            // emoji it showed before. A delete tap uses kind 1, so the confirmation dialog shows
            // first.
            if (emj.checked) {
                ivEmojiDelete.setOnClickListener(new EmjClickListener(this, emj, 1));
                ivEmojiDelete.setVisibility(View.VISIBLE);
            } else {
                ivEmojiDelete.setOnClickListener(null);
                ivEmojiDelete.setVisibility(View.GONE);
            }
            // The top label is hidden for every item.
            tvEmojiTop.setVisibility(View.GONE);
        }
    }

    public class EmjAddViewHolder extends RecyclerView.ViewHolder {
        protected Context mContext;
        private LMCommonImageView mImageView;

        public EmjAddViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            mContext = context;
            LMCommonImageView layout = (LMCommonImageView) itemView.findViewById(R.id.image_icon);
            mImageView = layout;
        }

        public void bindData(@NonNull RecyclerView.ViewHolder holder, ListItem item, RoomEmojiInterface listener) {
            // Only these two item kinds get a click handler. The upload entry passes its entity's
            // flag and title to onUploadClick and loads no image.
            if (item instanceof AnchorExclusiveEmojiEntityItem) {
                AnchorExclusiveEmojiEntityItem anchorInfo = (AnchorExclusiveEmojiEntityItem) item;
                itemView.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            RoomExchange roomExchange = anchorInfo.entity;
                            listener.onUploadClick(roomExchange.flag, roomExchange.title);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else if (item instanceof ExchangeItem) {
                ExchangeItem emojiInfo = (ExchangeItem) item;
                mImageView.loadImage(-1, emojiInfo.imageUrl);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // Same click rules as EmjViewHolder.bindData, checked at click time.
                        if (listener != null && !emojiInfo.visible && emojiInfo.enabled) {
                            listener.onEmojiClick(emojiInfo);
                        } else if (listener != null && emojiInfo.visible && emojiInfo.selected) {
                            listener.subscribeAnchor(15108);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }
}
