/*
 * Adapter data observer for the dots indicator; on a full data change it first runs the base class
 * handler.
 */
package com.app.user.badge.view;

import androidx.recyclerview.widget.RecyclerView;

class ViewPager2DotsIndicator$1 extends RecyclerView.AdapterDataObserver {
  ViewPager2DotsIndicator this$0;

  public ViewPager2DotsIndicator$1(ViewPager2DotsIndicator indicator) {
  }

  @Override
  public void onChanged() {
    super.onChanged();
    throw null;
  }
}
