/*
 * Feeds a RecyclerView with one row per TimeItemInfo, each showing its label and a tick when the
 * item is marked selected. Taps are passed to an OnTimeItemClickListener with the tapped item; the
 * adapter itself does not change which item is selected, so the owner must update the items and
 * refresh the list.
 */
package com.cmcm.game.vote.view;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cmcm.game.vote.bo.TimeItemInfo;
import com.cmcm.live.R;
import com.app.view.LowMemImageView;

import java.util.ArrayList;

public class LiveVoteSelectTimeAdapter extends RecyclerView.Adapter {
    /**
     * Rows come from this list; null counts as empty.
     */
    ArrayList<TimeItemInfo> timeItems;
    private Context context;
    private OnTimeItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseTimeViewHolder) holder).bind(this.timeItems.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TimeItemViewHolder(LayoutInflater.from(this
                .context).inflate(R.layout.dialog_live_vote_select_time_item, parent,false));
    }

    public LiveVoteSelectTimeAdapter(Context context, OnTimeItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Null or empty lists both give zero rows.
        return this.timeItems == null?0:(this.timeItems.size() > 0?this.timeItems.size():0);
    }

    abstract class BaseTimeViewHolder extends RecyclerView.ViewHolder {

        public BaseTimeViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(TimeItemInfo info);
    }

    final class TimeItemViewHolder extends BaseTimeViewHolder {
        TextView timeText;
        LowMemImageView selectedIcon;
        View rootView;

        public TimeItemViewHolder(View view) {
            super(view);
            this.rootView = view;
            this.timeText = (TextView)view.findViewById(R.id.tv_time);
            this.selectedIcon = (LowMemImageView)view.findViewById(R.id.iv_selected);
        }

        @Override
        public final void bind(TimeItemInfo info) {
            this.timeText.setText(info.label);
            if(info.isSelected) {
                this.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                this.selectedIcon.setVisibility(View.GONE);
            }

            // A new listener is bound on each bind, so a recycled row always reports the item it
            // currently shows.
            this.rootView.setOnClickListener(new OnItemClickListener(info));
        }
    }

    class OnItemClickListener implements View.OnClickListener {
        TimeItemInfo timeItem;

        public OnItemClickListener(TimeItemInfo item) {
            this.timeItem = item;
        }

        @Override
        public void onClick(View v) {
            // With no listener set, taps are ignored.
            if(LiveVoteSelectTimeAdapter.this.itemClickListener != null) {
                LiveVoteSelectTimeAdapter.this.itemClickListener.onTimeItemClick(this.timeItem);
            }

        }
    }

    public interface OnTimeItemClickListener {
        void onTimeItemClick(TimeItemInfo item);
    }
}
