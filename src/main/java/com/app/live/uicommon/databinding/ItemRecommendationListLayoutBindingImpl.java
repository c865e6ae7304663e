/*
 * Binds one row of a legion recommendation list to a LegionSuggestedFragmentViewModel and routes
 * two clicks from the row. The row's text, avatar, icon, flash and visibility views are filled
 * from the view model's observable fields. setViewModel, invalidateAll and onFieldChange each set
 * bits in mDirtyFlags under the instance lock. executeBindings then takes and clears those bits,
 * and rereads and reapplies only the views whose bit masks match. A click on the root view calls
 * LegionDetailsActivity.startWithTab with a tab code taken from tabIndex. A click on the sixth
 * bound view sends a LegionQueryMessage through HttpClient when suggestedTabId is non-empty.
 */
package com.app.live.uicommon.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.app.anchor.subscription.presenter.MultiResultCallback;
import com.app.common.http.HttpClient;
import com.app.legion.activity.LegionDetailsActivity;
import com.app.legion.adapter.LegionViewBindings;
import com.app.legion.message.LegionQueryMessage;
import com.app.legion.viewmodel.LegionSuggestedFragmentViewModel;
import com.app.live.uicommon.R;
import com.app.livesdk.generated.callback.OnClickListener;
import com.app.view.HexagonNetView;
import com.app.view.LowMemImageView;
import com.app.view.flash.FlashParams;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMAppCompatTextView;

import callback.ClickCallback;

public class ItemRecommendationListLayoutBindingImpl extends ItemRecommendationListLayoutBinding implements OnClickListener.Listener {

    /**
     * Maps two layout ids that carry no binding expression to slots 7 and 8 of the bindings array,
     * so mapBindings still locates them; slots 0 to 6 are the tagged views cast in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Its visibility follows refreshVisible, and it carries mCallback60, so clicks on it reach the
     * sourceId 2 branch.
     */
    public final LMAppCompatTextView mboundView6;
    /**
     * The row's root view, which carries mCallback59, so clicks on it reach the sourceId 1 branch.
     */
    public final ConstraintLayout mboundView0;

    /**
     * Both callbacks are built once in the constructor and dispatch back into
     * _internalCallbackOnClick with their sourceId: 2 for this one and 1 for mCallback59.
     */
    public final ClickCallback mCallback60;
    public final ClickCallback mCallback59;

