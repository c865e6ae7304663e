/*
 * Keeps a rank-list row in step with its LegionRankListViewModel. setViewModel and the
 * observable-field callbacks only set bits in dirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads only the fields whose bits are set,
 * and re-registers them so later changes are heard. It then pushes the values into the text,
 * avatar, image and flash views. Bits that pile up before a pass are all handled in that one pass,
 * and a click on the root layout opens the legion details page for the model's rankListId.
 */
package com.app.live.uicommon.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.app.legion.activity.LegionDetailsActivity;
import com.app.legion.adapter.LegionViewBindings;
import com.app.legion.viewmodel.LegionRankListViewModel;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.generated.callback.OnClickListener$Listener;
import com.app.view.HexagonNetView;
import com.app.view.LowMemImageView;
import com.app.view.flash.FlashParams;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMAppCompatTextView;

import callback.ClickCallback;

/**
 * Binds a LegionRankListViewModel to a rank row. Each observable field owns one bit of dirtyFlags:
 * 1 rankChange, 2 rankRole, 4 rankName, 8 emptyVisible, 16 rankValue, 32 rankExtra, 64 rankLevel and 128
 * rankAvatar. Bit 256 means a new model and 512 means a full invalidation.
 */
public class ItemLegionRankListLayoutBindingImpl extends ItemLegionRankListLayoutBinding implements OnClickListener$Listener {
    /**
     * Lets mapBindings collect three views by id into slots 7 to 9 of the ten-slot array.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * The only click listener, installed on rootLayout in executeBindings when bit 512 is set. Its
     * clicks arrive in _internalCallbackOnClick.
     */
    public final ClickCallback clickListener;
    /**
     * Read and written only inside synchronized (this), so a setter and the rebind pass never lose
     * a bit between reading and clearing it.
     */
    public long dirtyFlags;
    /**
     * Slot 0 of the mapped views; it carries the row click.
     */
    public final ConstraintLayout rootLayout;

