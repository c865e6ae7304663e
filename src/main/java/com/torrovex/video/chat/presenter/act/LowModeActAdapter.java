/*
 * Grid adapter for the low-mode activity dialog. LowModeActDialog copies parsed entries into items
 * and calls notifyDataSetChanged. Each cell shows a cover image and a name, and tapping a cell
 * reports the entry's actId to the click listener with code 12 and a null map. Clicks are also
 * reported to the Sensors auto-track helper.
 */
package com.torrovex.video.chat.presenter.act;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.live.StringDecryptor;
import com.app.beam.data.BeamDataUtils;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.FrescoImageWarpper;
import com.applovin.exoplayer2.a.n;
import com.component.view.textview.LMAppCompatTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class LowModeActAdapter extends RecyclerView.Adapter {
    public final    Context                             context;
    public final    LowModeActPresenter.OnLowActClickListener clickListener;
    /**
     * Filled by LowModeActDialog after construction; the adapter never changes it itself.
     */
    public final ArrayList<BagDialogCallback> items = new ArrayList<>();

    /**
     * The listener may be null, in which case a tap is only tracked and reported nowhere.
     */
    public LowModeActAdapter(Context context1, n listener) {
        clickListener = listener;
        context = context1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        ItemHolder holder = (ItemHolder) viewHolder;
        if (!items.isEmpty() && items.size() >= pos) {
            BagDialogCallback item = items.get(pos);
            holder.setData(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; passing parent
        // still lets the layout params from the item XML apply.
        View view = LayoutInflater.from(context)
            .inflate(R.layout.item_low_mode_activity_layout, parent, false);
        return new ItemHolder(view);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private final LMAppCompatTextView mActName;
        private final FrescoImageWarpper  mCover;
        public        View                itemView;

        public ItemHolder(@NonNull View view) {
            super(view);
            itemView = view;
            mCover = (FrescoImageWarpper) view.findViewById(R.id.iv_cover);
            mActName = (LMAppCompatTextView) view.findViewById(R.id.tv_act_name);
        }

        public void setData(final BagDialogCallback item) {
            String decrypt;
            String imgUrl = item.imageUrl;
            // Paths without either known prefix get a prefix prepended
            if (!BeamDataUtils.startsWithResolved("", "",
                    StringDecryptor.decrypt("", ""), imgUrl) && !BeamDataUtils.startsWithResolved("",
                    "", StringDecryptor.decrypt("", ""), imgUrl)) {
                // The decoded prefix is placed in front of the raw value, so a relative path
                // becomes a full URL before loading.
                decrypt = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")).concat(imgUrl);
            } else {
                decrypt = imgUrl;
            }
            mCover.loadImageWithPlaceholder(decrypt, -1, null);
            mActName.setAppText(item.name);
            // The listener is set again on every bind, so a recycled holder reports the item it
            // currently shows and not the one it was created for.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    onItemClick(item, view);
                }
            });
        }

        /** The item click that ClickDispatcher (kind 20) hands here. */
        public static void dispatchItemClick(ItemHolder holder, BagDialogCallback item, View view) {
            holder.onItemClick(item, view);
        }

        /**
         * Uses the enclosing adapter's listener, so every holder in one adapter reports to the
         * same callback.
         */
        private void onItemClick(BagDialogCallback item, View view) {
            LowModeActAdapter lowModeActAdapter = LowModeActAdapter.this;
            if (lowModeActAdapter.clickListener != null) {
                lowModeActAdapter.clickListener.onLowModeActClick(12, item.actId, null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