    /**
     * Starting at -1 sets every bit, but the constructor's invalidateAll replaces this with 0x100
     * before any binding runs; bits 0 to 6 follow the observable slots, bit 7 the view model and
     * bit 8 a full rebind, as in the flag mapping below.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_avatar_border, 7);
        sViewsWithIds.put(R.id.iv_holder_user, 8);
    }

    public ItemRecommendationListLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 9 is the size of the bindings array, covering the seven tagged views plus the two
        // ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemRecommendationListLayoutBindingImpl(DataBindingComponent bindingComponent,
                                                    View root, Object[] bindings) {
        // Slots 1 to 5 become the base class's view fields, and the casts must match the view
        // types in those slots of the layout.
        super(bindingComponent, root, (LMAppCompatTextView) bindings[3], (HexagonNetView)
                bindings[1], (LowMemImageView) bindings[4], (LMAppCompatTextView) bindings[5],
                (FlashTextView2) bindings[2]);
        // Clears the tags the layout used only so mapBindings could find each view.
        this.titleText.setTag(null);
        this.avatar.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (LMAppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameText.setTag(null);
        this.flashText.setTag(null);
        setRootTag(root);

        // The sourceId given here decides which branch of _internalCallbackOnClick runs for that
        // view.
        this.mCallback60 = new ClickCallback(this, 2, 0);
        this.mCallback59 = new ClickCallback(this, 1, 0);
        // Only bit 0x100 is set, and it is part of every mask in executeBindings, so the first
        // pass binds every view and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Root-view click: it does nothing unless a view model is set and the clicked view has a
        // context.
        if (sourceId == 1) {
            LegionSuggestedFragmentViewModel viewModel = mViewModel;
            if (viewModel != null && callbackArg_0 != null) {
                callbackArg_0.getContext();
                Context context = callbackArg_0.getContext();
                if (context != null) {
                    String legionId = viewModel.suggestedTabId;
                    // The tab code is 8 when tabIndex is 1 and 9 for any other value; for example,
                    // tabIndex 0 passes 9.
                    LegionDetailsActivity.startWithTab(context, viewModel.tabIndex == 1 ? 8 : 9, legionId);
                }
            }
        } else if (sourceId == 2) {
            // Click on mboundView6: it needs a view model and a clicked view, and it queries only
            // when suggestedTabId is neither null nor empty.
            LegionSuggestedFragmentViewModel viewModel = mViewModel;
            if (viewModel != null && callbackArg_0 != null) {
                callbackArg_0.getContext();
                Context context = callbackArg_0.getContext();
                if (!TextUtils.isEmpty(viewModel.suggestedTabId)) {
                    String legionId = viewModel.suggestedTabId;
                    // The reply goes to a MultiResultCallback built from the view model and the
                    // click's context.
                    LegionQueryMessage message = new LegionQueryMessage(legionId, new
                            MultiResultCallback(3, viewModel, context), 1);
                    // The request goes through the shared HttpClient instance, so this click
                    // handler does not wait for a result.
                    HttpClient.getInstance().sendMessage(message);
                }
            }
        }
    }

    @Override
    public final void setViewModel(LegionSuggestedFragmentViewModel viewModel) {
        // The field is assigned before the bit is set, so the next executeBindings reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is part of every field mask, so a new model makes each observable be reread
            // and re-registered.
            mDirtyFlags |= 0x80L;
        }
        // 8 is the variable id that setVariable also routes to this setter.
        notifyPropertyChanged(8);
        // Schedules executeBindings rather than running it now, so several changes can share one
        // pass.
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone full-rebind bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: earlier bits are dropped, but 0x100 alone matches every
            // mask, so nothing is skipped.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is handled; any other id returns false, so the caller can see that
        // this binding has no such variable.
        if (8 == variableId) {
            setViewModel((LegionSuggestedFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0
        // count, 1 hint, 2 tip, 3 title, 4 subtitle, 5 emptyVisible, 6 refreshVisible; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCountField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmHintField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmTipField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmTitleField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmSubtitleField((ObservableField<FlashParams>) object, fieldId);
            case 5 :
                return onChangeVmEmptyVisible((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmRefreshVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only for fieldId 0, the whole observable's change; it sets bit 1 shifted
     * by its slot, here 0x1, and returns true so a rebind is requested.
     */
    private boolean onChangeVmCountField(ObservableField<String> VmCountField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHintField(ObservableField<String> VmHintField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTipField(ObservableField<String> VmTipField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleField(ObservableField<String> VmTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubtitleField(ObservableField<FlashParams> VmSubtitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyVisible(ObservableBoolean VmEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshVisible(ObservableBoolean VmRefreshVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCountField = null;
        java.lang.String vmTitleFieldGet = null;
        Drawable vmEmptyVisibleIcon = null;
        java.lang.String vmHintFieldGet = null;
        LegionSuggestedFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> vmCountField1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmTipField = null;
        java.lang.String vmTipFieldGet = null;
        androidx.databinding.ObservableField<com.app.view.flash.FlashParams> vmSubtitleField = null;
        com.app.view.flash.FlashParams vmSubtitleFieldGet = null;
        boolean vmRefreshVisibleGet = false;
        int vmRefreshVisibleVmRefreshVisibleVISIBLEVmRefreshVisibleGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmTitleField = null;
        androidx.databinding.ObservableBoolean vmEmptyVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmHintField = null;
        boolean vmEmptyVisibleGet = false;
        androidx.databinding.ObservableBoolean vmRefreshVisible = null;

        // 0x181 combines the countField bit 0x1, the view-model bit 0x80 and the full-rebind bit
        // 0x100; each later block pairs its own field bit with 0x180 in the same way.
        if ((dirtyFlags & 0x181L) != 0) {



                if (viewModel != null) {
                    // read viewModel.countField
                    vmCountField1 = viewModel.countField;
                }
            // Moves slot 0's listener to the current observable, so that observable's later
            // changes come back through onFieldChange; with no view model the slot holds null.
            updateRegistration(0, vmCountField1);


                // A missing model or field leaves the value null, and null is what gets bound.
                if (vmCountField1 != null) {
                    // read viewModel.countField.get()
                    vmCountField = vmCountField1.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hintField
                    vmHintField = viewModel.hintField;
                }
            updateRegistration(1, vmHintField);


                if (vmHintField != null) {
                    // read viewModel.hintField.get()
                    vmHintFieldGet = vmHintField.get();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tipField
                    vmTipField = viewModel.tipField;
                }
            updateRegistration(2, vmTipField);


                if (vmTipField != null) {
                    // read viewModel.tipField.get()
                    vmTipFieldGet = vmTipField.get();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleField
                    vmTitleField = viewModel.titleField;
                }
            updateRegistration(3, vmTitleField);


                if (vmTitleField != null) {
                    // read viewModel.titleField.get()
                    vmTitleFieldGet = vmTitleField.get();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subtitleField
                    vmSubtitleField = viewModel.subtitleField;
                }
            updateRegistration(4, vmSubtitleField);


                if (vmSubtitleField != null) {
                    // read viewModel.subtitleField.get()
                    vmSubtitleFieldGet = vmSubtitleField.get();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyVisible
                    vmEmptyVisible = viewModel.emptyVisible;
                }
            updateRegistration(5, vmEmptyVisible);


                if (vmEmptyVisible != null) {
                    // read viewModel.emptyVisible.get()
                    vmEmptyVisibleGet = vmEmptyVisible.get();
                }
            // Records in the local copy which icon branch applies: 0x400 when emptyVisible is
            // true, 0x200 when it is false.
            if((dirtyFlags & 0x1a0L) != 0) {
                if(vmEmptyVisibleGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.emptyVisible.get() ? icon_legion_list_small_active : icon_legion_list_small_hexagon
                vmEmptyVisibleIcon = ((vmEmptyVisibleGet) ? (AppCompatResources.getDrawable(imageView.getContext(), R.drawable.icon_legion_list_small_active)) : (AppCompatResources.getDrawable(imageView.getContext(), R.drawable.icon_legion_list_small_hexagon)));
        }
        // 0x1c0 is the refreshVisible bit 0x40 plus the view-model and full-rebind bits.
        if ((dirtyFlags & 0x1c0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.refreshVisible
                    vmRefreshVisible = viewModel.refreshVisible;
                }
            updateRegistration(6, vmRefreshVisible);


                if (vmRefreshVisible != null) {
                    // read viewModel.refreshVisible.get()
                    vmRefreshVisibleGet = vmRefreshVisible.get();
                }
            if((dirtyFlags & 0x1c0L) != 0) {
                // 0x1000 marks refreshVisible as true and 0x800 as false; the visibility value is
                // picked just below.
                if(vmRefreshVisibleGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.refreshVisible.get() ? View.VISIBLE : View.GONE
                vmRefreshVisibleVmRefreshVisibleVISIBLEVmRefreshVisibleGONE = ((vmRefreshVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // titleText shows countField, not titleField, and is set whenever the count mask
            // matches.
            LegionViewBindings.setViewText(this.titleText, vmCountField);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The avatar takes the tipField string.
            LegionViewBindings.setHexagonAvatar(this.avatar, vmTipFieldGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The icon is the active drawable when emptyVisible is true and the hexagon drawable
            // otherwise, including when there is no model.
            ImageViewBindingAdapter.setImageDrawable(this.imageView, vmEmptyVisibleIcon);
        }
        // The listeners are fixed objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView0.setOnClickListener(mCallback59);
            this.mboundView6.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // VISIBLE only when refreshVisible is true; a null model or field reads as false and
            // gives GONE.
            this.mboundView6.setVisibility(vmRefreshVisibleVmRefreshVisibleVISIBLEVmRefreshVisibleGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // nameText shows hintField.
            LegionViewBindings.setViewText(this.nameText, vmHintFieldGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // When both the subtitle and title bits are set, the flash config is applied before
            // the text.
            this.flashText.setFlashConfig(vmSubtitleFieldGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // flashText shows titleField.
            this.flashText.setText(vmTitleFieldGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.countField
        flag 1 (0x2L): viewModel.hintField
        flag 2 (0x4L): viewModel.tipField
        flag 3 (0x8L): viewModel.titleField
        flag 4 (0x10L): viewModel.subtitleField
        flag 5 (0x20L): viewModel.emptyVisible
        flag 6 (0x40L): viewModel.refreshVisible
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.emptyVisible.get() is false
        flag 10 (0x400L): viewModel.emptyVisible.get() is true
        flag 11 (0x800L): viewModel.refreshVisible.get() is false
        flag 12 (0x1000L): viewModel.refreshVisible.get() is true
    flag mapping end*/
}
