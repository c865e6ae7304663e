/*
 * A popup menu inflated from a layout and bound through data binding to a view model. The view
 * model is obtained from the builder's ViewModelStoreOwner. The popup is 142dp wide, wraps its
 * height and can be dismissed by touching outside it. Its menu toggles are filled from the cached
 * current legion when that legion matches the builder's id.
 */
package com.app.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProvider;

import com.app.common.util.DisplayUtils;
import com.app.immsg.msg.LegionBoxReceiveTipsMsgContent;
import com.app.legion.LegionManager;
import com.app.legion.viewmodel.LegionPopHomeMenuViewModel;
import com.app.legionmodel.LegionBasicInfo;
import com.app.live.uicommon.R;
import com.app.live.uicommon.databinding.PopLegionMenuLayoutBinding;
import com.app.safe.BasePopupWindow;

public final class LegionHomeMenuPop extends BasePopupWindow {
   public final LegionPopHomeMenuViewModel viewModel;
   public final PopLegionMenuLayoutBinding binding;

   public LegionHomeMenuPop(LegionHomeMenuPop$PopBuilder builder) {
      LayoutInflater inflater = LayoutInflater.from(LegionHomeMenuPop$PopBuilder.getContext(builder));
      int layoutId = R.layout.pop_legion_menu_layout;
      View contentView = inflater.inflate(layoutId, null);
      this.setContentView(contentView);
      this.binding = DataBindingUtil.bind(this.getContentView());
      // Scoping by the builder's owner returns the same view model instance to anything else using
      // that owner, so state is shared.
      this.viewModel = new ViewModelProvider(LegionHomeMenuPop$PopBuilder.getViewModelStoreOwner(builder)).get(LegionPopHomeMenuViewModel.class);
      this.binding.setViewModel(this.viewModel);
      this.setWidth(DisplayUtils.dipToPxRounded(142.0F));
      this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      // Outside touch together with focus lets a tap outside the popup dismiss it and lets the
      // popup take key events.
      this.setOutsideTouchable(true);
      this.setFocusable(true);
      this.setTouchable(true);
      String legionId = LegionHomeMenuPop$PopBuilder.getLegionId(builder);
      // The builder's listener is placed on the view model so actions from the bound layout can
      // reach the caller.
      this.viewModel.popWindowTrigger = LegionHomeMenuPop$PopBuilder.getListener(builder);
      // With an empty id, every toggle keeps the view model's defaults.
      if (!TextUtils.isEmpty(legionId)) {
         LegionBasicInfo info = LegionManager.currentLegion;
         ObservableBoolean manageVisible = this.viewModel.manageVisible;
         ObservableBoolean editVisible = this.viewModel.editVisible;
         // Menu state is only taken from the cached info when it belongs to this legion
         if (info != null && legionId.equals(info.legionId)) {
            // Flags are ints where only 1 means on. For example, a manageFlag of 0 or 2 hides the
            // manage entry.
            editVisible.set(info.editFlag == 1);
            manageVisible.set(info.manageFlag == 1);
            this.viewModel.noticeOn.set(info.noticeFlag == 1);
            this.viewModel.pushOn.set(info.pushFlag == 1);
            this.viewModel.boxTipsOn.set(LegionBoxReceiveTipsMsgContent.isOpen(legionId));
         } else {
            // Only edit and manage are reset here. The notice, push and box-tips toggles keep
            // their previous values.
            editVisible.set(false);
            manageVisible.set(false);
         }
      }
   }
}
