/*
 * Binds a list row that shows only a tip text: createViewHolder inflates the row and wraps it in a
 * SayhiEmptyProvider.ViewHolder, and bindView puts the item, which must be a String, into that
 * holder's text view.
 */
package com.app.live.activity.sayhi.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dynamic.view.utils.ItemBinder;
import com.app.livesdk.R;

public final class EmptyProvider extends ItemBinder {
   @Override
   public final void bindView(RecyclerView.ViewHolder holder, Object item) {
      SayhiEmptyProvider.ViewHolder vh = (SayhiEmptyProvider.ViewHolder)holder;
      String tip = (String)item;
      vh.emptyText.setText(tip);
   }

   @Override
   public final RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
      View view = inflater.inflate(R.layout.sayhi_empty_provider, parent, false);
      return new SayhiEmptyProvider.ViewHolder(view);
   }
}
