/*
 * Binds a view-more row that shows the same fixed layout for every item. createViewHolder inflates
 * it and hands the holder this provider. A holder or item of the wrong type makes bindView throw
 * ClassCastException.
 */
package com.app.live.activity.sayhi.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dynamic.view.utils.ItemBinder;
import com.app.live.StringDecryptor;
import com.app.live.activity.sayhi.bean.ViewMoreInfo;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;

public final class ViewMoreProvider extends ItemBinder {
   public ViewMoreProvider$InviteMoreListener listener;

   static {
      // Runs once when the class loads; the decoded value is not stored.
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   }

   @Override
   public final void bindView(RecyclerView.ViewHolder holder, Object item) {
      // Nothing to bind; the casts only check the item types
      ViewMoreProvider$ViewHolder vh = (ViewMoreProvider$ViewHolder)holder;
      ViewMoreInfo viewMoreInfo = (ViewMoreInfo)item;
   }

   @Override
   public final RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
      View view = inflater.inflate(R.layout.view_more_provider, parent, false);
      return new ViewMoreProvider$ViewHolder(this, view);
   }
}
