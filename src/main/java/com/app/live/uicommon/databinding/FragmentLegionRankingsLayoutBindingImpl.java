/*
 * Drives a two-tab rankings screen from a LegionRankingsViewModel. tabWeeklyVisible picks the fam
 * tab's background and tabHotVisible picks the kingdom tab's. A click on an unselected tab flips
 * both flags and sets weeklyResult or hotResult. Changes reach executeBindings through dirty bits:
 * 0x1 is the weekly flag, 0x2 the hot flag, 0x4 the view model and 0x8 a full invalidation; masks
 * 0xd and 0xe decide which tab is redrawn. The two containers are only exposed as fields, and
 * nothing is bound to them here.
 */
package com.app.live.uicommon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.legion.viewmodel.LegionRankingsViewModel;
import com.app.live.uicommon.R;
import com.app.livesdk.generated.callback.OnClickListener;
import com.component.view.textview.LMAppCompatTextView;

import callback.ClickCallback;

public class FragmentLegionRankingsLayoutBindingImpl extends FragmentLegionRankingsLayoutBinding implements OnClickListener.Listener {

    /**
     * Both content containers are found by view id into slots 3 and 4, which must stay under the
     * count of 5 used in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = -1L;

    /**
     * mCallback1 is created with id 1 and goes on the kingdom tab; mCallback2 is created with id 2
     * and goes on the fam tab. _internalCallbackOnClick switches on these same numbers, so
     * swapping the listeners would swap each tab's behaviour.
     */
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;

    static {
        sViewsWithIds.put(R.id.fl_fam_content_container, 3);
        sViewsWithIds.put(R.id.fl_kindom_content_container, 4);
    }

    public FragmentLegionRankingsLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentLegionRankingsLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[4]
                , (LMAppCompatTextView) bindings[2]
                , (LMAppCompatTextView) bindings[1]
        );
        // Tags are cleared only on the two tabs and the root; the containers in the id table are
        // left as they are.
        this.famTab.setTag(null);
        this.kingdomTab.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1, 0);
        mCallback2 = new ClickCallback(this, 2, 0);
        // Sets 0x8, which lies in both masks, so the first pass draws both backgrounds and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Overwrites any pending bits; 0x8 alone redraws both tabs and re-attaches the
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 8 is the view model of this layout
        if (8 == variableId) {
            setViewModel((com.app.legion.viewmodel.LegionRankingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.app.legion.viewmodel.LegionRankingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model redraws both tab backgrounds
            // and moves the listeners to its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is tabWeeklyVisible and slot 1 is tabHotVisible, the same numbers used in
        // updateRegistration. A true result requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabWeeklyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTabHotVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelTabWeeklyVisible(androidx.databinding.ObservableBoolean ViewModelTabWeeklyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabHotVisible(androidx.databinding.ObservableBoolean ViewModelTabHotVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a flag flipped during this pass
            // gets a pass of its own.
            mDirtyFlags = 0;
        }
        LegionRankingsViewModel viewModel = mViewModel;
        Drawable famTabBackground = null;
        Drawable kingdomTabBackground = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0xd is the weekly flag, view model or full invalidation; only then is the
                // fam tab's background recomputed.
                if ((dirtyFlags & 0xdL) != 0) {
                        ObservableBoolean viewModelTabWeeklyVisible = null;
                        if (viewModel != null) {
                            // read viewModel.tabWeeklyVisible
                            viewModelTabWeeklyVisible = viewModel.tabWeeklyVisible;
                        }
                        updateRegistration(0, viewModelTabWeeklyVisible);
                        // A missing model or flag reads as false, which gives
                        // bg_tab_unselect_status.
                        boolean viewModelTabWeeklyVisibleGet = false;
                        if (viewModelTabWeeklyVisible != null) {
                            // read viewModel.tabWeeklyVisible.get()
                            viewModelTabWeeklyVisibleGet = viewModelTabWeeklyVisible.get();
                        }

                        if((dirtyFlags & 0xdL) != 0) {
                            if(viewModelTabWeeklyVisibleGet) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }

                        // read viewModel.tabWeeklyVisible.get() ? bg_join_legion_button : bg_tab_unselect_status
                        famTabBackground = AppCompatResources.getDrawable(this.famTab.getContext(),
                                (viewModelTabWeeklyVisibleGet) ? (R.drawable.bg_join_legion_button) : (R.drawable.bg_tab_unselect_status));
                }
                // Mask 0xe is the hot flag, view model or full invalidation, and it drives the
                // kingdom tab's background.
                if ((dirtyFlags & 0xeL) != 0) {
                        ObservableBoolean viewModelTabHotVisible = null;
                        if (viewModel != null) {
                            // read viewModel.tabHotVisible
                            viewModelTabHotVisible = viewModel.tabHotVisible;
                        }
                        updateRegistration(1, viewModelTabHotVisible);
                        boolean viewModelTabHotVisible1 = false;
                        if (viewModelTabHotVisible != null) {
                            // read viewModel.tabHotVisible.get()
                            viewModelTabHotVisible1 = viewModelTabHotVisible.get();
                        }

                        if((dirtyFlags & 0xeL) != 0) {
                            if(viewModelTabHotVisible1) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }

                    // read viewModel.tabHotVisible.get() ? bg_join_legion_button : bg_tab_unselect_status
                    kingdomTabBackground = AppCompatResources.getDrawable(this.kingdomTab.getContext(),
                            (viewModelTabHotVisible1) ? (R.drawable.bg_join_legion_button) : (R.drawable.bg_tab_unselect_status));
                }
        }

        // Written only under its own mask. On other passes famTabBackground stays null and the
        // existing background is kept.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.famTab, famTabBackground);
        }
        // The listeners are attached on full-invalidation passes only; clicks read mViewModel when
        // they happen.
        if ((dirtyFlags & 0x8L) != 0) {
                    this.famTab.setOnClickListener(mCallback2);
                    this.kingdomTab.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter.setBackground(this.kingdomTab, kingdomTabBackground);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Case 1 comes from the kingdom tab and handles the hot selection; case 2 comes from the
        // fam tab and handles the weekly selection.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                LegionRankingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableBoolean tabHotVisible = viewModel.tabHotVisible;
                    // switch tabs only when the hot tab is not already selected
                    if (!tabHotVisible.get()) {
                        // Both flags are toggled rather than set, so they stay opposite only if
                        // they were opposite before. Example: weekly true and hot false become hot
                        // true and weekly false. Each set fires onFieldChange with bits 0x2 and
                        // 0x1, so the next pass swaps the two backgrounds.
                        tabHotVisible.set(!tabHotVisible.get());
                        ObservableBoolean tabWeeklyVisible = viewModel.tabWeeklyVisible;
                        tabWeeklyVisible.set(!tabWeeklyVisible.get());
                        // Runs only when the selection actually changed; a second click on the
                        // already selected tab sets nothing.
                        viewModel.hotResult.setValue(null);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LegionRankingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableBoolean tabWeeklyVisible = viewModel.tabWeeklyVisible;
                    // switch tabs only when the weekly tab is not already selected
                    if (!tabWeeklyVisible.get()) {
                        ObservableBoolean tabHotVisible = viewModel.tabHotVisible;
                        tabHotVisible.set(!tabHotVisible.get());
                        // Mirror of case 1: with hot true and weekly false, a fam-tab click makes
                        // weekly true and hot false, then sets weeklyResult.
                        tabWeeklyVisible.set(!tabWeeklyVisible.get());
                        viewModel.weeklyResult.setValue(null);
                    }
                }
                break;
            }
        }
    }
}