    public ItemLegionRankListLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Ten slots: 0 to 6 hold the bound views and 7 to 9 the ids from viewIdMap.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    /**
     * Takes the mapped views by slot: 0 root layout, 1 nameView, 2 avatarHexagon, 3 userImage, 4
     * flashText, 5 rankView, 6 levelView.
     */
    private ItemLegionRankListLayoutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] objs) {
        super(bindingComponent, root, (LMAppCompatTextView) objs[5], (HexagonNetView) objs[2], (LowMemImageView) objs[3], (LMAppCompatTextView) objs[1], (LMAppCompatTextView) objs[6], (FlashTextView2) objs[4]);
        // Overwritten by invalidateAll at the end of this constructor, which leaves bit 512 alone.
        this.dirtyFlags = -1L;
        this.avatarHexagon.setTag((Object) null);
        this.flashText.setTag((Object) null);
        this.levelView.setTag((Object) null);
        this.nameView.setTag((Object) null);
        this.rankView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag((Object) null);
        this.userImage.setTag((Object) null);
        setRootTag(root);
        // _internalCallbackOnClick has a single action, so it never looks at the source id given
        // here.
        this.clickListener = new ClickCallback(this, 1, 0);
        invalidateAll();
    }

    /**
     * Bit 256 is in every field mask, so the next pass re-reads and re-registers all fields
     * against the new model. A null model passes null to each setter and hides the image. The
     * click listener is not reinstalled.
     */
    @Override
    public final void setViewModel(LegionRankListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        // 8 is the variable id that setVariable accepts for this model.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Only variable id 8 is handled. Any other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (8 != variableId) {
            return false;
        }
        setViewModel((LegionRankListViewModel) variable);
        return true;
    }

    /**
     * Does nothing when the model is null, the view has no context, or rankListId is null or empty
     * (TextUtils.isEmpty covers both).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        LegionRankListViewModel viewModel = this.viewModel;
        if (viewModel != null && callbackArg != null) {
            callbackArg.getContext();
            Context context = callbackArg.getContext();
            if (context != null) {
                // Open the legion's details page when it has an id
                if (!TextUtils.isEmpty(viewModel.rankListId)) {
                    LegionDetailsActivity.startSimple(context, viewModel.rankListId);
                }
            }
        }
    }

    /**
     * Ids match the updateRegistration calls in executeBindings: 0 rankChange, 1 rankRole, 2
     * rankName, 3 emptyVisible, 4 rankValue, 5 rankExtra, 6 rankLevel, 7 rankAvatar. Handler names
     * differ from these fields; go by the id. Unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRankText((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelLevelText((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelTitleText((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelShowUserImage((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelFlashParams((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelUserImageRes((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelNameText((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelAvatarUrl((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler reacts only to fieldId 0, the whole-value change that set() reports. It sets
     * its bit and returns true so the framework schedules a rebind; other field ids return false.
     */
    private boolean onChangeViewModelRankText(ObservableField<String> aField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLevelText(ObservableField<String> aField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(ObservableField<String> aField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 also drives the drawable, because the image id is applied only while emptyVisible is
     * true.
     */
    private boolean onChangeViewModelShowUserImage(ObservableBoolean bField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFlashParams(ObservableField<FlashParams> aField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserImageRes(ObservableField<Integer> aField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNameText(ObservableField<String> aField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvatarUrl(ObservableField<String> aField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 256 (new model) and 512 (invalidate) are in every mask, so either one refreshes every
     * view. A single field bit refreshes only that field's views. For example, bit 4 alone passes
     * only dirty & 772, so only the flashText text is updated.
     */
    @Override
    public final void executeBindings() {
        Integer imageRes;
        String rankText;
        String levelText;
        String titleText;
        String nameText;
        String avatarUrl;
        boolean imageVisible;
        int imageVisibility;
        long dirty;
        FlashParams flashParams;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change during this pass sets
            // a fresh bit and gets its own rebind instead of being wiped.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LegionRankListViewModel viewModel = this.viewModel;
        // 1023 covers bits 0 to 9. With none set, every value stays null and no mask below
        // matches, so no view is touched.
        if ((1023 & dirty) != 0) {
            // updateRegistration points listener id 0 at the current rankChange field and drops
            // any field from an earlier model, so later set calls reach onFieldChange.
            if ((dirty & 769) != 0) {
                ObservableField rankField = viewModel != null ? viewModel.rankChange : null;
                updateRegistration(0, rankField);
                rankText = rankField != null ? (String) rankField.get() : null;
            } else {
                rankText = null;
            }
            if ((dirty & 770) != 0) {
                ObservableField levelField = viewModel != null ? viewModel.rankRole : null;
                updateRegistration(1, levelField);
                levelText = levelField != null ? (String) levelField.get() : null;
            } else {
                levelText = null;
            }
            if ((dirty & 772) != 0) {
                ObservableField titleField = viewModel != null ? viewModel.rankName : null;
                updateRegistration(2, titleField);
                if (titleField != null) {
                    titleText = (String) titleField.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            // 808 is bits 8, 32, 256 and 512. A change to rankExtra (32) also re-reads
            // emptyVisible, because the image id is used only while the image is visible.
            if ((dirty & 808) != 0) {
                ObservableBoolean showImageField = viewModel != null ? viewModel.emptyVisible : null;
                updateRegistration(3, showImageField);
                imageVisible = showImageField != null ? showImageField.get() : false;
                // 776 leaves out bit 32, so a change to rankExtra alone reloads the drawable
                // without touching visibility.
                if ((dirty & 776) != 0) {
                    dirty |= imageVisible ? 2048L : 1024L;
                }
                if ((dirty & 808) != 0) {
                    // 8192 marks that the image id must be read. It is set only when the image is
                    // shown, so rankExtra is neither read nor registered while emptyVisible is
                    // false.
                    dirty |= imageVisible ? 8192L : 4096L;
                }
                // A null emptyVisible counts as false, which hides the image.
                imageVisibility = (dirty & 776) != 0 ? imageVisible ? View.VISIBLE : View.GONE : View.VISIBLE;
            } else {
                imageVisible = false;
                imageVisibility = 0;
            }
            if ((dirty & 784) != 0) {
                ObservableField flashField = viewModel != null ? viewModel.rankValue : null;
                updateRegistration(4, flashField);
                flashParams = flashField != null ? (FlashParams) flashField.get() : null;
            } else {
                flashParams = null;
            }
            if ((dirty & 832) != 0) {
                ObservableField nameField = viewModel != null ? viewModel.rankLevel : null;
                updateRegistration(6, nameField);
                if (nameField != null) {
                    nameText = (String) nameField.get();
                } else {
                    nameText = null;
                }
            } else {
                nameText = null;
            }
            if ((dirty & 896) != 0) {
                ObservableField avatarField = viewModel != null ? viewModel.rankAvatar : null;
                updateRegistration(7, avatarField);
                avatarUrl = avatarField != null ? (String) avatarField.get() : null;
            } else {
                avatarUrl = null;
            }
        } else {
            imageVisible = false;
            imageVisibility = 0;
            flashParams = null;
            avatarUrl = null;
            nameText = null;
            rankText = null;
            levelText = null;
            titleText = null;
        }
        if ((dirty & 8192) != 0) {
            ObservableField imageResField = viewModel != null ? viewModel.rankExtra : null;
            updateRegistration(5, imageResField);
            if (imageResField != null) {
                imageRes = (Integer) imageResField.get();
            } else {
                imageRes = null;
            }
        } else {
            imageRes = null;
        }
        // safeUnbox turns a null Integer into 0. Example: emptyVisible false gives null and so
        // resId 0, and emptyVisible true with a null rankExtra value also gives 0.
        int resId = (dirty & 808) != 0 ? safeUnbox(!imageVisible ? null : imageRes) : 0;
        // Each view is written only when its mask matches, so the nulls held by fields that were
        // not read never reach a view.
        if ((dirty & 769) != 0) {
            LegionViewBindings.setViewText(this.rankView, rankText);
        }
        if ((dirty & 896) != 0) {
            LegionViewBindings.setHexagonAvatar(this.avatarHexagon, avatarUrl);
        }
        if ((dirty & 776) != 0) {
            this.userImage.setVisibility(imageVisibility);
        }
        if ((dirty & 808) != 0) {
            LowMemImageView lowMemImageView = this.userImage;
            // Only positive ids are loaded. For 0 the previous drawable stays, so a row keeps its
            // old image until it is shown with a new id.
            if (resId > 0) {
                lowMemImageView.setImageDrawable(ContextCompat.getDrawable(lowMemImageView.getContext(), resId));
            }
        }
        // Bit 512 comes only from invalidateAll, which the constructor calls, so the listener is
        // installed on the first pass and not on model changes.
        if ((dirty & 512) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirty & 832) != 0) {
            LegionViewBindings.setViewText(this.nameView, nameText);
        }
        if ((dirty & 770) != 0) {
            LegionViewBindings.setViewText(this.levelView, levelText);
        }
        // flashText takes rankValue as its flash configuration and rankName as its text. Each is
        // set only when its own bit or a full refresh is pending.
        if ((dirty & 784) != 0) {
            this.flashText.setFlashConfig(flashParams);
        }
        if ((dirty & 772) != 0) {
            this.flashText.setText(titleText);
        }
    }

    /**
     * True while any bit is still set, including the model and invalidate bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces the bits with 512 rather than adding to them. 512 alone matches every mask, so
     * nothing pending is skipped.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R$id.iv_avatar_border, 7);
        viewIdMap.put(R$id.iv_holder_user, 8);
        viewIdMap.put(R$id.iv_holder_hexagon, 9);
    }
}
