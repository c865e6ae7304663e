/*
 * Binds the share dialog's views to a LegionShareViewModel. copyVisible shows or hides the
 * container, shareText sets the text view's text, and shareVisible picks the text view's
 * background and whether it is clickable. A click on the text view sets shareResult. Field changes
 * and setViewModel set bits in mDirtyFlags and request a rebind, and executeBindings clears the
 * bits under the lock and refreshes only the views whose inputs changed. Bit 0x1 is copyVisible,
 * 0x2 shareText, 0x4 shareVisible, 0x8 the view model and 0x10 a full invalidation.
 */
package com.app.live.uicommon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.legion.viewmodel.LegionShareViewModel;
import com.app.live.uicommon.R;
import com.app.livesdk.generated.callback.OnClickListener;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.component.view.textview.LMTextView;

import callback.ClickCallback;

public class DialogFragmentLegionShareBindingImpl extends DialogFragmentLegionShareBinding implements OnClickListener.Listener {

    /**
     * Slots 3 and 4, the tab layout and the view pager, are found by view id. The casts in the
     * private constructor rely on these slot numbers, which must stay under the count of 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = -1L;

    /**
     * The one listener in this binding, for the text view. executeBindings attaches it together
     * with the clickable flag.
     */
    public final ClickCallback mCallback;

    static {
        sViewsWithIds.put(R.id.cursor_switch, 3);
        sViewsWithIds.put(R.id.viewpager_content, 4);
    }

    public DialogFragmentLegionShareBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogFragmentLegionShareBindingImpl(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root
                , (SmartTabLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (LMTextView) bindings[2]
                , (ViewPager) bindings[4]
        );
        // Only the container, the text view and the root have their tags cleared; the two views in
        // the id table are not touched.
        this.container.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1, 0);
        // Sets bit 0x10, which lies in every mask (0x19, 0x1a, 0x1c and 0x1f). The first pass
        // therefore reads all three observables and attaches the listener.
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
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        LegionShareViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click does nothing. Otherwise shareResult is set to null, a
        // signal with no payload.
        if (viewModelJavaLangObjectNull) {
            viewModel.shareResult.setValue((null));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Overwrites any pending bits, but 0x10 alone makes every view update on the next
                // pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 8 is the view model of this layout
        if (8 == variableId) {
            setViewModel((com.app.legion.viewmodel.LegionShareViewModel) variable);
        }
        else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.app.legion.viewmodel.LegionShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in each of the three masks, so a new view model refreshes all three
            // views and moves the change listeners to its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 is copyVisible, 1 is shareText and 2 is
        // shareVisible. A true result means the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCopyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShareText((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelShareVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelCopyVisible(androidx.databinding.ObservableBoolean ViewModelCopyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareText(androidx.databinding.ObservableField ViewModelShareText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // shareText only feeds mask 0x1a, so when it alone changes, the container and
                    // the text view's background and click state are left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareVisible(androidx.databinding.ObservableBoolean ViewModelShareVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving mid-pass
            // schedules a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LegionShareViewModel viewModel = mViewModel;
        Drawable viewModelShareVisibleDrawable;
        String viewModelShareTextJavaLangObjectNull;
        int viewModelCopyVisibleViewGONEViewVISIBLE1;
        boolean viewModelShareVisible1;

        if ((dirtyFlags & 0x1fL) != 0) {
                // Mask 0x19 is copyVisible, view model or full invalidation, and it decides the
                // container's visibility.
                if ((dirtyFlags & 0x19L) != 0) {
                        ObservableBoolean viewModelCopyVisible = null;
                        if (viewModel != null) {
                            // read viewModel.copyVisible
                            viewModelCopyVisible = viewModel.copyVisible;
                        }
                        updateRegistration(0, viewModelCopyVisible);
                        // A missing view model or observable reads as false, which hides the
                        // container.
                        boolean viewModelCopyVisible1 = false;
                        if (viewModelCopyVisible != null) {
                            // read viewModel.copyVisible.get()
                            viewModelCopyVisible1 = viewModelCopyVisible.get();
                        }

                        if((dirtyFlags & 0x19L) != 0) {
                            if(viewModelCopyVisible1) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }

                    // read viewModel.copyVisible.get() ? View.VISIBLE : View.GONE
                    viewModelCopyVisibleViewGONEViewVISIBLE1 = ((viewModelCopyVisible1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                else {
                    // Placeholder only; it is never applied, because the 0x19 check below fails on
                    // this path.
                    viewModelCopyVisibleViewGONEViewVISIBLE1 = 0;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        ObservableField<String> viewModelShareText = null;
                        if (viewModel != null) {
                            // read viewModel.shareText
                            viewModelShareText = viewModel.shareText;
                        }
                        // Keeps slot 1 listening to the current view model's shareText, or clears
                        // it when there is none.
                        updateRegistration(1, viewModelShareText);
                    if (viewModelShareText != null) {
                        // read viewModel.shareText.get()
                        viewModelShareTextJavaLangObjectNull = viewModelShareText.get();
                    }
                    else {
                        // When the view model or the field is missing, setAppText later receives
                        // null.
                        viewModelShareTextJavaLangObjectNull = null;
                    }
                }
                else {
                    viewModelShareTextJavaLangObjectNull = null;
                }
                // Mask 0x1c covers shareVisible's inputs. Both the background drawable and the
                // clickable flag come from this one read.
                if ((dirtyFlags & 0x1cL) != 0) {
                        ObservableBoolean viewModelShareVisible = null;
                        if (viewModel != null) {
                            // read viewModel.shareVisible
                            viewModelShareVisible = viewModel.shareVisible;
                        }
                        updateRegistration(2, viewModelShareVisible);
                        // Example: shareVisible true gives bg_unfollow_guide_new and a clickable
                        // view. False or missing gives bg_follow_guide_new and the view is marked
                        // not clickable.
                        if (viewModelShareVisible != null) {
                            // read viewModel.shareVisible.get()
                            viewModelShareVisible1 = viewModelShareVisible.get();
                        }
                        else {
                            viewModelShareVisible1 = false;
                        }

                        if((dirtyFlags & 0x1cL) != 0) {
                            if(viewModelShareVisible1) {
                                    dirtyFlags |= 0x440L;
                            }
                            else {
                                    dirtyFlags |= 0x220L;
                            }
                        }

                    // read viewModel.shareVisible.get() ? bg_unfollow_guide_new : bg_follow_guide_new
                    viewModelShareVisibleDrawable = AppCompatResources.getDrawable(this.textView.getContext(),
                            (viewModelShareVisible1) ? (R.drawable.bg_unfollow_guide_new) : (R.drawable.bg_follow_guide_new));
                }
                else {
                    viewModelShareVisible1 = false;
                    viewModelShareVisibleDrawable = null;
                }
        }
        else {
            // Defaults for a pass with no input bit; none is applied, because every write below is
            // guarded.
            viewModelShareTextJavaLangObjectNull = null;
            viewModelShareVisible1 = false;
            viewModelShareVisibleDrawable = null;
            viewModelCopyVisibleViewGONEViewVISIBLE1 = 0;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // Each view is written only under its own mask, so a change to one observable touches
            // only the views that depend on it.
            this.container.setVisibility(viewModelCopyVisibleViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapter.setBackground(this.textView, viewModelShareVisibleDrawable);
            // The listener is re-attached and the clickable flag reset on every shareVisible
            // change, not only on full invalidation.
            ViewBindingAdapter.setOnClick(this.textView, mCallback, viewModelShareVisible1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LMTextView textView = this.textView;
            // setAppText receives shareText's current value, which may be null.
            if (textView != null) {
                    textView.setAppText(viewModelShareTextJavaLangObjectNull);
            }
        }
    }
}
