/*
 * RecyclerView adapter that shows LabelInfo sound entries as fixed-width tiles. The entry's
 * enabled flag picks either the selected background, white text and selected icon, or the
 * unselected versions with black text. Tapping an unselected tile first calls onPlaySound, and
 * every tap then calls onItemClick with the row index. There is no constructor, so items, context
 * and callback must be assigned before the adapter is used. Rows stay unbound while callback is
 * null.
 */
package com.live.lmaimode.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import info.LabelInfo;
import com.app.common.util.DisplayUtils;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.live.lmaimode.R$drawable;
import com.live.lmaimode.R$id;
import com.live.lmaimode.R$layout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class AIModePickLiveSoundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Must be set before the adapter is attached, because getItemCount reads its size directly.
    */
   public ArrayList<LabelInfo> items;
   public Context context;
   public AIModePickLiveSoundAdapter.ItemClickCallBack callback;

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Without a callback, binding is skipped entirely and tiles keep their inflated or recycled
      // look.
      if (this.callback == null) {
         return;
      }

      if (this.items.size() == 0) {
         return;
      }

      if (holder instanceof AIModePickLiveSoundAdapterHolder) {
         AIModePickLiveSoundAdapterHolder view = (AIModePickLiveSoundAdapterHolder) holder;
         view.bindData(holder, position, this.items.get(position), this.callback);
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R$layout.ai_mode_adapter_live_sound_layout, parent, false);

      return new AIModePickLiveSoundAdapterHolder(view, this.context);
   }

   public interface ItemClickCallBack {
      void onItemClick(int position);

      void onPlaySound(LabelInfo aiModeSoundData);
   }

   public static class AIModePickLiveSoundAdapterHolder extends RecyclerView.ViewHolder {
      protected Context mContext;
      private LMTextView nameTV;
      private LMCommonImageView playIcon;
      private LinearLayout mRootView;

      public AIModePickLiveSoundAdapterHolder(@NonNull View view, Context context) {
         super(view);

         // Roughly two tiles per row. Example: with an override width of 1080 px and 3 px per dip,
         // the width is 540 − 30 − 60 = 450 px.
         int itemWidth = DisplayUtils.getOverrideWidth() / 2 - DisplayUtils.dipToPxRounded(10.0F) - DisplayUtils.dipToPxRounded(20.0F);

         mContext = context;

         playIcon = view.findViewById(R$id.play_icon);

         mRootView = view.findViewById(R$id.rootview);

         nameTV = view.findViewById(R$id.name_tv);

         // The width is set once when the holder is created, so every tile has the same width
         // regardless of its text.
         mRootView.getLayoutParams().width = itemWidth;

      }

      public void bindData(@NonNull final RecyclerView.ViewHolder holder, final int index, final LabelInfo aiModeSoundData,
                           final AIModePickLiveSoundAdapter.ItemClickCallBack itemClickCallBack) {

         if (aiModeSoundData.enabled) {
            mRootView.setBackgroundResource(R$drawable.ai_mode_pick_mode_select_sound_bg);
            nameTV.setTextColor(Color.WHITE);
            playIcon.setImageResource(R$drawable.aimode_sound_select_icon);
         } else {
            mRootView.setBackgroundResource(R$drawable.ai_mode_pick_mode_time_bg);
            nameTV.setTextColor(Color.BLACK);
            playIcon.setImageResource(R$drawable.aimode_sound_no_select_icon);
         }

         nameTV.setAppText(aiModeSoundData.url);

         mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
               if (itemClickCallBack != null) {
                  // Only an unselected tile triggers playback, so tapping the current selection
                  // does not replay it. onItemClick fires in both cases, and nothing but tracking
                  // happens when the callback is null.
                  if (!aiModeSoundData.enabled) {
                     itemClickCallBack.onPlaySound(aiModeSoundData);
                  }
                  itemClickCallBack.onItemClick(index);
               }
               SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
         });
      }
   }
}
