/*
 * Binds each LiveRoomInfo in the shared VideoPageData list to a card row holding a cover image,
 * two text lines and a composed description line, and forwards row taps to an optional listener.
 * The adapter reads pageData.videos live on every count and bind, so whoever changes that list
 * must call notifyDataSetChanged for the rows to match. onCreateViewHolder inflates one item
 * layout per Holder, and onBindViewHolder fills it through Holder's static accessors.
 */
package com.torrovex.video.chat.youtube.uplive.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.live.LocalizedText;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.FrescoImageWarpper;
import com.torrovex.video.chat.youtube.uplive.VideoPageData;

import app.model.json.LiveRoomInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class YouTubeVideoListAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so the count and each bind read the current contents of its videos list.
     */
    public final VideoPageData pageData;

    public YouTubeVideoListAdapter(VideoPageData videoPageData) {
        this.pageData = videoPageData;
    }

    @Override
    public final int getItemCount() {
        return pageData.videos.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Holder myHolder = (Holder) holder;
        // A position at or beyond the current list size leaves the row unchanged, including its
        // earlier click listener.
        if (position < getItemCount()) {
            final LiveRoomInfo info = pageData.videos.get(position);

            //封面
            if (info.owner != null) {
                // With an owner, owner.name is passed as the image source with default_bg_new as
                // the placeholder. Without an owner, the placeholder itself is loaded, so a
                // recycled row never keeps its previous cover.
                Holder.getCoverView(myHolder).loadImageWithPlaceholder(info.owner.name, R.drawable.default_bg_new, null);
            } else {
                Holder.getCoverView(myHolder).loadResource(R.drawable.default_bg_new);
            }

            //描述信息
            Holder.getTitleView(myHolder).setText(info.cover);
            Holder.getTimeView(myHolder).setText(info.url);

            // Builds the watch-count label, a space, the viewer count, a space, a decoded text, a
            // space and then the description.
            StringBuffer descBuffer = new StringBuffer();
            descBuffer.append(ResourceManager.getInstance().getString(R.string.youtube_watch_count))
                    .append(" ");
            // Counts of 1000 or more are shown in thousands by integer division, followed by a
            // decoded suffix. For example, 1500 becomes 1 and 1999 also becomes 1, while 999 stays
            // 999.
            if(info.viewerCount>=1000){
                descBuffer.append( info.viewerCount/1000)
                        .append(StringDecoder.decode(LocalizedText.get("", ""), LocalizedText.get("", "")));
            }else{
                descBuffer.append(info.viewerCount);
            }
            descBuffer
                    .append(" ")
                    .append(StringDecoder.decode(LocalizedText.get("", ""),  LocalizedText.get("", "")))
                    .append(" ")
                    .append(info.description);
            Holder.getDescView(myHolder).setText(descBuffer.toString());

            // A new listener is set on each in-range bind, so the captured position and info match
            // this row's latest bind.
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The listener is optional. The tap is passed to SensorsData tracking whether
                    // or not a listener is set.
                    if (itemClickListener != null) {
                        itemClickListener.onItem(position, info);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the view itself. Passing parent
        // still lets the layout's params be resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.frag_youtebe_video_list_item, parent, false);
        return new Holder(view);
    }

    /**
     * Looks up the four child views once per inflated item, and the static getters hand them to
     * the adapter during binding.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        private FrescoImageWarpper mCoverView;
        private TextView mTimeTv;
        private TextView mTitleTv;
        private TextView mDescTv;

        public Holder(@NonNull View view) {
            super(view);
            mCoverView = view.findViewById(R.id.cover_iv);
            mTimeTv = view.findViewById(R.id.time_tv);
            mTitleTv = view.findViewById(R.id.title_tv);
            mDescTv = view.findViewById(R.id.desc_tv);
        }


        public static TextView getTimeView(Holder holder) {
            return holder.mTimeTv;
        }

        public static TextView getTitleView(Holder holder) {
            return holder.mTitleTv;
        }

        public static FrescoImageWarpper getCoverView(Holder holder) {
            return holder.mCoverView;
        }

        public static TextView getDescView(Holder holder) {
            return holder.mDescTv;
        }
    }

    /**
     * Receives the position and the LiveRoomInfo captured when the tapped row was bound.
     */
    public interface OnItemCLickListener {
        void onItem(int position, LiveRoomInfo info);
    }

    /**
     * Null until the owning fragment assigns it. It is read at tap time, so it can be set after
     * rows are bound.
     */
    public OnItemCLickListener itemClickListener;

}
