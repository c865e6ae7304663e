/*
 * RecyclerView adapter for the horizontal filter strip. It creates one FilterItemViewUpliveBeauty
 * per holder, sets each row's status from download state and selection on bind, and reports clicks
 * to a single listener. selectedIndex and lastNotifiedIndex are kept by
 * FilterNewFragment.setSelectedPosition, which updates the selected flags and notifies rows.
 * Binding only reads those flags.
 */
package com.app.filter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.download.DownloadUtil;
import com.app.livesdk.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class FilterRecyclerAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<FilterItemData> items = new ArrayList<>();
    public int selectedIndex;
    /**
     * -1 means no row has been notified for selection yet.
     */
    public int lastNotifiedIndex = -1;

    public FilterRecyclerAdapter(Context context) {
        this.context = context;
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        final FilterItemViewUpliveBeauty filterItemView;

        public FilterViewHolder(@NonNull FilterItemViewUpliveBeauty view) {
            super(view);
            filterItemView = view;
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }


    public FilterRecyclerAdapter.OnFilterItemClickListener itemClickListener;

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder2, int index) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) viewHolder2;
        final FilterItemData data = items.get(index);
        final FilterItemViewUpliveBeauty filterItemView = filterViewHolder.filterItemView;
        filterItemView.setupView(data);
        DownloadUtil downloadUtil = DownloadUtil.getInstance();
        String key = data.key;
        String defaultKey = DownloadUtil.defaultKey;
        // A row other than position 0 whose key is not downloaded gets 4 while a download task
        // exists. Otherwise it keeps 3 if the reused view already showed it, else it gets 2.
        if (!downloadUtil.isDownloaded(key, defaultKey) && index != 0) {
            DownloadUtil downloadUtil1 = DownloadUtil.getInstance();
            String s = data.key;
            downloadUtil1.getClass();
            if (DownloadUtil.hasTask(s)) {
                filterItemView.setStatus((byte) 4);
            } else if (3 == filterItemView.getStatus()) {
                filterItemView.setStatus((byte) 3);
            } else {
                filterItemView.setStatus((byte) 2);
            }
        } else {
            filterItemView.setStatus((byte) 1);
        }

        // This is the same condition as the else branch above, so downloaded rows and position 0
        // end at 5 when selected, else at 1. A selected row that is not downloaded keeps its
        // download status.
        if (DownloadUtil.getInstance().isDownloaded(data.key, defaultKey) || index == 0) {
            if (data.selected) {
                filterItemView.setStatus((byte) 5);
            } else {
                filterItemView.setStatus((byte) 1);
            }
        }

        filterItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The position is read at click time because rows can shift after binding.
                // NO_POSITION is ignored, but the click is still tracked.
                int  index = filterViewHolder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    if (itemClickListener != null) {
                        itemClickListener.onFilterItemClick(filterItemView, data, index);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * The viewType argument is not used, so every row gets the same view.
     */
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int index) {
        Context context = parent.getContext();
        FilterItemViewUpliveBeauty item = new FilterItemViewUpliveBeauty(context);
        // The layout is inflated into the item itself, and findViews runs after inflation, once
        // the children are attached.
        item.removeAllViews();
        LayoutInflater.from(context).inflate(R.layout.filter_item_view_uplive_beauty, item);
        item.findViews();
        return new FilterViewHolder(item);
    }

    public interface OnFilterItemClickListener {
        void onFilterItemClick(View paramView, FilterItemData paramFilterItemData, int paramInt);
    }
}
