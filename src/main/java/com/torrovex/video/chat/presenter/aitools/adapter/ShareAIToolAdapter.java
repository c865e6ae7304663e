/*
 * Shows a list of share targets, one icon and title per entry in shareList, and passes a tap on an
 * icon to shareListener with that entry's share type. The list, context and listener are public
 * fields that the caller sets. context must be set before the first cell is inflated, and
 * shareList before the RecyclerView asks for a count. Each bind reads the entry at the bound
 * position and installs a new click listener that captures that entry.
 */
package com.torrovex.video.chat.presenter.aitools.adapter;

import com.app.live.utils.ShareResUtil$ShareResData;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.utils.ShareResUtil$ShareResData;
import com.app.livesdk.R;
import com.app.user.share.ShareClickListener;
import com.app.view.BaseImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedList;

public class ShareAIToolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LinkedList<ShareResUtil$ShareResData> shareList;
    public Context context;
    public ShareClickListener shareListener;

    @Override
    public int getItemCount() {
        return shareList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Rejects other holder types and positions outside the list, so a stale position after the
        // list shrinks returns without doing anything instead of throwing.
        if (holder == null || holder.itemView == null || !(holder instanceof ShareViewHolder) || position < 0 || position >= shareList.size()) {
            return;
        }
        final ShareViewHolder shareViewHolder = (ShareViewHolder) holder;
        final ShareResUtil$ShareResData data = shareList.get(position);
        if (data != null) {
            // The icon and title come from resource ids, not from strings or URLs.
            shareViewHolder.shareIcon.setImageResource(data.shareIconID);
            shareViewHolder.shareName.setText(data.shareTitleID);

            // Only the icon is clickable, and the captured data supplies the share type. The
            // listener field is read at click time, so it can be set or cleared after binding.
            shareViewHolder.shareIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (shareListener != null) {
                        shareListener.onShareClick(data.shareType);
                    }
                    // The Sensors Data click tracking runs whether or not a listener is set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View convertView = LayoutInflater.from(context).inflate(R.layout.item_ai_tool_share, parent, false);
        return new ShareViewHolder(convertView);

    }


    public static class ShareViewHolder extends RecyclerView.ViewHolder {
        private final BaseImageView shareIcon;
        private final TextView shareName;

        public ShareViewHolder(View convertView) {
            super(convertView);
            shareIcon = (BaseImageView) convertView.findViewById(R.id.share_icon);
            shareName = (TextView) convertView.findViewById(R.id.share_name_tv);
        }

    }
}
