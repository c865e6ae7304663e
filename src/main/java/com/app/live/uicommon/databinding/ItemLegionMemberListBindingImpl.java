/*
 * Binds one row of the legion member list to a LegionMemberListViewModel. Each of nine observables
 * on the model owns one dirty bit, the model itself owns bit 512 and a full invalidation owns bit
 * 1024. Setting the model or a field change only marks bits and asks for a rebind. executeBindings
 * later takes and clears the bits under the lock, re-reads only the observables whose masks match,
 * and pushes their values into the views. A click on the row opens BaseAnchorAct for the model's
 * legion id.
 */
package com.app.live.uicommon.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.app.legion.adapter.LegionViewBindings;
import com.app.legion.viewmodel.LegionMemberListViewModel;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.generated.callback.OnClickListener$Listener;
import com.app.user.BaseAnchorAct;
import com.app.user.view.UserAvartView;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMAppCompatTextView;

import callback.ClickCallback;

public class ItemLegionMemberListBindingImpl extends ItemLegionMemberListBinding implements OnClickListener$Listener {
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with bit
     * 1024 alone. Bits 1 through 256 follow observable registration slots 0 to 8, 512 is the model
     * and 1024 is the full rebind. Higher bits are only ever set on the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final LowMemImageView monitorImage;
    public final BaseImageView scoreImageView;
    /**
     * Created with this binding as its listener, and attached to the root layout only when bit
     * 1024 is present.
     */
    public final ClickCallback mCallback17;

