/*
 * Lists the periods of the day held in selectedDay and lets the user choose one. The choice is
 * kept as a selected flag on the PeriodTimeInfo objects. A tap does not set selectedPeriod; that
 * field is picked up while binding a row whose flag is set. A tap moves the flag to the tapped
 * period, asks for a redraw and hands the period to the listener.
 */
package com.cmcm.user.featurecard.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cmcm.live.R;
import com.cmcm.user.featurecard.bean.DayTimeInfo;
import com.cmcm.user.featurecard.bean.PeriodTimeInfo;
import com.cmcm.user.featurecard.listener.OnTimeChangeListener;

public class TimePeriodAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Source of the rows; null, or a day without periods, gives zero rows, and assigning it does
     * not redraw by itself.
     */
    public DayTimeInfo selectedDay;
    /**
     * Set from whichever bound row last had its flag set; it stays unchanged when no bound row is
     * flagged.
     */
    public PeriodTimeInfo selectedPeriod;

    public OnTimeChangeListener listener;

    public TimePeriodAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_feature_card_time_period_item, parent, false);

        return new TimePeriodViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null || holder.itemView == null || position < 0 || position >= getItemCount()) {
            return;
        }
        if (selectedDay == null) {
            return;
        }
        if (holder instanceof TimePeriodViewHolder) {
            TimePeriodViewHolder viewHolder = (TimePeriodViewHolder) holder;

            final PeriodTimeInfo period = selectedDay.periods.get(position);
            viewHolder.periodText.setText(period.label);
            viewHolder.periodText.setSelected(period.selected);
            if (period.selected) {
                // The choice reaches selectedPeriod here, on bind, not in the tap handler.
                selectedPeriod = period;
                viewHolder.indexView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.indexView.setVisibility(View.GONE);
            }


            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Identity check against the period last seen as flagged during binding; when
                    // none has been seen, any tap counts as a change.
                    if (selectedPeriod != period) {
                        if (selectedDay != null && selectedDay.periods != null) {
                            int size = selectedDay.periods.size();
                            for (int i = 0; i < size; i++) {
                                PeriodTimeInfo timeInfo = selectedDay.periods.get(i);
                                timeInfo.selected = false;
                            }
                        }
                        period.selected = true;
                        // notifyDataSetChanged only schedules a rebind, so selectedPeriod may
                        // still hold the old period when the listener below runs; that is why the
                        // tapped period is passed to it directly.
                        notifyDataSetChanged();

                        if (listener != null) {
                            listener.onPeriodTimeChanged(period);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return selectedDay != null && selectedDay.periods != null ? selectedDay.periods.size() : 0;
    }


    static final class TimePeriodViewHolder extends RecyclerView.ViewHolder {
        private final TextView periodText;
        private final View indexView;

        public TimePeriodViewHolder(View itemView) {
            super(itemView);
            periodText = (TextView) itemView.findViewById(R.id.time_period_tv);
            indexView = itemView.findViewById(R.id.index_view);

        }
    }
}
