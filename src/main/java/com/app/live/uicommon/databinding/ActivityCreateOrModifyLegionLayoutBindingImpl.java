/*
 * Binds a legion create-or-modify screen's views to a LegionCreateOrModifyViewModel and sends the
 * screen's text edits and clicks back into it. Observable fields on the view model report changes
 * through onFieldChange, which sets one bit per field in mDirtyFlags; setViewModel and
 * invalidateAll set their own bits and ask for a rebind. executeBindings takes a snapshot of the
 * bits and clears them, reads only the fields those bits need, and writes texts, visibilities,
 * drawables and click state to the views. The text watchers write the name and introduction into
 * the view model, and its observable updates start the cycle again. The save control opens a
 * confirmation dialog built in showConfirmDialog.
 */
package com.app.live.uicommon.databinding;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.game.pk.rendabex.RendaBexResultCallback;
import com.app.legion.LegionClickHandler;
import com.app.legion.adapter.LegionViewBindings;
import com.app.legion.viewmodel.LegionCreateOrModifyViewModel;
import com.app.live.uicommon.R;
import com.app.livesdk.generated.callback.OnClickListener;
import com.app.live.uicommon.generated.callback.OnTextChanged;
import com.app.security.util.ManagedDialog;
import com.app.user.dialog.DialogFactory2;
import com.app.view.HexagonNetView;
import com.app.view.LowMemImageView;
import com.component.view.edittext.LMAppCompatEditText;
import com.component.view.textview.LMAppCompatTextView;

import callback.ClickCallback;

/**
 * Implements both callback listener interfaces so the OnTextChanged and ClickCallback objects
 * built in the constructor can pass each event back here with its source id. Those ids, 1 to 6,
 * are what _internalCallbackOnTextChanged and _internalCallbackOnClick switch on.
 */
