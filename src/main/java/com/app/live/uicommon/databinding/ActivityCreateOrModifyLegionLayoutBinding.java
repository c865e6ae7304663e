/*
 * Abstract data-binding holder for a layout. It keeps final references to a root ConstraintLayout,
 * two edit texts, a HexagonNetView, three text views and a divider, plus a
 * LegionCreateOrModifyViewModel. A generated subclass supplies the views through the constructor
 * and implements setViewModel.
 */
package com.app.live.uicommon.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.legion.viewmodel.LegionCreateOrModifyViewModel;
import com.app.view.HexagonNetView;
import com.component.view.edittext.LMAppCompatEditText;
import com.component.view.textview.LMAppCompatTextView;

public abstract class ActivityCreateOrModifyLegionLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final LMAppCompatEditText nameEditText;
    public final LMAppCompatEditText introEditText;
    public final HexagonNetView avatarView;
    public final LMAppCompatTextView titleText;
    public final LMAppCompatTextView hintText;
    public final LMAppCompatTextView saveText;
    public final View dividerView;
    /**
     * Not final: it stays null until an implementation of setViewModel assigns it, so any reader
     * must handle null.
     */
    public LegionCreateOrModifyViewModel mViewModel;

    public ActivityCreateOrModifyLegionLayoutBinding(Object _bindingComponent, View _root,
                                                        ConstraintLayout rootLayout, LMAppCompatEditText nameEditText, LMAppCompatEditText introEditText, HexagonNetView avatarView, LMAppCompatTextView titleText, LMAppCompatTextView hintText, LMAppCompatTextView saveText, View dividerView) {
        // The third argument tells ViewDataBinding how many observable slots to reserve for change
        // listeners, here 14.
        super(_bindingComponent, _root, 14);
        this.rootLayout = rootLayout;
        this.nameEditText = nameEditText;
        this.introEditText = introEditText;
        this.avatarView = avatarView;
        this.titleText = titleText;
        this.hintText = hintText;
        this.saveText = saveText;
        this.dividerView = dividerView;
    }

    public abstract void setViewModel(LegionCreateOrModifyViewModel viewModel);
}
