/*
 * Feeds a RecyclerView pager of daily tasks. The item count and a position-modulo-size lookup
 * together let the list repeat when it holds more than one task. onBindViewHolder picks the title
 * from the task type (1 for duration, otherwise diamonds). Status 0 shows progress text and a
 * partial bar; status 1 shows the claim text on a white rounded background with a full bar. The
 * container and the text each get a DailyTaskClickListener, with modes 0 and 1, and both receive
 * this adapter.
 */
package com.torrovex.video.chat.presenter.nonsignhosttask.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.presenter.nonsignhosttask.bean.DailyTaskInfoBean$TaskInfo;
import com.torrovex.video.chat.presenter.wishlist.view.WishProgressView;

import dailytask.DailyTaskClickListener;

import java.util.ArrayList;

public class NonHostTaskAdapter extends RecyclerView.Adapter {

    /**
     * Must be non-null before any count or bind; the observer clears and refills it in place.
     */
    public ArrayList tasks;
    public Context context;
    public LayoutInflater inflater;
    public OnTaskReceivedListener listener;


    /**
     * 获取dailyItem的总数量。<p> 超过一个时设置为最大整数，方便无限轮播
     * @return 数量
     */
    @Override
    public final int getItemCount() {
        ArrayList list;
        // Example: 0 tasks gives 0, 1 task gives 1, and 3 tasks give 2147483647, with positions
        // wrapped in onBindViewHolder.
        return (list = this.tasks).size() > 1 ? 2147483647 : list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder viewHolder = (Holder) holder;
        // Example: position 7 with 3 tasks reads index 7 % 3 = 1, the second task.
        DailyTaskInfoBean$TaskInfo taskInfo = (DailyTaskInfoBean$TaskInfo) this.tasks.get(position % this.tasks.size());
        // A null entry skips binding, so a recycled holder keeps its previous content and click
        // listeners.
        if (taskInfo != null) {
            if (taskInfo.getTaskType() == 1) {
                viewHolder.mTvTitle.setText(R.string.non_sign_daily_duration_title);
                // A status other than 0 or 1 changes only the title and leaves the text and bar as
                // last bound.
                if (taskInfo.getTaskStatues() == 0) {
                    Holder.getTvContent(viewHolder).setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    // Clearing the background removes the claim background a recycled holder may
                    // still carry.
                    Holder.getTvContent(viewHolder).setBackground(null);
                    Holder.getTvContent(viewHolder).setText(ResourceManager.getInstance().formatString(R.string.non_sign_daily_duration_progress, taskInfo.getCompleteAmount(), taskInfo.getDuration()));
                    // Progress is completed amount over target, e.g. 30 of 60 gives 0.5.
                    float progress = (float)taskInfo.getCompleteAmount() / (float)taskInfo.getDuration();
                    Holder.getPbView(viewHolder).setProgress(progress);
                } else if (taskInfo.getTaskStatues() == 1) {
                    Holder.getTvContent(viewHolder)
                            .setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    Holder.getTvContent(viewHolder).setBackgroundResource(R.drawable.bg_white_radius_6);
                    Holder.getTvContent(viewHolder).setText(ResourceManager.getInstance().getString(R.string.non_sign_daily_claim));
                    Holder.getPbView(viewHolder).setProgress(1);
                }
            } else {
                viewHolder.mTvTitle.setText(R.string.non_sign_daily_diamonds_title);
                if (taskInfo.getTaskStatues() == 0) {
                    Holder.getTvContent(viewHolder).setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    Holder.getTvContent(viewHolder).setBackground(null);
                    Holder.getTvContent(viewHolder).setText(ResourceManager.getInstance().formatString(R.string.non_sign_daily_diamonds_progress, taskInfo.getCompleteAmount(), taskInfo.getGoalDiamond()));
                    float progress = (float)taskInfo.getCompleteAmount() / (float)taskInfo.getGoalDiamond();
                    Holder.getPbView(viewHolder).setProgress(progress);
                } else if (taskInfo.getTaskStatues() == 1) {
                    Holder.getTvContent(viewHolder)
                            .setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    Holder.getTvContent(viewHolder).setBackgroundResource(R.drawable.bg_white_radius_6);
                    Holder.getTvContent(viewHolder).setText(ResourceManager.getInstance().getString(R.string.non_sign_daily_claim));
                    Holder.getPbView(viewHolder).setProgress(1);
                }
            }

            // Distinct modes 0 and 1 let the shared click class tell a container tap from a text
            // tap.
            Holder.getFlContent(viewHolder).setOnClickListener(new DailyTaskClickListener(this, taskInfo, 0));
            Holder.getTvContent(viewHolder).setOnClickListener(new DailyTaskClickListener(this, taskInfo, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent only
        // supplies layout params.
        View view = this.inflater.inflate(R.layout.layout_non_host_task_item, parent, false);
        return new Holder(view);
    }

    /**
     * Looks up the four child views once per inflated item so binding does no repeated searches.
     */
    public static class Holder extends RecyclerView.ViewHolder {

        public LMTextView mTvTitle;
        private WishProgressView mPbView;
        private FrameLayout mFlContent;
        private LMTextView mTvContent;
        public View mItemView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mItemView = itemView;
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mPbView = itemView.findViewById(R.id.pb_view);
            mFlContent = itemView.findViewById(R.id.fl_content);
            mTvContent = itemView.findViewById(R.id.tv_content);
        }

        /**
         * Static accessors give the adapter access to the holder's private views.
         */
        public static LMTextView getTvContent(Holder holder) {
            return holder.mTvContent;
        }

        public static WishProgressView getPbView(Holder holder) {
            return holder.mPbView;
        }

        public static FrameLayout getFlContent(Holder holder) {
            return holder.mFlContent;
        }

    }

    /**
     * Implemented by NonSignTaskListener, which the observer assigns on each task-list refresh.
     */
    public interface OnTaskReceivedListener {

        void openDailyTask();

        void onReceived(DailyTaskInfoBean$TaskInfo taskInfo);
    }
}
