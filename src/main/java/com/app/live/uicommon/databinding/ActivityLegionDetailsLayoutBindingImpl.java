/*
 * Concrete binding that turns a LegionDetailsViewModel's observables into view state. Change
 * callbacks and setViewModel each raise one bit in dirtyFlags and request a rebind.
 * executeBindings snapshots the bits and re-reads and re-registers only the observables those bits
 * touch. It then derives title, colour and visibilities and writes just the affected views.
 * invalidateAll raises 0x100, the only bit that attaches the six click listeners, whose ids route
 * through _internalCallbackOnClick into detailsResult, membersResult or actionResult.
 */
package com.app.live.uicommon.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.legion.adapter.LegionViewBindings;
import com.app.legion.viewmodel.LegionDetailsViewModel;
import com.app.live.uicommon.R$color;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.generated.callback.OnClickListener$Listener;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.flash.FlashParams;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMAppCompatTextView;

import callback.ClickCallback;

public class ActivityLegionDetailsLayoutBindingImpl extends ActivityLegionDetailsLayoutBinding implements OnClickListener$Listener {

    /**
     * Ids of views without binding expressions, placed in slots 10, 11 and 12 of the 13-slot array
     * from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.liv_head_bg, 10);
        sViewsWithIds.put(R$id.sliding_tabs, 11);
        sViewsWithIds.put(R$id.vp_legion_detail, 12);
    }

    public final ClickCallback shareClickListener;
    public final ClickCallback closeClickListener;
    public final ClickCallback editClickListener;
    public final ClickCallback headClickListener;
    public final ClickCallback moreClickListener;
    public final ClickCallback retryClickListener;
    public final LMAppCompatTextView nameView;
    public final FrameLayout flContainer;
    /**
     * Bits 0x1 to 0x40 follow observable slots 0 to 6, 0x80 the view model and 0x100 a full
     * invalidate. Higher bits are written during executeBindings to mark which branch was taken.
     * The field starts as all ones until the constructor's invalidateAll sets 0x100.
     */
    public long dirtyFlags = -1;

    public ActivityLegionDetailsLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityLegionDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes rootLayout, 1 topBgImage, 3 topBgBlur, 4 headImage, 7 headBlur, 11
        // tabLayout, 9 titleText, 8 flashText and 12 viewPager; slots 0, 2 and 5 are handled
        // below.
        super(bindingComponent, root, (ConstraintLayout) bindings[6], (LMCommonImageView) bindings[1], (LowMemImageView) bindings[3], (LMCommonImageView) bindings[4], (LowMemImageView) bindings[7], (SmartTabLayout) bindings[11], (LMAppCompatTextView) bindings[9], (FlashTextView2) bindings[8], (ViewPager) bindings[12]);

