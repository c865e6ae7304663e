/*
 * Supplies KeyBlockItems to the tag layout, showing each item's title and passing taps on its
 * delete view to mClickListener. The owning dialog fills items directly and then calls
 * notifyDataSetChanged, so the list must only be changed on the main thread.
 */
package com.torrovex.video.chat.keyblock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.app.livesdk.R;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public final class KeyBlockListAdapter extends BaseAdapter {

    public final ArrayList<KeyBlockItem> items = new ArrayList<>();
    public OnDeleteClickListener mClickListener;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is derived from keyId alone through KeyBlockItem.hashCode, so two items with the
        // same keyId report the same id.
        return items.get(position).hashCode();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        KeyBlockItem info = items.get(position);
        Context context = parent.getContext();
        // A fresh view is inflated on every call and convertView is ignored, so each view's delete
        // listener captures the item for this position.
        convertView = LayoutInflater.from(context).inflate(R.layout.layout_key_block_item, null);
        LMTextView titleView = (LMTextView) convertView.findViewById(R.id.key_block_item_title);
        titleView.setText(info.title);
        // 设置点击事件监听
        View deleteView = convertView.findViewById(R.id.key_block_item_delete);
        deleteView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // With no listener set, a delete tap is only recorded by the tracking helper.
                if (mClickListener != null) {
                    mClickListener.onDeleteClick(info);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return convertView;
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(@NonNull KeyBlockItem item);
    }
}
