/*
 * Binds the legion member list screen to a LegionMembersViewModel. It attaches five listeners to
 * the views once, shows or hides the invite icon from the model's loading flag, and sends search
 * text and clicks back to the model. setViewModel, onFieldChange and invalidateAll only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits under the
 * object lock and updates only the views whose inputs changed. The loading ObservableBoolean is
 * subscribed as local field 0, so its changes come back through onFieldChange.
 */
package com.app.live.uicommon.databinding;

import android.content.Context;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.legion.LegionManager;
import com.app.legion.viewmodel.LegionMembersViewModel;
import com.app.legionmodel.LegionBasicInfo;
import com.app.letter.view.activity.GroupInviteActivity;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.generated.callback.OnClickListener$Listener;
import com.app.live.uicommon.generated.callback.OnTextChanged;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.RefreshLoadMoreRecyclerView;
import com.component.view.edittext.LMAppCompatEditText;
import com.component.view.textview.LMAppCompatTextView;

import callback.ClickCallback;

public class ActivityLegionMembersListLayoutBindingImpl extends ActivityLegionMembersListLayoutBinding
        implements OnTextChanged.Listener, OnClickListener$Listener {

    /**
     * Lists views that have ids but no binding expressions, so mapBindings can place them in the
     * bindings array: view_line at index 6 and rv_member_list at index 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 viewModel.loading, 0x2 viewModel, 0x4 static bindings
    public long mDirtyFlags = -1L;
    // views
    public final LMAppCompatTextView mboundView2;
    /**
     * The invite icon: a click on it opens the group invite page, and its visibility follows
     * viewModel.loading.
     */
    public final LowMemImageView mboundView3;
    // listeners
    public final OnTextChanged mSearchTextChanged;
    public final ClickCallback mInviteClick;
    public final ClickCallback mSortClick;
    public final ClickCallback mBackClick;
    public final ClickCallback mTitleClick;

    static {
        sViewsWithIds.put(R$id.view_line, 6);
        sViewsWithIds.put(R$id.rv_member_list, 7);
    }

    public ActivityLegionMembersListLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array holds 8 views: the root ConstraintLayout at index 0, the bound views at 1 to
        // 5, and the two id-only views at 6 and 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityLegionMembersListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LMAppCompatEditText) bindings[5]
            , (LMCommonImageView) bindings[1]
            , (LowMemImageView) bindings[4]
            , (RefreshLoadMoreRecyclerView) bindings[7]
            , (View) bindings[6]
            );
        // Each bound view's tag is cleared after mapBindings has used it to find the view.
        this.searchEditText.setTag(null);
        this.backButton.setTag(null);
        this.emptyImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (LMAppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LowMemImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mSearchTextChanged = new OnTextChanged(this, 5);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 3 invite
        // icon, 4 sort (emptyImage), 1 back button, 2 title text.
        mInviteClick = new ClickCallback(this, 3, 0);
        mSortClick = new ClickCallback(this, 4, 0);
        mBackClick = new ClickCallback(this, 1, 0);
        mTitleClick = new ClickCallback(this, 2, 0);
        // invalidateAll sets the static-bindings bit, so the first executeBindings attaches every
        // listener and sets the invite visibility.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Sources 1 (back button) and 2 (title text) both reset sortMenuState to null, 3 opens the
        // invite page and 4 opens the sort menu. Each branch does nothing when no view model is
        // bound.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        LegionMembersViewModel viewModel = this.mViewModel;
                        if (viewModel != null && view != null) {
                            view.getContext();
                            viewModel.showSortMenu(view.getContext());
                        }
                    }
                } else if (this.mViewModel != null && view != null) {
                    view.getContext();
                    Context context = view.getContext();
                    LegionBasicInfo legionInfo = LegionManager.currentLegion;
                    if (context != null && legionInfo != null) {
                        GroupInviteActivity.startForLegion(context, legionInfo.legionId);
                    }
                }
            } else {
                LegionMembersViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.sortMenuState.setValue(null);
                }
            }
        } else {
            LegionMembersViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.sortMenuState.setValue(null);
            }
        }
    }

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence text, int start, int before, int count) {
        // Each keystroke arrives here through the TextWatcher that executeBindings attaches; a
        // null model or null text is ignored.
        LegionMembersViewModel viewModel = this.mViewModel;
        if (viewModel != null && text != null) {
            text.toString();
            String newKey = text.toString();
            // Text that equals the current key does not restart the search. A new key resets
            // paging to page 1.
            if (!newKey.equals(viewModel.searchKey)) {
                viewModel.pageIndex = 1;
                viewModel.searchKey = newKey;
                // debounce the search request
                Handler handler = viewModel.mainHandler;
                Runnable searchRunnable = viewModel.pendingTask;
                // Removing the Runnable and then reposting it means only the last change in a
                // burst runs. If 'a' and then 'b' are typed 100 ms apart, the first post is
                // cancelled and pendingTask runs once, 200 ms after 'b', with searchKey 'ab'.
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable, 200L);
            }
        }
    }

    @Override
    public final void setViewModel(LegionMembersViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next pass reads loading from the new model
            // and subscribes to it.
            mDirtyFlags |= 2L;
        }
        // 8 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change reported while the views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LegionMembersViewModel viewModel = this.mViewModel;
        // Any of the three bits (loading, view model, static) means the invite visibility must be
        // worked out again.
        long loadingDirty = dirtyFlags & 7L;
        int inviteVisibility = 0;
        if (loadingDirty != 0L) {
            ObservableBoolean loading;
            if (viewModel != null) {
                loading = viewModel.loading;
            } else {
                loading = null;
            }
            // Registering as local field 0 subscribes to the current loading field and drops any
            // subscription to the field of an earlier model; a null field only unsubscribes.
            updateRegistration(0, loading);
            boolean loadingValue;
            if (loading != null) {
                loadingValue = loading.get();
            } else {
                loadingValue = false;
            }
            if (loadingDirty != 0L) {
                // Bits 0x10 and 0x8 record which branch the loading value took; they are set only
                // on this local copy.
                dirtyFlags |= loadingValue ? 16L : 8L;
            }
            // The invite icon is VISIBLE only while loading is true. A null view model counts
            // as false and hides it with GONE.
            if (!loadingValue) {
                inviteVisibility = View.GONE;
            }
        }
        // Bit 0x4 is set only by invalidateAll, so the listeners and the text watcher are attached
        // on the first pass and after each full invalidation, not on every rebind.
        if ((4L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(searchEditText, null, mSearchTextChanged, null, null);
            backButton.setOnClickListener(mBackClick);
            emptyImage.setOnClickListener(mSortClick);
            this.mboundView2.setOnClickListener(mTitleClick);
            mboundView3.setOnClickListener(this.mInviteClick);
        }
        if ((dirtyFlags & 7L) != 0L) {
            mboundView3.setVisibility(inviteVisibility);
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
            // Assigning 0x4 instead of OR-ing still refreshes everything, because 0x4 falls inside
            // every mask that executeBindings checks.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the loading ObservableBoolean, is registered, so any other id
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean field = (ObservableBoolean) object;
        // fieldId 0 is what ObservableBoolean reports when its value is set; returning true makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Any other id returns false, telling the caller that the variable does not belong to this
        // layout.
        if (8 == variableId) {
            setViewModel((LegionMembersViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
