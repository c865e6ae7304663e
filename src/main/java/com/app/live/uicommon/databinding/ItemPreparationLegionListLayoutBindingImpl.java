/*
 * Binds a preparation-legion list row to a LegionPreparationListViewModel and handles its two
 * click targets. The constructor maps the inflated views by index and creates two click callbacks,
 * then invalidates, so the first binding pass installs the listeners. Changes to five observables,
 * to the view model and to the invalidation state set bits in mDirtyFlags. executeBindings
 * consumes those bits and updates only the affected views. Clicks reach _internalCallbackOnClick:
 * the row opens the legion details screen, and the join button sends a legion query over
 * HttpClient. Both use the legion in the view model's noFinishModel.
 */
package com.app.live.uicommon.databinding;

import android.content.Context;
import android.view.View;

import com.app.anchor.subscription.presenter.MultiResultCallback;
import com.app.common.http.HttpClient;
import com.app.legion.activity.LegionDetailsActivity;
import com.app.legion.message.LegionQueryMessage;
import com.app.legion.viewmodel.LegionPreparationListViewModel;
import com.app.legionmodel.LegionBasicInfo;
import com.app.live.uicommon.R;
import com.app.view.LowMemImageView;

import callback.ClickCallback;

public class ItemPreparationLegionListLayoutBindingImpl extends ItemPreparationLegionListLayoutBinding implements com.app.live.uicommon.generated.callback.OnClickListener$Listener {

    /**
     * Index 6 is the avatar border. It is held in the id map because it has an id but no binding
     * expression.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar_border, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.component.view.textview.LMAppCompatTextView titleText;
    public final com.component.view.textview.LMAppCompatTextView subtitleText;
    /**
     * Click callbacks carry ids 1 and 2, which match the sourceId cases in
     * _internalCallbackOnClick.
     */
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback3;

    // bit flags of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;

