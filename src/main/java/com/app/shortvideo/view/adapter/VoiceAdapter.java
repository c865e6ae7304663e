/*
 * Shows voice-change options as a single-choice list. Binding marks selected rows and records the
 * selected entry. A click on an unselected row moves the selection to it, sends its semitone value
 * to the listener, and then rebinds every row. Each row container gets its size from itemWidth and
 * itemHeight when its holder is created, so both must be set before the first rows are made.
 */
package com.app.shortvideo.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.shortvideo.presenter.VoicePresenter$OnChangeVoiceListener;
import com.app.shortvideo.presenter.bo.VoiceBO;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class VoiceAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList items;
    /**
     * The entry last bound or clicked as selected; a click clears its flag so that only one entry
     * stays selected.
     */
    public VoiceBO selectedVoice;
    public VoicePresenter$OnChangeVoiceListener listener;
    public int itemWidth;
    public int itemHeight;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder vh = (ViewHolder) viewHolder;
        final VoiceBO bo = (VoiceBO) this.items.get(position);
        vh.nameTxt.setAppText(bo.name);
        vh.coverImg.showResource(bo.coverResId);
        // Binding also refreshes selectedVoice, so it follows the flags in items.
        if (bo.isSelected) {
            vh.container.setSelected(true);
            selectedVoice = bo;
        } else {
            vh.container.setSelected(false);
        }

        vh.container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clicking the row that is already selected changes nothing and does not notify
                // the listener, but the list is still rebound.
                if (!bo.isSelected) {
                    bo.isSelected = true;
                    if (selectedVoice != null) {
                        selectedVoice.isSelected = false;
                    }
                    selectedVoice = bo;
                    if (listener != null) {
                        listener.onChangeVoiceStart(bo.semiTones);
                    }
                }
                // Rebinds every row so the previously selected row loses its selected state.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context)
                .inflate(R$layout.item_voice, null));
    }

    /**
     * Not static, so it can read the adapter's itemWidth and itemHeight.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;
        public LMTextView nameTxt;
        public LowMemImageView coverImg;

        public ViewHolder(View view) {
            super(view);
            container = view.findViewById(R$id.layout_container);
            // The row size comes from the adapter and is set once per holder, not on each bind.
            ViewGroup.LayoutParams params = this.container.getLayoutParams();
            params.width = itemWidth;
            params.height = itemHeight;
            container.setLayoutParams(params);
            nameTxt = view.findViewById(R$id.txt_name);
            coverImg = view.findViewById(R$id.img_cover);
        }
    }
}
