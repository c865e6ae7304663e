/*
 * Shows share targets as an icon and a title, and hands the tapped entry's shareType to a
 * CallBack. The caller must assign items before the adapter is queried, since getItemCount reads
 * its size, and every entry must be a ShareResUtil$ShareResData. Unlike the publish share adapter,
 * nothing is selected or stored; a tap only forwards the type.
 */
package com.app.dynamic.view.adapter;

import com.app.live.utils.ShareResUtil$ShareResData;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ClickDebouncer;
import com.app.live.uicommon.R;
import com.app.live.utils.ShareResUtil$ShareResData;
import com.app.view.BaseImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class DynamicShareAdapter extends RecyclerView.Adapter {
    public List items;
    /**
     * Optional; taps are ignored while it is null.
     */
    public CallBack callBack;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ViewHolder.getImageView(viewHolder).setImageResource(((ShareResUtil$ShareResData) items.get(position)).shareIconID);
        ViewHolder.getText(viewHolder).setText(((ShareResUtil$ShareResData) items.get(position)).shareTitleID);
        // Only the icon is clickable; the title text has no listener.
        ViewHolder.getImageView(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Rapid repeat taps are tracked but do not reach callBack.
                if (ClickDebouncer.isRapidClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (callBack != null) {
                    // position is the index captured at bind time, used to look up the entry on
                    // tap.
                    callBack.onClick(((ShareResUtil$ShareResData) items.get(position)).shareType);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_share, null));
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private BaseImageView imageView;
        private TextView text;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_share);
            text = itemView.findViewById(R.id.txt_name);
        }

        public static BaseImageView getImageView(ViewHolder viewHolder) {
            return viewHolder.imageView;
        }

        public static TextView getText(ViewHolder viewHolder) {
            return viewHolder.text;
        }
    }

    /**
     * Receives the shareType of the tapped entry.
     */
    public interface CallBack {
        void onClick(int type);
    }
}
