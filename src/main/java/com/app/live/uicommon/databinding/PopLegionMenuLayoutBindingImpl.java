/*
 * Keeps a legion home menu popup in step with a LegionPopHomeMenuViewModel, whose five
 * ObservableBoolean fields (menuItemA to menuItemE) decide which rows and dividers show and which
 * of two strings three rows display. A new view model arrives through setViewModel and a field
 * change through onFieldChange; each ORs a bit into mDirtyFlags under the instance lock and marks
 * the binding for a rebind. executeBindings later takes and clears those bits and reapplies only
 * the views whose inputs changed. Each clickable row carries a ClickCallback with a numeric source
 * id, and _internalCallbackOnClick turns that id into a popWindowTrigger call, or into an activity
 * start followed by dismissing the popup.
 */
package com.app.live.uicommon.databinding;

import com.app.view.LegionHomeMenuPop$OnPopWindowEventTrigger;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.app.legion.activity.LegionCreateOrModifyActivity;
import com.app.legion.activity.LegionPowerSquareActivity;
import com.app.legion.adapter.LegionViewBindings;
import com.app.legion.viewmodel.LegionPopHomeMenuViewModel;
import com.app.live.uicommon.R;
import com.app.livesdk.generated.callback.OnClickListener;
import com.app.notification.ActivityAct;
import com.app.view.LegionHomeMenuPop;
import com.component.view.textview.LMAppCompatTextView;
import com.vk.sdk.api.model.b;

import callback.ClickCallback;
import text.StringConcat;

/**
 * Serves as its own click listener, so the ten ClickCallback instances built in the constructor
 * report back here with their source id.
 */
public class PopLegionMenuLayoutBindingImpl extends PopLegionMenuLayoutBinding implements OnClickListener.Listener {

    @NonNull
    public final LMAppCompatTextView cancelNoticeText;
    @NonNull
    public final LMAppCompatTextView chatTopText;
    /**
     * Each ClickCallback field is created once in the constructor and attached to its view
     * whenever bit 64 is pending, which happens on every invalidateAll.
     */
    @Nullable
    public final ClickCallback chatTopCallback;
    @NonNull
    public final LMAppCompatTextView disbandText;
    @Nullable
    public final ClickCallback disbandCallback;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final View divider6;
    @NonNull
    public final View inviteDivider;
    @NonNull
    public final LMAppCompatTextView inviteText;
    @Nullable
    public final ClickCallback createCallback;
    @NonNull
    public final LMAppCompatTextView leaveText;
    @Nullable
    public final ClickCallback leaveCallback;
    @NonNull
    public final LMAppCompatTextView noticeText;
    @Nullable
    public final ClickCallback noticeCallback;
    @NonNull
    public final LMAppCompatTextView reportText;
    @Nullable
    public final ClickCallback reportCallback;
    @NonNull
    public final LMAppCompatTextView shareText;
    @Nullable
    public final ClickCallback shareCallback;
    @NonNull
    public final LMAppCompatTextView rewardText;
    @Nullable
    public final ClickCallback rewardCallback;
    @Nullable
    public final ClickCallback homeCallback;
    @Nullable
    public final ClickCallback powerSquareCallback;
    /**
     * Pending-change bitmask: 1 menuItemA, 2 menuItemE, 4 menuItemB, 8 menuItemD, 16 menuItemC, 32
     * a new view model, 64 a full rebind. Outside the constructor it is read and written only
     * inside synchronized (this).
     */
    public long mDirtyFlags;

