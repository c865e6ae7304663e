/*
 * Shows each charge stage of a GuardChargeInfo as one equal-width cell in a RecyclerView and lets
 * the user pick one. Rows come from stageData.stageList. Each row is marked selected when its type
 * equals the type of stageData.getSelectedStage(). A click writes the tapped stage into
 * stageData.chargeStage, rebinds every row with notifyDataSetChanged and then tells the optional
 * listener. Cell labels come from the static getStageText.
 */
package com.app.user.guardin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.user.guardin.GuardChargeInfo;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.app.user.guardin.GuardStage$ChargeStage;

public class ChargeStageAdapter extends RecyclerView.Adapter {

    /**
     * Shared with the caller: the adapter reads the stage list and selection from it and writes
     * the selection back on click, so the caller sees the choice even without a listener.
     */
    public final GuardChargeInfo stageData;

    /**
     * Pixel margin applied to both sides of every cell, converted from 6 dp once per adapter;
     * onCreateViewHolder also subtracts it twice from the cell width.
     */
    public final int itemMargin = DisplayUtils.dipToPxRounded(6f);

    /**
     * Optional and set after construction; when null, a click only updates stageData and rebinds
     * the rows.
     */
    public OnStageSelectedListener listener;

    public ChargeStageAdapter(GuardChargeInfo stageData){
        this.stageData = stageData;
    }

    @Override
    public final int getItemCount() {
        // Assumes stageList is non-null, although onCreateViewHolder checks it for null.
        return stageData.stageList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChargeStageViewHolder viewHolder = (ChargeStageViewHolder)holder;

        final GuardStage$ChargeStage stage = (GuardStage$ChargeStage) stageData.stageList.get(position);
        GuardStage$ChargeStage currentSelectedStage = stageData.getSelectedStage();

        // Stages are matched by type, not identity, so with no selection (null) no row is marked,
        // and two stages of the same type would both be marked.
        boolean isSelected = currentSelectedStage != null
                && stage.getType() == currentSelectedStage.getType();

        // type 2 is the super guard stage
        boolean isSuper = stage.getType() == 2;

        // The listener is replaced on every bind so that a recycled holder always acts on the
        // stage at its current position.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The selection is stored before notifyDataSetChanged so the rebind, which reads
                // it back through getSelectedStage, redraws both the old and the new choice.
                stageData.chargeStage = stage;
                notifyDataSetChanged();
                if (listener != null){
                    listener.onSelected(stage);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Four cases set the background: selected or not, super or not. The selected marker is
        // shown only for the selected row and set to GONE otherwise, so a recycled holder never
        // keeps a stale marker.
        if (isSelected) {
            if (isSuper) {
                viewHolder.guardTxt.setAppText(getStageText(stage));
                AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""), viewHolder.guardTxt);
                viewHolder.guardTxt.setBackgroundResource(R.drawable.bg_guard_super_unselected);
            } else {
                viewHolder.guardTxt.setAppText(getStageText(stage));
                AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""), viewHolder.guardTxt);
                viewHolder.guardTxt.setBackgroundResource(R.drawable.bg_guard_normal_selected);
            }
            viewHolder.selectTag.setVisibility(View.VISIBLE);
        } else {
            if (isSuper) {
                viewHolder.guardTxt.setAppText(getStageText(stage));
                AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""), viewHolder.guardTxt);
                viewHolder.guardTxt.setBackgroundResource(R.drawable.bg_guard_super_unselected);
            } else {
                viewHolder.guardTxt.setAppText(getStageText(stage));
                AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""), viewHolder.guardTxt);
                viewHolder.guardTxt.setBackgroundResource(R.drawable.bg_guard_unselected);
            }
            viewHolder.selectTag.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = AppGlobals.application;
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_charge_guard, parent, false);
        // 处理宽度
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        // Width is only adjusted when the root has RecyclerView layout params and at least one
        // stage exists, which also keeps the division below from dividing by zero.
        if (params != null && params instanceof RecyclerView.LayoutParams && stageData.stageList != null && !stageData.stageList.isEmpty()){
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) params;
            layoutParams.leftMargin = itemMargin;
            layoutParams.rightMargin = itemMargin;
            // Each cell takes an equal share of the screen minus both margins: on a 1080 px screen
            // with 3 stages and an 18 px margin, 1080 / 3 - 18 * 2 = 324, and 324 + 18 + 18 = 360,
            // so three cells fill the width; any remainder from the integer division is lost.
            params.width = (DisplayUtils.computeScreenWidth() / stageData.stageList.size()) - layoutParams.leftMargin * 2;
        }
        return new ChargeStageViewHolder(rootView);
    }

    /**
     * Maps stage type 1, 2 or 3 to its localized label and returns an empty string for any other
     * type.
     */
    public static String getStageText(GuardStage$ChargeStage stage){
        boolean debug = AppGlobals.debug;
        int type = stage.getType();
        String text = "";
        switch (type) {
            case 1:
                text = ResourceManager.getInstance().getString(R.string.guard_stage_angel);
                break;
            case 2:
                text = ResourceManager.getInstance().getString(R.string.guard_stage_super);
                break;
            case 3:
                text = ResourceManager.getInstance().getString(R.string.guard_stage_knight);
                break;
        }
        return text;
    }

    /**
     * Looks up the root, label and selection marker views once per inflated item, so binding does
     * not repeat findViewById.
     */
    public static class ChargeStageViewHolder extends RecyclerView.ViewHolder{

        private View rootView;

        private LMTextView guardTxt;

        private View selectTag;

        public ChargeStageViewHolder(View rootView){
            super(rootView);
            this.rootView = rootView;
            guardTxt = rootView.findViewById(R.id.txt_guard);
            selectTag = rootView.findViewById(R.id.tag_guard);
        }
    }

    /**
     * Implemented by the host to react to a stage choice; it is only called from the row click
     * handler, after the rows have been rebound.
     */
    public interface OnStageSelectedListener{
        void onSelected(GuardStage$ChargeStage stage);
    }
}
