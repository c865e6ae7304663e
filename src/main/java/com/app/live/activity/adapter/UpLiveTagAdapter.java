/*
 * Shows one row per VideoTopicInfo, using its roomId as the text with the tag view hidden, and
 * applyTags builds topics from two strings, pairing their entries by index, then clicks the
 * matching children of tagLayout. Each string is turned into an array by the same helper call, and
 * each rebuilt topic is looked up in topics with indexOf, so a match depends on how VideoTopicInfo
 * defines equality. getView overwrites the shared holder field each time it inflates a row or
 * finds a holder in the tag.
 */
package com.app.live.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.view.FlowTagLayout;
import com.torrovex.video.chat.request.result.VideoTopicInfo;

import java.util.List;

public final class UpLiveTagAdapter extends BaseAdapter {
    public Context context;
    public UpLivePrepareTagAdapter$MyHolder holder;
    public FlowTagLayout tagLayout;
    public List<VideoTopicInfo> topics;

    @Override
    public final int getCount() {
        return this.topics.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.topics.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.layout_uplive_prepare_item_tag, null);
            this.holder = new UpLivePrepareTagAdapter$MyHolder(convertView);
            convertView.setTag(this.holder);
        } else if (convertView.getTag() instanceof UpLivePrepareTagAdapter$MyHolder) {
            this.holder = (UpLivePrepareTagAdapter$MyHolder) convertView.getTag();
        }
        VideoTopicInfo topic = this.topics.get(position);
        this.holder.mTagView.setVisibility(View.GONE);
        this.holder.mContentTv.setAppText(topic.roomId);
        return convertView;
    }

    public final void applyTags(String statusStr, String roomIdsStr) {
        // When either string is empty the adapter is only refreshed and no tags are applied.
        if (TextUtils.isEmpty(statusStr) || TextUtils.isEmpty(roomIdsStr)) {
            notifyDataSetChanged();
            return;
        }
        notifyDataSetChanged();
        String[] statuses = com.vk.sdk.api.model.b.A("", "", StringDecryptor.decrypt("", ""), statusStr);
        String[] roomIds = com.vk.sdk.api.model.b.A("", "", StringDecryptor.decrypt("", ""), roomIdsStr);
        if (statuses != null && statuses.length > 0) {
            // The two arrays must be non-empty and of equal length because entries are paired by
            // index; otherwise the method returns without clicking anything.
            if (roomIds != null && roomIds.length == statuses.length) {
                int length = statuses.length;
                for (int i = 0; i < length; i++) {
                    VideoTopicInfo topic = new VideoTopicInfo();
                    // roomId is the room id entry with every occurrence of a decoded token
                    // removed.
                    topic.roomId = roomIds[i].replace(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                    try {
                        String status = statuses[i];
                        if (!TextUtils.isEmpty(status)) {
                            // A status entry holds two ints split by a decoded separator,
                            // topicStatus first and then roomType; an entry that fails to parse
                            // leaves those fields unset and the loop goes on.
                            String[] tmp = status.split(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            topic.topicStatus = Integer.parseInt(tmp[0]);
                            topic.roomType = Integer.parseInt(tmp[1]);
                        }
                    } catch (Exception e) {
                    }
                    int pos = -1;
                    // indexOf is tried only while i is below topics.size(); otherwise pos stays -1
                    // and no click happens.
                    if (!(this.topics == null || i >= this.topics.size())) {
                        pos = this.topics.indexOf(topic);
                    }
                    // The click goes to the child at the same index in tagLayout, so pos must fall
                    // inside both topics and the layout's children.
                    if (this.tagLayout != null && this.topics != null && pos < this.topics.size() && pos >= 0 && pos < this.tagLayout.getChildCount()) {
                        this.tagLayout.getChildAt(pos).performClick();
                    }
                }
                return;
            }
            return;
        }
    }
}
