/*
 * Renders a single-choice list of StatusInfo levels, each shown as a clickable text cell. The
 * adapter-wide selectedPosition is shared by every holder. setData rewrites each item's enabled
 * flag from it, and a click stores the clicked position and rebinds the whole list so only that
 * cell looks selected. Until the first click, selectedPosition is -1, and the first bound item
 * whose enabled flag is already true becomes the selection. Clicks are reported to levelListener
 * with the item's count and the displayed label.
 */
package com.app.live.activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.live.uicommon.R$color;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.live.items.StatusInfo;

import java.util.List;

public class SettingStarangerLevelAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose elements must be StatusInfo, because onBindViewHolder casts each one; null
     * counts as empty.
     */
    public List items;
    /**
     * -1 means nothing is chosen yet; any other value is the adapter position that setData marks
     * enabled.
     */
    public int selectedPosition = -1;
    /**
     * Optional; while it is null, clicks are ignored entirely, including the selection update.
     */
    public SceleLevelListener levelListener;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R$layout.item_setting_staranger_level, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setData((StatusInfo) items.get(position), position);
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTvLevel;

        private StatusInfo openSwitch;
        private int position;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvLevel = itemView.findViewById(R$id.tv_level);
            mTvLevel.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The selection only moves when a listener is attached, so the highlight and
                    // the reported level change together.
                    if (getOuterAdapter().levelListener != null) {
                        // Sends the bound item's count and the label text as currently shown, for
                        // example the off-level string when the count is 0.
                        getOuterAdapter().levelListener.sceleLevel(openSwitch.count, mTvLevel.getText().toString());
                        getOuterAdapter().selectedPosition = position;//点击后刷新布局
                        if (getOuterAdapter().items != null) {
                            // A full refresh is needed because the previously selected cell must
                            // also rebind to lose its highlight.
                            getOuterAdapter().notifyDataSetChanged();
                        }
                    }
                    // The analytics helper records the click whether or not a listener handled it.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        private SettingStarangerLevelAdapter getOuterAdapter() {
            return SettingStarangerLevelAdapter.this;
        }

        /**
         * Stores the position and item so the click handler reports the data from the most recent
         * bind.
         */
        public void setData(StatusInfo item, int pos) {
            position = pos;
            openSwitch = item;
            // Once a selection exists, it overrides the stored flag on every bind and mutates the
            // item itself. For example, with selectedPosition 2, binding position 0 sets its
            // enabled flag to false.
            if (getOuterAdapter().selectedPosition != -1) {
                if (getOuterAdapter().selectedPosition == pos) {
                    openSwitch.enabled = true;
                } else {
                    openSwitch.enabled = false;
                }
            }
            if (openSwitch.enabled) {
                // With no selection yet, the first enabled item bound claims it. Later enabled
                // items then lose their flag when they are next bound.
                if (getOuterAdapter().selectedPosition == -1) {//默认选中
                    getOuterAdapter().selectedPosition = pos;
                }
                mTvLevel.setTextColor(ResourceManager.getInstance().getColor(R$color.white_ff));
                mTvLevel.setBackground(ResourceManager.getInstance().getDrawable(R$drawable.bg_upload_dialog));
            } else {
                mTvLevel.setTextColor(ResourceManager.getInstance().getColor(R$color.standard_color_primary_dark));
                mTvLevel.setBackground(ResourceManager.getInstance().getDrawable(R$drawable.bg_setting_level));
            }
            // A count of 0 shows the off label, and any other count is formatted into the level
            // label.
            if (item.count == 0) {
                mTvLevel.setText(ResourceManager.getInstance().getString(R$string.letter_chat_say_hi_off_level));
            } else {
                mTvLevel.setText(ResourceManager.getInstance().formatString(R$string.letter_chat_say_hi_level, item.count));
            }
        }
    }


    public interface SceleLevelListener {
        void sceleLevel(int level, String levelName);
    }

}
