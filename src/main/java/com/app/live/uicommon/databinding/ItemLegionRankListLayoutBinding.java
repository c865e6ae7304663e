/*
 * Declares the typed view handles and the view-model slot of a legion rank-list row binding. The
 * Impl subclass fills the handles from the inflated layout and implements setViewModel to store
 * the model and schedule a rebind.
 */
package com.app.live.uicommon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.legion.viewmodel.LegionRankListViewModel;
import com.app.view.HexagonNetView;
import com.app.view.LowMemImageView;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMAppCompatTextView;

public abstract class ItemLegionRankListLayoutBinding extends ViewDataBinding {
    public final HexagonNetView avatarHexagon;
    public final FlashTextView2 flashText;
    public final LMAppCompatTextView levelView;
    public final LMAppCompatTextView nameView;
    public final LMAppCompatTextView rankView;
    public final LowMemImageView userImage;
    /**
     * Set only through setViewModel. The Impl reads it on each rebind and on clicks, and treats
     * null as no data.
     */
    public LegionRankListViewModel viewModel;

    public ItemLegionRankListLayoutBinding(Object obj, View view, LMAppCompatTextView rankView, HexagonNetView avatarHexagon, LowMemImageView userImage, LMAppCompatTextView nameView, LMAppCompatTextView levelView, FlashTextView2 flashText) {
        // 8 is how many observable fields the binding can watch at once, one for each registration
        // id 0 to 7 in the Impl.
        super(obj, view, 8);
        this.rankView = rankView;
        this.avatarHexagon = avatarHexagon;
        this.userImage = userImage;
        this.nameView = nameView;
        this.levelView = levelView;
        this.flashText = flashText;
    }

    public abstract void setViewModel(LegionRankListViewModel viewModel);
}
