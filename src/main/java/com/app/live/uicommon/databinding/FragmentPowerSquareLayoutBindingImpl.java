/*
 * Binds a LegionPowerSquareFragmentViewModel to the power-square screen by locating the layout's
 * views, listening to the model's observable fields, and turning their values into visibility,
 * text and hexagon-avatar updates. A change to an observable arrives in onFieldChange, which sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * reads only the fields the bits cover, and updates only the views that depend on them.
 * setViewModel and invalidateAll set catch-all bits that make a pass refresh everything. Clicks on
 * five views come back through _internalCallbackOnClick, which reads the model at click time to
 * send a request, reload data or open a legion screen.
 */
package com.app.live.uicommon.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.common.http.HttpClient;
import com.app.dynamic.view.widget.GradientTextView;
import com.app.legion.activity.LegionDetailsActivity;
import com.app.legion.activity.LegionPreparationActivity;
import com.app.legion.adapter.LegionViewBindings;
import com.app.legion.message.LegionPrefixMessage;
import com.app.legion.viewmodel.LegionPowerSquareFragmentViewModel;
import com.app.legionmodel.LegionBasicInfo;
import com.app.live.uicommon.R;
import com.app.live.uicommon.generated.callback.OnClickListener$Listener;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.view.HexagonNetView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.flash.FlashParams;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMAppCompatTextView;
import com.google.android.material.appbar.AppBarLayout;

import callback.ClickCallback;

public class FragmentPowerSquareLayoutBindingImpl extends FragmentPowerSquareLayoutBinding implements OnClickListener$Listener {

    /**
     * These five view ids have no binding expression and so carry no binding tag. mapBindings
     * looks them up by id instead and stores them in slots 25 to 29 of its 30-slot result, where
     * the constructor picks up the tab strip and the pager.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_create_legion_content, 25);
        sViewsWithIds.put(R.id.gtv_create_legion_title, 26);
        sViewsWithIds.put(R.id.iv_has_legion_avatar_border, 27);
        sViewsWithIds.put(R.id.sliding_tabs, 28);
        sViewsWithIds.put(R.id.vp_legion_list, 29);
    }
    /**
     * Holds pending work and is only read or written under synchronized(this). Bits 0x1 through
     * 0x2000 match local field ids 0 to 13 as bit 1 << id; for example, loading is id 5, which
     * gives 0x20. Bit 0x4000 means a new view model and 0x8000 means a full refresh. The value
     * starts at -1, and the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppBarLayout appBarLayout;
    /**
     * These views are held only by this class. mboundView13 and mboundView14 follow the
     * create-legion visibility, and mboundView13 also shows the no-legion tip. mboundView16 fires
     * callback 3. mboundView23 follows the error visibility and fires callback 5.
     */
    public final LMAppCompatTextView mboundView13;
    public final LMAppCompatTextView mboundView14;
    public final LMCommonImageView mboundView16;
    public final GradientTextView mboundView23;
    // click listeners, named by their callback id
    public final ClickCallback mCallback3;
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback5;
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback4;

