/*
 * Shows share targets in a RecyclerView, where each ShareResUtil$ShareResData item supplies an
 * icon resource, a title string resource and a share type. setShareList swaps in a new list and
 * redraws all rows. Each row is inflated from item_share, filled with the item's icon and name,
 * and reports taps on the icon to the registered ShareClickListener with that item's share type. A
 * non-zero textColor overrides the name colour.
 */
package com.app.user.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.live.utils.ShareResUtil$ShareResData;
import com.app.livesdk.R;
import com.app.view.BaseImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedList;
import com.app.live.utils.ShareResUtil$ShareResData;

public class ShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * This is a raw list of ShareResUtil$ShareResData, so a wrong element type would only fail at
     * the cast in onBindViewHolder.
     */
    public LinkedList shareList = new LinkedList<>();
    /**
     * Zero means the layout's own colour is kept, so a colour whose int value is 0 cannot be
     * applied as an override.
     */
    public int textColor;
    /**
     * The listener is read when the icon is clicked, not when the row is bound, so setting it
     * after rows are shown still takes effect.
     */
    public ShareClickListener shareClickListener;

    public ShareAdapter(Context context) {
        this.context = context;
    }

    public final void setShareList(LinkedList shareList) {

        // A null list is ignored and the old list stays on screen. A non-null list is kept by
        // reference, so later changes to it appear only after another notify.
        if (shareList == null) {
            return;
        }
        this.shareList = shareList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_share, parent, false);
        return new ShareViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder == null) {
            return;
        }

        if (holder.itemView == null) {
            return;
        }

        if (!(holder instanceof ShareViewHolder)) {
            return;
        }

        // This skips positions beyond the current list: with a three-item list, position 3 returns
        // without binding.
        if (position < 0 || position >= shareList.size()) {
            return;
        }

        ShareViewHolder viewHolder = (ShareViewHolder) holder;
        ShareResUtil$ShareResData data = (ShareResUtil$ShareResData) shareList.get(position);
        if (data == null) {
            return;
        }
        viewHolder.shareIcon.setImageResource(data.shareIconID);
        viewHolder.shareName.setText(data.shareTitleID);
        if (this.textColor != 0) {
            viewHolder.shareName.setTextColor(this.textColor);
        }
        // A new listener is attached on every bind and replaces the one from the row's previous
        // item, so a recycled row reports its current item's type.
        viewHolder.shareIcon.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {

                ShareClickListener shareClickListener = ShareAdapter.this.shareClickListener;
                if (shareClickListener != null) {
                    shareClickListener.onShareClick(data.shareType);
                }
                // The click is reported to the Sensors Data analytics library after the share
                // callback has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return shareList.size();
    }

    /**
     * Looks up the icon and name views once, when the row is created, so binding does no view
     * searches.
     */
    public static class ShareViewHolder extends RecyclerView.ViewHolder {
        private final BaseImageView shareIcon;
        private final TextView shareName;

        public ShareViewHolder(View itemView) {
            super(itemView);
            this.shareIcon = itemView.findViewById(R.id.share_icon);
            this.shareName = itemView.findViewById(R.id.share_name_tv);
        }

    }
}
