/*
 * A RecyclerView adapter that lists local MusicItem entries. Each row shows a cleaned title, the
 * album, a formatted duration, and an add or remove icon chosen by the item's active flag. A tap
 * on that button reports the row's adapter position to callBack, then passes the click to
 * SensorsData tracking. Callers must set musicList and context before the list lays out, because
 * getItemCount and onCreateViewHolder read them without null checks.
 */
package com.app.live.livemusic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.LowMemImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class LiveLocalMusicRecyAdapter extends AbsRecyclerViewAdapter {

    public Context          context;
    public ArrayList        musicList;
    public LiveMusicCallBack callBack;

    @Override
    public int getItemCount() {
        // There is no null check here, unlike AvartAdapter, so musicList must be assigned first.
        return musicList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MusicItem item = (MusicItem) musicList.get(position);
        viewHolder.mMusicName.setText(LiveMusicFormat.cleanTitle(item.title));
        viewHolder.mMusicAnchor.setText(item.album);
        // Appending "" turns the formatDuration result into a String before setText.
        viewHolder.mMusicTime.setText(LiveMusicFormat.formatDuration(item.duration) + "");
        // Active items show the remove icon and inactive ones show the add icon.
        viewHolder.mMusicBT.setImageResource(item.active ? R$drawable.live_music_item_remove : R$drawable.live_music_item_add);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the stored context, not from parent's context.
        View view = LayoutInflater.from(this.context).inflate(R$layout.fra_live_music_local_list_item, parent, false);
        return new ViewHolder(view);
    }

    public interface LiveMusicCallBack {
        void onClick(int position);
    }

    /**
     * This is an inner class, so the click listener reads the adapter's callBack field when the
     * tap happens. A callBack set after the holder was created is still used.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewGroup       mRootView;
        TextView        mMusicName;
        TextView        mMusicAnchor;
        TextView        mMusicTime;
        LowMemImageView mMusicBT;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRootView = (ViewGroup) itemView.findViewById(R$id.rootview);
            mMusicName = (TextView) itemView.findViewById(R$id.music_name);
            mMusicAnchor = (TextView) itemView.findViewById(R$id.music_anchor);
            mMusicTime = (TextView) itemView.findViewById(R$id.music_time);
            mMusicBT = (LowMemImageView) itemView.findViewById(R$id.music_bt);
            mMusicBT.setOnClickListener(new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    LiveMusicCallBack callBack = LiveLocalMusicRecyAdapter.this.callBack;
                    if (callBack != null) {
                        // getAdapterPosition returns -1 when the holder has no position, for
                        // example during a removal, and that value is passed on unchecked.
                        callBack.onClick(getAdapterPosition());
                    }
                    // Tracking runs whether or not a callBack is set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