        this.rootLayout.setTag(null);
        this.topBgImage.setTag(null);
        this.topBgBlur.setTag(null);
        this.headImage.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 2 and 5 are held only in this class: nameView receives the members title and
        // flContainer the details background colour, while slot 0 only has its tag cleared.
        this.nameView = (LMAppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.flContainer = (FrameLayout) bindings[5];
        this.flContainer.setTag(null);
        this.headBlur.setTag(null);
        this.titleText.setTag(null);
        this.flashText.setTag(null);
        this.setRootTag(root);

        // The ids match the cases in _internalCallbackOnClick: 1 close, 2 more, 3 head, 4 retry, 5
        // share, 6 edit.
        this.shareClickListener = new ClickCallback(this, 5, 0);
        this.closeClickListener = new ClickCallback(this, 1, 0);
        this.editClickListener = new ClickCallback(this, 6, 0);
        this.headClickListener = new ClickCallback(this, 3, 0);
        this.moreClickListener = new ClickCallback(this, 2, 0);
        this.retryClickListener = new ClickCallback(this, 4, 0);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock keeps any change raised during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when a block is skipped; each value reaches a view only under the
        // same mask that computed it.
        int headImageVisibility = 0;
        int topVisibility = 0;
        int viewDataBindingSafeUnboxShowEditShowDisbandViewVISIBLEViewGONE2 = 0;
        boolean viewDataBindingSafeUnboxShowEdit = false;
        boolean viewDataBindingSafeUnboxShowEditShowDisband = false;
        String legionName = null;
        boolean viewDataBindingSafeUnboxShowMembers = false;
        boolean viewDataBindingSafeUnboxShowDisband = false;
        int headImageViewandroidRadius2 = 0;
        boolean viewDataBindingSafeUnboxShowDetails = false;
        androidx.databinding.ObservableField<java.lang.String> legionLeader = null;
        androidx.databinding.ObservableField<com.app.view.flash.FlashParams> legionNotice = null;
        androidx.databinding.ObservableBoolean showMembers = null;
        androidx.databinding.ObservableField<java.lang.String> legionLeaderLegionLeaderIsEmptyString = null;
        androidx.databinding.ObservableBoolean showDetails = null;
        androidx.databinding.ObservableBoolean showEdit = null;
        String leader = null;
        androidx.databinding.ObservableField legionName1 = null;
        androidx.databinding.ObservableBoolean showDisband = null;
        com.app.view.flash.FlashParams notice = null;
        LegionDetailsViewModel viewModel = this.mViewModel;
        String titleTextAndroidStringLegionHomePageDetailsTitleTitleTextAndroidStringLegionMyHomePageDetailsTitle = null;
        boolean viewModelLegionLeaderIsEmpty = false;

        // 0x1ff covers every source bit, so this block runs for any observable change, a new view
        // model or a full invalidate.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 means showMembers, the view model or a full invalidate; each single-source
            // mask below likewise joins its own bit with 0x180.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    showMembers = viewModel.showMembers;
                }
                // Called even when showMembers is null, so a missing view model drops the listener
                // for slot 0; later changes arrive through onFieldChange with id 0.
                updateRegistration(0, showMembers);

