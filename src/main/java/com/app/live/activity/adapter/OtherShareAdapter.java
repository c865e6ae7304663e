/*
 * Shows share targets as rows with an icon and a title, limited to eight rows unless showAll is
 * set. Tapping a row sends that item's shareType to shareListener and then records the click for
 * SensorsData. shareItems must be non-null before the RecyclerView asks for the item count.
 */
package com.app.live.activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.utils.ShareResUtil$ShareResData;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.user.share.ShareClickListener;
import com.component.view.textview.LMTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class OtherShareAdapter extends RecyclerView.Adapter {
    public ArrayList shareItems;
    /**
     * When false, only the first eight items show: 11 items give 8 rows, while 5 items give 5.
     */
    public boolean showAll;
    public ShareClickListener shareListener;

    @Override
    public final int getItemCount() {
        if (showAll) {
            return shareItems.size();
        }
        return shareItems.size() > 8 ? 8 : shareItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Title and icon are resource ids taken from the ShareResData item.
        viewHolder.name.setAppText(((ShareResUtil$ShareResData) shareItems.get(position)).shareTitleID);
        viewHolder.icon.setImageResource(((ShareResUtil$ShareResData) shareItems.get(position)).shareIconID);
        // A new listener is made on each bind. It reads the item at the bound position when tapped
        // and reports the click only when shareListener is set.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (shareListener != null) {
                    shareListener.onShareClick(((ShareResUtil$ShareResData) shareItems.get(position)).shareType);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // With a null root the inflater ignores the layout_ attributes of the item's root view,
        // and RecyclerView supplies its default layout params instead.
        View view = LayoutInflater.from(parent.getContext()).inflate(R$layout.item_other_share, null);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LMTextView name;
        public SimpleDraweeView icon;

        public ViewHolder(View view) {
            super(view);

            icon = (SimpleDraweeView) view.findViewById(R$id.item_other_icon);
            name = (LMTextView) view.findViewById(R$id.item_other_name);

        }
    }
}
