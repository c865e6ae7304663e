/*
 * Lists the TimeInfo entries of the period the caller puts in selectedPeriod and lets the user
 * choose one. Each row takes its text, check icon and enabled state from a TimeInfo. A tap stores
 * that TimeInfo in selectedTime, notifies the listener, moves the selected flag to it within the
 * period's list and redraws. Assigning selectedPeriod does not redraw by itself, so the caller has
 * to notify the adapter after changing it.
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
import com.cmcm.user.featurecard.bean.PeriodTimeInfo;
import com.cmcm.user.featurecard.bean.TimeInfo;
import com.cmcm.user.featurecard.listener.OnTimeChooseListener;

public class TimeInfoAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The period whose times are shown; null, or a period without a times list, gives zero rows.
     */
    public PeriodTimeInfo selectedPeriod;
    /**
     * Not cleared when selectedPeriod changes, so a TimeInfo from an earlier period can stay here
     * until the next tap.
     */
    public TimeInfo selectedTime;
    public OnTimeChooseListener listener;

    public TimeInfoAdapter(Context context) {
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_feature_card_time_info_item, parent, false);

        return new TimeInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null || holder.itemView == null || position < 0 || position >= getItemCount()) {
            return;
        }
        if (selectedPeriod == null) {
            return;
        }
        if (holder instanceof TimeInfoViewHolder) {
            TimeInfoViewHolder viewHolder = (TimeInfoViewHolder) holder;
            // Read at bind time, so rows follow whatever period the field holds then.
            final TimeInfo info = selectedPeriod.times.get(position);
            viewHolder.timeText.setText(info.label);

            if (info.selected) {
                viewHolder.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.selectedIcon.setVisibility(View.GONE);
            }

            // A disabled row also takes the text view's selected state from the time. A disabled
            // view also delivers no click, so it cannot be chosen by touch.
            if (info.enabled) {
                viewHolder.timeText.setEnabled(true);
                viewHolder.timeText.setSelected(info.selected);
            } else {
                viewHolder.timeText.setEnabled(false);
                viewHolder.timeText.setSelected(info.selected);
            }
            viewHolder.timeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Identity check, so tapping the chosen time again neither calls the listener
                    // nor redraws.
                    if (selectedTime != info) {
                        selectedTime = info;
                        if (listener != null) {
                            // Called once selectedTime holds the new choice but before the
                            // selected flags move to it.
                            listener.onTimeChoose();
                        }
                        // Clears the flag on every time of the period, then sets it on the tapped
                        // one; for example, times A, B and C with A marked and C tapped end with
                        // only C marked.
                        if (selectedPeriod != null && selectedPeriod.times != null) {
                            int size = selectedPeriod.times.size();
                            for (int i = 0; i < size; i++) {
                                TimeInfo timeInfo = selectedPeriod.times.get(i);
                                timeInfo.selected = false;
                            }
                        }
                        info.selected = true;
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return selectedPeriod != null && selectedPeriod.times != null ? selectedPeriod.times.size() : 0;
    }

    static final class TimeInfoViewHolder extends RecyclerView.ViewHolder {

        private final TextView timeText;
        private final ImageView selectedIcon;

        public TimeInfoViewHolder(View itemView) {
            super(itemView);
            timeText = (TextView) itemView.findViewById(R.id.time_info_tv);
            selectedIcon = (ImageView) itemView.findViewById(R.id.time_selected_icon);

        }
    }

}
