/*
 * Binds the legion members summary item to a LegionHomeMemberListViewModel. The member count text
 * is loaded into the avatar, the isEmpty flag shows or hides scoreTextView, and the memberTipText
 * code picks that view's icon. Three observables own dirty bits 1, 2 and 4, the model owns 8 and a
 * full rebind owns 16. Setters and field changes only set bits, and executeBindings applies the
 * matching ones. A click on the root opens LegionMembersActivity for the model's legion id.
 */
package com.app.live.uicommon.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.app.legion.activity.LegionMembersActivity;
import com.app.legion.viewmodel.LegionHomeMemberListViewModel;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.generated.callback.OnClickListener$Listener;
import com.app.user.view.UserAvartView;
import com.app.view.LowMemImageView;

import callback.ClickCallback;

public class ItemLegionMembersLayoutBindingImpl extends ItemLegionMembersLayoutBinding
        implements OnClickListener$Listener {
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 16. Bits 32 to
     * 1024 are only set on the local copy during executeBindings.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;
    public final LowMemImageView scoreTextView;
    /**
     * Given this binding as its listener, and attached to the root layout when bit 16 is present.
     */
    public final ClickCallback mCallback19;

    public ItemLegionMembersLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three views are mapped: the root at 0, the avatar at 1 and scoreTextView at 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemLegionMembersLayoutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (UserAvartView) bindings[1]);
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scoreTextView = (LowMemImageView) bindings[2];
        this.scoreTextView.setTag(null);
        setRootTag(root);
        this.mCallback19 = new ClickCallback(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LegionHomeMemberListViewModel viewModel = this.viewModel;
        if (viewModel != null && callbackArg_0 != null) {
            callbackArg_0.getContext();
            Context context = callbackArg_0.getContext();
            // A null or empty legion id, or a missing context, makes the click do nothing.
            if (context != null && !TextUtils.isEmpty(viewModel.legionId)) {
                String legionId = viewModel.legionId;
                String str = LegionMembersActivity.extraLegionIdKey;
                Intent intent = new Intent(context, LegionMembersActivity.class);
                // Intent.FLAG_ACTIVITY_NEW_TASK is needed when starting from a context
                // that is not an activity. Any context that is not an AppCompatActivity, including
                // a plain Activity, gets the flag.
                if (!(context instanceof AppCompatActivity)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // The id is passed under LegionMembersActivity.extraLegionIdKey.
                intent.putExtra(LegionMembersActivity.extraLegionIdKey, legionId);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in all three field masks (25, 26, 28) and in the listener check, so it
            // rebinds everything.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (8 != variableId) {
            return false;
        }
        setViewModel((LegionHomeMemberListViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(LegionHomeMemberListViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so a new model makes the next pass re-read and
            // re-register all three observables.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = false;
        // Slot 0 is memberCountText, 1 is isEmpty and 2 is memberTipText, as registered in
        // executeBindings. Only fieldId 0 sets the slot's bit and returns true, and any other slot
        // returns false.
        if (localFieldId == 0) {
            ObservableField String = (ObservableField) object;
            if (fieldId == 0) {
                z = true;
            }
            if (!z) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            ObservableBoolean value = (ObservableBoolean) object;
            if (fieldId == 0) {
                z = true;
            }
            if (!z) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId != 2) {
            return false;
        } else {
            ObservableField field = (ObservableField) object;
            if (fieldId == 0) {
                z = true;
            }
            if (!z) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reading and clearing under the lock keeps changes that arrive during the pass for the
        // next one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LegionHomeMemberListViewModel viewModel = this.viewModel;
        String str;
        int i;
        int memberType;
        boolean isIdentified;
        // 31 covers bits 1 through 16. Each mask below is one field bit plus 8 and 16, for example
        // 25 = 16 + 8 + 1 for memberCountText.
        if ((j & 31) != 0) {
            if ((j & 25) != 0) {
                ObservableField memberCountText = viewModel != null ? viewModel.memberCountText : null;
                updateRegistration(0, memberCountText);
                // This text is later passed to loadAvatar as its image source.
                str = memberCountText != null ? (String) memberCountText.get() : null;
            } else {
                str = null;
            }
            if ((j & 26) != 0) {
                ObservableBoolean isEmpty = viewModel != null ? viewModel.isEmpty : null;
                updateRegistration(1, isEmpty);
                // A null model or observable counts as false and hides scoreTextView.
                boolean visible = isEmpty != null && isEmpty.get();
                j |= visible ? 64 : 32;
                i = visible ? View.VISIBLE : View.GONE;
            } else {
                i = 0;
            }
            if ((j & 28) != 0) {
                ObservableField memberTipText = viewModel != null ? viewModel.memberTipText : null;
                updateRegistration(2, memberTipText);
                // safeUnbox makes a missing code 0. Code 1 sets bit 1024, and any other code sets
                // 512 so the administrator check runs.
                memberType = ViewDataBinding.safeUnbox(memberTipText != null ? (Integer) memberTipText.get() : null);
                isIdentified = memberType == 1;
                j |= isIdentified ? 1024 : 512;
            } else {
                memberType = 0;
                isIdentified = false;
            }
        } else {
            // These are defaults only, because with none of bits 1 to 16 set no view update below
            // runs.
            str = null;
            memberType = 0;
            i = 0;
            isIdentified = false;
        }
        // Member type 4 marks an administrator when the member is not identified.
        Drawable drawable;
        // Example: memberTipText 4 gives isIdentified false and sets bit 512, so the administrator
        // icon loads. A code of 1 gets the identification icon below, and 0 or any other value
        // leaves no icon.
        if ((j & 512) != 0) {
            boolean isAdministrator = memberType == 4;
            j |= isAdministrator ? 256 : 128;
            if (isAdministrator) {
                drawable = AppCompatResources.getDrawable(this.scoreTextView.getContext(), R$drawable.icon_legion_member_administrator);
            } else {
                drawable = null;
            }
        } else {
            drawable = null;
        }
        // The identification icon is chosen ahead of the administrator one. When neither applies,
        // drawable2 is null and clears the image.
        Drawable drawable2 = (j & 28) != 0
                ? isIdentified ? AppCompatResources.getDrawable(this.scoreTextView.getContext(), R$drawable.icon_legion_member_identification)
                : drawable : null;
        if ((j & 25) != 0) {
            this.avatar.loadAvatar(R$drawable.default_icon, str);
        }
        if ((j & 16) != 0) {
            // The listener is attached only on a full rebind, because the callback object never
            // changes.
            this.mboundView0.setOnClickListener(this.mCallback19);
        }
        if ((28 & j) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.scoreTextView, drawable2);
        }
        if ((j & 26) != 0) {
            // Applied through mask 26, so it follows isEmpty, a new model or a full rebind.
            this.scoreTextView.setVisibility(i);
        }
    }
}
