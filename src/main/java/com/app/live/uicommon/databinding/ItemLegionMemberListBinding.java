/*
 * Declares the six views and the view model slot of one legion member list item. How model values
 * reach these views is left to a concrete subclass that implements setViewModel.
 */
package com.app.live.uicommon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.legion.viewmodel.LegionMemberListViewModel;
import com.app.user.view.UserAvartView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMAppCompatTextView;

public abstract class ItemLegionMemberListBinding extends ViewDataBinding {
  public LegionMemberListViewModel mViewModel;

  public final LowMemImageView badgeImageView;

  public final LowMemImageView rankImageView;

  public final UserAvartView avatarView;

  public final LMAppCompatTextView nameTextView;

  public final LMAppCompatTextView contributionTextView;

  public final LMAppCompatTextView rankTextView;

  public ItemLegionMemberListBinding(Object _bindingComponent, View _root,
      LowMemImageView badgeImageView, LowMemImageView rankImageView, UserAvartView avatarView,
      LMAppCompatTextView nameTextView, LMAppCompatTextView contributionTextView,
      LMAppCompatTextView rankTextView) {
    // The 9 is ViewDataBinding's count of local observable field ids, so a subclass can register
    // up to nine observables, using ids 0 to 8.
    super(_bindingComponent, _root, 9);
    this.badgeImageView = badgeImageView;
    this.rankImageView = rankImageView;
    this.avatarView = avatarView;
    this.nameTextView = nameTextView;
    this.contributionTextView = contributionTextView;
    this.rankTextView = rankTextView;
  }

  /**
   * Each concrete binding decides how the given model's values reach the badge, rank, avatar, name
   * and contribution views.
   */
  public abstract void setViewModel(LegionMemberListViewModel viewModel);
}