    public PopLegionMenuLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The layout holds 18 bound views, so mapBindings returns an 18-slot array that the
        // private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, null));
    }

    private PopLegionMenuLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] goes to the superclass constructor. menuText, used below, is not declared
        // here and so is inherited from PopLegionMenuLayoutBinding.
        super(bindingComponent, root, (LMAppCompatTextView) bindings[1]);
        // Every bit is set here, but the invalidateAll call at the end of the constructor replaces
        // the value with 64.
        mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        divider1 = (View) bindings[10];
        divider1.setTag(null);
        cancelNoticeText = (LMAppCompatTextView) bindings[11];
        cancelNoticeText.setTag(null);
        divider2 = (View) bindings[12];
        divider2.setTag(null);
        rewardText = (LMAppCompatTextView) bindings[13];
        rewardText.setTag(null);
        divider3 = (View) bindings[14];
        divider3.setTag(null);
        inviteText = (LMAppCompatTextView) bindings[15];
        inviteText.setTag(null);
        inviteDivider = (View) bindings[16];
        inviteDivider.setTag(null);
        leaveText = (LMAppCompatTextView) bindings[17];
        leaveText.setTag(null);
        shareText = (LMAppCompatTextView) bindings[2];
        shareText.setTag(null);
        reportText = (LMAppCompatTextView) bindings[3];
        reportText.setTag(null);
        divider4 = (View) bindings[4];
        divider4.setTag(null);
        chatTopText = (LMAppCompatTextView) bindings[5];
        chatTopText.setTag(null);
        divider5 = (View) bindings[6];
        divider5.setTag(null);
        noticeText = (LMAppCompatTextView) bindings[7];
        noticeText.setTag(null);
        divider6 = (View) bindings[8];
        divider6.setTag(null);
        disbandText = (LMAppCompatTextView) bindings[9];
        disbandText.setTag(null);
        menuText.setTag(null);
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on. Ids 1 to
        // 10 each belong to exactly one callback.
        rewardCallback = new ClickCallback(this, 8, 0);
        chatTopCallback = new ClickCallback(this, 6, 0);
        reportCallback = new ClickCallback(this, 4, 0);
        homeCallback = new ClickCallback(this, 2, 0);
        powerSquareCallback = new ClickCallback(this, 1, 0);
        leaveCallback = new ClickCallback(this, 9, 0);
        noticeCallback = new ClickCallback(this, 7, 0);
        createCallback = new ClickCallback(this, 5, 0);
        shareCallback = new ClickCallback(this, 3, 0);
        disbandCallback = new ClickCallback(this, 10, 0);
        // Sets bit 64 and requests a rebind, so the first executeBindings pass attaches every
        // listener and computes every text and visibility.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 8, the view model, is accepted. Any other id returns false and leaves
        // the binding unchanged.
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((LegionPopHomeMenuViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable LegionPopHomeMenuViewModel ViewModel) {
        // Only the dirty bit is guarded by the lock, not this field. Bit 32 lies inside every mask
        // from 97 to 127 that executeBindings tests, so a new view model recomputes all texts and
        // visibilities. It does not reattach listeners, which need bit 64.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        // Notifies observers of property id 8 before scheduling the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including a lone 64 from invalidateAll.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // bit 64 forces listeners and all bound values to be applied again
        synchronized (this) {
            // Plain assignment drops any bits already pending. Nothing is lost, because 64 falls
            // inside every mask that guards a recomputed value.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateRegistration in executeBindings: 0
        // menuItemA, 1 menuItemE, 2 menuItemB, 3 menuItemD, 4 menuItemC. An unknown id returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMenuItemA((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelMenuItemE((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelMenuItemB((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelMenuItemD((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelMenuItemC((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelMenuItemA(ObservableBoolean ViewModelMenuItemA, int fieldId) {
        // Only field id 0 marks the binding dirty, here with bit 1, which masks 97 and 101
        // contain. Any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMenuItemE(ObservableBoolean ViewModelMenuItemE, int fieldId) {
        // menuItemE maps to bit 2, which only mask 98, the reward text, contains.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMenuItemB(ObservableBoolean ViewModelMenuItemB, int fieldId) {
        // menuItemB maps to bit 4, read by masks 100 and 101. It therefore drives both its own
        // five views and the combined invite and divider5 visibilities.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMenuItemD(ObservableBoolean ViewModelMenuItemD, int fieldId) {
        // menuItemD maps to bit 8, read only by mask 104 for the notification text on
        // cancelNoticeText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMenuItemC(ObservableBoolean ViewModelMenuItemC, int fieldId) {
        // menuItemC maps to bit 16, read only by mask 112 for the top text on disbandText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Locals start as false, 0 or null, so a null view model or a null observable acts as if
        // that item were false. For example, a null view model leaves menuItemA false, so
        // leaveText, noticeText and divider6 are GONE while chatTopText and divider4 are VISIBLE.
        // menuItemB is also false, so its five views are GONE.
        long dirtyFlags = 0;
        boolean ViewModelMenuItemCIsShow = false;
        ObservableBoolean ViewModelMenuItemA = null;
        ObservableBoolean ViewModelMenuItemE = null;
        boolean ViewModelMenuItemEIsShow = false;
        int ViewModelMenuItemDisbandIsOwnerGONEViewVISIBLE = 0;
        boolean ViewModelMenuItemAIsShow = false;
        int ViewModelMenuItemQuitVisibilityVISIBLEGONE = 0;
        boolean androidxdatabindingObservableFieldsBooleantrue = false;
        String ViewModelMenuItemDisbandIsOwnerMQZGStringLegion_home_page_menu_item_remove_topMQZGString = null;
        String CancelNotificationTextCancelNoticeStringLegion_home_page_menu_item_cancel_noticeCancelNoticeStringLegion_home_page_menu_item_turn_on_notifications = null;
        String RewardTextIsTurnOnRewardOpenRewardCloseRewardStringLegion_home_page_details_menu_item_open_reward_msgLegion_home_page_details_menu_item_close_reward_msgColorFFffaa30ColorFFffffff0_71aColorFF9eabd8WhiteColorFFffffff = null;
        boolean ViewModelMenuItemBIsShow = false;
        int ViewModelMenuItemBIsShowVISIBLEGONE = 0;
        ObservableBoolean ViewModelMenuItemB = null;
        ObservableBoolean ViewModelMenuItemD = null;
        ObservableBoolean ViewModelMenuItemC = null;
        // The bits are copied and cleared under the lock. A change that arrives while this pass
        // runs sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LegionPopHomeMenuViewModel viewModel = this.viewModel;
        // 127 is the union of bits 1 through 64. The nested checks use narrower masks: 97 =
        // 64+32+1, 98 = 64+32+2, 100 = 64+32+4, 101 = 64+32+4+1, 104 = 64+32+8, 112 = 64+32+16.
        if ((dirtyFlags & 127L) != 0) {
            if ((dirtyFlags & 101L) != 0) {
                if (viewModel != null) {
                    ViewModelMenuItemA = viewModel.menuItemA;
                }
                // The current observable is registered under index 0 on each pass, so its later
                // changes reach onFieldChange case 0.
                updateRegistration(0, ViewModelMenuItemA);
                if (ViewModelMenuItemA != null) {
                    androidxdatabindingObservableFieldsBooleantrue = ViewModelMenuItemA.get();
                }
                if ((dirtyFlags & 101L) != 0) {
                    if (androidxdatabindingObservableFieldsBooleantrue) {
                        // Bits from 128 upward live only in this local copy. 2048 here and 4194304
                        // below are both set exactly when menuItemA was read as false, and the
                        // check after this whole block depends on them.
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }
                if ((dirtyFlags & 97L) != 0) {
                    if (androidxdatabindingObservableFieldsBooleantrue) {
                        dirtyFlags |= 17825792L;
                    } else {
                        dirtyFlags |= 8912896L;
                    }
                }
                // Holds the inverse of menuItemA. It gates the invite row further down.
                ViewModelMenuItemAIsShow = !androidxdatabindingObservableFieldsBooleantrue;
                if ((dirtyFlags & 101L) != 0) {
                    if (ViewModelMenuItemAIsShow) {
                        dirtyFlags |= 4194304L;
                    } else {
                        dirtyFlags |= 2097152L;
                    }
                }
                if ((dirtyFlags & 97L) != 0) {
                    // With menuItemA true, divider4 and chatTopText get GONE while leaveText,
                    // noticeText and divider6 get VISIBLE. With it false, both groups swap.
                    ViewModelMenuItemDisbandIsOwnerGONEViewVISIBLE = androidxdatabindingObservableFieldsBooleantrue ? View.GONE : View.VISIBLE;
                    ViewModelMenuItemQuitVisibilityVISIBLEGONE = androidxdatabindingObservableFieldsBooleantrue ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 98L) != 0) {
                if (viewModel != null) {
                    ViewModelMenuItemE = viewModel.menuItemE;
                }
                // Registered under index 1, so changes arrive at onFieldChange case 1.
                updateRegistration(1, ViewModelMenuItemE);
                ViewModelMenuItemEIsShow = ViewModelMenuItemE != null ? ViewModelMenuItemE.get() : false;
                if ((dirtyFlags & 98L) != 0) {
                    if (!ViewModelMenuItemEIsShow) {
                        dirtyFlags |= 65536L;
                    } else {
                        dirtyFlags |= 32768L;
                    }
                }
                // menuItemE true picks the close-reward string and false the open-reward string,
                // both read from rewardText's resources.
                RewardTextIsTurnOnRewardOpenRewardCloseRewardStringLegion_home_page_details_menu_item_open_reward_msgLegion_home_page_details_menu_item_close_reward_msgColorFFffaa30ColorFFffffff0_71aColorFF9eabd8WhiteColorFFffffff = ViewModelMenuItemEIsShow ? rewardText.getResources().getString(R.string.legion_home_page_details_menu_item_close_reward_msg) : rewardText.getResources().getString(R.string.legion_home_page_details_menu_item_open_reward_msg);
            }
            if ((dirtyFlags & 100L) != 0) {
                if (viewModel != null) {
                    ViewModelMenuItemB = viewModel.menuItemB;
                }
                updateRegistration(2, ViewModelMenuItemB);
                // A null menuItemB counts as false.
                ViewModelMenuItemBIsShow = ViewModelMenuItemB != null ? ViewModelMenuItemB.get() : false;
                if ((dirtyFlags & 100L) != 0) {
                    if (ViewModelMenuItemBIsShow) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
                // One visibility value is shared by divider1, cancelNoticeText, divider2, divider3
                // and disbandText.
                if (ViewModelMenuItemBIsShow) {
                    ViewModelMenuItemBIsShowVISIBLEGONE = View.VISIBLE;
                } else {
                    ViewModelMenuItemBIsShowVISIBLEGONE = View.GONE;
                }
            }
            if ((dirtyFlags & 104L) != 0) {
                if (viewModel != null) {
                    ViewModelMenuItemD = viewModel.menuItemD;
                }
                updateRegistration(3, ViewModelMenuItemD);
                boolean ViewModelMenuItemDIsShow = ViewModelMenuItemD != null ? ViewModelMenuItemD.get() : false;
                if ((dirtyFlags & 104L) != 0) {
                    if (ViewModelMenuItemDIsShow) {
                        dirtyFlags |= 67108864L;
                    } else {
                        dirtyFlags |= 33554432L;
                    }
                }
                // menuItemD true shows the cancel-notice string and false the
                // turn-on-notifications string.
                if (ViewModelMenuItemDIsShow) {
                    CancelNotificationTextCancelNoticeStringLegion_home_page_menu_item_cancel_noticeCancelNoticeStringLegion_home_page_menu_item_turn_on_notifications = cancelNoticeText.getResources().getString(R.string.legion_home_page_menu_item_cancel_notice);
                } else {
                    CancelNotificationTextCancelNoticeStringLegion_home_page_menu_item_cancel_noticeCancelNoticeStringLegion_home_page_menu_item_turn_on_notifications = cancelNoticeText.getResources().getString(R.string.legion_home_page_menu_item_turn_on_notifications);
                }
            }
            if ((dirtyFlags & 112L) != 0) {
                if (viewModel != null) {
                    ViewModelMenuItemC = viewModel.menuItemC;
                }
                updateRegistration(4, ViewModelMenuItemC);
                ViewModelMenuItemCIsShow = ViewModelMenuItemC != null ? ViewModelMenuItemC.get() : false;
                if ((dirtyFlags & 112L) != 0) {
                    if (ViewModelMenuItemCIsShow) {
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }
                // menuItemC true shows the remove-top string on disbandText and false the make-top
                // string.
                if (ViewModelMenuItemCIsShow) {
                    ViewModelMenuItemDisbandIsOwnerMQZGStringLegion_home_page_menu_item_remove_topMQZGString = disbandText.getResources().getString(R.string.legion_home_page_menu_item_remove_top);
                } else {
                    ViewModelMenuItemDisbandIsOwnerMQZGStringLegion_home_page_menu_item_remove_topMQZGString = disbandText.getResources().getString(R.string.legion_home_page_menu_item_make_top);
                }
            }
        }
        // 0x00400800 is 4194304 | 2048, set above only when menuItemA was read as false. menuItemB
        // is read again because when only bit 1 is dirty, the menuItemB block gated by mask 100 is
        // skipped and ViewModelMenuItemBIsShow would still be false. Example: menuItemA flips from
        // true to false while menuItemB is true; without this read the invite row would stay GONE.
        // When menuItemA is true, the combined values below ignore menuItemB.
        if ((dirtyFlags & 0x00400800L) != 0) {
            if (viewModel != null) {
                ViewModelMenuItemB = viewModel.menuItemB;
            }
            updateRegistration(2, ViewModelMenuItemB);
            if (ViewModelMenuItemB != null) {
                ViewModelMenuItemBIsShow = ViewModelMenuItemB.get();
            }
            if ((dirtyFlags & 100L) != 0) {
                if (ViewModelMenuItemBIsShow) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
        }
        int ViewModelMenuItemDisbandDisplayVISIBLEGONE = 0;
        int ViewModelMenuItemDisplayVISIBLEGONE = 0;
        if ((dirtyFlags & 101L) != 0) {
            // divider5 shows when menuItemA is true or menuItemB is true.
            boolean ViewModelMenuItemA_VISIBLEGONE = androidxdatabindingObservableFieldsBooleantrue ? true : ViewModelMenuItemBIsShow;
            // inviteText and inviteDivider show only when menuItemA is false and menuItemB is
            // true. With A false and B true, all three views are VISIBLE. With A false and B
            // false, all three are GONE. With A true, divider5 is VISIBLE and the invite pair is
            // GONE.
            boolean ViewModelMenuItemA_ViewModelMenuItemB = ViewModelMenuItemAIsShow ? ViewModelMenuItemBIsShow : false;
            if ((dirtyFlags & 101L) != 0) {
                if (ViewModelMenuItemA_VISIBLEGONE) {
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }
            }
            if ((dirtyFlags & 101L) != 0) {
                if (ViewModelMenuItemA_ViewModelMenuItemB) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            if (ViewModelMenuItemA_VISIBLEGONE) {
                ViewModelMenuItemDisplayVISIBLEGONE = View.VISIBLE;
            } else {
                ViewModelMenuItemDisplayVISIBLEGONE = View.GONE;
            }
            if (ViewModelMenuItemA_ViewModelMenuItemB) {
                ViewModelMenuItemDisbandDisplayVISIBLEGONE = View.VISIBLE;
            } else {
                ViewModelMenuItemDisbandDisplayVISIBLEGONE = View.GONE;
            }
        }
        // Runs when bit 4, 32 or 64 is pending, the same mask that computed the shared value.
        if ((dirtyFlags & 100L) != 0) {
            divider1.setVisibility(ViewModelMenuItemBIsShowVISIBLEGONE);
            cancelNoticeText.setVisibility(ViewModelMenuItemBIsShowVISIBLEGONE);
            divider2.setVisibility(ViewModelMenuItemBIsShowVISIBLEGONE);
            divider3.setVisibility(ViewModelMenuItemBIsShowVISIBLEGONE);
            disbandText.setVisibility(ViewModelMenuItemBIsShowVISIBLEGONE);
        }
        // Runs only on bit 64. Source ids by view: menuText 1, shareText 2, reportText 3,
        // chatTopText 4, noticeText 5, disbandText 6, cancelNoticeText 7, rewardText 8, inviteText
        // 9, leaveText 10.
        if ((dirtyFlags & 64L) != 0) {
            this.cancelNoticeText.setOnClickListener(this.noticeCallback);
            this.rewardText.setOnClickListener(this.rewardCallback);
            this.inviteText.setOnClickListener(this.leaveCallback);
            this.leaveText.setOnClickListener(this.disbandCallback);
            this.shareText.setOnClickListener(this.homeCallback);
            this.reportText.setOnClickListener(this.shareCallback);
            this.chatTopText.setOnClickListener(this.reportCallback);
            this.noticeText.setOnClickListener(this.createCallback);
            this.disbandText.setOnClickListener(this.chatTopCallback);
            this.menuText.setOnClickListener(this.powerSquareCallback);
        }
        // This uses the same mask 104 as the menuItemD block, so whenever it runs the string has
        // already been chosen and is not the initial null. The reward and top texts below follow
        // the same pairing with masks 98 and 112.
        if ((dirtyFlags & 104L) != 0) {
            LegionViewBindings.setViewText(this.cancelNoticeText, CancelNotificationTextCancelNoticeStringLegion_home_page_menu_item_cancel_noticeCancelNoticeStringLegion_home_page_menu_item_turn_on_notifications);
        }
        if ((dirtyFlags & 98L) != 0) {
            LegionViewBindings.setViewText(this.rewardText, RewardTextIsTurnOnRewardOpenRewardCloseRewardStringLegion_home_page_details_menu_item_open_reward_msgLegion_home_page_details_menu_item_close_reward_msgColorFFffaa30ColorFFffffff0_71aColorFF9eabd8WhiteColorFFffffff);
        }
        // Mask 101 matches the block that computed the two combined visibilities.
        if ((dirtyFlags & 101L) != 0) {
            this.inviteText.setVisibility(ViewModelMenuItemDisbandDisplayVISIBLEGONE);
            this.inviteDivider.setVisibility(ViewModelMenuItemDisbandDisplayVISIBLEGONE);
            this.divider5.setVisibility(ViewModelMenuItemDisplayVISIBLEGONE);
        }
        // Mask 97 matches the block that derived both menuItemA-based values.
        if ((dirtyFlags & 97L) != 0) {
            this.leaveText.setVisibility(ViewModelMenuItemQuitVisibilityVISIBLEGONE);
            this.divider4.setVisibility(ViewModelMenuItemDisbandIsOwnerGONEViewVISIBLE);
            this.chatTopText.setVisibility(ViewModelMenuItemDisbandIsOwnerGONEViewVISIBLE);
            this.noticeText.setVisibility(ViewModelMenuItemQuitVisibilityVISIBLEGONE);
            this.divider6.setVisibility(ViewModelMenuItemQuitVisibilityVISIBLEGONE);
        }
        if ((dirtyFlags & 112L) != 0) {
            LegionViewBindings.setViewText(this.disbandText, ViewModelMenuItemDisbandIsOwnerMQZGStringLegion_home_page_menu_item_remove_topMQZGString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LegionPopHomeMenuViewModel viewModel;
        LegionHomeMenuPop$OnPopWindowEventTrigger popWindowTrigger;
        switch (sourceId) {
            case 10: {
                viewModel = this.viewModel;
                // disbanding is only offered to the owner
                if (viewModel != null && viewModel.menuItemA.get()) {
                    popWindowTrigger = viewModel.popWindowTrigger;
                    if (popWindowTrigger != null) {
                        popWindowTrigger.onDisbandEventTrigger();
                    }
                }
                break;
            }
            case 9: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    popWindowTrigger = viewModel.popWindowTrigger;
                    if (popWindowTrigger != null) {
                        popWindowTrigger.onLeaveEventTrigger();
                    }
                }
                break;
            }
            case 8: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    popWindowTrigger = viewModel.popWindowTrigger;
                    if (popWindowTrigger != null) {
                        // Passes the menuItemE observable itself, the same one that chooses
                        // rewardText's string, rather than its current value.
                        popWindowTrigger.checkBoxRewardNotify(viewModel.menuItemE);
                    }
                }
                break;
            }
            case 7: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    popWindowTrigger = viewModel.popWindowTrigger;
                    if (popWindowTrigger != null) {
                        popWindowTrigger.onLegionNoticeTrigger();
                    }
                }
                break;
            }
            case 6: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    popWindowTrigger = viewModel.popWindowTrigger;
                    if (popWindowTrigger != null) {
                        popWindowTrigger.onLegionChatTopTrigger();
                    }
                }
                break;
            }
            case 5: {
                viewModel = this.viewModel;
                // A null view or context skips the whole case, so the popup is not dismissed
                // either.
                if (viewModel != null && callbackArg_0 != null) {
                    callbackArg_0.getContext();
                    Context context = callbackArg_0.getContext();
                    if (context != null) {
                        // Starts the create-or-modify screen with EXTRA_IS_MODIFY false. When the
                        // context is not an AppCompatActivity, the intent gets
                        // FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
                        // started from outside an activity context.
                        Intent intent = new Intent(context, LegionCreateOrModifyActivity.class);
                        if (!(context instanceof AppCompatActivity)) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        intent.putExtra(LegionCreateOrModifyActivity.EXTRA_IS_MODIFY, false);
                        context.startActivity(intent);
                        // Dismissal is requested only after startActivity returns.
                        popWindowTrigger = viewModel.popWindowTrigger;
                        if (popWindowTrigger != null) {
                            popWindowTrigger.onPopDismiss();
                        }
                    }
                }
                break;
            }
            case 4: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    popWindowTrigger = viewModel.popWindowTrigger;
                    if (popWindowTrigger != null) {
                        popWindowTrigger.onReportEventTrigger();
                    }
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    popWindowTrigger = viewModel.popWindowTrigger;
                    if (popWindowTrigger != null) {
                        popWindowTrigger.onShareEventTrigger();
                    }
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                if (viewModel != null && callbackArg_0 != null) {
                    callbackArg_0.getContext();
                    Context context = callbackArg_0.getContext();
                    if (context != null) {
                        // The string for startWithFullScreen is assembled through
                        // StringConcat.concat and b.m over one shared StringBuilder, with true as
                        // the last argument. The popup is then dismissed as in case 5.
                        StringBuilder builder = new StringBuilder();
                        ActivityAct.startWithFullScreen(context,
                                StringConcat.concat("", "",
                                        b.m(builder, "",
                                                ""), builder), true);
                        popWindowTrigger = viewModel.popWindowTrigger;
                        if (popWindowTrigger != null) {
                            popWindowTrigger.onPopDismiss();
                        }
                    }
                }
                break;
            }
            case 1: {
                viewModel = this.viewModel;
                if (viewModel != null && callbackArg_0 != null) {
                    callbackArg_0.getContext();
                    Context context = callbackArg_0.getContext();
                    if (context != null) {
                        // Opens the power square screen through its static start helper, then
                        // dismisses the popup.
                        LegionPowerSquareActivity.start(context);
                        popWindowTrigger = viewModel.popWindowTrigger;
                        if (popWindowTrigger != null) {
                            popWindowTrigger.onPopDismiss();
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
