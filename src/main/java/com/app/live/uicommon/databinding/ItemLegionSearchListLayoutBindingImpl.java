/*
 * Keeps a legion search-result row in step with its LegionSearchListViewModel and handles its two
 * click targets. Setters and observable callbacks set bits in dirtyFlags (1 searchName, 2
 * searchLevel, 4 searchDesc, 8 emptyVisible, 16 searchAvatar, 32 new model, 64 full invalidation)
 * and request a rebind. executeBindings then clears the bits and refreshes only the views whose
 * bits are set. A click on the row opens the legion details page, while a click on actionView
 * sends a LegionQueryMessage through HttpClient with a MultiResultCallback.
 */
package com.app.live.uicommon.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.app.anchor.subscription.presenter.MultiResultCallback;
import com.app.common.http.HttpClient;
import com.app.legion.activity.LegionDetailsActivity;
import com.app.legion.adapter.LegionViewBindings;
import com.app.legion.message.LegionQueryMessage;
import com.app.legion.message.LegionRequestMessage;
import com.app.legion.viewmodel.LegionSearchListViewModel;
import com.app.legionmodel.LegionBasicInfo;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.generated.callback.OnClickListener$Listener;
import com.app.view.HexagonNetView;
import com.component.view.textview.LMAppCompatTextView;

import callback.ClickCallback;

public class ItemLegionSearchListLayoutBindingImpl extends ItemLegionSearchListLayoutBinding implements OnClickListener$Listener {
    /**
     * Lets mapBindings collect three views by id into slots 6 to 8 of the nine-slot array.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Read and cleared only under synchronized (this), so no bit is lost between a setter and a
     * rebind pass.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    /**
     * Slot 5, not exposed by the base class. emptyVisible shows or hides it, and it carries
     * actionClickListener.
     */
    public final LMAppCompatTextView actionView;
    /**
     * The 2 and 1 passed when these are built match the sourceId branches in
     * _internalCallbackOnClick: 1 for the row, 2 for the action.
     */
    public final ClickCallback actionClickListener;
    public final ClickCallback rootClickListener;