                if (showMembers != null) {
                    viewDataBindingSafeUnboxShowMembers = showMembers.get();
                }
                if ((dirtyFlags & 0x181L) != 0) {

                    if (viewDataBindingSafeUnboxShowMembers) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // True picks legion_my_home_page_details_title and false picks
                // legion_home_page_details_title; the text goes to nameView under the same mask.
                titleTextAndroidStringLegionHomePageDetailsTitleTitleTextAndroidStringLegionMyHomePageDetailsTitle = viewDataBindingSafeUnboxShowMembers ?
                        nameView.getResources().getString(R$string.legion_my_home_page_details_title) :
                        nameView.getResources().getString(R$string.legion_home_page_details_title);
            }

            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    legionLeader = viewModel.legionLeader;
                }
                // Slot 1 is registered again below, with the same observable, when edit and
                // disband are both on.
                updateRegistration(1, legionLeader);

                if (legionLeader != null) {
                    leader = legionLeader.get();
                }
            }

            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    legionNotice = viewModel.legionNotice;
                }
                updateRegistration(2, legionNotice);
                if (legionNotice != null) {
                    notice = legionNotice.get();
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    showDetails = viewModel.showDetails;
                }
                updateRegistration(3, showDetails);

                if (showDetails != null) {
                    viewDataBindingSafeUnboxShowDetails = showDetails.get();
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    if (viewDataBindingSafeUnboxShowDetails) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800L;
                    }
                }
                // When showDetails is true, flContainer gets the color_151822 background and
                // headImage is shown; when false, the background is white and headImage is GONE.
                headImageViewandroidRadius2 = viewDataBindingSafeUnboxShowDetails ? ViewDataBinding.getColorFromResource(flContainer, R$color.color_151822) :
                        ViewDataBinding.getColorFromResource(flContainer, R$color.white);

                headImageVisibility = viewDataBindingSafeUnboxShowDetails ? View.VISIBLE : View.GONE;
            }

            // 0x1d2 covers showEdit plus everything the edit, disband and leader chain below
            // depends on: showDisband, legionLeader, the view model and a full invalidate.
            if ((dirtyFlags & 0x1d2L) != 0) {

                if (viewModel != null) {
                    showEdit = viewModel.showEdit;
                }
                updateRegistration(4, showEdit);
                if (showEdit != null) {
                    viewDataBindingSafeUnboxShowEdit = showEdit.get();
                }
                if ((dirtyFlags & 0x1d2L) != 0) {
                    // 0x4000 is the marker tested just below to decide whether showDisband is read
                    // at all.
                    if (viewDataBindingSafeUnboxShowEdit) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    legionName1 = viewModel.legionName;
                }
                updateRegistration(5, legionName1);
                if (legionName1 != null) {
                    legionName = (String) legionName1.get();
                }
            }
        }
        // Runs only when showEdit was true in this pass, so showDisband is read and registered as
        // slot 6 only then and otherwise stays false here. This must follow the showEdit block,
        // which raises 0x4000.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                showDisband = viewModel.showDisband;
            }
            updateRegistration(6, showDisband);
            if (showDisband != null) {

                viewDataBindingSafeUnboxShowDisband = showDisband.get();
            }
        }

        if ((dirtyFlags & 0x1d2L) != 0) {

            // The combined flag is true only when showEdit and showDisband are both true; for
            // example, edit true with disband false gives false.
            if (viewDataBindingSafeUnboxShowEdit) {

                viewDataBindingSafeUnboxShowEditShowDisband = viewDataBindingSafeUnboxShowDisband;
            }
            // 0x1d0 leaves out the leader bit, so a change to the leader alone does not redo the
            // shared visibility.
            if ((dirtyFlags & 0x1d0L) != 0) {

                if (viewDataBindingSafeUnboxShowEditShowDisband) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1d2L) != 0) {
                if (viewDataBindingSafeUnboxShowEditShowDisband) {
                    // 0x400000 marks the case where both are true and gates the leader read below.
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // Without the edit and disband bits this value is never applied, since it is written
            // to views only under 0x1d0; with them, false hides rootLayout, headBlur and
            // flashText.
            if ((dirtyFlags & 0x1d0L) != 0 && !viewDataBindingSafeUnboxShowEditShowDisband) {
                viewDataBindingSafeUnboxShowEditShowDisbandViewVISIBLEViewGONE2 = View.GONE;
            } else {
                viewDataBindingSafeUnboxShowEditShowDisbandViewVISIBLEViewGONE2 = View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x400000L) != 0) {

            if (viewModel != null) {
                legionLeaderLegionLeaderIsEmptyString = viewModel.legionLeader;
            }
            // Re-registers slot 1 with the same legionLeader observable and reads its current
            // text.
            updateRegistration(1, legionLeaderLegionLeaderIsEmptyString);

            if (legionLeaderLegionLeaderIsEmptyString != null) {
                leader = legionLeaderLegionLeaderIsEmptyString.get();
            }
            // Holds true when the leader text is non-empty.
            viewModelLegionLeaderIsEmpty = !TextUtils.isEmpty(leader);
        }
        if ((dirtyFlags & 0x1d2L) != 0) {

            // Forced to false unless edit and disband are both on, so titleText shows only when
            // showEdit, showDisband and a non-empty leader all hold. For example, a leader of ""
            // or disband false leaves it GONE.
            if (!viewDataBindingSafeUnboxShowEditShowDisband) {
                viewModelLegionLeaderIsEmpty = false;
            }
            if ((dirtyFlags & 0x1d2L) != 0) {

                if (viewModelLegionLeaderIsEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            if (viewModelLegionLeaderIsEmpty) {
                topVisibility = View.VISIBLE;
            } else {
                topVisibility = View.GONE;
            }
        }

        // 0x100 comes only from invalidateAll, so the listeners are attached once per full
        // invalidate and not on every field change.
        if ((dirtyFlags & 0x100L) != 0) {

            // rootLayout fires id 3, topBgImage id 1, topBgBlur id 2, headBlur id 4, titleText id
            // 6 and flashText id 5.
            this.rootLayout.setOnClickListener(this.headClickListener);
            this.topBgImage.setOnClickListener(this.closeClickListener);
            this.topBgBlur.setOnClickListener(this.moreClickListener);
            this.headBlur.setOnClickListener(this.retryClickListener);
            this.titleText.setOnClickListener(this.editClickListener);
            this.flashText.setOnClickListener(this.shareClickListener);
        }

        // The three views share one visibility, taken from the edit and disband combination.
        if ((dirtyFlags & 0x1d0L) != 0) {

            this.rootLayout.setVisibility(viewDataBindingSafeUnboxShowEditShowDisbandViewVISIBLEViewGONE2);
            this.headBlur.setVisibility(viewDataBindingSafeUnboxShowEditShowDisbandViewVISIBLEViewGONE2);

            this.flashText.setVisibility(viewDataBindingSafeUnboxShowEditShowDisbandViewVISIBLEViewGONE2);
        }

        if ((dirtyFlags & 0x188L) != 0) {

            this.headImage.setVisibility(headImageVisibility);
            // The resolved colour int is wrapped as a drawable before it becomes the background.
            ViewBindingAdapter.setBackground(this.flContainer, Converters.convertColorToDrawable(headImageViewandroidRadius2));
        }

        if ((dirtyFlags & 0x181L) != 0) {

            LegionViewBindings.setViewText(this.nameView, titleTextAndroidStringLegionHomePageDetailsTitleTitleTextAndroidStringLegionMyHomePageDetailsTitle);
        }

        if ((dirtyFlags & 0x1d2L) != 0) {

            this.titleText.setVisibility(topVisibility);
        }

        // titleText gets the leader text whenever slot 1 or the view model changes, whatever
        // visibility was set above.
        if ((dirtyFlags & 0x182L) != 0) {

            LegionViewBindings.setViewText(this.titleText, leader);
        }

        // notice is null when there is no view model or no notice value, and it is passed through
        // as is.
        if ((dirtyFlags & 0x184L) != 0) {

            this.flashText.setFlashConfig(notice);
        }

        // flashText receives both the notice configuration above and the legion name.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.flashText.setText(legionName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them, since every block's mask includes 0x100;
            // requestRebind then schedules executeBindings.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration, and each handler raises the
        // matching low bit.
        switch (localFieldId) {
            case 0:
                return onChangeShowMembers((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeLegionLeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeLegionNotice((androidx.databinding.ObservableField<com.app.view.flash.FlashParams>) object, fieldId);
            case 3:
                return onChangeShowDetails((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeShowEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeLegionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeShowDisband((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShowMembers(androidx.databinding.ObservableBoolean object, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean or ObservableField reports when
        // set; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLegionLeader(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLegionNotice(androidx.databinding.ObservableField<com.app.view.flash.FlashParams> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowDetails(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowEdit(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLegionName(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowDisband(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Only variable id 8 is handled; any other id returns false.
        if (8 == variableId) {
            setViewModel((LegionDetailsViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setViewModel(LegionDetailsViewModel viewModel) {
        this.mViewModel = viewModel;

        synchronized (this) {
            // 0x80 is part of every block's mask, so a new view model reruns all of them and
            // re-registers each observable against the new instance.
            this.dirtyFlags |= 0x80L;
        }

        // Reports the change under the same id 8 before scheduling the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                final LegionDetailsViewModel viewModel1 = this.mViewModel;
                if (viewModel1 != null) {
                    // The value carries nothing; observers of detailsResult see only that a set
                    // happened.
                    viewModel1.detailsResult.setValue(null);
                }
                break;
            case 2:
                final LegionDetailsViewModel viewModel2 = this.mViewModel;
                if (viewModel2 != null && view != null) {
                    // Unlike the other cases, this passes the clicked view along, and it does
                    // nothing when the view is null.
                    viewModel2.membersResult.postValue(view);
                }
                break;
            // Cases 3 to 6 all set actionResult to null, so observers of actionResult receive the
            // same signal from head, retry, share and edit clicks.
            case 3:
                final LegionDetailsViewModel viewModel3 = this.mViewModel;
                if (viewModel3 != null) {
                    viewModel3.actionResult.setValue(null);
                }
                break;
            case 4:
                final LegionDetailsViewModel viewModel4 = this.mViewModel;
                if (viewModel4 != null) {
                    viewModel4.actionResult.setValue(null);
                }
                break;
            case 5:
                final LegionDetailsViewModel viewModel5 = this.mViewModel;
                if (viewModel5 != null) {
                    viewModel5.actionResult.setValue(null);
                }
                break;
            case 6:
                final LegionDetailsViewModel viewModel6 = this.mViewModel;
                if (viewModel6 != null) {
                    viewModel6.actionResult.setValue(null);
                }
                break;
        }
    }
}