    public ItemPreparationLegionListLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array has seven slots: 0 root, 1 avatar, 2 statusText, 3 titleText, 4 subtitleText,
        // 5 joinButton and 6 the avatar border.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemPreparationLegionListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.app.view.HexagonNetView) bindings[1]
            , (com.component.view.textview.LMAppCompatTextView) bindings[5]
            , (com.component.view.textview.LMAppCompatTextView) bindings[2]
            );
        // the avatar border has an id but no binding expression
        LowMemImageView avatarBorder = (LowMemImageView) bindings[6];
        // The tags used to find the views during mapping are cleared once the views are held in
        // fields.
        this.avatar.setTag(null);
        this.joinButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.titleText = (com.component.view.textview.LMAppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (com.component.view.textview.LMAppCompatTextView) bindings[4];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 1, 0);
        mCallback3 = new ClickCallback(this, 2, 0);
        // This must run after the callbacks are created: it sets only bit 0x40, and 0x40 is the
        // one case that installs the click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than OR-ed. Every mask in executeBindings contains
            // 0x40, so every view is refreshed.
            mDirtyFlags = 0x40L;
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
        // Only variable id 8, the view model, is accepted. Any other id returns false.
        if (8 == variableId) {
            setViewModel((com.app.legion.viewmodel.LegionPreparationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.app.legion.viewmodel.LegionPreparationListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every data mask but not in the listener-only 0x40 check, so a new
            // view model refreshes the data views without reinstalling the listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 timeField, 1 titleField, 2 statusField,
        // 3 emptyVisible, 4 detailField.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStatusField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDetailField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeField(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeField, int fieldId) {
        // Only fieldId 0, the whole observable, marks the binding dirty. Other ids return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusField(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(androidx.databinding.ObservableBoolean ViewModelEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailField(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEmptyVisibleGONE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTimeField = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTimeField = null;
        boolean viewModelEmptyVisible = false;
        java.lang.String viewModelDetailFieldJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDetailField = null;
        androidx.databinding.ObservableBoolean ViewModelEmptyVisible = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelStatusField = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelStatusField = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTitleField = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitleField = null;
        com.app.legion.viewmodel.LegionPreparationListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1. For example, if only timeField changed, dirty is 0x1, and
            // only this read and the subtitleText update run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeField
                        ViewModelTimeField = viewModel.timeField;
                    }
                    // This rebinds the slot 0 listener to the current observable. Passing null
                    // when the view model is absent removes the listener.
                    updateRegistration(0, ViewModelTimeField);


                    if (ViewModelTimeField != null) {
                        // read viewModel.timeField.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTimeField = ViewModelTimeField.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleField
                        ViewModelTitleField = viewModel.titleField;
                    }
                    updateRegistration(1, ViewModelTitleField);


                    if (ViewModelTitleField != null) {
                        // read viewModel.titleField.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTitleField = ViewModelTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusField
                        ViewModelStatusField = viewModel.statusField;
                    }
                    updateRegistration(2, ViewModelStatusField);


                    if (ViewModelStatusField != null) {
                        // read viewModel.statusField.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStatusField = ViewModelStatusField.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisible
                        ViewModelEmptyVisible = viewModel.emptyVisible;
                    }
                    updateRegistration(3, ViewModelEmptyVisible);


                    if (ViewModelEmptyVisible != null) {
                        // read viewModel.emptyVisible.get()
                        viewModelEmptyVisible = ViewModelEmptyVisible.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelEmptyVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.emptyVisible ? View.VISIBLE : View.GONE
                    viewModelEmptyVisibleGONE = ((viewModelEmptyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailField
                        ViewModelDetailField = viewModel.detailField;
                    }
                    updateRegistration(4, ViewModelDetailField);


                    if (ViewModelDetailField != null) {
                        // read viewModel.detailField.get()
                        viewModelDetailFieldJavaLangObjectNull = ViewModelDetailField.get();
                    }
            }
        }
        // statusField drives the avatar, through setHexagonAvatar, not a text view.
        if ((dirtyFlags & 0x64L) != 0) {

            com.app.legion.adapter.LegionViewBindings.setHexagonAvatar(this.avatar, androidxDatabindingViewDataBindingSafeUnboxViewModelStatusField);
        }
        // Listeners are attached only on a full invalidation. The handlers read mViewModel at
        // click time, so a later view model still reaches them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.joinButton.setOnClickListener(mCallback3);
            this.rootLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // detailField fills titleText, and timeField fills subtitleText below.
            com.app.legion.adapter.LegionViewBindings.setViewText(this.titleText, viewModelDetailFieldJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.app.legion.adapter.LegionViewBindings.setViewText(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxViewModelTimeField);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.joinButton.setVisibility(viewModelEmptyVisibleGONE);
        }
        // titleField goes to statusText.
        if ((dirtyFlags & 0x62L) != 0) {

            com.app.legion.adapter.LegionViewBindings.setViewText(this.statusText, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleField);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 2 comes from the join button's callback and 1 from the root layout's.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                LegionPreparationListViewModel viewModel = mViewModel;
                if (viewModel != null && callbackArg_0 != null) {
                    callbackArg_0.getContext();
                    Context context = callbackArg_0.getContext();
                    LegionBasicInfo basicInfo = viewModel.noFinishModel;
                    // Nothing is sent unless the view model has a noFinishModel and the view has a
                    // context.
                    if (basicInfo != null && context != null) {
                        String legionId = basicInfo.legionId;
                        // The query for that legion id is sent through the shared HttpClient
                        // instance. Its result goes to a MultiResultCallback that holds the view
                        // model and the context.
                        LegionQueryMessage message = new LegionQueryMessage(legionId, new MultiResultCallback(1, viewModel, context), 1);
                        HttpClient.getInstance().sendMessage(message);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                LegionPreparationListViewModel viewModel = mViewModel;
                if (viewModel != null && callbackArg_0 != null) {
                    callbackArg_0.getContext();
                    Context context = callbackArg_0.getContext();
                    if (context != null) {
                        LegionBasicInfo basicInfo = viewModel.noFinishModel;
                        if (basicInfo != null) {
                            // A row click opens the details screen for the noFinishModel legion
                            // with source type 7. Without a noFinishModel it does nothing.
                            LegionDetailsActivity.startWithSourceType(context, 7, basicInfo.legionId);
                        }
                    }
                }
                break;
            }
        }
    }
}
