/*
 * Feeds a RecyclerView with three row kinds: a header for view type 1, a load-more footer for view
 * type 3, and a user row for every other type. refreshItems merges each page of records into the
 * shared items list. It drops the old footer, appends only records not already present and ends
 * the list with a fresh footer item. refreshItems never notifies the view, so a caller has to. The
 * footer row shows whatever is stored in the status field.
 */
package com.app.live.boost.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.boost.uplive.EmptyHolder;
import com.app.live.boost.util.LiveVideoLauncher;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.user.view.UserAvartView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.feed.FixedTypeItem;
import app.feed.JsonRecord;
import app.feed.TypedItem;

public class BoostListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mixed list of TypedItem entries; refreshItems uses it without a null check, so it must be
     * set before the first refresh.
     */
    public ArrayList items;
    /**
     * Status passed to the load-more footer at bind time; a change shows only when that row is
     * rebound.
     */
    public EmptyHolder.Status status;
    public Context context;

    /**
     * Caches the child views of one user row; the static getters give the adapter access to them.
     */
    public static class BoostItemHolder extends RecyclerView.ViewHolder {

        private final UserAvartView headImg;
        private final LMTextView nameTv;
        private final LMTextView descTv;
        private final TextView joinTv;
        private View itemViewAll;
        private LMCommonImageView ivMeBg;
        private LMCommonImageView ivAdvance;

        public BoostItemHolder(@NonNull View itemView) {
            super(itemView);
            this.itemViewAll = itemView;
            headImg = itemView.findViewById(R$id.headImage);
            nameTv = itemView.findViewById(R$id.name);
            descTv = itemView.findViewById(R$id.content);
            joinTv = itemView.findViewById(R$id.button);
            ivMeBg = itemView.findViewById(R$id.iv_me_bg);
            ivAdvance = (LMCommonImageView) itemView.findViewById(R$id.iv_advance);
        }

        public static LMTextView getDescTv(BoostItemHolder holder) {
            return holder.descTv;
        }

        public static UserAvartView getHeadImg(BoostItemHolder holder) {
            return holder.headImg;
        }

        public static LMCommonImageView getIvAdvance(BoostItemHolder holder) {
            return holder.ivAdvance;
        }

        public static LMCommonImageView getIvMeBg(BoostItemHolder holder) {
            return holder.ivMeBg;
        }

        public static TextView getJoinTv(BoostItemHolder holder) {
            return holder.joinTv;
        }

        public static LMTextView getNameTv(BoostItemHolder holder) {
            return holder.nameTv;
        }
    }

    public static class BoostHeadHolder extends RecyclerView.ViewHolder {
        public BoostHeadHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * When z is true the list is rebuilt from scratch. Example with z false: items [A, B, footer]
     * and new [B, C] become [A, B] once the footer is dropped. They then become [A, B, C], because
     * B is already contained, and finally [A, B, C, new footer].
     */
    public final void refreshItems(ArrayList arrayList, boolean z) {
        if (z) {
            this.items.clear();
        }
        ArrayList arrayList2 = this.items;
        // Drop the trailing load-more item before appending new entries
        if (!(arrayList2 == null || arrayList2.isEmpty())) {
            // Searches from the end and stops at the first type-3 item, so at most one footer is
            // removed per call.
            for (int size = this.items.size() - 1; size >= 0; size--) {
                TypedItem typedItem = (TypedItem) this.items.get(size);
                if (typedItem != null && typedItem.getViewType() == 3) {
                    this.items.remove(typedItem);
                    break;
                }
            }
        }
        if (!(arrayList == null || arrayList.isEmpty())) {
            for (int i = 0; i < arrayList.size(); i++) {
                JsonRecord obj = (JsonRecord) arrayList.get(i);
                // contains compares records with equals, so a record already in the list is not
                // added twice.
                if (!this.items.contains(obj)) {
                    this.items.add(obj);
                }
            }
        }
        // A footer is added only when there is at least one entry, so an empty result leaves an
        // empty list with no load-more row.
        if (this.items.size() > 0) {
            this.items.add(new FixedTypeItem());
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Out-of-range positions fall back to the default view type instead of throwing.
        if (position < 0 || position >= items.size()) {
            return super.getItemViewType(position);
        }
        return ((TypedItem) items.get(position)).getViewType();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        if (holder instanceof BoostItemHolder) {
            BoostItemHolder boostItemHolder = (BoostItemHolder) holder;
            TypedItem typedItem = (TypedItem) items.get(position);
            Object itemData = typedItem.getItemData();
            // Rows whose data is not a JsonRecord keep whatever the recycled view showed before.
            if (!(itemData instanceof JsonRecord)) {
                return;
            }
            JsonRecord record = (JsonRecord) itemData;
            // The avatar comes from author, the first text line from coverUrl and the second from
            // description.
            BoostItemHolder.getHeadImg(boostItemHolder).displayAvatar(0, record.author);
            BoostItemHolder.getNameTv(boostItemHolder).setAppText(record.coverUrl);
            BoostItemHolder.getDescTv(boostItemHolder).setAppText(record.description);

            // A new listener is set on every bind and replaces the one for the row's previous
            // record, so a click always uses the record now shown.
            BoostItemHolder.getJoinTv(boostItemHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    LiveVideoLauncher.launch(view.getContext(), 205, record.summary);
                    LiveVideoLauncher.reportEvent(record.summary, false, 54, false, record.title, true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // Both branches give the avatar a 1 dp border. They differ only in the decoded color
            // and in whether the highlight background and advance icon are visible.
            if (record.enabled) {
                BoostItemHolder.getIvMeBg(boostItemHolder).setVisibility(View.VISIBLE);
                BoostItemHolder.getHeadImg(boostItemHolder).setBorder(DisplayUtils.dipToPxRounded(1.0F), Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                BoostItemHolder.getIvAdvance(boostItemHolder).setVisibility(View.VISIBLE);
            } else {
                BoostItemHolder.getIvMeBg(boostItemHolder).setVisibility(View.GONE);
                BoostItemHolder.getHeadImg(boostItemHolder).setBorder(DisplayUtils.dipToPxRounded(1.0F), Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                BoostItemHolder.getIvAdvance(boostItemHolder).setVisibility(View.GONE);
            }
        } else if (holder instanceof EmptyHolder) {
            ((EmptyHolder) holder).bindStatus(status);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = this.context;
        // Type 1 inflates the header and type 3 the load-more footer; any other value, including
        // unknown ones, becomes a user row.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(R$layout.item_boost_header, parent, false);
            return new BoostHeadHolder(itemView);
        } else if (viewType == 3) {
            View itemView = LayoutInflater.from(context).inflate(R$layout.layout_loadmore_item, parent, false);
            return new EmptyHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R$layout.layout_beam_boost_item_user, parent, false);
            return new BoostItemHolder(itemView);
        }
    }

}
