/*
 * Shows a horizontal list of party background items, each loaded as an image from the item's
 * subtitle with a default party drawable passed alongside. onCreateViewHolder inflates one item
 * layout through the public inflater field, and onBindViewHolder fills it, marking a row as
 * selected (highlight background plus visible check image) when the item's icon equals a fixed tag
 * string. A tap on a row's content frame hands that row's item to the optional select listener.
 * The inflater must be set before holders are created, and a null items list counts as empty.
 */
package com.torrovex.video.chat.vcall.partymode.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.LMCommonImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.subscription.model.GroupItem;

import java.util.ArrayList;

public class PartyBgListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnBgSelectListener bgSelectListener;
    /**
     * Raw list of GroupItem entries, read by position and cast on each bind.
     */
    public ArrayList items;
    public LayoutInflater inflater;

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        // A null list reports zero items, so nothing is drawn until a list is assigned.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BgItemViewHolder) {
            BgItemViewHolder bgHolder = (BgItemViewHolder) holder;
            final GroupItem partyRoomBgRes = (GroupItem) items.get(position);
            // Returns without binding when the list is empty or the position lies outside
            // 0..size-1.
            if (getItemCount() <= 0 || position >= items.size() || position < 0) return;
            bgHolder.itemView.setTag(Integer.valueOf(position));
            // The item's subtitle is the image source given to loadImage, with the default party
            // drawable passed as its resource argument.
            bgHolder.mIvBg.loadImage(R.drawable.ic_party_default, partyRoomBgRes.subtitle);

            String bgmDefaultTag = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));

            // Both branches set the background and the mark's visibility, so a recycled holder
            // never keeps the highlight of the row it showed before.
            if ( bgmDefaultTag.equals(partyRoomBgRes.icon)) {
                bgHolder.mFlContent.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_party_bg_item));
                bgHolder.mBgSelect.setVisibility(View.VISIBLE);
            } else {
                bgHolder.mFlContent.setBackground(null);
                bgHolder.mBgSelect.setVisibility(View.GONE);
            }

            // A fresh listener is made on each bind and captures the item bound now, so a recycled
            // row reports the item it currently shows; with no select listener the tap is only
            // reported to the auto-track helper.
            bgHolder.mFlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (bgSelectListener != null) {
                        bgSelectListener.onBgSelect(partyRoomBgRes);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int position) {
        // attachToRoot is false because RecyclerView attaches the row itself; every view type gets
        // the same item layout.
        return new BgItemViewHolder(inflater.inflate(R.layout.item_party_mode_bg, view, false));
    }

    /**
     * Caches the content frame, background image and selection mark once per created row.
     */
    public static class BgItemViewHolder extends RecyclerView.ViewHolder {
        protected FrameLayout mFlContent;
        protected LMCommonImageView mIvBg;
        protected LMCommonImageView mBgSelect;

        public BgItemViewHolder(View view) {
            super(view);
            this.mFlContent = (FrameLayout) view.findViewById(R.id.fl_content);
            this.mIvBg = (LMCommonImageView) view.findViewById(R.id.iv_bg);
            this.mBgSelect = (LMCommonImageView) view.findViewById(R.id.iv_bg_select);
        }
    }

    /**
     * Receives the background item whose row was tapped.
     */
    public interface OnBgSelectListener {
        void onBgSelect(GroupItem partyRoomBgRes);
    }
}
