/*
 * Connects the share-group-recharge layout to a ShareGroupRechargeViewModel. Six observable fields
 * of the view model are watched, and each change sets one bit in mDirtyFlags and schedules
 * executeBindings. executeBindings then recomputes and reapplies only the views whose bits are
 * set. Two click callbacks lead into _internalCallbackOnClick: one flips canInvite, and the other
 * gathers the selected users and sends an invite request through HttpManager. mDirtyFlags is
 * shared between the change listeners and the binding pass, and it is only touched inside
 * synchronized(this).
 */
package com.app.livesdk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.http.HttpManager;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequest;
import com.app.user.login.view.ui.FrameRotateAnimationView;
import com.cmcm.live.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;
import com.torrovex.video.chat.joingrouprecharge.viewmodel.ShareGroupRechargeViewModel;
import com.torrovex.video.chat.request.param.ShareGroupRechargeInviteMessage;
import com.torrovex.video.chat.request.result.GroupRechargeUser;

import callback.ClickCallback;
import com.app.live.uicommon.generated.callback.OnClickListener$Listener;
import binding.TextBindingAdapters;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class LayoutShareGroupRechargeBindingImpl extends LayoutShareGroupRechargeBinding implements OnClickListener$Listener {
    /**
     * Gives the views that have no binding expression slots 8 to 10 in the bindings array; slots 0
     * to 7 are the views with expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_progress,8);
        sViewsWithIds.put(R.id.tv_under_title,9);
        sViewsWithIds.put(R.id.view_line,10);
    }
    /**
     * Bits 0x1 to 0x20 stand for canInvite, isEmpty, isSharing, tipText, isRefreshing and
     * isLoading, 0x40 for a new view model and 0x80 for a full rebind. The constructor replaces
     * the starting value through invalidateAll.
     */
    public long mDirtyFlags =-1L;
    /**
     * Attached to actionText; source id 1 sends the invite request.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Attached to inviteButton; source id 2 flips canInvite.
     */
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * mapBindings fills an 11-slot array, indices 0 to 10, from the inflated root.
     */
    public LayoutShareGroupRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * The array indices must follow the order of the parent constructor's parameters; slots 8 and
     * 9 fill the frameAnimationView and underTitle parameters.
     */
    private LayoutShareGroupRechargeBindingImpl(DataBindingComponent bindingComponentView, View root,Object[] bindings){
       super(bindingComponentView, root, 6
            , (ConstraintLayout) bindings[0]
            , (FrameRotateAnimationView) bindings[8]
            , (AppCompatImageView) bindings[7]
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[2]
            , (LMTextView) bindings[1]
            , (LMTextView) bindings[5]
            , (LMTextView) bindings[9]
            , (View) bindings[10]
            );

        // Clears the tags used to locate these views, and setRootTag ties the root view to this
        // binding.
        this.container.setTag(null);
        this.selectIcon.setTag(null);
        this.hintLayout.setTag(null);
        this.selectFrame.setTag(null);
        this.inviteButton.setTag(null);
        this.userRecycler.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2, 1);
        mCallback1 = new ClickCallback(this, 1, 1);
        // Runs after both callbacks exist, because the first binding pass attaches mCallback2
        // under the 0x80 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) contains 0x80, so a full
                // rebind recomputes all views; for example, 0x80 & 0xc1 = 0x80, which is not zero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((ShareGroupRechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShareGroupRechargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Each group mask also contains 0x40, so a new model refreshes every view except the
            // inviteButton listener, which only depends on 0x80.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanInvite((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsSharing((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTipText((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsRefreshing((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanInvite(ObservableBoolean ViewModelCanInvite, int fieldId) {
        // Only fieldId 0 marks this field dirty and returns true; any other id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSharing(ObservableBoolean ViewModelIsSharing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipText(ObservableField<java.lang.String> ViewModelTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock, so a change that arrives
            // mid-pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works with the same model even if setViewModel runs
        // meanwhile.
        ShareGroupRechargeViewModel viewModel = mViewModel;
        Drawable selectIconDrawable = null;
        int hintLayoutVisibility = 0;
        int userRecyclerVisibility = 0;
        Drawable actionTextBackground = null;
        boolean isSharing = false;
        java.lang.String tipText = null;
        Drawable containerBackground = null;
        int titleTextVisibility = 0;
        int selectFrameVisibility = 0;

        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableBoolean viewModelCanInvite = null;
                if(viewModel != null) {
                    viewModelCanInvite = viewModel.canInvite;
                }
                // Moves the slot-0 listener onto the current model's field, so changes on an
                // earlier model no longer reach onFieldChange.
                updateRegistration(0, viewModelCanInvite);
                boolean canInvite = false;
                if(viewModelCanInvite != null) {
                    canInvite = viewModelCanInvite.get();
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(canInvite) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // With no model or no field, canInvite stays false and the unselected icon is
                // shown.
                selectIconDrawable = AppCompatResources.getDrawable(selectIcon.getContext(), canInvite ? R.drawable.group_select : R.drawable.live_shot_post_unsave_icn);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean viewModelIsEmpty = null;
                if(viewModel != null) {
                    viewModelIsEmpty = viewModel.isEmpty;
                }
                updateRegistration(1, viewModelIsEmpty);
                boolean isEmpty = false;
                if(viewModelIsEmpty != null) {
                    isEmpty = viewModelIsEmpty.get();
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(isEmpty) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // 0 is VISIBLE and 8 is GONE, so when isEmpty is true the hint shows and the list
                // hides, and when it is false the reverse holds.
                hintLayoutVisibility = isEmpty ? 0 : 8;
                userRecyclerVisibility = isEmpty ? 8 : 0;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableBoolean viewModelIsSharing = null;
                if(viewModel != null) {
                    viewModelIsSharing = viewModel.isSharing;
                }
                updateRegistration(2, viewModelIsSharing);
                if(viewModelIsSharing != null) {
                    isSharing = viewModelIsSharing.get();
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(isSharing) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // The isSharing value is kept in the outer variable because the apply step also
                // uses it for actionText's click state.
                actionTextBackground = AppCompatResources.getDrawable(actionText.getContext(), isSharing ? R.drawable.bg_join_group_recharge_dialog_invite : R.drawable.bg_follow_guide_new);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<java.lang.String> viewModelTipText = null;
                if(viewModel != null) {
                    viewModelTipText = viewModel.tipText;
                }
                // tipText stays null when there is no model or no field.
                updateRegistration(3, viewModelTipText);
                if(viewModelTipText != null) {
                    tipText = viewModelTipText.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableBoolean viewModelIsRefreshing = null;
                if(viewModel != null) {
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                updateRegistration(4, viewModelIsRefreshing);
                boolean isRefreshing = false;
                if(viewModelIsRefreshing != null) {
                    isRefreshing = viewModelIsRefreshing.get();
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(isRefreshing) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // The drawable never changes, but it is reapplied whenever the isRefreshing group
                // is dirty.
                containerBackground = AppCompatResources.getDrawable(container.getContext(), R.drawable.bg_share_join_group_recharge_title);
                // The title is hidden while isRefreshing is true.
                titleTextVisibility = isRefreshing ? 8 : 0;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if(viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateRegistration(5, viewModelIsLoading);
                boolean isLoading = false;
                if(viewModelIsLoading != null) {
                    isLoading = viewModelIsLoading.get();
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // selectFrame is only visible while isLoading is true.
                selectFrameVisibility = isLoading ? 0 : 8;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {
            // Each view is written under the same mask that computed its value, so a default 0 or
            // null is never applied to a view whose group was not recomputed.
            ViewBindingAdapter.setBackground(this.container, containerBackground);
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.selectIcon, selectIconDrawable);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.hintLayout.setVisibility(hintLayoutVisibility);
            this.userRecycler.setVisibility(userRecyclerVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.selectFrame.setVisibility(selectFrameVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // mCallback2 is final, so it is attached only on a full rebind.
            this.inviteButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindingAdapter.setBackground(this.actionText, actionTextBackground);
            // The third argument is the clickable flag, so actionText only responds to taps while
            // isSharing is true.
            ViewBindingAdapter.setOnClick(this.actionText, mCallback1, isSharing);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Set after the background; with no model the text is null.
            TextBindingAdapters.setHtmlTagText(this.actionText, tipText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ShareGroupRechargeViewModel viewModel = mViewModel;
                if(viewModel != null) {
                    // Setting isLoading first shows selectFrame through the binding; this path
                    // never sets it back to false.
                    viewModel.isLoading.set(true);
                    // selectedUsers is cleared and rebuilt from the isSelect flags on each tap, so
                    // repeated taps do not add duplicates.
                    viewModel.selectedUsers.clear();
                    List<GroupRechargeUser> userList = viewModel.userList.get();
                    if(userList != null && userList.size() > 0) {
                        for( GroupRechargeUser userItem : userList ){
                            if(userItem.isSelect) {
                                viewModel.selectedUsers.add(userItem);
                            }
                        }
                    }
                    List<GroupRechargeUser> selectedUsers = viewModel.selectedUsers;
                    // When no user is selected, no request is sent.
                    if(selectedUsers != null && selectedUsers.size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        // Puts a one-byte separator between the uids but not after the last one;
                        // three users give uid1, separator, uid2, separator, uid3.
                        for(int i = 0; i < viewModel.selectedUsers.size(); i++){
                            if(i != viewModel.selectedUsers.size() - 1) {
                                builder.append(viewModel.selectedUsers.get(i).uid);
                                // XOR-decode the obfuscated string
                                byte[] data = {-49};
                                byte[] key = {-29, -94};
                                int dataIndex = 0;
                                int keyIndex = 0;
                                // There is only one data byte, so only key[0] is ever applied.
                                while (dataIndex < 1) {
                                    if (keyIndex >= 2) {
                                        keyIndex = 0;
                                    }
                                    data[dataIndex] ^= key[keyIndex];
                                    dataIndex++;
                                    keyIndex++;
                                }
                                builder.append(new String(data, StandardCharsets.UTF_8));
                            }
                            else {
                                builder.append(viewModel.selectedUsers.get(i).uid);
                            }
                        }
                        String userId = AccountManager2.instance.getUserId();
                        String builderToString = builder.toString();
                        String selectedFlag;
                        // The one-character flag is built from one of two byte pairs, depending on
                        // canInvite.
                        if(viewModel.canInvite.get()) {
                            byte[] data = {85};
                            byte[] key = {100, -27};
                            int dataIndex = 0;
                            int keyIndex = 0;
                            while (dataIndex < 1) {
                                if (keyIndex >= 2) {
                                    keyIndex = 0;
                                }
                                data[dataIndex] ^= key[keyIndex];
                                dataIndex++;
                                keyIndex++;
                            }
                            selectedFlag = new String(data, StandardCharsets.UTF_8);
                        }
                        else {
                            byte[] data = {88};
                            byte[] key = {104, -29};
                            int dataIndex = 0;
                            int keyIndex = 0;
                            while (dataIndex < 1) {
                                if (keyIndex >= 2) {
                                    keyIndex = 0;
                                }
                                data[dataIndex] ^= key[keyIndex];
                                dataIndex++;
                                keyIndex++;
                            }
                            selectedFlag = new String(data, StandardCharsets.UTF_8);
                        }
                        // The request carries the current account's user id, the joined uids and
                        // the flag.
                        AccountRequest.Message message = new ShareGroupRechargeInviteMessage(userId, builderToString, selectedFlag);
                        // The response goes to the model's inviteResult callback.
                        message.callback = viewModel.inviteResult;
                        HttpManager.getInstance().send(message);
                    }
                }
                break;
            }
            case 2: {
                ShareGroupRechargeViewModel viewModel = mViewModel;
                if(viewModel != null) {
                    ObservableBoolean canInvite = viewModel.canInvite;
                    // Flipping canInvite fires onFieldChange case 0, which redraws selectIcon and
                    // changes the flag sent by the next invite.
                    canInvite.set(!canInvite.get());
                }
                break;
            }
        }
    }
}