public class ActivityCreateOrModifyLegionLayoutBindingImpl extends ActivityCreateOrModifyLegionLayoutBinding implements OnTextChanged.Listener, OnClickListener.Listener {

    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * mapBindings places them at indices 14 to 19, after the tagged views at 0 to 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_create_legion_layout, 14);
        sViewsWithIds.put(R.id.iv_image_back, 15);
        sViewsWithIds.put(R.id.view_line, 16);
        sViewsWithIds.put(R.id.iv_create_legion_head_border, 17);
        sViewsWithIds.put(R.id.tv_legion_name_desc, 18);
        sViewsWithIds.put(R.id.tv_legion_introduction_desc, 19);
    }

    /**
     * Pending-change bits, guarded by the lock on this after construction. Bits 0x1 to 0x2000
     * mirror local field ids 0 to 13 from onFieldChange (bit = 1 << id), 0x4000 marks a new view
     * model and 0x8000 a full rebind. The initial -1 is replaced by 0x8000 as soon as the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LMAppCompatTextView mboundView1;
    /**
     * Tagged views that are bound here but not held by the base binding; each suffix is the index
     * the view takes in the bindings array.
     */
    public final LMAppCompatTextView mboundView10;
    public final LMAppCompatTextView mboundView11;
    public final LMAppCompatTextView mboundView12;
    public final LowMemImageView mboundView3;
    public final LMAppCompatTextView mboundView6;
    public final LMAppCompatTextView mboundView8;
    // listeners, named by their source id
    public final OnTextChanged mCallback4;
    /**
     * The two text listeners carry source ids 4 and 5 and the click listeners carry 1, 6, 2 and 3;
     * each id selects a case in the matching _internalCallback method.
     */
    public final OnTextChanged mCallback5;
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback6;
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback3;

    /**
     * mapBindings walks root and fills a 20-slot array, placing tagged views by their binding tag
     * and the ids in sViewsWithIds by lookup. It then hands the array to the private constructor.
     */
    public ActivityCreateOrModifyLegionLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ActivityCreateOrModifyLegionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the base class the container at slot 14, the two edit texts, the hexagon avatar,
        // three text views and the line view at slot 16. Each cast must match the view type
        // actually found at that slot, or it throws ClassCastException.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[14]
                , (LMAppCompatEditText) bindings[7]
                , (LMAppCompatEditText) bindings[5]
                , (HexagonNetView) bindings[2]
                , (LMAppCompatTextView) bindings[13]
                , (LMAppCompatTextView) bindings[9]
                , (LMAppCompatTextView) bindings[4]
                , (View) bindings[16]
        );
        // Clears the binding tags that mapBindings used to locate these views, so the views' tags
        // are free after mapping.
        this.introEditText.setTag(null);
        this.nameEditText.setTag(null);
        this.avatarView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (LMAppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LMAppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LMAppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LMAppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (LowMemImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (LMAppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LMAppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.saveText.setTag(null);
        this.hintText.setTag(null);
        this.titleText.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the root.
        setRootTag(root);
        // listeners
        mCallback4 = new OnTextChanged(this, 4);
        mCallback5 = new OnTextChanged(this, 5);
        mCallback1 = new ClickCallback(this, 1, 0);
        mCallback6 = new ClickCallback(this, 6, 0);
        mCallback2 = new ClickCallback(this, 2, 0);
        mCallback3 = new ClickCallback(this, 3, 0);
        // Marks everything dirty so the first executeBindings writes every view. The listeners are
        // wired only on the full-rebind bit 0x8000, so this call is also what attaches them.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x8000 instead of ORing it in. Every per-field mask tested in
     * executeBindings includes 0x8000, so this one bit redraws all views and re-attaches the text
     * watchers and click listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set; the bits go back to zero only when
     * executeBindings takes its snapshot.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 8. Any other id returns false and leaves the binding unchanged, and
     * a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((LegionCreateOrModifyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model and sets 0x4000, which is part of every per-field mask. The next pass
     * therefore rereads all observables and moves each registration onto the new instance's
     * fields.
     */
    @Override
    public final void setViewModel(LegionCreateOrModifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered through updateRegistration changes.
     * localFieldId is the slot given at registration, from 0 for isCreate to 13 for headImageUrl.
     * Returning true asks for a rebind, and an unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsCreate((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeViewModelInputComplete((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeViewModelCreateTip((ObservableField) object, fieldId);
            }
            case 3: {
                return onChangeViewModelNameCountText((ObservableField) object, fieldId);
            }
            case 4: {
                return onChangeViewModelCanSave((ObservableBoolean) object, fieldId);
            }
            case 5: {
                return onChangeViewModelCanChangeHead((ObservableBoolean) object, fieldId);
            }
            case 6: {
                return onChangeViewModelHeadImageChanged((ObservableBoolean) object, fieldId);
            }
            case 7: {
                return onChangeViewModelIntroduction((ObservableField) object, fieldId);
            }
            case 8: {
                return onChangeViewModelIntroCountText((ObservableField) object, fieldId);
            }
            case 9: {
                return onChangeViewModelUseGold((ObservableBoolean) object, fieldId);
            }
            case 10: {
                return onChangeViewModelCostText((ObservableField) object, fieldId);
            }
            case 11: {
                return onChangeViewModelLegionName((ObservableField) object, fieldId);
            }
            case 12: {
                return onChangeViewModelModifyTip((ObservableField) object, fieldId);
            }
            case 13: {
                return onChangeViewModelHeadImageUrl((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-object notification that ObservableBoolean and ObservableField send
     * on set, so any set marks bit 0x1, while a notification for another property id is ignored.
     * The handlers below follow the same pattern, with bits 0x2 through 0x2000 for slots 1 through
     * 13.
     */
    private boolean onChangeViewModelIsCreate(ObservableBoolean ViewModelIsCreate
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInputComplete(ObservableBoolean ViewModelInputComplete
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCreateTip(ObservableField ViewModelCreateTip
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNameCountText(ObservableField ViewModelNameCountText
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanSave(ObservableBoolean ViewModelCanSave
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanChangeHead(ObservableBoolean ViewModelCanChangeHead
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeadImageChanged(ObservableBoolean ViewModelHeadImageChanged
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIntroduction(ObservableField ViewModelIntroduction
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIntroCountText(ObservableField ViewModelIntroCountText
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUseGold(ObservableBoolean ViewModelUseGold
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCostText(ObservableField ViewModelCostText
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLegionName(ObservableField ViewModelLegionName
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelModifyTip(ObservableField ViewModelModifyTip
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeadImageUrl(ObservableField ViewModelHeadImageUrl
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages. First it takes a lock-guarded snapshot of the dirty bits. Next it
     * reads only the view-model values whose masks match, ORing extra bits above 0xffff into the
     * local copy to ask for values that depend on others. Last it writes each view whose mask
     * matches. For example, mask 0xc013 covers isCreate (0x1), inputComplete (0x2) and canSave
     * (0x10) plus 0x4000 and 0x8000, so any of those reruns the save control's background.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits in one locked step means a change that arrives while views
        // are being written sets fresh bits and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local. With a null view model every observable reads as null or false,
        // so the screen is drawn in modify mode with empty texts and both head controls hidden.
        LegionCreateOrModifyViewModel viewModel = mViewModel;
        int costTextColor;
        String legionName;
        String introCountText;
        boolean canChangeHead;
        String introduction;
        int modifyOnlyVisibility;
        int createOnlyVisibility;
        Drawable costDrawable;
        String confirmText;
        String headImageUrl;
        boolean headImageChanged;
        String costText;
        String createTip;
        String nameCountText;
        ObservableBoolean viewModelIsCreate;
        String modifyTip;
        boolean isCreate;
        // Checks all sixteen field, view-model and full-rebind bits together. When none is set,
        // the else branch gives every value its default and no view below is written.
        if ((0xffffL & dirtyFlags) != 0L) {
            // isCreate is needed whenever it, inputComplete or canSave changed, because the save
            // label, the visibilities, the save background and clickability all branch on the
            // mode.
            if ((dirtyFlags & 0xc013L) != 0L) {
                if (viewModel != null) {
                    viewModelIsCreate = viewModel.isCreate;
                } else {
                    viewModelIsCreate = null;
                }
                // Re-registers slot 0 on the current isCreate object so a later set reaches
                // onFieldChange; passing null drops the old registration.
                updateRegistration(0, viewModelIsCreate);
                if (viewModelIsCreate != null) {
                    isCreate = viewModelIsCreate.get();
                } else {
                    isCreate = false;
                }
                // The derived bits ask for values that are read lazily further down. 0x40000, set
                // in modify mode, asks for canSave to decide clickability, and 0x800000, set two
                // steps below in create mode, asks for inputComplete to decide the background. For
                // example, isCreate true with 0x1 dirty sets 0x800000, so inputComplete is read,
                // and canSave is not read for clickability.
                if ((dirtyFlags & 0xc011L) != 0L) {
                    if (isCreate) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xc001L) != 0L) {
                    if (isCreate) {
                        dirtyFlags |= 0x20008200000L;
                    } else {
                        dirtyFlags |= 0x10004100000L;
                    }
                }
                if ((dirtyFlags & 0xc013L) != 0L) {
                    if (isCreate) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xc001L) != 0L) {
                    if (isCreate) {
                        // The create-only views and the modify-only view are always opposite.
                        createOnlyVisibility = View.VISIBLE;
                    } else {
                        createOnlyVisibility = View.GONE;
                    }
                    // The button label is resolved from the save text view's own resources: the
                    // create label in create mode and the save label otherwise.
                    if (isCreate) {
                        confirmText = this.saveText.getResources().getString(R.string.legion_details_create_button_content);
                    } else {
                        confirmText = this.saveText.getResources().getString(R.string.legion_details_save_button_content);
                    }
                    if (isCreate) {
                        modifyOnlyVisibility = View.GONE;
                    } else {
                        modifyOnlyVisibility = View.VISIBLE;
                    }
                } else {
                    // Here a mask matched only through inputComplete or canSave, without 0x1,
                    // 0x4000 or 0x8000. The mode-dependent views are then not written, so these
                    // placeholders never reach a view.
                    confirmText = null;
                    modifyOnlyVisibility = 0;
                    createOnlyVisibility = 0;
                }
            } else {
                viewModelIsCreate = null;
                confirmText = null;
                modifyOnlyVisibility = 0;
                isCreate = false;
                createOnlyVisibility = 0;
            }
            // Each plain field follows the same pattern. If its bit, 0x4000 or 0x8000 is set, its
            // slot is re-registered and it is read; otherwise it stays null and its view is not
            // written. createTip uses slot 2 and bit 0x4.
            if ((dirtyFlags & 0xc004L) != 0L) {
                ObservableField viewModelCreateTip;
                if (viewModel != null) {
                    viewModelCreateTip = viewModel.createTip;
                } else {
                    viewModelCreateTip = null;
                }
                updateRegistration(2, viewModelCreateTip);
                if (viewModelCreateTip != null) {
                    createTip = (String) viewModelCreateTip.get();
                } else {
                    createTip = null;
                }
            } else {
                createTip = null;
            }
            if ((dirtyFlags & 0xc008L) != 0L) {
                ObservableField viewModelNameCountText;
                if (viewModel != null) {
                    viewModelNameCountText = viewModel.nameCountText;
                } else {
                    viewModelNameCountText = null;
                }
                updateRegistration(3, viewModelNameCountText);
                if (viewModelNameCountText != null) {
                    nameCountText = (String) viewModelNameCountText.get();
                } else {
                    nameCountText = null;
                }
            } else {
                nameCountText = null;
            }
            // canChangeHead is only meaningful together with isCreate, so its mask 0xc021 also
            // runs when the mode changes.
            long canChangeHeadFlags = dirtyFlags & 0xc021L;
            if (canChangeHeadFlags != 0L) {
                ObservableBoolean viewModelCanChangeHead;
                if (viewModel != null) {
                    viewModelCanChangeHead = viewModel.canChangeHead;
                } else {
                    viewModelCanChangeHead = null;
                }
                updateRegistration(5, viewModelCanChangeHead);
                if (viewModelCanChangeHead != null) {
                    canChangeHead = viewModelCanChangeHead.get();
                } else {
                    canChangeHead = false;
                }
                if (canChangeHeadFlags != 0L) {
                    // 131072 is 0x20000, the bit that later triggers a fresh read of isCreate,
                    // which the change-head visibility needs.
                    dirtyFlags |= canChangeHead ? 131072L : 65536L;
                }
            } else {
                canChangeHead = false;
            }
            // headImageChanged is combined with the mode for the reset-head control, so its mask
            // 0xc041 also includes the isCreate bit.
            long headImageChangedFlags = dirtyFlags & 0xc041L;
            if (headImageChangedFlags != 0L) {
                ObservableBoolean viewModelHeadImageChanged;
                if (viewModel != null) {
                    viewModelHeadImageChanged = viewModel.headImageChanged;
                } else {
                    viewModelHeadImageChanged = null;
                }
                updateRegistration(6, viewModelHeadImageChanged);
                if (viewModelHeadImageChanged != null) {
                    headImageChanged = viewModelHeadImageChanged.get();
                } else {
                    headImageChanged = false;
                }
                if (headImageChangedFlags != 0L) {
                    // 34359738368 is 0x800000000. Like 0x20000 above, it triggers the later
                    // isCreate read, here for the reset-head visibility.
                    dirtyFlags |= headImageChanged ? 34359738368L : 17179869184L;
                }
            } else {
                headImageChanged = false;
            }
            if ((dirtyFlags & 0xc080L) != 0L) {
                ObservableField viewModelIntroduction;
                if (viewModel != null) {
                    viewModelIntroduction = viewModel.introduction;
                } else {
                    viewModelIntroduction = null;
                }
                updateRegistration(7, viewModelIntroduction);
                if (viewModelIntroduction != null) {
                    introduction = (String) viewModelIntroduction.get();
                } else {
                    introduction = null;
                }
            } else {
                introduction = null;
            }
            if ((dirtyFlags & 0xc100L) != 0L) {
                ObservableField viewModelIntroCountText;
                if (viewModel != null) {
                    viewModelIntroCountText = viewModel.introCountText;
                } else {
                    viewModelIntroCountText = null;
                }
                updateRegistration(8, viewModelIntroCountText);
                if (viewModelIntroCountText != null) {
                    introCountText = (String) viewModelIntroCountText.get();
                } else {
                    introCountText = null;
                }
            } else {
                introCountText = null;
            }
            // useGold drives both the start drawable and the text colour of mboundView11, which
            // also shows costText.
            long useGoldFlags = dirtyFlags & 0xc200L;
            if (useGoldFlags != 0L) {
                ObservableBoolean viewModelUseGold;
                if (viewModel != null) {
                    viewModelUseGold = viewModel.useGold;
                } else {
                    viewModelUseGold = null;
                }
                updateRegistration(9, viewModelUseGold);
                boolean useGold;
                if (viewModelUseGold != null) {
                    useGold = viewModelUseGold.get();
                } else {
                    useGold = false;
                }
                if (useGoldFlags != 0L) {
                    dirtyFlags |= useGold ? 8933531975680L : 4466765987840L;
                }
                // The gold icon is drawn only when useGold is true. A null drawable clears any
                // start drawable on mboundView11.
                if (useGold) {
                    costDrawable = AppCompatResources.getDrawable(this.mboundView11.getContext(),
                            R.drawable.icon_legion_create_gold_img);
                } else {
                    costDrawable = null;
                }
                // The colour resolves against mboundView11's resources: color_FFF3B80C when gold
                // is used and text_middle_gray otherwise.
                costTextColor = ViewDataBinding.getColorFromResource(this.mboundView11,
                        useGold ? R.color.color_FFF3B80C : R.color.text_middle_gray);
            } else {
                costDrawable = null;
                costTextColor = 0;
            }
            if ((dirtyFlags & 0xc400L) != 0L) {
                ObservableField viewModelCostText;
                if (viewModel != null) {
                    viewModelCostText = viewModel.costText;
                } else {
                    viewModelCostText = null;
                }
                updateRegistration(10, viewModelCostText);
                if (viewModelCostText != null) {
                    costText = (String) viewModelCostText.get();
                } else {
                    costText = null;
                }
            } else {
                costText = null;
            }
            if ((dirtyFlags & 0xc800L) != 0L) {
                ObservableField viewModelLegionName;
                if (viewModel != null) {
                    viewModelLegionName = viewModel.legionName;
                } else {
                    viewModelLegionName = null;
                }
                updateRegistration(11, viewModelLegionName);
                if (viewModelLegionName != null) {
                    legionName = (String) viewModelLegionName.get();
                } else {
                    legionName = null;
                }
            } else {
                legionName = null;
            }
            // modifyTip uses bit 0x1000, so its mask is 0xd000 rather than the 0xc0XX form of the
            // lower bits. headImageUrl below uses 0x2000 and mask 0xe000.
            if ((dirtyFlags & 0xd000L) != 0L) {
                ObservableField viewModelModifyTip;
                if (viewModel != null) {
                    viewModelModifyTip = viewModel.modifyTip;
                } else {
                    viewModelModifyTip = null;
                }
                updateRegistration(12, viewModelModifyTip);
                if (viewModelModifyTip != null) {
                    modifyTip = (String) viewModelModifyTip.get();
                } else {
                    modifyTip = null;
                }
            } else {
                modifyTip = null;
            }
            if ((dirtyFlags & 0xe000L) != 0L) {
                ObservableField viewModelHeadImageUrl;
                if (viewModel != null) {
                    viewModelHeadImageUrl = viewModel.headImageUrl;
                } else {
                    viewModelHeadImageUrl = null;
                }
                updateRegistration(13, viewModelHeadImageUrl);
                if (viewModelHeadImageUrl != null) {
                    headImageUrl = (String) viewModelHeadImageUrl.get();
                } else {
                    headImageUrl = null;
                }
            } else {
                headImageUrl = null;
            }
        } else {
            // No relevant bit is set. None of the per-view masks below can match, so none of these
            // defaults reach a view.
            headImageUrl = null;
            legionName = null;
            costDrawable = null;
            costText = null;
            modifyTip = null;
            createOnlyVisibility = 0;
            nameCountText = null;
            headImageChanged = false;
            confirmText = null;
            modifyOnlyVisibility = 0;
            introduction = null;
            costTextColor = 0;
            viewModelIsCreate = null;
            isCreate = false;
            canChangeHead = false;
            createTip = null;
            introCountText = null;
        }
        boolean notCreate;
        int changeHeadVisibility;
        // isCreate is read again only when canChangeHead or headImageChanged turned out true,
        // because the first read is skipped when only those fields changed. For example, dirty
        // 0x20 with canChangeHead now true skips the first isCreate block and leaves isCreate at
        // its false default. It then sets 0x20000, and this block reads the real mode.
        if ((dirtyFlags & 0x800020000L) != 0L) {
            if (viewModel != null) {
                viewModelIsCreate = viewModel.isCreate;
            }
            changeHeadVisibility = 0;
            updateRegistration(0, viewModelIsCreate);
            if (viewModelIsCreate != null) {
                isCreate = viewModelIsCreate.get();
            }
            if ((dirtyFlags & 0xc011L) != 0L) {
                if (isCreate) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xc001L) != 0L) {
                if (isCreate) {
                    dirtyFlags |= 0x20008200000L;
                } else {
                    dirtyFlags |= 0x10004100000L;
                }
            }
            if ((dirtyFlags & 0xc013L) != 0L) {
                if (isCreate) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // notCreate stays false when neither flag asked for the read. That matches both head
            // controls, since each also needs its own flag true.
            notCreate = !isCreate;
        } else {
            changeHeadVisibility = 0;
            notCreate = false;
        }
        // The change-head control mboundView3 is shown only when canChangeHead is true and the
        // screen is in modify mode. This step must run before the reset-head step, which
        // overwrites notCreate.
        long changeHeadFlags = dirtyFlags & 0xc021L;
        if (changeHeadFlags != 0L) {
            boolean showChangeHead;
            if (canChangeHead) {
                showChangeHead = notCreate;
            } else {
                showChangeHead = false;
            }
            if (changeHeadFlags != 0L) {
                dirtyFlags |= showChangeHead ? 33554432L : 16777216L;
            }
            changeHeadVisibility = showChangeHead ? View.VISIBLE : View.GONE;
        }
        long resetHeadFlags = dirtyFlags & 0xc041L;
        int resetHeadVisibility;
        if (resetHeadFlags != 0L) {
            // Reuses notCreate as the reset-head result. For example, headImageChanged true and
            // isCreate false gives VISIBLE for titleText, and any other combination gives GONE.
            if (!headImageChanged) {
                notCreate = false;
            }
            if (resetHeadFlags != 0L) {
                dirtyFlags |= notCreate ? 536870912L : 268435456L;
            }
            resetHeadVisibility = notCreate ? View.VISIBLE : View.GONE;
        } else {
            resetHeadVisibility = 0;
        }
        boolean inputComplete;
        // This bit is set only in create mode, so inputComplete is registered and read only while
        // creating.
        if ((dirtyFlags & 0x800000L) != 0L) {
            ObservableBoolean viewModelInputComplete;
            if (viewModel != null) {
                viewModelInputComplete = viewModel.inputComplete;
            } else {
                viewModelInputComplete = null;
            }
            updateRegistration(1, viewModelInputComplete);
            if (viewModelInputComplete != null) {
                inputComplete = viewModelInputComplete.get();
            } else {
                inputComplete = false;
            }
        } else {
            inputComplete = false;
        }
        boolean canSave;
        ObservableBoolean viewModelCanSave;
        // This bit is set only in modify mode, where canSave decides whether the save control is
        // clickable.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (viewModel != null) {
                viewModelCanSave = viewModel.canSave;
            } else {
                viewModelCanSave = null;
            }
            updateRegistration(4, viewModelCanSave);
            if (viewModelCanSave != null) {
                canSave = viewModelCanSave.get();
            } else {
                canSave = false;
            }
        } else {
            viewModelCanSave = null;
            canSave = false;
        }
        // In create mode the save control is always clickable and the inputs are checked on click.
        // In modify mode it is clickable only when canSave is true.
        long confirmClickableFlags = dirtyFlags & 0xc011L;
        boolean confirmClickable;
        if (confirmClickableFlags != 0L) {
            if (isCreate) {
                confirmClickable = true;
            } else {
                confirmClickable = canSave;
            }
            if (confirmClickableFlags != 0L) {
                dirtyFlags |= confirmClickable ? 8589934592L : 4294967296L;
            }
        } else {
            confirmClickable = false;
        }
        long createReadyFlags = dirtyFlags & 0xc013L;
        if (createReadyFlags != 0L) {
            // Outside create mode inputComplete is forced false, so the background falls back to
            // canSave. Whenever inputComplete ends up false, 0x40000000 asks for canSave for the
            // background.
            if (!isCreate) {
                inputComplete = false;
            }
            if (createReadyFlags != 0L) {
                if (inputComplete) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        } else {
            inputComplete = false;
        }
        // Reads canSave for the background when input is not complete. In modify mode this repeats
        // the read done for clickability, and in create mode it is the first read.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            if (viewModel != null) {
                viewModelCanSave = viewModel.canSave;
            }
            updateRegistration(4, viewModelCanSave);
            if (viewModelCanSave != null) {
                canSave = viewModelCanSave.get();
            }
        }
        long confirmBackgroundFlags = dirtyFlags & 0xc013L;
        Drawable confirmBackground;
        if (confirmBackgroundFlags != 0L) {
            // The enabled background shows when canSave is true or, in create mode, when both
            // inputs are filled. For example, in create mode a filled name, an empty introduction
            // and canSave false give bg_save_button_cant_click; filling the introduction sets
            // inputComplete true and switches to bg_create_legion_button.
            if (inputComplete) {
                canSave = true;
            }
            if (confirmBackgroundFlags != 0L) {
                dirtyFlags |= canSave ? 549755813888L : 274877906944L;
            }
            confirmBackground = AppCompatResources.getDrawable(this.saveText.getContext(),
                    canSave ? R.drawable.bg_create_legion_button : R.drawable.bg_save_button_cant_click);
        } else {
            confirmBackground = null;
        }
        // Writes the view model's introduction into its editor when that field, the view model or
        // a full rebind is dirty.
        if ((dirtyFlags & 0xc080L) != 0L) {
            LMAppCompatEditText introductionEdit = introEditText;
            if (introductionEdit != null) {
                introductionEdit.setAppText(introduction);
            }
        }
        // Watchers and click listeners are attached only on a full rebind. Replacing the view
        // model does not re-attach them, which works because each callback reads mViewModel when
        // the event fires.
        if ((0x8000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(introEditText, null, mCallback5, null, null);
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, this.mCallback4, null, null);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.titleText.setOnClickListener(mCallback3);
        }
        // Writes legionName into the name editor under mask 0xc800, the same way the introduction
        // is written above.
        if ((0xc800L & dirtyFlags) != 0L) {
            LMAppCompatEditText nameEdit = this.nameEditText;
            if (nameEdit != null) {
                nameEdit.setAppText(legionName);
            }
        }
        // The avatar goes through LegionViewBindings.setHexagonAvatar, which receives null when
        // the view model or its URL is missing.
        if ((0xe000L & dirtyFlags) != 0L) {
            LegionViewBindings.setHexagonAvatar(this.avatarView, headImageUrl);
        }
        // mboundView10, mboundView11 and hintText take the create-only visibility, mboundView12
        // takes the modify-only visibility, and the save label follows the mode.
        if ((dirtyFlags & 0xc001L) != 0L) {
            this.mboundView10.setVisibility(createOnlyVisibility);
            this.mboundView11.setVisibility(createOnlyVisibility);
            this.mboundView12.setVisibility(modifyOnlyVisibility);
            LegionViewBindings.setViewText(this.saveText, confirmText);
            this.hintText.setVisibility(createOnlyVisibility);
        }
        // The cost drawable and colour are written together under the useGold mask, while the cost
        // text itself follows its own mask just below.
        if ((0xc200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.mboundView11, costDrawable);
            this.mboundView11.setTextColor(costTextColor);
        }
        if ((0xc400L & dirtyFlags) != 0L) {
            LegionViewBindings.setViewText(this.mboundView11, costText);
        }
        if ((0xd000L & dirtyFlags) != 0L) {
            LegionViewBindings.setViewText(this.mboundView12, modifyTip);
        }
        if ((dirtyFlags & 0xc021L) != 0L) {
            this.mboundView3.setVisibility(changeHeadVisibility);
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            LegionViewBindings.setViewText(this.mboundView6, nameCountText);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            LegionViewBindings.setViewText(this.mboundView8, introCountText);
        }
        // The background follows 0xc013 because it depends on isCreate, inputComplete and canSave
        // together.
        if ((dirtyFlags & 0xc013L) != 0L) {
            ViewBindingAdapter.setBackground(this.saveText, confirmBackground);
        }
        // setOnClick attaches mCallback6 and sets the view's clickable state from confirmClickable
        // in one call.
        if ((dirtyFlags & 0xc011L) != 0L) {
            ViewBindingAdapter.setOnClick(this.saveText, mCallback6, confirmClickable);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            LegionViewBindings.setViewText(this.hintText, createTip);
        }
        // titleText carries the reset-head click listener, so its visibility is the reset-head
        // result.
        if ((dirtyFlags & 0xc041L) != 0L) {
            this.titleText.setVisibility(resetHeadVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence sequence, int arg1, int arg2, int arg3) {
        // Source id 4 comes from the name editor's watcher and 5 from the introduction editor's;
        // any other id is ignored.
        switch (sourceId) {
            case 4: {
                // legion name input
                LegionCreateOrModifyViewModel viewModel = mViewModel;
                // Nothing happens without a view model or text. The name is stored as nameInput,
                // inputComplete becomes true only when both nameInput and introInput are
                // non-empty, and nameCountText gets the formatted length. For example, typing
                // Wolves with an empty introduction sets the count to 6 and inputComplete to
                // false. Each set fires onFieldChange, so the background and the count rebind.
                if (viewModel != null && sequence != null) {
                    sequence.toString();
                    String text = sequence.toString();
                    viewModel.nameInput = text;
                    boolean inputComplete = !TextUtils.isEmpty(text) && !TextUtils.isEmpty(viewModel.introInput);
                    viewModel.inputComplete.set(inputComplete);
                    viewModel.nameCountText.set(ResourceManager.getInstance()
                            .getFormattedString(R.string.legion_details_edit_name_count, text.length()));
                }
                break;
            }
            case 5: {
                // legion introduction input
                LegionCreateOrModifyViewModel viewModel = mViewModel;
                // Mirrors the name case for the introduction: introInput is stored, completeness
                // still needs both inputs, and the count uses the introduction string resource.
                if (viewModel != null && sequence != null) {
                    sequence.toString();
                    String text = sequence.toString();
                    viewModel.introInput = text;
                    boolean inputComplete = !TextUtils.isEmpty(text) && !TextUtils.isEmpty(viewModel.nameInput);
                    viewModel.inputComplete.set(inputComplete);
                    viewModel.introCountText.set(ResourceManager.getInstance()
                            .getFormattedString(R.string.legion_details_edit_introduction_count, text.length()));
                }
                break;
            }
        }
    }

    /**
     * Source id 1 is mboundView1, 2 is mboundView3 (change head), 3 is titleText (reset head) and
     * 6 is saveText. Every case does nothing when there is no view model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                LegionCreateOrModifyViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.finishEvent.setValue(null);
                }
                break;
            }
            // The context comes from contextRef; when it yields null the dialog is skipped.
            case 2: {
                // pick a new head image
                LegionCreateOrModifyViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Context context = (Context) viewModel.contextRef.get();
                    if (context != null) {
                        // The PhotoCapture is created on first use and kept on the view model, so
                        // later dialogs reuse the same instance.
                        if (viewModel.imageCropper == null) {
                            viewModel.imageCropper = new org.nordaza.android.library.PhotoCapture(context);
                        }
                        // The context is cast to Activity, so contextRef must hold an Activity or
                        // the cast throws ClassCastException.
                        DialogFactory2.buildChangeHeadDialog((Activity) context, (org.nordaza.android.library.PhotoCapture) viewModel.imageCropper, new RendaBexResultCallback(2)).show();
                    }
                }
                break;
            }
            case 3: {
                // restore the original head image
                LegionCreateOrModifyViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Restores both the selected and the displayed URL to the original. Setting
                    // headImageUrl and clearing headImageChanged marks bits 0x2000 and 0x40, which
                    // reload the avatar and hide titleText.
                    String url = viewModel.selectedHeadImageUrl = viewModel.originalHeadImageUrl;
                    viewModel.headImageUrl.set(url);
                    viewModel.headImageChanged.set(false);
                }
                break;
            }
            case 6: {
                LegionCreateOrModifyViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Context context = (Context) viewModel.contextRef.get();
                    if (context != null) {
                        // Both inputs must be non-empty before the dialog opens; a filled name
                        // with an empty introduction shows the toast instead. This check also
                        // guards create mode, where the control is always clickable.
                        if (!TextUtils.isEmpty(viewModel.introInput) && !TextUtils.isEmpty(viewModel.nameInput)) {
                            showConfirmDialog(viewModel, context);
                        } else {
                            ToastUtils.show(context, R.string.legion_create_page_no_name_or_details, 0);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Builds the confirmation dialog. In create mode it shows the cost from createCost, and
     * otherwise it shows the save message. Confirm is handled by LegionClickHandler with the progress
     * bar, and cancel hides the bar and dismisses.
     */
    private static void showConfirmDialog(LegionCreateOrModifyViewModel viewModel, Context context) {
        // Uses the transparent-background dialog style; the decor view's colour is cleared below
        // as well.
        ManagedDialog dialog = new ManagedDialog(context, R.style.TransparentBgDialog);
        // An outside touch does not close the dialog, so it closes through its own buttons.
        dialog.setCanceledOnTouchOutside(false);
        // The no-title feature is requested before setContentView, which Dialog requires for
        // window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_create_legion_confirm_layout);
        Window window = dialog.getWindow();
        // The 30 dp padding on each side of the decor view, together with the full-width
        // attributes below, leaves a 30 dp gap at each edge of the screen.
        window.getDecorView().setPadding(DisplayUtils.dpToPx(30.0F), 0, DisplayUtils.dpToPx(30.0F), 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.horizontalMargin = 0.0F;
        attributes.verticalMargin = 0.0F;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        // Colour 0 is fully transparent, so only the layout's own background shows.
        window.getDecorView().setBackgroundColor(0);
        // Both button handlers capture this progress bar: cancel hides it and the confirm handler
        // receives it.
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.legion_progress_wait_dialog);
        TextView contentView = (AppCompatTextView) dialog.findViewById(R.id.tv_dialog_create_legion_content);
        // Create mode formats createCost into the message, and modify mode uses a fixed string.
        if (viewModel.isCreate.get()) {
            contentView.setText(ResourceManager.getInstance()
                    .getFormattedString(R.string.legion_details_create_dialog_content, Integer.valueOf(viewModel.createCost)));
        } else {
            contentView.setText(ResourceManager.getInstance()
                    .getString(R.string.legion_details_save_dialog_content));
        }
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            progressBar.setVisibility(View.GONE);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new LegionClickHandler(viewModel, 1, context, progressBar));
        // The dialog is stored on the view model before it is shown.
        viewModel.confirmDialog = dialog;
        dialog.show();
    }
}
