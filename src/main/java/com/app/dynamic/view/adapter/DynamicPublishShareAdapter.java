/*
 * Shows a row of share icons in which at most one can be selected, keeping the selection in each
 * entry's isSelect flag. The caller fills items with ShareResUtil$ShareResData objects. Binding
 * sets each icon and its selected state, and a click toggles the flags and redraws every row. No
 * listener is told of the choice, so the caller reads the chosen entry back from items.
 */
package com.app.dynamic.view.adapter;

import com.app.live.utils.ShareResUtil$ShareResData;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ClickDebouncer;
import com.app.live.uicommon.R;
import com.app.live.utils.ShareResUtil$ShareResData;
import com.app.view.BaseImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class DynamicPublishShareAdapter extends RecyclerView.Adapter {
    /**
     * Raw list; every entry is cast to ShareResUtil$ShareResData when bound or clicked.
     */
    public List items = new ArrayList();

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ViewHolder.getImageView(viewHolder).setImageResource(((ShareResUtil$ShareResData) items.get(position)).shareIconID);
        ViewHolder.getImageView(viewHolder).setSelected(((ShareResUtil$ShareResData) items.get(position)).isSelect);
        ViewHolder.getImageView(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clicks that ClickDebouncer reports as rapid change nothing, yet are still
                // tracked.
                if (ClickDebouncer.isRapidClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Example with A selected and B not: tapping B clears every flag, then selects B.
                // Tapping B again only clears it, leaving nothing selected.
                if (((ShareResUtil$ShareResData) items.get(position)).isSelect) {
                    ((ShareResUtil$ShareResData) items.get(position)).isSelect = false;
                } else {
                    for (int i = 0; i < items.size(); i++) {
                        ((ShareResUtil$ShareResData) items.get(i)).isSelect = false;
                    }
                    ((ShareResUtil$ShareResData) items.get(position)).isSelect = true;
                }
                // Rebinds every row, which refreshes each selected state and replaces each
                // listener with one holding its current position.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_publish_share, null));
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private BaseImageView imageView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_share);
        }

        public static BaseImageView getImageView(ViewHolder viewHolder) {
            return viewHolder.imageView;
        }
    }
}
