/*
 * Shows topics as square tiles with a cover and a name. A tap opens the topic detail screen and
 * reports an event, unless it comes too soon after the previous accepted tap. The owner assigns
 * context and topics directly, and lastClickTime is shared by every tile.
 */
package com.app.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.user.topic.activity.TopicDetailActivity;
import com.app.view.FrescoImageWarpper;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.textutil.ChatTextUtils;
import app.model.item.TopicData;

public class SearchTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<TopicData> topics;
    /**
     * 108dp converted to pixels once, when the class loads; height reuses it, so every tile is
     * square.
     */
    public static final int itemWidth = DisplayUtils.dipToPxRounded(108);
    public static final int itemHeight = itemWidth;
    /**
     * Shared by all tiles, so a quick second tap on a different topic is also ignored.
     */
    public long lastClickTime;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R$layout.item_search_topic, parent, false);
        return new SearchTopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null || !(holder instanceof SearchTopicViewHolder))
            return;
        // Out-of-range positions and null entries leave the holder untouched.
        if (topics == null || position >= topics.size())
            return;
        SearchTopicViewHolder h = (SearchTopicViewHolder) holder;
        final TopicData topic = topics.get(position);
        if (topic == null)
            return;
        h.getCoverImg().loadImageWithPlaceholder(topic.coverUrl, 0, null);
        // The name is passed through ChatTextUtils.ensurePrefix before display, while the detail
        // screen receives the raw topicName.
        h.getTopicName().setAppText(ChatTextUtils.ensurePrefix(topic.topicName));
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A rejected tap is tracked but neither navigates nor refreshes the timestamp.
                if (AppHelper.isRapidClick(lastClickTime)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return ;
                }
                lastClickTime = System.currentTimeMillis();
                // Opens the topic by id and raw name. The event report below runs only after the
                // navigation call.
                TopicDetailActivity.start(context,topic.topicId,topic.topicName,(byte)0x1);
                ChatTextUtils.reportEvent(1, 102, 0, topic.topicId,
                        StringDecoder.of(StringDecryptor.of("", ""), StringDecryptor.of("", "")),
                        StringDecoder.of(StringDecryptor.of("", ""), StringDecryptor.of("", "")), 0);//埋点
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    @Override
    public int getItemCount() {
        return topics == null ? 0 : topics.size();
    }

    public static class SearchTopicViewHolder extends RecyclerView.ViewHolder {
        private final FrescoImageWarpper coverImg;
        private final LMTextView topicName;
        public SearchTopicViewHolder(View itemView){
            super(itemView);
            coverImg = itemView.findViewById(R$id.cover_img);
            topicName = itemView.findViewById(R$id.topic_name_tv);
            // The item root takes the square size. Wrap-content params are created first when the
            // inflated view carries none.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;
            itemView.setLayoutParams(layoutParams);
        }
        public FrescoImageWarpper getCoverImg() {
            return coverImg;
        }

        public LMTextView getTopicName() {
            return topicName;
        }
    }
}
