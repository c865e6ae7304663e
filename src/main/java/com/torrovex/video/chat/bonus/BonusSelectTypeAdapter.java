/*
 * Shows the popup's selectable items in a list, reading the item list, width flag, context and
 * selection listener straight from the owning BonusSelectTypePopup, so the popup must set these
 * before the list binds. Each row's TextView gets the desc of an ArrCondition or Countdown item. A
 * tap hands the raw item back to the popup's listener and records the click for analytics.
 */
package com.torrovex.video.chat.bonus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.R;
import com.torrovex.video.chat.gift_v2.QueryGrabConfMessage$ArrCondition;
import com.torrovex.video.chat.gift_v2.QueryGrabConfMessage$Countdown;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

class BonusSelectTypeAdapter extends RecyclerView.Adapter{


    private final BonusSelectTypePopup popup;

    public BonusSelectTypeAdapter(BonusSelectTypePopup popup) {
        this.popup = popup;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows exist until the popup supplies items.
        return popup.items != null ?  popup.items.size(): 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 for a full-width popup, otherwise 2; onCreateViewHolder ignores the type, so both
        // inflate the same layout.
        return  popup.isFullWidth? 1 :2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TextView tvText = holder.itemView.findViewById(R.id.tv_select_text);

        List<Object> items =  popup.items;
        if(items == null){
            return;
        }
        // Items that are neither ArrCondition nor Countdown get no text set here.
        Object o = items.get(position);
        if (o instanceof QueryGrabConfMessage$ArrCondition) {

            tvText.setText(((QueryGrabConfMessage$ArrCondition) o).desc);
        } else  if( o instanceof QueryGrabConfMessage$Countdown){

            tvText.setText(((QueryGrabConfMessage$Countdown) o).desc);
        }
        // The lambda captures the bound item o, so the click reports the object that was bound,
        // not a later lookup by position.
        holder.itemView.setOnClickListener((View v)->{
            if( popup.selectListener != null){
                 popup.selectListener.onItemClick(o);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(popup.context).inflate(R.layout.pop_bouse_setting_select_item,
                parent, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        view.setLayoutParams(lp);


        return new BonusSelectTypeViewHolder(this, view);
    }
}
