/*
 * Shows a row of BeamInfo icons in a RecyclerView and, after a tap, leaves only the tapped item
 * enabled while the others are drawn faded. The public items list must hold BeamInfo objects,
 * because binding and clicks cast each element. A tap that reaches ViewHoder.onClick clears
 * enabled on every item, sets it on the tapped one, reports it through itemClickListener and
 * rebinds the whole list.
 */
package com.app.live.activity.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.beam.data.BeamInfo;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class DymanicMultiVcallPrepareSelectAdapter extends RecyclerView.Adapter {

    public ArrayList items;

    public onIteamClick itemClickListener;

    public interface onIteamClick {
        void onItemClick(int position, BeamInfo item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context ctx = viewGroup.getContext();
        // With no context nothing can be inflated, so null is returned instead of a holder.
        if(ctx == null) {
            return null;
        }

        LayoutInflater inflater = LayoutInflater.from(ctx);
        View view = inflater.inflate(R.layout.layout_uplive_prepare_dy_vcall_select_item, viewGroup,false);
        return new ViewHoder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHoder holder = (ViewHoder) viewHolder;
        // Binding is skipped when the list is missing, shorter than position or holds null there,
        // and the holder keeps its previous image and tag.
        if (items != null && items.size() > position && items.get(position) != null) {
            holder.setData((BeamInfo) items.get(position));
        }
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ViewHoder extends RecyclerView.ViewHolder implements View.OnClickListener  {

        private final LMCommonImageView icon;
        private BeamInfo tag;

        public ViewHoder(@NonNull View view) {
            super(view);
            icon = (LMCommonImageView) view.findViewById(R.id.img);
            icon.setOnClickListener(new FragmentClickListener(this, 2));
        }

        public void setData(BeamInfo beamInfo) {
            this.tag = beamInfo;
            if(icon == null || tag == null) {
                return;
            }

            // label is passed to loadImage as the image source, with dy_multi_select_def_icon as
            // the default drawable.
            icon.loadImage(R.drawable.dy_multi_select_def_icon, beamInfo.label);
            // enabled doubles as the selected state. For example, items [A, B, C] after tapping B
            // give alphas 0.5, 1.0 and 0.5.
            if(!beamInfo.enabled) {
                icon.setAlpha(0.5f);
            } else {
                icon.setAlpha(1.0f);
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if(v == icon) {
                if(tag != null && v != null) {
                    // Every item is cleared first, so after the loop only tag is enabled. The loop
                    // expects items to be non-null and to hold only BeamInfo.
                    for(int i=0; i<items.size(); i++) {
                        ((BeamInfo) items.get(i)).enabled = false;
                    }
                    tag.enabled = true;
                    if(itemClickListener != null) {
                        itemClickListener.onItemClick(getLayoutPosition(), tag);
                    }
                    // A full refresh is needed because the previously enabled row also changes its
                    // alpha.
                    notifyDataSetChanged();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
