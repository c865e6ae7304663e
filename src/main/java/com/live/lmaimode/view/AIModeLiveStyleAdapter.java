/*
 * RecyclerView adapter that shows ConfigInfo entries as style cards. Each row binds one entry into
 * an AIModePickView: iconUrl sets the background image, url sets the text and enabled sets the
 * selection background. Taps on the card's background image are reported to onTextViewClick with
 * the row index. Taps on the whole card go through a BagClickHandler built with the callback and
 * index. No row is bound until a callback is set.
 */
package com.live.lmaimode.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import info.ConfigInfo;
import com.app.user.bag.BagClickHandler;
import com.live.lmaimode.R$id;
import com.live.lmaimode.R$layout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class AIModeLiveStyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * The list is final, so callers change it in place and must notify the adapter themselves.
    */
   public final ArrayList<ConfigInfo> items = new ArrayList<ConfigInfo>();
   public final Context context;
   public ItemClickCallBack callback;

   public AIModeLiveStyleAdapter(Context context) {
      this.context = context;
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Without a callback, rows are inflated but left unbound. Setting the callback later
      // requires a refresh before rows show data.
      if (this.callback == null) {
         return;
      }

      if (this.items.size() == 0) {
         return;
      }

      if (holder instanceof AIModeLiveStyleAdapterHolder) {
         AIModeLiveStyleAdapterHolder view = (AIModeLiveStyleAdapterHolder) holder;
         // items.get(position) stays in range because getItemCount reports the same list's size.
         view.bindData(holder, position, this.items.get(position), this.callback);
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R$layout.layout_ai_live_style, parent, false);

      return new AIModeLiveStyleAdapterHolder(view, this.context);
   }

   public interface ItemClickCallBack {
      void onItemClick(int position);

      void onTextViewClick(int position);
   }

   public static class AIModeLiveStyleAdapterHolder extends RecyclerView.ViewHolder {
      protected Context mContext;
      private AIModePickView styleView;

      public AIModeLiveStyleAdapterHolder(@NonNull View view, Context context) {
         super(view);
         this.mContext = context;

         this.styleView = view.findViewById(R$id.style_view);
      }

      /**
       * Static entry point that forwards to notifyItemClick.
       */
      public static void dispatchItemClick(final AIModeLiveStyleAdapter.ItemClickCallBack callback, final int position, View v) {
         notifyItemClick(callback, position, v);
      }

      @SensorsDataInstrumented
      private static void notifyItemClick(AIModeLiveStyleAdapter.ItemClickCallBack callback, int position, View v) {
         if (callback != null) {
            callback.onItemClick(position);
         }
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }

      public void bindData(@NonNull final RecyclerView.ViewHolder holder, final int index, ConfigInfo aiModeStyleData,
                           final AIModeLiveStyleAdapter.ItemClickCallBack itemClickCallBack) {

         styleView.setState(1);

         styleView.setBGImageRes(aiModeStyleData.iconUrl);

         styleView.setPickText(aiModeStyleData.url);

         // Selection appearance follows the entry's enabled flag at bind time. Changing that flag
         // needs a rebind to show.
         styleView.updateSelectionBackground(aiModeStyleData.enabled);

         // The listener is replaced on every bind, so a recycled holder reports the index it was
         // last bound to.
         styleView.getModelBGView().setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
               if(itemClickCallBack != null){
                  itemClickCallBack.onTextViewClick(index);
               }
               SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
         });

         // A BagClickHandler built from the callback, the index and the value 5 handles taps on
         // the whole card.
         styleView.setOnClickListener(new BagClickHandler(itemClickCallBack, index, 5));
      }
   }
}
