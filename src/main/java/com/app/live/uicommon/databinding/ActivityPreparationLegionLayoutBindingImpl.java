/*
 * Binds the preparation legion layout to a LegionPreparationViewModel; the only binding is a click
 * listener on the back image that sets the model's listEvent to null. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings attaches the
 * listener only when the static bit is set, so no view changes with the model's data.
 */
package com.app.live.uicommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.legion.viewmodel.LegionPreparationViewModel;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.generated.callback.OnClickListener$Listener;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.RefreshLoadMoreRecyclerView;
import com.app.view.ScrollTextView;

import callback.ClickCallback;

public class ActivityPreparationLegionLayoutBindingImpl extends ActivityPreparationLegionLayoutBinding
        implements OnClickListener$Listener {

    /**
     * Three views with ids but no expressions fill indexes 2 to 4: iv_content_bg, tv_scroll_text
     * and rv_preparation_list.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 viewModel, 0x2 static bindings
    public long mDirtyFlags = -1L;
    // views
    public final LMCommonImageView mboundView1;
    // listeners
    public final ClickCallback mBackClick;

    static {
        sViewsWithIds.put(R$id.iv_content_bg, 2);
        sViewsWithIds.put(R$id.tv_scroll_text, 3);
        sViewsWithIds.put(R$id.rv_preparation_list, 4);
    }

    public ActivityPreparationLegionLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root CoordinatorLayout at 0, the back image at 1, then the three id-only
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityPreparationLegionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RefreshLoadMoreRecyclerView) bindings[4]
            , (ScrollTextView) bindings[3]
            );
        LowMemImageView contentBackground = (LowMemImageView) bindings[2];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LMCommonImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mBackClick = new ClickCallback(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The sourceId is not checked because mBackClick is the only listener; with no model
        // bound, the click does nothing.
        LegionPreparationViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.listEvent.setValue(null);
        }
    }

    @Override
    public final void setViewModel(LegionPreparationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 triggers a rebind, but executeBindings acts only on 0x2, so a new model
            // changes no view.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0x2 comes only from invalidateAll, which the constructor calls, so the listener is
        // attached on the first pass.
        if ((dirtyFlags & 2L) != 0L) {
            this.mboundView1.setOnClickListener(mBackClick);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 8 is the view model; any other id returns false.
        if (8 == variableId) {
            setViewModel((LegionPreparationViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