    public ItemLegionMemberListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Nine views are mapped from the layout, and the private constructor picks them out of the
        // returned array by index.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private ItemLegionMemberListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Indexes 8, 4, 1, 6, 3 and 7 go to the base class's view fields, while 0, 2 and 5 become
        // the root, monitorImage and scoreImageView held here.
        super(bindingComponent, root, (LowMemImageView) bindings[8], (LowMemImageView) bindings[4], (UserAvartView) bindings[1],
                (LMAppCompatTextView) bindings[6], (LMAppCompatTextView) bindings[3], (LMAppCompatTextView) bindings[7]);
        this.badgeImageView.setTag(null);
        this.rankImageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monitorImage = (LowMemImageView) bindings[2];
        this.monitorImage.setTag(null);
        this.scoreImageView = (BaseImageView) bindings[5];
        this.scoreImageView.setTag(null);
        this.avatarView.setTag(null);
        this.contributionTextView.setTag(null);
        this.rankTextView.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        this.mCallback17 = new ClickCallback(this, 1, 0);
        // Runs last, after every view field is assigned, so the pass it schedules can reach all of
        // them.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read when the click happens, so the launch uses whichever model is bound
        // then. With no model or no view the click does nothing.
        LegionMemberListViewModel viewModel = this.mViewModel;
        if (viewModel != null && callbackArg_0 != null) {
            callbackArg_0.getContext();
            Context context = callbackArg_0.getContext();
            if (context != null) {
                // Passes the model's legionId, and the remaining arguments are the same for every
                // row.
                BaseAnchorAct.launch(context, viewModel.legionId, null, 0, true, null, true);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a pass is still owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 1024 alone is enough, because every view mask in
            // executeBindings contains it, so all views are rebound.
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 is handled, and false for any other id tells the caller this layout
        // has no such variable.
        if (8 != variableId) {
            return false;
        }
        setViewModel((LegionMemberListViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(LegionMemberListViewModel Model) {
        this.mViewModel = Model;
        synchronized (this) {
            // Bit 512 is in every observable's mask, so a new model makes the next pass re-read
            // and re-register all nine observables.
            this.mDirtyFlags |= 512;
        }
        // Id 8 is the same id that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = false;
        // localFieldId is the slot given to updateRegistration in executeBindings, and a change
        // with fieldId 0 sets bit 1 << slot. For example, slot 5 (rank) sets 32. Other fieldIds,
        // and slots outside 0 to 8, return false, so no rebind is asked for.
        switch (localFieldId) {
            case 0:
                ObservableBoolean value = (ObservableBoolean) object;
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
            case 1:
                ObservableField String = (ObservableField) object;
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
            case 2:
                ObservableField String2 = (ObservableField) object;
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
            case 3:
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    z = true;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                ObservableField String3 = (ObservableField) object;
                if (fieldId == 0) {
                    z = true;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                ObservableField String4 = (ObservableField) object;
                if (fieldId == 0) {
                    z = true;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                ObservableBoolean value2 = (ObservableBoolean) object;
                if (fieldId == 0) {
                    z = true;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 7:
                ObservableField field2 = (ObservableField) object;
                if (fieldId == 0) {
                    z = true;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 8:
                ObservableField field3 = (ObservableField) object;
                if (fieldId == 0) {
                    z = true;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock means a change that arrives mid-pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LegionMemberListViewModel viewModel = this.mViewModel;
        int badgeVisibility;
        String role;
        String level;
        int gender;
        boolean isMale;
        String avatarUrl;
        String rank;
        int monitorVisibility;
        int identity;
        boolean isIdentified;
        int contribution;
        // 0x7ff covers bits 1 through 1024. When none of them is set, every view update below is
        // skipped.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // Each mask is the field's own bit plus 512 and 1024. Example: if only the role field
            // changed, the flags are 2, so 2 & 0x602 re-reads role and the later 0x602 check
            // updates nameTextView. The other blocks leave their locals at defaults that are never
            // applied.
            if ((dirtyFlags & 0x601L) != 0L) {
                ObservableBoolean emptyVisible = viewModel != null ? viewModel.emptyVisible : null;
                // Points slot 0 at the current observable, so onFieldChange hears about its later
                // changes under localFieldId 0.
                updateRegistration(0, emptyVisible);
                boolean visible = emptyVisible != null && emptyVisible.get();
                dirtyFlags |= visible ? 0x1000L : 0x800L;
                // A null model or observable hides the view.
                badgeVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                badgeVisibility = 0;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                ObservableField roleField = viewModel != null ? viewModel.role : null;
                updateRegistration(1, roleField);
                role = roleField != null ? (String) roleField.get() : null;
            } else {
                role = null;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                ObservableField levelField = viewModel != null ? viewModel.level : null;
                updateRegistration(2, levelField);
                level = levelField != null ? (String) levelField.get() : null;
            } else {
                level = null;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                ObservableField avatarField = viewModel != null ? viewModel.avatar : null;
                updateRegistration(3, avatarField);
                // The avatar field holds an Integer code here. safeUnbox turns a null model, field
                // or value into 0, which gets no badge.
                gender = ViewDataBinding.safeUnbox(avatarField != null ? (Integer) avatarField.get() : null);
                isMale = gender == 1;
                // 0x8000 marks a non-male value, and only that bit lets the female check below
                // run.
                dirtyFlags |= isMale ? 0x10000L : 0x8000L;
            } else {
                gender = 0;
                isMale = false;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                ObservableField nameField = viewModel != null ? viewModel.name : null;
                updateRegistration(4, nameField);
                // The name field's string is what loadAvatar receives as its image source further
                // down.
                avatarUrl = nameField != null ? (String) nameField.get() : null;
            } else {
                avatarUrl = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                ObservableField rankField = viewModel != null ? viewModel.rank : null;
                updateRegistration(5, rankField);
                rank = rankField != null ? (String) rankField.get() : null;
            } else {
                rank = null;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableBoolean loadingVisible = viewModel != null ? viewModel.loadingVisible : null;
                updateRegistration(6, loadingVisible);
                boolean visible = loadingVisible != null && loadingVisible.get();
                dirtyFlags |= visible ? 0x4000L : 0x2000L;
                monitorVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                monitorVisibility = 0;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                ObservableField joinTimeField = viewModel != null ? viewModel.joinTime : null;
                updateRegistration(7, joinTimeField);
                // The joinTime field holds the identity code. A value of 1 means identified, and
                // any other value sets 0x80000 so the administrator check runs.
                identity = ViewDataBinding.safeUnbox(joinTimeField != null ? (Integer) joinTimeField.get() : null);
                isIdentified = identity == 1;
                dirtyFlags |= isIdentified ? 0x100000L : 0x80000L;
            } else {
                identity = 0;
                isIdentified = false;
            }
            if ((dirtyFlags & 0x700L) != 0L) {
                ObservableField contributionField = viewModel != null ? viewModel.contribution : null;
                updateRegistration(8, contributionField);
                // A null contribution becomes 0 before it reaches LevelUtils.setLevelImage.
                contribution = ViewDataBinding.safeUnbox(contributionField != null ? (Integer) contributionField.get() : null);
            } else {
                contribution = 0;
            }
        } else {
            // With no relevant bit these defaults are never used, because every view setter below
            // needs a bit inside 0x7ff.
            rank = null;
            avatarUrl = null;
            level = null;
            role = null;
            contribution = 0;
            identity = 0;
            badgeVisibility = 0;
            gender = 0;
            isMale = false;
            monitorVisibility = 0;
            isIdentified = false;
        }
        // Identity 4 marks an administrator when the member is not identified.
        Drawable administratorDrawable;
        // Example: identity 4 gives isIdentified false, so 0x80000 is set and the administrator
        // icon loads here. Identity 1 sets 0x100000 instead and never enters this block.
        if ((dirtyFlags & 0x80000L) != 0L) {
            boolean isAdministrator = identity == 4;
            dirtyFlags |= isAdministrator ? 0x40000L : 0x20000L;
            if (isAdministrator) {
                administratorDrawable = AppCompatResources.getDrawable(this.monitorImage.getContext(), R$drawable.icon_legion_member_administrator);
            } else {
                administratorDrawable = null;
            }
        } else {
            administratorDrawable = null;
        }
        // Gender 1 shows the male badge, 2 the female badge.
        Drawable genderDrawable;
        // Reached only for a non-male value. A gender of 2 loads the female badge, and anything
        // else leaves null.
        if ((dirtyFlags & 0x8000L) != 0L) {
            boolean isFemale = gender == 2;
            dirtyFlags |= isFemale ? 0x400000L : 0x200000L;
            if (isFemale) {
                genderDrawable = AppCompatResources.getDrawable(this.rankImageView.getContext(), R$drawable.ic_female_badge);
            } else {
                genderDrawable = null;
            }
        } else {
            genderDrawable = null;
        }
        // The male badge is set here, so the result is male for 1, female for 2 and no image
        // otherwise. Without bit 0x608 the drawable is null, and it is also not applied.
        if ((dirtyFlags & 0x608L) != 0L) {
            if (isMale) {
                genderDrawable = AppCompatResources.getDrawable(this.rankImageView.getContext(), R$drawable.ic_male_badge);
            }
        } else {
            genderDrawable = null;
        }
        // Identified members get the identification icon. Others take the administrator result
        // from above, and a null there clears monitorImage.
        Drawable identityDrawable = (dirtyFlags & 0x680L) != 0L
                ? isIdentified ? AppCompatResources.getDrawable(this.monitorImage.getContext(), R$drawable.icon_legion_member_identification)
                : administratorDrawable : null;
        if ((dirtyFlags & 0x601L) != 0L) {
            this.badgeImageView.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.rankImageView, genderDrawable);
        }
        // The listener is attached only on a full rebind, because the callback object never
        // changes.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback17);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.monitorImage, identityDrawable);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            this.monitorImage.setVisibility(monitorVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            // Runs on a contribution change, a new model or a full rebind, through mask 0x700.
            LevelUtils.setLevelImage(this.scoreImageView, contribution);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            this.avatarView.loadAvatar(R$drawable.default_icon, avatarUrl);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            LegionViewBindings.setViewText(this.contributionTextView, rank);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            LegionViewBindings.setViewText(this.rankTextView, level);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            LegionViewBindings.setViewText(this.nameTextView, role);
        }
    }
}