    public ItemLegionSearchListLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private ItemLegionSearchListLayoutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] objs) {
        // Slots: 0 root, 1 avatarHexagon, 2 descriptionView, 3 titleView, 4 subtitleView, 5
        // actionView.
        super(bindingComponent, root, (LMAppCompatTextView) objs[3], (HexagonNetView) objs[1], (LMAppCompatTextView) objs[4], (LMAppCompatTextView) objs[2]);
        // Replaced by invalidateAll at the end of the constructor with bit 64 alone.
        this.dirtyFlags = -1L;
        this.avatarHexagon.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag((Object) null);
        this.actionView = (LMAppCompatTextView) objs[5];
        this.actionView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.descriptionView.setTag((Object) null);
        setRootTag(root);
        this.actionClickListener = new ClickCallback(this, 2, 0);
        this.rootClickListener = new ClickCallback(this, 1, 0);
        invalidateAll();
    }

    /**
     * Bit 32 is in every field mask, so the next pass re-reads and re-registers all five fields
     * from the new model. The click listeners are not reinstalled.
     */
    @Override
    public final void setViewModel(LegionSearchListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (8 != variableId) {
            return false;
        }
        setViewModel((LegionSearchListViewModel) variable);
        return true;
    }

    /**
     * Both branches do nothing when the model or its searchModel is null or the view has no
     * context. The row branch also needs a non-empty legionId.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        if (sourceId == 1) {
            // Row click: open the legion's details page
            LegionSearchListViewModel viewModel = this.viewModel;
            if (viewModel != null && callbackArg != null) {
                callbackArg.getContext();
                Context context = callbackArg.getContext();
                if (context != null) {
                    LegionBasicInfo basicInfo = viewModel.searchModel;
                    if (basicInfo != null && !TextUtils.isEmpty(basicInfo.legionId)) {
                        LegionDetailsActivity.startWithSourceType(context, 6, basicInfo.legionId);
                    }
                }
            }
        } else if (sourceId == 2) {
            // Action click: send a request for this legion
            LegionSearchListViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null && callbackArg != null) {
                callbackArg.getContext();
                Context context = callbackArg.getContext();
                LegionBasicInfo basicInfo = viewModel2.searchModel;
                // Unlike the row branch, legionId is not checked here, so a null or empty id goes
                // into LegionQueryMessage unchanged.
                if (basicInfo != null && context != null) {
                    String legionId = basicInfo.legionId;
                    LegionQueryMessage message = new LegionQueryMessage(legionId, new MultiResultCallback(2, viewModel2, context), 1);
                    HttpClient.getInstance().sendMessage(message);
                }
            }
        }
    }

    /**
     * Registration ids from executeBindings: 0 searchName, 1 searchLevel, 2 searchDesc, 3
     * emptyVisible, 4 searchAvatar. Any other id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelTitleText((ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelSubtitleText((ObservableField) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelDescriptionText((ObservableField) object, fieldId);
        }
        if (localFieldId != 3) {
            return localFieldId == 4 && onChangeViewModelAvatarUrl((ObservableField) object, fieldId);
        }
        return onChangeViewModelShowAction((ObservableBoolean) object, fieldId);
    }

    /**
     * Each handler sets its bit only for fieldId 0, the change that set() raises, and returns true
     * so the framework rebinds. Other ids return false.
     */
    private boolean onChangeViewModelTitleText(ObservableField<String> aField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitleText(ObservableField<String> aField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescriptionText(ObservableField<String> aField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowAction(ObservableBoolean bField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvatarUrl(ObservableField<String> aField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Masks 97, 98, 100, 104 and 112 each join one field bit with bits 32 and 64, for example 104
     * = 64 + 32 + 8 for emptyVisible. A new model or an invalidation therefore refreshes
     * everything, while one field change refreshes only its view.
     */
    @Override
    public final void executeBindings() {
        String titleText;
        CharSequence subtitleText;
        String descriptionText;
        String avatarUrl;
        int actionVisibility;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Clearing in the same locked step lets a change during this pass set a fresh bit for
            // the next rebind.
            this.dirtyFlags = 0;
        }
        LegionSearchListViewModel viewModel = this.viewModel;
        // 127 is bits 0 to 6. With none set, nothing is read and no view changes.
        if ((127 & dirty) != 0) {
            if ((dirty & 97) != 0) {
                // updateRegistration points listener id 0 at the current model's field and drops
                // the previous one, so later changes reach onFieldChange.
                ObservableField titleField = viewModel != null ? viewModel.searchName : null;
                updateRegistration(0, titleField);
                titleText = titleField != null ? (String) titleField.get() : null;
            } else {
                titleText = null;
            }
            if ((dirty & 98) != 0) {
                ObservableField subtitleField = viewModel != null ? viewModel.searchLevel : null;
                updateRegistration(1, subtitleField);
                subtitleText = subtitleField != null ? (CharSequence) subtitleField.get() : null;
            } else {
                subtitleText = null;
            }
            if ((dirty & 100) != 0) {
                ObservableField descriptionField = viewModel != null ? viewModel.searchDesc : null;
                updateRegistration(2, descriptionField);
                if (descriptionField != null) {
                    descriptionText = (String) descriptionField.get();
                } else {
                    descriptionText = null;
                }
            } else {
                descriptionText = null;
            }
            if ((dirty & 104) != 0) {
                ObservableBoolean showActionField = viewModel != null ? viewModel.emptyVisible : null;
                updateRegistration(3, showActionField);
                boolean actionVisible = showActionField != null ? showActionField.get() : false;
                if ((dirty & 104) != 0) {
                    dirty |= actionVisible ? 256L : 128L;
                }
                // A null showAction counts as false, so the action is hidden.
                actionVisibility = actionVisible ? View.VISIBLE : View.GONE;
            } else {
                // Never applied, because the visibility is written only when mask 104 is set.
                actionVisibility = 0;
            }
            if ((dirty & 112) != 0) {
                ObservableField avatarField = viewModel != null ? viewModel.searchAvatar : null;
                updateRegistration(4, avatarField);
                if (avatarField != null) {
                    avatarUrl = (String) avatarField.get();
                } else {
                    avatarUrl = null;
                }
            } else {
                avatarUrl = null;
            }
        } else {
            subtitleText = null;
            descriptionText = null;
            avatarUrl = null;
            titleText = null;
            actionVisibility = 0;
        }
        // Each view is written only when its mask matches, so nulls from reads that were skipped
        // never reach a view.
        if ((97 & dirty) != 0) {
            LegionViewBindings.setViewText(this.titleView, titleText);
        }
        if ((112 & dirty) != 0) {
            LegionViewBindings.setHexagonAvatar(this.avatarHexagon, avatarUrl);
        }
        // Bit 64 comes only from invalidateAll, so both listeners are attached on the first pass
        // and reused when the model changes.
        if ((64 & dirty) != 0) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.actionView.setOnClickListener(this.actionClickListener);
        }
        if ((dirty & 104) != 0) {
            this.actionView.setVisibility(actionVisibility);
        }
        if ((98 & dirty) != 0) {
            LegionViewBindings.setViewText(this.subtitleView, subtitleText);
        }
        if ((dirty & 100) != 0) {
            LegionViewBindings.setViewText(this.descriptionView, descriptionText);
        }
    }

    /**
     * True while any bit remains set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets the bits to 64 alone. Every mask contains 64, so the next pass refreshes all views and
     * reattaches both listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R$id.iv_avatar_border, 6);
        viewIdMap.put(R$id.iv_holder_user, 7);
        viewIdMap.put(R$id.iv_holder_hexagon, 8);
    }
}
