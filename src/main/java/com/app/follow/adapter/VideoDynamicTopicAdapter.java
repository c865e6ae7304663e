/*
 * Shows a list of DynamicBean.Tags as clickable topic labels in a RecyclerView. Callers assign
 * items directly, and getItemCount and onBindViewHolder both read it, treating null as empty. Each
 * row is a ViewHoder made in onCreateViewHolder. onBindViewHolder hands it one tag through
 * setData, which styles the label, and a later click on the label opens DynamicTopicDetailActivity
 * for that tag's tag_id.
 */
package com.app.follow.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.album.holder.OnClickDispatcher;
import com.app.follow.activity.DynamicTopicDetailActivity;
import com.app.follow.bean.DynamicBean;
import com.app.homepage.R;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class VideoDynamicTopicAdapter extends RecyclerView.Adapter {

    /**
     * Public and read on every count and bind, so after replacing it the adapter has to be
     * notified before RecyclerView redraws; null shows no rows.
     */
    public List<DynamicBean.Tags> items;

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because ViewHoder is the only holder type this adapter creates.
        ViewHoder vh = (ViewHoder) holder;
        // A null or out-of-range item skips setData, so the row keeps whatever the recycled holder
        // last showed.
        if (items != null && items.size() > position && items.get(position) != null){
            vh.setData(items.get(position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent.getContext() == null) return null;
        // attachToRoot is false because RecyclerView adds the row view itself; parent is passed so
        // the layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapater_dynamic_talk, parent, false);
        return new ViewHoder(view);
    }

    public static class ViewHoder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private final TextView mTvTipIcon;

        public ViewHoder(@NonNull View itemView) {
            super(itemView);
            mTvTipIcon = itemView.findViewById(R.id.tv_tip_icon);
            // Clicks on the label reach onClick below through the dispatcher, which is given this
            // holder.
            mTvTipIcon.setOnClickListener(new OnClickDispatcher(this, 5));
        }

        /**
         * Set by setData, even to null, and read on click, so a click opens the topic of the last
         * bound tag.
         */
        private DynamicBean.Tags tag;

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Opens a topic only for clicks on the label, and only once a non-null tag has been
            // bound.
            if (v == mTvTipIcon && tag != null && v != null){
                DynamicTopicDetailActivity.start(v.getContext(), tag.tag_id);
            }
            // Every click is reported to Sensors Analytics, whether or not a topic was opened.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public void setData(DynamicBean.Tags tag) {
            this.tag = tag;
            if (mTvTipIcon != null && tag != null){
                mTvTipIcon.setText(tag.tag_name == null ? "" : tag.tag_name);
                // Color.parseColor throws IllegalArgumentException if the text from
                // FondStringCipher.decrypt is not a valid color string.
                mTvTipIcon.setTextColor(Color.parseColor(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                // 给 TextView 添加位于最前面的图标
                mTvTipIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.vid_icon_topic, 0, 0, 0);
                mTvTipIcon.setBackgroundResource(R.drawable.shape_item_dynamic_back_bg);
            }
        }

    }
}
