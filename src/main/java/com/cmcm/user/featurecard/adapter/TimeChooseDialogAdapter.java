/*
 * Shows TimeInfo rows in a RecyclerView and lets the user choose one, each row showing a label, an
 * optional tomorrow marker and a check icon. The caller passes the list to setTimeInfos, and the
 * adapter works on those same TimeInfo objects, writing their selected flags. A tap stores the
 * chosen TimeInfo in selectedTime, tells the listener, moves the selected flag to that row alone
 * and redraws all rows from the flags.
 */
package com.cmcm.user.featurecard.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.live.R;
import com.cmcm.user.featurecard.bean.TimeInfo;
import com.cmcm.user.featurecard.listener.OnTimeChooseListener;

import java.util.ArrayList;

public class TimeChooseDialogAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * This is the caller's list itself; it stays null until setTimeInfos gets a non-null list,
     * which gives zero rows.
     */
    private ArrayList<TimeInfo> timeInfos;
    /**
     * The last tapped TimeInfo, compared by identity; setTimeInfos resets it to null, so the first
     * tap on a new list counts as a change.
     */
    public TimeInfo selectedTime;
    public OnTimeChooseListener listener;

    public TimeChooseDialogAdapter(Context context) {
        this.context = context;
    }


    /**
     * A null list is ignored, leaving the earlier list and choice in place.
     */
    public final void setTimeInfos(ArrayList<TimeInfo> timeInfos) {
        if (timeInfos != null) {
            this.timeInfos = timeInfos;
            selectedTime = null;
            notifyDataSetChanged();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_feature_card_time_info_for_dialog_item, parent, false);

        return new TimeChooseViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null || holder.itemView == null || position < 0 || position >= getItemCount()) {
            return;
        }
        if (timeInfos == null) {
            return;
        }
        if (holder instanceof TimeChooseViewHolder) {
            TimeChooseViewHolder viewHolder = (TimeChooseViewHolder) holder;
            final TimeInfo info = timeInfos.get(position);
            viewHolder.timeText.setText(info.label);

            if (info.tomorrow) {
                viewHolder.tomorrowText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tomorrowText.setVisibility(View.GONE);
            }


            if (info.selected) {
                viewHolder.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.selectedIcon.setVisibility(View.GONE);
            }
            viewHolder.layout.setSelected(info.selected);
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the chosen row again does nothing.
                    if (selectedTime != info) {
                        selectedTime = info;
                        if (listener != null) {
                            // Runs once selectedTime holds the new choice but before the selected
                            // flags move to it.
                            listener.onTimeChoose();
                        }
                        // With row 0 marked and row 2 tapped, all flags are cleared and only row 2
                        // is set, so one row is left marked and the redraw shows its icon alone.
                        if (timeInfos != null) {
                            int size = timeInfos.size();
                            for (int i = 0; i < size; i++) {
                                TimeInfo timeInfo = timeInfos.get(i);
                                timeInfo.selected = false;
                            }
                        }
                        info.selected = true;
                        // Both the old and the new row change, hence a full redraw.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return null != timeInfos ? timeInfos.size() : 0;
    }

    static final class TimeChooseViewHolder extends RecyclerView.ViewHolder {
        private final View layout;
        private final TextView timeText;
        private final TextView tomorrowText;
        private final ImageView selectedIcon;

        public TimeChooseViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.time_info_layout);
            timeText = (TextView) itemView.findViewById(R.id.time_info_tv);
            tomorrowText = (TextView) itemView.findViewById(R.id.tomorrow_tv);
            selectedIcon = (ImageView) itemView.findViewById(R.id.time_selected_icon);

        }
    }

}
