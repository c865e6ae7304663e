/*
 * Finds the nearby header's two tabs and its gender filter button once per row, and exposes them
 * through static accessors that take the holder. The tab click listeners use these accessors to
 * select one tab and clear the other.
 */
package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R$id;

/**
 * The nearby page's filter header: two tabs and the gender filter button.
 */
public class VideoNearBySelectCard$VideoNearBySelectCardHolder extends RecyclerView.ViewHolder {
   private View firstView;
   private View secondView;
   private View selectView;

   public VideoNearBySelectCard$VideoNearBySelectCardHolder(View view) {
      super(view);
      this.firstView = view.findViewById(R$id.nearby_tab_title);
      this.secondView = view.findViewById(R$id.nearby_header_location_open);
      this.selectView = view.findViewById(R$id.nearby_select);
      // The row's tag holds this holder, so the card can get it back from the row view alone.
      view.setTag(this);
   }

   public static View getFirstView(VideoNearBySelectCard$VideoNearBySelectCardHolder holder) {
      return holder.firstView;
   }

   public static View getSecondView(VideoNearBySelectCard$VideoNearBySelectCardHolder holder) {
      return holder.secondView;
   }

   public static View getSelectView(VideoNearBySelectCard$VideoNearBySelectCardHolder holder) {
      return holder.selectView;
   }
}
