/*
 * Declares the view fields and the view model slot for the legion search layout binding; a
 * subclass fills them and implements setViewModel. The constructor only stores the views it is
 * given. The 4 passed to the base class reserves one slot for each of the four observable fields
 * that the subclass registers.
 */
package com.app.live.uicommon.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.legion.viewmodel.LegionSearchViewModel;
import com.app.view.LMCommonImageView;
import com.app.view.RefreshLoadMoreRecyclerView;
import com.component.view.edittext.LMAppCompatEditText;

public abstract class ActivityLegionSearchLayoutBinding extends ViewDataBinding {

    /**
     * Holds the bound model; setViewModel writes it, and the listeners and executeBindings read
     * it.
     */
    public LegionSearchViewModel mViewModel;
    public final FrameLayout fragmentEditTextLayout;
    public final LMCommonImageView imageViewCommonSearch;
    public final ConstraintLayout mainlayout;
    public final ProgressBar progress;
    public final RefreshLoadMoreRecyclerView rvSearchContent;
    public final LMAppCompatEditText searchKeyEdittext;

    public ActivityLegionSearchLayoutBinding(Object _bindingComponent, View _root
        , FrameLayout fragmentEditTextLayout
        , LMCommonImageView imageViewCommonSearch
        , ConstraintLayout mainlayout
        , ProgressBar progress
        , RefreshLoadMoreRecyclerView rvSearchContent
        , LMAppCompatEditText searchKeyEdittext
    ) {
        super(_bindingComponent, _root, 4);
        this.fragmentEditTextLayout = fragmentEditTextLayout;
        this.imageViewCommonSearch = imageViewCommonSearch;
        this.mainlayout = mainlayout;
        this.progress = progress;
        this.rvSearchContent = rvSearchContent;
        this.searchKeyEdittext = searchKeyEdittext;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(LegionSearchViewModel viewModel);
}
