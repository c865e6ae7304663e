/*
 * Abstract binding for the recommendation screen, holding the root linear layout, an empty view, a
 * banner image, a pull-to-refresh wrapper and a recycler view as final fields set once in the
 * constructor; it declares no binding variables.
 */
package com.app.livesdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.view.BaseImageView;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView2;

public abstract class RecommentForyouFragmentBinding extends ViewDataBinding {
  public final BaseImageView bannerImage;

  public final View emptyView;

  public final RecyclerView recyclerView;

  public final PullToRefreshRecyclerView2 refreshLayout;

  public final LinearLayout rootLayout;

  /**
   * Parameters run root layout, empty view, banner, refresh layout, then recycler view, which
   * differs from the order the fields are assigned, so callers must follow this parameter order.
   */
  public RecommentForyouFragmentBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, View emptyView, BaseImageView bannerImage,
      PullToRefreshRecyclerView2 refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.bannerImage = bannerImage;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
  }
}
