/*
 * Concrete binding that maps the inflated layout into six view slots, passes them to the base
 * fields and wires three ClickCallbacks. Their ids 1, 2 and 3 match the cases of
 * _internalCallbackOnClick. executeBindings attaches those listeners only when flag 2, set by
 * invalidateAll, is pending. setViewModel raises flag 1, which executeBindings does not test,
 * because clicks read mViewModel when they happen. Click 1 sets squareResult to null, click 2
 * opens LegionSearchActivity and click 3 calls ActivityAct.startWithFullScreen.
 */
package com.app.live.uicommon.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.request4.RequestParamEncoder;

import com.app.legion.activity.LegionSearchActivity;
import com.app.legion.viewmodel.LegionPowerSquareActViewModel;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.generated.callback.OnClickListener$Listener;
import com.app.notification.ActivityAct;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.vk.sdk.api.model.b;

import callback.ClickCallback;

public class ActivityFragmentContainerLayoutBindingImpl extends ActivityFragmentContainerLayoutBinding implements OnClickListener$Listener {

    /**
     * Ids of views that carry no binding expression, mapped to slots 4 and 5 of the array that
     * mapBindings fills; the other slots come from the layout itself.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickCallback shareClickListener;
    public final ClickCallback closeClickListener;
    public final ClickCallback searchClickListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 2 before any
     * bind runs.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.fl_edit_bg, 4);
        sViewsWithIds.put(R$id.fl_power_square_container, 5);
    }

    public ActivityFragmentContainerLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots, because the highest index used, in sViewsWithIds and in the casts below, is
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityFragmentContainerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[4], (FrameLayout) bindings[5], (LMCommonImageView) bindings[1], (LowMemImageView) bindings[3], (ConstraintLayout) bindings[0], (LMAppCompatTextView) bindings[2]);

        // Tags are cleared once the views are held, and setRootTag then links the root view to
        // this binding.
        this.bgImage.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout.setTag(null);
        this.searchText.setTag(null);
        this.setRootTag(root);

        this.shareClickListener = new ClickCallback(this, 3, 0);
        this.closeClickListener = new ClickCallback(this, 1, 0);
        this.searchClickListener = new ClickCallback(this, 2, 0);

        // Sets flag 2 and requests a rebind, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset under the lock, so a flag raised by another thread during
        // this pass stays for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 2) != 0) {
            // bgImage fires id 1, coverImage fires id 3 and searchText fires id 2.
            this.bgImage.setOnClickListener(this.closeClickListener);
            this.coverImage.setOnClickListener(this.shareClickListener);
            this.searchText.setOnClickListener(this.searchClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Only id 8 is accepted; any other id returns false, so the caller knows the variable did
        // not belong here.
        if (8 == variableId) {
            setViewModel((LegionPowerSquareActViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setViewModel(LegionPowerSquareActViewModel viewModel) {
        this.mViewModel = viewModel;

        synchronized (this) {
            this.dirtyFlags |= 1;
        }

        // Observers of this binding hear the same id 8, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:

                final LegionPowerSquareActViewModel viewModel = this.mViewModel;
                // With no view model, the close click does nothing.
                final boolean viewModelNotNull = viewModel != null;

                if (viewModelNotNull) {
                    viewModel.squareResult.setValue(null);
                }
                break;
            case 2:

                this.onSearchClick(this.mViewModel, view);
                break;
            case 3:

                this.onShareClick(this.mViewModel, view);
                break;
        }
    }

    /**
     * Opens LegionSearchActivity only when both the view model and the view are present; the view
     * model itself is not read.
     */
    private void onSearchClick(LegionPowerSquareActViewModel viewModel, View view) {
        final boolean mViewModelNotNull = viewModel != null;
        final boolean viewNotNull = view != null;
        if (mViewModelNotNull && viewNotNull) {
            Context context = view.getContext();
            if (context != null) {
                Intent intent = new Intent(context, LegionSearchActivity.class);
                // starting from a non-activity context needs a new task
                if (!(context instanceof AppCompatActivity)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        }
    }

    private void onShareClick(LegionPowerSquareActViewModel viewModel, View view) {
        final boolean bViewModelNotNull = viewModel != null;
        final boolean bViewNotNull = view != null;
        if (bViewModelNotNull && bViewNotNull) {
            Context context = view.getContext();
            if (context != null) {
                // The same builder goes to b.m and to RequestParamEncoder.encode, and the encoded
                // result becomes the page argument of ActivityAct.startWithFullScreen.
                StringBuilder builder = new StringBuilder();
                ActivityAct.startWithFullScreen(context, RequestParamEncoder.encode("", "", b.m(builder, "", ""), builder), true);
            }
        }
    }
}