    /**
     * mapBindings walks the inflated tree once and returns 30 slots. Tagged views land at their
     * tag index, and the id-only views land at the indexes given in sViewsWithIds.
     */
    public FragmentPowerSquareLayoutBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30, null, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the base class expects, so a layout change that moves a
     * view to another index or type shows up here as a ClassCastException.
     */
    private FragmentPowerSquareLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[15]
            , (HexagonNetView) bindings[6]
            , (HexagonNetView) bindings[9]
            , (HexagonNetView) bindings[12]
            , (LowMemImageView) bindings[5]
            , (LowMemImageView) bindings[11]
            , (LowMemImageView) bindings[8]
            , (LMCommonImageView) bindings[3]
            , (HexagonNetView) bindings[17]
            , (LMCommonImageView) bindings[4]
            , (ProgressBar) bindings[24]
            , (SmartTabLayout) bindings[28]
            , (Space) bindings[7]
            , (Space) bindings[10]
            , (LMAppCompatTextView) bindings[20]
            , (FlashTextView2) bindings[18]
            , (LMAppCompatTextView) bindings[19]
            , (LMAppCompatTextView) bindings[22]
            , (ViewPager) bindings[29]
            );
        // Clears the binding tags that mapBindings used to find each view, now that every view is
        // held in a field.
        this.noLegionLayout.setTag(null);
        this.legionListLayout.setTag(null);
        this.hasLegionLayout.setTag(null);
        this.firstHexagonView.setTag(null);
        this.secondHexagonView.setTag(null);
        this.thirdHexagonView.setTag(null);
        this.firstFrameView.setTag(null);
        this.thirdFrameView.setTag(null);
        this.secondFrameView.setTag(null);
        this.avatarView.setTag(null);
        this.legionAvatarView.setTag(null);
        this.createLegionButton.setTag(null);
        this.progressBar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The app bar, slot 1, is kept in a field of this class rather than the base class, so it
        // is assigned here before its tag is cleared.
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.mboundView13 = (LMAppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LMAppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (LMCommonImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView23 = (GradientTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.leftSpace.setTag(null);
        this.rightSpace.setTag(null);
        this.legionDescriptionView.setTag(null);
        this.legionNameView.setTag(null);
        this.legionSubtitleView.setTag(null);
        this.errorTextView.setTag(null);
        // Stores this binding on the root view, so the binding can later be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 3, 0);
        mCallback2 = new ClickCallback(this, 2, 0);
        mCallback5 = new ClickCallback(this, 5, 0);
        mCallback1 = new ClickCallback(this, 1, 0);
        mCallback4 = new ClickCallback(this, 4, 0);
        // Replaces the -1 start value with the full-refresh bit and schedules the first pass. That
        // pass reads every observable it needs and attaches the five click callbacks created just
        // above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 8 is the binding id of the view model variable
        if (8 == variableId) {
            setViewModel((LegionPowerSquareFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(LegionPowerSquareFragmentViewModel ViewModel) {
        // Bit 0x4000 is part of every field mask, so the next pass re-reads the observables from
        // the new model and moves their registrations to it. A null model drops those
        // registrations and binds null or false. Because 0x8000 is not set, the click listeners
        // are left as they are. notifyPropertyChanged(8) tells observers of this binding that the
        // variable changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids here are the same ones passed to updateRegistration in executeBindings.
        // Returning true makes the base class schedule a rebind. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLegionName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLegionSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasLegion((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRequesting((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelNoLegionTip((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelLegionDescription((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelTopThreeAvatarUrl((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelTopTwoAvatarUrl((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelLegionNameFlash((ObservableField<FlashParams>) object, fieldId);
            case 10 :
                return onChangeViewModelTopOneAvatarUrl((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelShowTopLegions((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelLoadFailed((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelLegionAvatarUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means that all properties of the observable changed
    private boolean onChangeViewModelLegionName(ObservableField<String> ViewModelLegionName, int fieldId) {
        // Every handler below follows this pattern with its own bit, from 0x1 here doubling up to
        // 0x2000 for the legion avatar URL. Any nonzero fieldId is ignored and returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLegionSubtitle(ObservableField<String> ViewModelLegionSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasLegion(ObservableBoolean ViewModelHasLegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequesting(ObservableBoolean ViewModelRequesting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoLegionTip(ObservableField<String> ViewModelNoLegionTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLegionDescription(ObservableField<String> ViewModelLegionDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopThreeAvatarUrl(ObservableField<String> ViewModelTopThreeAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopTwoAvatarUrl(ObservableField<String> ViewModelTopTwoAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLegionNameFlash(ObservableField<FlashParams> ViewModelLegionNameFlash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopOneAvatarUrl(ObservableField<String> ViewModelTopOneAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTopLegions(ObservableBoolean ViewModelShowTopLegions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadFailed(ObservableBoolean ViewModelLoadFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLegionAvatarUrl(ObservableField<String> ViewModelLegionAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking the flags and clearing them under the lock means a change that arrives during
            // this pass sets a fresh bit for the next pass rather than being wiped out here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so a setViewModel call during the pass cannot mix values from two
        // models.
        LegionPowerSquareFragmentViewModel viewModel = mViewModel;
        String viewModelLegionAvatarUrl;
        String viewModelLegionSubtitle;
        boolean viewModelHasLegion;
        String viewModelTopOneAvatarUrl;
        String viewModelTopThreeAvatarUrl;
        boolean viewModelLoading;
        int hasLegionVisibility;
        String viewModelTopTwoAvatarUrl;
        String viewModelNoLegionTip;
        int noLegionVisibility;
        String viewModelLegionName;
        FlashParams viewModelLegionNameFlash;
        ObservableBoolean viewModelShowTopLegionsField;
        boolean viewModelShowTopLegions;
        int topLegionsVisibility;
        String viewModelLegionDescription;

        // Outside callers only ever set bits within 0xffff. The higher bits are added only inside
        // this method.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each read is gated by that field's bit plus 0xc000, the new-model and full-refresh
            // bits. For example, 0xc001 is 0x1 | 0x4000 | 0x8000.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<String> legionNameField;
                if (viewModel != null) {
                    legionNameField = viewModel.legionName;
                } else {
                    legionNameField = null;
                }
                // Registers this binding on the observable under local id 0, so later changes
                // return through onFieldChange case 0. Passing null drops the earlier listener.
                updateRegistration(0, legionNameField);
                if (legionNameField != null) {
                    viewModelLegionName = legionNameField.get();
                } else {
                    viewModelLegionName = null;
                }
            } else {
                viewModelLegionName = null;
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableField<String> legionSubtitleField;
                if (viewModel != null) {
                    legionSubtitleField = viewModel.legionSubtitle;
                } else {
                    legionSubtitleField = null;
                }
                updateRegistration(1, legionSubtitleField);
                if (legionSubtitleField != null) {
                    viewModelLegionSubtitle = legionSubtitleField.get();
                } else {
                    viewModelLegionSubtitle = null;
                }
            } else {
                viewModelLegionSubtitle = null;
            }
            // The mask also includes showTopLegions (0x800), because the create-legion views
            // depend on both hasLegion and showTopLegions.
            if ((dirtyFlags & 0xc804L) != 0) {
                ObservableBoolean hasLegionField;
                if (viewModel != null) {
                    hasLegionField = viewModel.hasLegion;
                } else {
                    hasLegionField = null;
                }
                updateRegistration(2, hasLegionField);
                if (hasLegionField != null) {
                    viewModelHasLegion = hasLegionField.get();
                } else {
                    viewModelHasLegion = false;
                }
                if ((dirtyFlags & 0xc004L) != 0) {
                    dirtyFlags |= viewModelHasLegion ? 0x200080000L : 0x100040000L;
                }
                // Setting 0x4000000 when hasLegion is false forces showTopLegions to be read
                // further down. This matters when only 0x4 is dirty and the 0xc800 block is
                // skipped.
                if ((dirtyFlags & 0xc804L) != 0) {
                    if (viewModelHasLegion) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // For example, hasLegion true makes hasLegionLayout VISIBLE and noLegionLayout
                // GONE; false gives the opposite.
                if ((dirtyFlags & 0xc004L) != 0) {
                    hasLegionVisibility = viewModelHasLegion ? View.VISIBLE : View.GONE;
                    noLegionVisibility = viewModelHasLegion ? View.GONE : View.VISIBLE;
                } else {
                    hasLegionVisibility = 0;
                    noLegionVisibility = 0;
                }
            } else {
                viewModelHasLegion = false;
                hasLegionVisibility = 0;
                noLegionVisibility = 0;
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<String> noLegionTipField;
                if (viewModel != null) {
                    noLegionTipField = viewModel.noLegionTip;
                } else {
                    noLegionTipField = null;
                }
                updateRegistration(4, noLegionTipField);
                if (noLegionTipField != null) {
                    viewModelNoLegionTip = noLegionTipField.get();
                } else {
                    viewModelNoLegionTip = null;
                }
            } else {
                viewModelNoLegionTip = null;
            }
            // The mask also includes requesting (0x8) and loadFailed (0x1000). Loading decides
            // whether either of those is consulted, so a change to either one must re-read loading
            // first.
            if ((dirtyFlags & 0xd028L) != 0) {
                ObservableBoolean loadingField;
                if (viewModel != null) {
                    loadingField = viewModel.loading;
                } else {
                    loadingField = null;
                }
                updateRegistration(5, loadingField);
                if (loadingField != null) {
                    viewModelLoading = loadingField.get();
                } else {
                    viewModelLoading = false;
                }
                // When loading is false, bit 0x1400000 asks for loadFailed to be read below. When
                // loading is true, loadFailed is skipped, because loading alone hides the content.
                if ((dirtyFlags & 0xd020L) != 0) {
                    if (viewModelLoading) {
                        dirtyFlags |= 0x2800000L;
                    } else {
                        dirtyFlags |= 0x1400000L;
                    }
                }
                // When loading is false, bit 0x40000000 asks for requesting to be read below.
                // While loading is true, the progress bar is shown whatever requesting holds.
                if ((dirtyFlags & 0xc028L) != 0) {
                    if (viewModelLoading) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                viewModelLoading = false;
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableField<String> legionDescriptionField;
                if (viewModel != null) {
                    legionDescriptionField = viewModel.legionDescription;
                } else {
                    legionDescriptionField = null;
                }
                updateRegistration(6, legionDescriptionField);
                if (legionDescriptionField != null) {
                    viewModelLegionDescription = legionDescriptionField.get();
                } else {
                    viewModelLegionDescription = null;
                }
            } else {
                viewModelLegionDescription = null;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField<String> topThreeAvatarUrlField;
                if (viewModel != null) {
                    topThreeAvatarUrlField = viewModel.topThreeAvatarUrl;
                } else {
                    topThreeAvatarUrlField = null;
                }
                updateRegistration(7, topThreeAvatarUrlField);
                if (topThreeAvatarUrlField != null) {
                    viewModelTopThreeAvatarUrl = topThreeAvatarUrlField.get();
                } else {
                    viewModelTopThreeAvatarUrl = null;
                }
            } else {
                viewModelTopThreeAvatarUrl = null;
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableField<String> topTwoAvatarUrlField;
                if (viewModel != null) {
                    topTwoAvatarUrlField = viewModel.topTwoAvatarUrl;
                } else {
                    topTwoAvatarUrlField = null;
                }
                updateRegistration(8, topTwoAvatarUrlField);
                if (topTwoAvatarUrlField != null) {
                    viewModelTopTwoAvatarUrl = topTwoAvatarUrlField.get();
                } else {
                    viewModelTopTwoAvatarUrl = null;
                }
            } else {
                viewModelTopTwoAvatarUrl = null;
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<FlashParams> legionNameFlashField;
                if (viewModel != null) {
                    legionNameFlashField = viewModel.legionNameFlash;
                } else {
                    legionNameFlashField = null;
                }
                updateRegistration(9, legionNameFlashField);
                if (legionNameFlashField != null) {
                    viewModelLegionNameFlash = legionNameFlashField.get();
                } else {
                    viewModelLegionNameFlash = null;
                }
            } else {
                viewModelLegionNameFlash = null;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableField<String> topOneAvatarUrlField;
                if (viewModel != null) {
                    topOneAvatarUrlField = viewModel.topOneAvatarUrl;
                } else {
                    topOneAvatarUrlField = null;
                }
                updateRegistration(10, topOneAvatarUrlField);
                if (topOneAvatarUrlField != null) {
                    viewModelTopOneAvatarUrl = topOneAvatarUrlField.get();
                } else {
                    viewModelTopOneAvatarUrl = null;
                }
            } else {
                viewModelTopOneAvatarUrl = null;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                if (viewModel != null) {
                    viewModelShowTopLegionsField = viewModel.showTopLegions;
                } else {
                    viewModelShowTopLegionsField = null;
                }
                updateRegistration(11, viewModelShowTopLegionsField);
                if (viewModelShowTopLegionsField != null) {
                    viewModelShowTopLegions = viewModelShowTopLegionsField.get();
                } else {
                    viewModelShowTopLegions = false;
                }
                // 0x4000000 is in this mask, so this block and the later re-read at the
                // hasLegion-false branch apply the same branch bits.
                if ((dirtyFlags & 0x400c800L) != 0) {
                    if (viewModelShowTopLegions) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // A single value drives all three hexagons, their frames and the two spacers
                // together.
                topLegionsVisibility = viewModelShowTopLegions ? View.VISIBLE : View.GONE;
            } else {
                viewModelShowTopLegions = false;
                viewModelShowTopLegionsField = null;
                topLegionsVisibility = 0;
            }
            // 0xe000 is the legion avatar bit 0x2000 plus 0xc000.
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableField<String> legionAvatarUrlField;
                if (viewModel != null) {
                    legionAvatarUrlField = viewModel.legionAvatarUrl;
                } else {
                    legionAvatarUrlField = null;
                }
                updateRegistration(13, legionAvatarUrlField);
                if (legionAvatarUrlField != null) {
                    viewModelLegionAvatarUrl = legionAvatarUrlField.get();
                } else {
                    viewModelLegionAvatarUrl = null;
                }
            } else {
                viewModelLegionAvatarUrl = null;
            }
        } else {
            // No field bit is set, so every derived value takes its default, and none of the gated
            // view updates below will run.
            viewModelLegionAvatarUrl = null;
            viewModelTopThreeAvatarUrl = null;
            viewModelLegionNameFlash = null;
            viewModelTopOneAvatarUrl = null;
            viewModelLegionName = null;
            viewModelHasLegion = false;
            viewModelTopTwoAvatarUrl = null;
            noLegionVisibility = 0;
            hasLegionVisibility = 0;
            viewModelNoLegionTip = null;
            viewModelLoading = false;
            viewModelLegionDescription = null;
            viewModelShowTopLegions = false;
            viewModelShowTopLegionsField = null;
            viewModelLegionSubtitle = null;
            topLegionsVisibility = 0;
        }
        boolean showProgress;
        // This is reached only when loading is false. For example, with loading false and
        // requesting true, showProgress becomes true and the bar turns VISIBLE below.
        if ((dirtyFlags & 0x40000000L) != 0) {
            ObservableBoolean requestingField;
            if (viewModel != null) {
                requestingField = viewModel.requesting;
            } else {
                requestingField = null;
            }
            updateRegistration(3, requestingField);
            if (requestingField != null) {
                showProgress = requestingField.get();
            } else {
                showProgress = false;
            }
        } else {
            showProgress = false;
        }
        // Re-reads showTopLegions through the hasLegion-false branch. For example, if only
        // hasLegion changed (0x4) to false and showTopLegions is true, topLegionsVisibility
        // becomes VISIBLE, and so does the create-legion button.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (viewModel != null) {
                viewModelShowTopLegionsField = viewModel.showTopLegions;
            }
            updateRegistration(11, viewModelShowTopLegionsField);
            if (viewModelShowTopLegionsField != null) {
                viewModelShowTopLegions = viewModelShowTopLegionsField.get();
            }
            if ((dirtyFlags & 0x400c800L) != 0) {
                if (viewModelShowTopLegions) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            topLegionsVisibility = viewModelShowTopLegions ? View.VISIBLE : View.GONE;
        }
        boolean hideContent;
        int errorVisibility;
        // This is reached only when loading is false. hideContent starts as the loadFailed value
        // and is forced to true below while loading.
        if ((dirtyFlags & 0x1400000L) != 0) {
            ObservableBoolean loadFailedField;
            if (viewModel != null) {
                loadFailedField = viewModel.loadFailed;
            } else {
                loadFailedField = null;
            }
            updateRegistration(12, loadFailedField);
            if (loadFailedField != null) {
                hideContent = loadFailedField.get();
            } else {
                hideContent = false;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= hideContent ? 0x20000000L : 0x10000000L;
            }
            // With loading false, a failed load gives VISIBLE and a successful one gives GONE.
            // With loading true, this yields VISIBLE, but the next block overrides it to GONE.
            if ((dirtyFlags & 0x1000000L) != 0 && !hideContent) {
                errorVisibility = View.GONE;
            } else {
                errorVisibility = View.VISIBLE;
            }
        } else {
            hideContent = false;
            errorVisibility = 0;
        }
        // contentVisibility is GONE when loading or loadFailed is true. For example, with loading
        // false and loadFailed true, the list and app bar are hidden and both error views show.
        // With loading true, the content and error views are all hidden.
        long loadingFlags = dirtyFlags & 0xd020L;
        int contentVisibility;
        if (loadingFlags != 0) {
            if (viewModelLoading) {
                hideContent = true;
            }
            if (viewModelLoading) {
                errorVisibility = View.GONE;
            }
            if (loadingFlags != 0) {
                dirtyFlags |= hideContent ? 0x200000L : 0x100000L;
            }
            if (hideContent) {
                contentVisibility = View.GONE;
            } else {
                contentVisibility = View.VISIBLE;
            }
        } else {
            contentVisibility = 0;
            errorVisibility = 0;
        }
        int createLegionVisibility;
        // A user who already has a legion never sees the create option. Otherwise the option
        // follows the top-legions visibility, so it is VISIBLE only when showTopLegions is true.
        if ((dirtyFlags & 0xc804L) != 0) {
            if (viewModelHasLegion) {
                createLegionVisibility = View.GONE;
            } else {
                createLegionVisibility = topLegionsVisibility;
            }
        } else {
            createLegionVisibility = 0;
        }
        // The progress bar shows when loading or requesting is true. Requesting was read only
        // while loading was false, so while loading, loading alone decides.
        long progressFlags = dirtyFlags & 0xc028L;
        int progressVisibility;
        if (progressFlags != 0) {
            if (viewModelLoading) {
                showProgress = true;
            }
            if (progressFlags != 0) {
                dirtyFlags |= showProgress ? 0x20000L : 0x10000L;
            }
            progressVisibility = showProgress ? View.VISIBLE : View.GONE;
        } else {
            progressVisibility = 0;
        }
        // Each view is touched only when its own mask matches, so views tied to unchanged fields
        // are left as they are.
        if ((dirtyFlags & 0xc004L) != 0) {
            this.noLegionLayout.setVisibility(noLegionVisibility);
            this.hasLegionLayout.setVisibility(hasLegionVisibility);
        }
        if ((dirtyFlags & 0xd020L) != 0) {
            this.legionListLayout.setVisibility(contentVisibility);
            this.appBarLayout.setVisibility(contentVisibility);
            this.mboundView23.setVisibility(errorVisibility);
            this.errorTextView.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.firstHexagonView.setVisibility(topLegionsVisibility);
            this.secondHexagonView.setVisibility(topLegionsVisibility);
            this.thirdHexagonView.setVisibility(topLegionsVisibility);
            this.firstFrameView.setVisibility(topLegionsVisibility);
            this.thirdFrameView.setVisibility(topLegionsVisibility);
            this.secondFrameView.setVisibility(topLegionsVisibility);
            this.leftSpace.setVisibility(topLegionsVisibility);
            this.rightSpace.setVisibility(topLegionsVisibility);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            LegionViewBindings.setHexagonAvatar(this.firstHexagonView, viewModelTopOneAvatarUrl);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            LegionViewBindings.setHexagonAvatar(this.secondHexagonView, viewModelTopTwoAvatarUrl);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            LegionViewBindings.setHexagonAvatar(this.thirdHexagonView, viewModelTopThreeAvatarUrl);
        }
        // The listeners are attached only on a full refresh, not on setViewModel, because every
        // callback reads mViewModel at click time rather than keeping it.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.avatarView.setOnClickListener(mCallback1);
            this.legionAvatarView.setOnClickListener(mCallback4);
            this.createLegionButton.setOnClickListener(mCallback2);
            this.mboundView16.setOnClickListener(mCallback3);
            this.mboundView23.setOnClickListener(mCallback5);
        }
        // The same hexagon-avatar helper used for the top three hexagons also loads the user's own
        // legion avatar.
        if ((dirtyFlags & 0xe000L) != 0) {
            LegionViewBindings.setHexagonAvatar(this.legionAvatarView, viewModelLegionAvatarUrl);
        }
        if ((dirtyFlags & 0xc804L) != 0) {
            this.createLegionButton.setVisibility(createLegionVisibility);
            this.mboundView13.setVisibility(createLegionVisibility);
            this.mboundView14.setVisibility(createLegionVisibility);
        }
        if ((dirtyFlags & 0xc028L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            LegionViewBindings.setViewText(this.mboundView13, viewModelNoLegionTip);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            LegionViewBindings.setViewText(this.legionDescriptionView, viewModelLegionDescription);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // The flash config is applied before the name text whenever both are dirty in the same
            // pass.
            this.legionNameView.setFlashConfig(viewModelLegionNameFlash);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            this.legionNameView.setText(viewModelLegionName);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            LegionViewBindings.setViewText(this.legionSubtitleView, viewModelLegionSubtitle);
        }
    }

    /**
     * sourceId is the id each ClickCallback was built with: 1 is avatarView, 2 createLegionButton,
     * 3 mboundView16, 4 legionAvatarView and 5 mboundView23. Each case reads mViewModel at click
     * time and does nothing when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                LegionPowerSquareFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    callbackArg_0.getContext();
                    Context context = callbackArg_0.getContext();
                    // Opens legion details for the model's current legionInfo. A null legionInfo
                    // makes the click do nothing; case 4 behaves the same way.
                    if (context != null) {
                        LegionBasicInfo legionInfo = viewModel.legionInfo;
                        if (legionInfo != null) {
                            LegionDetailsActivity.startSimple(context, legionInfo.legionId);
                        }
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                LegionPowerSquareFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Setting requesting notifies local id 3, so the progress bar turns on in the
                    // next pass unless loading already shows it. The reply is delivered to the
                    // model's requestResult.
                    viewModel.requesting.set(true);

                    SessionManager$BaseSessionHttpMsg2 legionPrefixMessage = new LegionPrefixMessage();
                    legionPrefixMessage.setNetworkLiveData(viewModel.requestResult);
                    HttpClient.getInstance();
                    HttpClient.send(legionPrefixMessage);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                LegionPowerSquareFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Setting loading first hides the list, app bar and error views and shows the
                    // progress bar. loadData then fetches again.
                    viewModel.loading.set(true);

                    viewModel.loadData();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LegionPowerSquareFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    callbackArg_0.getContext();
                    Context context = callbackArg_0.getContext();
                    if (context != null) {
                        Intent intent = new Intent(context, LegionPreparationActivity.class);
                        // A context that is not an AppCompatActivity, such as an application
                        // context, gets FLAG_ACTIVITY_NEW_TASK, which Android requires when an
                        // activity is started from outside an activity.
                        if (!(context instanceof AppCompatActivity)) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                LegionPowerSquareFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    callbackArg_0.getContext();
                    Context context = callbackArg_0.getContext();
                    if (context != null) {
                        LegionBasicInfo legionInfo = viewModel.legionInfo;
                        if (legionInfo != null) {
                            LegionDetailsActivity.startSimple(context, legionInfo.legionId);
                        }
                    }
                }
                break;
            }
        }
    }
}
