/*
 * Binds the legion search screen to a LegionSearchViewModel. Four ObservableBoolean fields on the
 * model drive the progress bar, the search icon and hint color, and the tip text's color, string
 * and visibility. Clicks on the search icon and every text change are sent back to the model.
 * onFieldChange sets one bit per field in mDirtyFlags, setViewModel sets 0x10 and invalidateAll
 * sets 0x20. executeBindings takes a snapshot of the flags, recomputes each value whose inputs are
 * dirty, subscribes again to the current fields, and then writes only the views that are affected.
 */
package com.app.live.uicommon.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.legion.adapter.LegionViewBindings;
import com.app.legion.viewmodel.LegionSearchViewModel;
import com.app.live.uicommon.R$color;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.generated.callback.OnClickListener$Listener;
import com.app.live.uicommon.generated.callback.OnTextChanged;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.RefreshLoadMoreRecyclerView;
import com.component.view.edittext.LMAppCompatEditText;
import com.component.view.textview.LMAppCompatTextView;

import callback.ClickCallback;

public class ActivityLegionSearchLayoutBindingImpl extends ActivityLegionSearchLayoutBinding
        implements OnClickListener$Listener, OnTextChanged.Listener {

    /**
     * fl_edit_bg goes to index 6 and rv_search_content to index 7; they have ids but no binding
     * expressions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /* dirty flags: 0x1 viewModel.emptyVisible, 0x2 viewModel.loadingVisible,
       0x4 viewModel.clearVisible, 0x8 viewModel.moreVisible, 0x10 viewModel, 0x20 static bindings */
    public long mDirtyFlags = -1L;
    // views
    public final LowMemImageView mboundView3;
    /**
     * The tip text under the search box; executeBindings computes its color, string and
     * visibility.
     */
    public final LMAppCompatTextView mboundView4;
    // listeners
    public final ClickCallback mBackClick;
    public final OnTextChanged mSearchTextChanged;

    static {
        sViewsWithIds.put(R$id.fl_edit_bg, 6);
        sViewsWithIds.put(R$id.rv_search_content, 7);
    }

    public ActivityLegionSearchLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityLegionSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[6]
            , (LMCommonImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[5]
            , (RefreshLoadMoreRecyclerView) bindings[7]
            , (LMAppCompatEditText) bindings[2]
            );
        this.imageViewCommonSearch.setTag(null);
        this.mainlayout.setTag(null);
        this.progress.setTag(null);
        // The icon whose drawable switches with loadingVisible.
        this.mboundView3 = (LowMemImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LMAppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.searchKeyEdittext.setTag(null);
        setRootTag(root);
        // listeners
        mBackClick = new ClickCallback(this, 1, 0);
        mSearchTextChanged = new OnTextChanged(this, 2);
        // Starts with only the static bit, which every mask in executeBindings includes, so the
        // first pass sets every view.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // A click on the search icon posts clearEvent, which closes the page, and does nothing else.
        LegionSearchViewModel viewModel = this.mViewModel;
        // The sourceId is not checked because mBackClick is the only ClickCallback here; with no
        // model bound, the click is dropped.
        if (viewModel != null) {
            viewModel.clearEvent.setValue(null);
        }
    }

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence text, int start, int before, int count) {
        LegionSearchViewModel viewModel = this.mViewModel;
        if (viewModel != null && text != null) {
            text.toString();
            String newKey = text.toString();
            // Only a real change of text restarts the search: the keyword is saved and paging goes
            // back to page 1 before the request is queued.
            if (!newKey.equals(viewModel.keyword)) {
                viewModel.keyword = newKey;
                viewModel.pageIndex = 1;
                // debounce the search request
                Handler handler = viewModel.mainHandler;
                Runnable searchRunnable = viewModel.searchListener;
                // Removing the pending Runnable before reposting it keeps a single search queued:
                // two edits 150 ms apart run searchListener once, 200 ms after the second edit.
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable, 200L);
            }
        }
    }

    @Override
    public final void setViewModel(LegionSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is part of every mask, so a new model makes executeBindings read all four
            // fields again and register them again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a field change reported during this
        // pass sets a new bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LegionSearchViewModel viewModel = this.mViewModel;
        ObservableBoolean emptyVisible;
        boolean emptyVisibleValue;
        int progressVisibility;
        Drawable searchIcon;
        int hintColor;
        boolean clearVisibleValue;
        int tipColor;
        String tipText;
        // 0x3f covers all six input bits; if none of them is set, every computed value falls back
        // to its default in the final else.
        if ((0x3fL & dirtyFlags) != 0L) {
            // 0x31 means the emptyVisible, view model or static bit is set.
            long emptyDirty = dirtyFlags & 0x31L;
            if (emptyDirty != 0L) {
                if (viewModel != null) {
                    emptyVisible = viewModel.emptyVisible;
                } else {
                    emptyVisible = null;
                }
                // Local field 0 is emptyVisible, which matches the 0x1 bit that onFieldChange
                // sets.
                updateRegistration(0, emptyVisible);
                if (emptyVisible != null) {
                    emptyVisibleValue = emptyVisible.get();
                } else {
                    emptyVisibleValue = false;
                }
                if (emptyDirty != 0L) {
                    if (emptyVisibleValue) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // The progress bar is VISIBLE when emptyVisible is true and GONE
                // otherwise.
                progressVisibility = emptyVisibleValue ? View.VISIBLE : View.GONE;
            } else {
                progressVisibility = 0;
                emptyVisibleValue = false;
                emptyVisible = null;
            }
            // 0x32 means the loadingVisible, view model or static bit is set; loadingVisible picks
            // both the magnifier drawable and the hint color.
            long loadingDirty = dirtyFlags & 0x32L;
            if (loadingDirty != 0L) {
                ObservableBoolean loadingVisible;
                if (viewModel != null) {
                    loadingVisible = viewModel.loadingVisible;
                } else {
                    loadingVisible = null;
                }
                updateRegistration(1, loadingVisible);
                boolean loadingVisibleValue;
                if (loadingVisible != null) {
                    loadingVisibleValue = loadingVisible.get();
                } else {
                    loadingVisibleValue = false;
                }
                if (loadingDirty != 0L) {
                    dirtyFlags |= loadingVisibleValue ? 163840L : 81920L;
                }
                // True gives icon_search_magnifier_has_fouce with hint color color_7B7B7B; false
                // gives the no_fouce icon with color_75ffffff.
                searchIcon = loadingVisibleValue
                        ? AppCompatResources.getDrawable(mboundView3.getContext(), R$drawable.icon_search_magnifier_has_fouce)
                        : AppCompatResources.getDrawable(mboundView3.getContext(), R$drawable.icon_search_magnifier_no_fouce);
                LMAppCompatEditText editText;
                int hintColorRes;
                if (loadingVisibleValue) {
                    editText = this.searchKeyEdittext;
                    hintColorRes = R$color.color_7B7B7B;
                } else {
                    editText = this.searchKeyEdittext;
                    hintColorRes = R$color.color_75ffffff;
                }
                // The color id is resolved through the edit text's own context.
                hintColor = ViewDataBinding.getColorFromResource(editText, hintColorRes);
            } else {
                hintColor = 0;
                searchIcon = null;
            }
            // 0x35 means the emptyVisible, clearVisible, view model or static bit is set;
            // clearVisible feeds only the tip visibility below.
            long clearDirty = dirtyFlags & 0x35L;
            if (clearDirty != 0L) {
                ObservableBoolean clearVisible;
                if (viewModel != null) {
                    clearVisible = viewModel.clearVisible;
                } else {
                    clearVisible = null;
                }
                updateRegistration(2, clearVisible);
                if (clearVisible != null) {
                    clearVisibleValue = clearVisible.get();
                } else {
                    clearVisibleValue = false;
                }
                if (clearDirty != 0L) {
                    if (clearVisibleValue) {
                        // Bit 0x800 marks that clearVisible is true, which tells the next block to
                        // check whether emptyVisible hides the tip.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                clearVisibleValue = false;
            }
            // 0x38 means the moreVisible, view model or static bit is set; moreVisible chooses
            // both the tip color and its string.
            long moreDirty = dirtyFlags & 0x38L;
            if (moreDirty != 0L) {
                ObservableBoolean moreVisible;
                if (viewModel != null) {
                    moreVisible = viewModel.moreVisible;
                } else {
                    moreVisible = null;
                }
                updateRegistration(3, moreVisible);
                boolean moreVisibleValue;
                if (moreVisible != null) {
                    moreVisibleValue = moreVisible.get();
                } else {
                    moreVisibleValue = false;
                }
                if (moreDirty != 0L) {
                    dirtyFlags |= moreVisibleValue ? 8704L : 4352L;
                }
                // True gives color_333333 with legion_search_no_result_is_empty; false gives
                // text_middle_gray with legion_search_result_will_show.
                tipColor = ViewDataBinding.getColorFromResource(mboundView4,
                        moreVisibleValue ? R$color.color_333333 : R$color.text_middle_gray);
                Resources resources;
                int tipTextRes;
                if (moreVisibleValue) {
                    resources = mboundView4.getResources();
                    tipTextRes = R$string.legion_search_no_result_is_empty;
                } else {
                    resources = mboundView4.getResources();
                    tipTextRes = R$string.legion_search_result_will_show;
                }
                tipText = resources.getString(tipTextRes);
            } else {
                tipText = null;
                tipColor = 0;
            }
        } else {
            // None of the six bits is set, so nothing is recomputed and none of the views below is
            // written.
            tipText = null;
            tipColor = 0;
            progressVisibility = 0;
            emptyVisible = null;
            emptyVisibleValue = false;
            searchIcon = null;
            hintColor = 0;
            clearVisibleValue = false;
        }
        boolean tipShown;
        // This runs whenever clearVisible is true, even if emptyVisible was not dirty. For
        // example, if only clearVisible changed (flags 0x4), the 0x31 block was skipped and left
        // emptyVisible null, so it is fetched from the model here to get its real value.
        if ((0x800L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                emptyVisible = viewModel.emptyVisible;
            }
            updateRegistration(0, emptyVisible);
            if (emptyVisible != null) {
                emptyVisibleValue = emptyVisible.get();
            }
            if ((dirtyFlags & 0x31L) != 0L) {
                if (emptyVisibleValue) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // The tip can be shown only while emptyVisible is false.
            tipShown = !emptyVisibleValue;
        } else {
            tipShown = false;
        }
        long tipDirty = dirtyFlags & 0x35L;
        int tipVisibility;
        if (tipDirty != 0L) {
            // The tip is VISIBLE only when clearVisible is true and emptyVisible is false. clear
            // true with empty false shows it; clear true with empty true, or clear false, gives
            // GONE.
            if (!clearVisibleValue) {
                tipShown = false;
            }
            if (tipDirty != 0L) {
                dirtyFlags |= tipShown ? 128L : 64L;
            }
            if (!tipShown) {
                tipVisibility = View.GONE;
            } else {
                tipVisibility = View.VISIBLE;
            }
        } else {
            tipVisibility = 0;
        }
        // The icon click and the text watcher are attached only on the static bit, which means on
        // the first pass and after invalidateAll.
        if ((0x20L & dirtyFlags) != 0L) {
            this.imageViewCommonSearch.setOnClickListener(this.mBackClick);
            TextViewBindingAdapter.setTextWatcher(this.searchKeyEdittext, null, mSearchTextChanged, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            progress.setVisibility(progressVisibility);
        }
        if ((0x32L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView3, searchIcon);
            this.searchKeyEdittext.setHintTextColor(hintColor);
        }
        if ((0x38L & dirtyFlags) != 0L) {
            mboundView4.setTextColor(tipColor);
            LegionViewBindings.setViewText(mboundView4, tipText);
        }
        if ((dirtyFlags & 0x35L) != 0L) {
            // Each view is written only when one of its own inputs is dirty, so a change to
            // moreVisible alone leaves the tip's visibility untouched.
            mboundView4.setVisibility(tipVisibility);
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
            // Setting only 0x20 still refreshes every view because each mask includes it.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local ids 0 to 3 are the registrations made in executeBindings for emptyVisible,
        // loadingVisible, clearVisible and moreVisible; they map to bits 0x1, 0x2, 0x4 and 0x8,
        // and an unknown id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    ObservableBoolean field = (ObservableBoolean) object;
                    // fieldId 0 is the id ObservableBoolean reports when its value is set;
                    // returning true makes the base class schedule a rebind.
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                ObservableBoolean field = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            ObservableBoolean field = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableBoolean field = (ObservableBoolean) object;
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
        // Variable id 8 is the view model, the same id that setViewModel passes to
        // notifyPropertyChanged; other ids return false.
        if (8 == variableId) {
            setViewModel((LegionSearchViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
