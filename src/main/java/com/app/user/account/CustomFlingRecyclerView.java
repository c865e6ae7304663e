package com.app.user.account;

import androidx.recyclerview.widget.RecyclerView;

public class CustomFlingRecyclerView
  extends RecyclerView
{
  @Override
  public final void onScrolled(int dx, int dy)
  {
    // Stop a fling once the list has reached its top
    if ((getScrollState() == 2) && (!canScrollVertically(-1))) {
      stopScroll();
    }
    super.onScrolled(dx, dy);
  }
  
  protected CustomFlingRecyclerView()
  {
    super(null);
  }
}
