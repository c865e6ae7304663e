/*
 * Binds a list of ItemInfo records into rows that show an avatar, a name, a formatted count and an
 * on/off switch icon. Callers assign notices, context and noticeListener directly, and the adapter
 * only reads them. A tap on the switch leaves the row unchanged and hands the item's firstText and
 * the opposite state to noticeListener, so the row shows the new state only after the caller
 * updates the data and the row is bound again.
 */
package com.app.notification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.live.uicommon.R;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.model8.ItemInfo;

public class RichNoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A raw list whose elements are cast to ItemInfo when bound. It must be assigned before the
     * RecyclerView asks for the item count.
     */
    public ArrayList notices;
    /**
     * Used only to inflate rows, so it must be set before the first onCreateViewHolder call.
     */
    public Context context;
    public OnNoticeChangeListener noticeListener;

    public interface OnNoticeChangeListener {
        void onNoticeChanged(String uid, int open);
    }

    public static class RichItemViewHolder extends RecyclerView.ViewHolder {
        private final LMCommonImageView faceIcon;
        private final LMTextView nameTv;
        private final TextView contributionTv;
        private final BaseImageView switchIcon;

        public RichItemViewHolder(@NonNull View itemView) {
            super(itemView);
            faceIcon = itemView.findViewById(R.id.user_image);
            nameTv = itemView.findViewById(R.id.name_tv);
            contributionTv = itemView.findViewById(R.id.contribution_tv);
            switchIcon = itemView.findViewById(R.id.notice_switch);
        }
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binds nothing for a foreign holder type or for a position that no longer fits the
        // current list.
        if (holder == null || !(holder instanceof RichItemViewHolder) || position < 0 || position >= notices.size()) {
            return;
        }
        RichItemViewHolder itemHolder = (RichItemViewHolder) holder;
        final ItemInfo info = (ItemInfo) notices.get(position);
        itemHolder.faceIcon.loadImage(R.drawable.default_icon, info.thirdText);
        itemHolder.nameTv.setAppText(info.secondText);
        // firstValue is shown through LevelUtils.formatCount instead of as a raw number.
        itemHolder.contributionTv.setText(LevelUtils.formatCount(info.firstValue));
        // Only a secondValue of 1 counts as on; 0 or any other value shows the off icon.
        if (info.secondValue == 1)
            itemHolder.switchIcon.setImageResource(R.drawable.check_on);
        else
            itemHolder.switchIcon.setImageResource(R.drawable.check_off);
        // The listener is replaced on every bind, so a recycled holder always reports the item it
        // currently shows. For an item with secondValue 1, a tap sends 0.
        itemHolder.switchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Report the toggled state: on becomes 0, anything else becomes 1
                if (noticeListener != null)
                    noticeListener.onNoticeChanged(info.firstText, info.secondValue == 1 ? 0 : 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_rich_notice, parent, false);
        return new RichItemViewHolder(view);
    }
}
