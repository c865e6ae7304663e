/*
 * Shows a gift list as fixed-height tiles, each with an icon, numericId and name. The selection is
 * held in each GiftInfo's selectedLocalStatus. Binding attaches a PKRidiculeGiftAdapter$1 click
 * handler that rewrites those flags and reports the result through OnSelectGiftListener, and
 * getSelectedGift reads the flags back.
 */
package com.app.game.pk.rendabex.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.FrescoImageWarpper;

import java.util.ArrayList;

import app.gift.GiftInfo;

public class PKRidiculeGiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Raw list of GiftInfo. Null entries are skipped when binding and when selecting.
     */
    public ArrayList gifts;
    public OnSelectGiftListener listener;

    public interface OnSelectGiftListener {
        void onSelectGift(GiftInfo giftInfo);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiftHolder(LayoutInflater.from(context).inflate(R$layout.item_view_pk_ridicule_gift, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A missing or empty list, or an out-of-range position, returns without binding rather
        // than reading outside the list.
        if (!(holder instanceof GiftHolder) || gifts == null || gifts.isEmpty() || position < 0 || position >= gifts.size()) {
            return;
        }
        GiftInfo gift = (GiftInfo) gifts.get(position);
        if (gift == null) {
            return;
        }
        GiftHolder byGiftHolder = (GiftHolder) holder;
        byGiftHolder.giftIcon.loadImageWithPlaceholder(gift.iconUrl, 0, null);
        // The gold text view shows numericId.
        byGiftHolder.giftGoldTv.setText(String.valueOf(gift.numericId));
        byGiftHolder.giftNameTv.setText(gift.displayName);
        byGiftHolder.selectedBg.setSelected(gift.selectedLocalStatus);
        // A new listener is attached on each bind, so it captures the gift now at this position.
        byGiftHolder.itemView.setOnClickListener(new PKRidiculeGiftAdapter$1(this, gift));
    }

    /**
     * Scans in list order and returns the first non-null gift flagged as selected, or null when
     * none is flagged or the list is null or empty.
     */
    public final GiftInfo getSelectedGift() {
        if (gifts != null && !gifts.isEmpty()) {
            int len = gifts.size();
            for (int i = 0; i < len; i++) {
                GiftInfo gift = (GiftInfo) gifts.get(i);
                if (gift != null && gift.selectedLocalStatus) {
                    return gift;
                }
            }
            return null;
        }
        return null;
    }

    public static class GiftHolder extends RecyclerView.ViewHolder {
        private final FrescoImageWarpper giftIcon;
        private final TextView giftGoldTv;
        private final TextView giftNameTv;
        private final View selectedBg;

        public GiftHolder(@NonNull View itemView) {
            super(itemView);
            this.giftIcon = itemView.findViewById(R$id.gift_icon);
            this.giftGoldTv = itemView.findViewById(R$id.gold_tv);
            this.giftNameTv = itemView.findViewById(R$id.name_tv);
            this.selectedBg = itemView.findViewById(R$id.select_bg);
            setItemParams(itemView);
        }

        /**
         * Forces full width and a height of 114 dp rounded to pixels. It reuses the inflated
         * params when present, so their type is kept.
         */
        public static void setItemParams(View itemView) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            ViewGroup.LayoutParams newParams = params == null ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) : params;
            newParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            newParams.height = DisplayUtils.dipToPxRounded(114.0f);
            itemView.setLayoutParams(newParams);
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as no tiles.
        if (gifts == null) {
            return 0;
        }
        return gifts.size();
    }
}
