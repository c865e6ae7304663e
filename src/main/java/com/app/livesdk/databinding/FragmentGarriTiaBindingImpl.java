/*
 * Connects a layout of wheel, send and info views to fifteen LiveData fields of a
 * GarriTiaViewModel, and sends seven view clicks back to a GarriTiaFragment. The constructor finds
 * the views, clears their binding tags, builds the click callbacks and calls invalidateAll. A
 * LiveData change arrives through onFieldChange, which sets one bit in mDirtyFlags. setFragment
 * and setViewModel set their own bits, and each of these paths requests a rebind. executeBindings
 * takes and clears the flags, then re-reads, re-registers and applies only the LiveData groups
 * whose bits are set, while _internalCallbackOnClick reads the current fragment at click time.
 */
package com.app.livesdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.app.beam.data.BeamDataUtils;
import com.app.game.garritia.adapter.GarriTiaTopFlipperAdapter;
import com.app.game.garritia.bean.GarriTiaH5Link;
import com.app.game.garritia.bean.GarriTiaInfo;
import com.app.game.garritia.bindingadapter.BindingUtil;
import com.app.game.garritia.fragment.GarriTiaFragment;
import com.app.game.garritia.view.LuckTurnplateSendView;
import com.app.game.garritia.view.GarriTiaRoundConstraintLayout;
import com.app.game.garritia.view.GarriTiaView;
import com.app.game.garritia.viewmodel.GarriTiaViewModel;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.livesdk.generated.callback.OnClickListener;
import com.app.user.login.view.ui.FrameRotateAnimationView;
import com.app.util.base.DualTracerImpl;
import com.app.view.BaseImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;

import callback.ClickCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Most view fields and mFragment, mViewModel and mBindingMap come from the base binding class;
 * this subclass adds three view fields and the seven click callbacks, and implements the listener
 * interface so the callbacks can call back into it.
 */
public class FragmentGarriTiaBindingImpl extends FragmentGarriTiaBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to slots of the 31-entry bindings array for views that have no binding
     * expression. mapBindings finds these views by id, while slots 0 to 17 are filled from the
     * binding tags in the layout.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX;

    static {
        VIEW_ID_TO_INDEX = new SparseIntArray();
        // VIEW ID 到绑定索引的映射关系
        VIEW_ID_TO_INDEX.put(R.id.id_textluck_turnplate_coin_number_iv, 18);
        VIEW_ID_TO_INDEX.put(R.id.lucky_turnplate_divider, 19);
        VIEW_ID_TO_INDEX.put(R.id.star_valid_countdown_tv, 20);
        VIEW_ID_TO_INDEX.put(R.id.shop_top_barrier, 21);
        VIEW_ID_TO_INDEX.put(R.id.shop_bottom_barrier, 22);
        VIEW_ID_TO_INDEX.put(R.id.lucky_turnplate_result_gift_view, 23);
        VIEW_ID_TO_INDEX.put(R.id.lucky_turnplate_send_number_one_layout, 24);
        VIEW_ID_TO_INDEX.put(R.id.loading_background_layout, 25);
        VIEW_ID_TO_INDEX.put(R.id.loading_layout, 26);
        VIEW_ID_TO_INDEX.put(R.id.img_progress, 27);
        VIEW_ID_TO_INDEX.put(R.id.tv_under_title, 28);
        VIEW_ID_TO_INDEX.put(R.id.reference_center_view, 29);
        // Slots 29 and 30 are passed to the base constructor as plain View references.
        VIEW_ID_TO_INDEX.put(R.id.reference_double_click_guide_view, 30);
    }

    // 成员变量：视图绑定相关
    public final BaseImageView ivTurnplateBg;
    /**
     * Declared here rather than in the base class and assigned from slot 17; its visibility
     * follows showDialog. ivTurnplateBg comes from slot 6 and is the source of click id 3.
     */
    public final LMTextView tvTurnplateTip;
    /**
     * Assigned from slot 4; shows the tipText number as text.
     */
    public final LMTextView tvTurnplateCount;

    /**
     * Source ids 7 down to 1 match the cases of _internalCallbackOnClick; executeBindings attaches
     * the callbacks only on a pass that carries the invalidateAll bit.
     */
    public final ClickCallback clickListener7; // 点击监听器7
    public final ClickCallback clickListener6; // 点击监听器6
    public final ClickCallback clickListener5; // 点击监听器5
    public final ClickCallback clickListener4; // 点击监听器4
    public final ClickCallback clickListener3; // 点击监听器3
    public final ClickCallback clickListener2; // 点击监听器2
    public final ClickCallback clickListener1; // 点击监听器1

    // 成员变量：脏标记，用于跟踪数据变化
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and returns 31 slots, indices 0 to 30, which the
     * private constructor casts into typed fields.
     */
    public FragmentGarriTiaBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 31, null,
                VIEW_ID_TO_INDEX));
    }

    private FragmentGarriTiaBindingImpl(View root, DataBindingComponent bindingComponent,
            Object[] bindings) {
        // The order of the casts must match the parameter order of the base constructor; casting a
        // slot to the wrong view type throws ClassCastException during inflation.
        super(bindingComponent, root,
                (BaseImageView) bindings[5],
                (LinearLayout) bindings[3],
                (View) bindings[25],
                (Group) bindings[14],
                (View) bindings[26],
                (LMTextView) bindings[2],
                (GarriTiaRoundConstraintLayout) bindings[0],
                (AdapterViewFlipper) bindings[1],
                (View) bindings[19],
                (Group) bindings[13],
                (Group) bindings[12],
                (RecyclerView) bindings[23],
                (LMTextView) bindings[8],
                (LuckTurnplateSendView) bindings[9],
                (LuckTurnplateSendView) bindings[11],
                (FrameLayout) bindings[24],
                (LuckTurnplateSendView) bindings[10],
                (LMTextView) bindings[15],
                (GarriTiaView) bindings[7],
                (View) bindings[29],
                (View) bindings[30],
                (ServerFrescoImage) bindings[16],
                (LMTextView) bindings[20]);
        // 这些视图只做类型转换，不保存到字段
        BaseImageView coinNumberIcon = (BaseImageView) bindings[18];
        FrameRotateAnimationView progressView = (FrameRotateAnimationView) bindings[27];
        Barrier shopBottomBarrier = (Barrier) bindings[22];
        Barrier shopTopBarrier = (Barrier) bindings[21];
        LMTextView underTitleView = (LMTextView) bindings[28];
        // Each tagged view has its tag cleared, so the binding tags that mapBindings used are not
        // left on the views.
        this.btnHelp.setTag(null);
        this.btnRecord.setTag(null);
        this.layoutContent.setTag(null);
        this.tvTurnplateTitle.setTag(null);
        this.viewTurnplateBackground.setTag(null);
        this.flipperTopInfo.setTag(null);
        this.groupBuyOne.setTag(null);
        this.groupBuyTwo.setTag(null);
        this.btnSendOne.setTag(null);
        this.sendViewOne.setTag(null);
        this.sendViewTwo.setTag(null);
        this.sendViewThree.setTag(null);
        this.groupRewardTip.setTag(null);
        this.garriTiaView.setTag(null);
        // Final fields of this class can only be assigned in its own constructor, so these three
        // are set after super returns and then have their tags cleared like the rest.
        this.tvTurnplateTip = (LMTextView) bindings[17];
        this.tvTurnplateTip.setTag(null);
        this.tvTurnplateCount = (LMTextView) bindings[4];
        this.tvTurnplateCount.setTag(null);
        this.ivTurnplateBg = (BaseImageView) bindings[6];
        this.ivTurnplateBg.setTag(null);
        this.tvTurnplateDescExtra.setTag(null);
        // Links the binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // 初始化点击监听器
        clickListener7 = new ClickCallback(this, 7, 1);
        clickListener6 = new ClickCallback(this, 6, 1);
        clickListener5 = new ClickCallback(this, 5, 1);
        clickListener4 = new ClickCallback(this, 4, 1);
        clickListener3 = new ClickCallback(this, 3, 1);
        clickListener2 = new ClickCallback(this, 2, 1);
        clickListener1 = new ClickCallback(this, 1, 1);
        // Sets mDirtyFlags to exactly 0x40000, replacing the initial -1, and requests a rebind.
        // That bit lies inside every mask in executeBindings, so the first pass reads all LiveData
        // and also attaches the click callbacks.
        invalidateAll();
    }

    /**
     * Ids 2 and 5 go through the typed setters, so a dirty bit is set and a rebind is requested.
     * Id 7 only stores the map, with no flag and no rebind. Any other id returns false, and a
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 根据变量ID设置变量值
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((GarriTiaFragment) variable);
        } else if (5 == variableId) {
            setViewModel((GarriTiaViewModel) variable);
        } else if (7 == variableId) {
            this.mBindingMap = (Map) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the fragment, marks bit 0x8000 and requests a rebind. No mask in executeBindings
     * tests 0x8000, so no view changes; the new fragment matters only when a click reads
     * mFragment.
     */
    @Override
    public final void setFragment(GarriTiaFragment fragment) {
        this.mFragment = fragment;
        // Flags are written under the lock on this because executeBindings reads and clears them
        // under the same lock.
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0x10000 is in every LiveData mask, so the next pass re-reads all fifteen LiveData from
     * the new model and moves each observer registration to it. With null, the registrations are
     * dropped and the views receive null text, false-based visibility and disabled send views,
     * while the flipper and wheel prizes keep their last content because null lists are skipped.
     */
    @Override
    public final void setViewModel(GarriTiaViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Returns true while any bit is set, including 0x8000, which no view update uses.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Assigns instead of ORing; because 0x40000 is inside every mask, a pass with this value
     * covers whatever the earlier bits would have triggered.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 262144L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings, 0 to 14. Each
     * id sets the dirty bit 1 << id; for example id 9, tipText, sets 0x200. A true result tells
     * the base class that a rebind is needed, and an unknown id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 处理字段变化，更新脏标记
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTimeData((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelRuleData((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelShowDialog((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelDrawResult((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelSpinning((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelConfigState((MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelCountData((LiveData) object, fieldId);
            case 7:
                return onChangeViewModelRewardData((LiveData) object, fieldId);
            case 8:
                return onChangeViewModelStatusData((LiveData) object, fieldId);
            case 9:
                return onChangeViewModelTipText((MutableLiveData) object, fieldId);
            case 10:
                return onChangeViewModelListData((LiveData) object, fieldId);
            case 11:
                return onChangeViewModelCanSpin((MutableLiveData) object, fieldId);
            case 12:
                return onChangeViewModelPrizeData((LiveData) object, fieldId);
            case 13:
                return onChangeViewModelBannerData((LiveData) object, fieldId);
            case 14:
                return onChangeViewModelDrawStatus((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed; any other id is ignored and returns
     * false. The other fourteen helpers have the same shape, each with its own bit.
     */
    private boolean onChangeViewModelTimeData(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the background image URL.
     */
    private boolean onChangeViewModelRuleData(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 toggles the tip text and the extra description together.
     */
    private boolean onChangeViewModelShowDialog(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 swaps the visibility of btnSendOne and sendViewOne.
     */
    private boolean onChangeViewModelDrawResult(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 swaps the visibility of the two buy groups.
     */
    private boolean onChangeViewModelSpinning(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the reward tip group.
     */
    private boolean onChangeViewModelConfigState(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the wheel pointer value.
     */
    private boolean onChangeViewModelCountData(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 shares the wheel prize group with timeData and statusData, so a reward change
     * re-reads all three.
     */
    private boolean onChangeViewModelRewardData(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 belongs to the same prize group as 0x1 and 0x80.
     */
    private boolean onChangeViewModelStatusData(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the count text.
     */
    private boolean onChangeViewModelTipText(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 shares the send-view group with bannerData.
     */
    private boolean onChangeViewModelListData(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives content visibility and whether the three send views are enabled.
     */
    private boolean onChangeViewModelCanSpin(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 replaces the flipper adapter.
     */
    private boolean onChangeViewModelPrizeData(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 belongs to the send-view group, so a banner change also re-reads the three
     * prices.
     */
    private boolean onChangeViewModelBannerData(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives the title text.
     */
    private boolean onChangeViewModelDrawStatus(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask is 0x50000 (view model bit plus invalidateAll bit) ORed with the bits of one
     * LiveData group. A group is therefore re-read when its own LiveData changed, the view model
     * was replaced, or everything was invalidated; 0x57fff is the union of all these masks.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means that a change arriving while views
        // are updated sets a fresh bit and causes another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 局部变量：各种数据和状态
        GarriTiaViewModel viewModel = mViewModel;
        String viewModelDrawStatusGetValue = null;
        String viewModelRuleDataGetValue;
        int viewModelDrawResultViewGONEViewVISIBLE;
        int viewModelDrawResultViewVISIBLEViewGONE;
        int viewModelSpinningViewVISIBLEViewGONE;
        int viewModelSpinningViewGONEViewVISIBLE;
        boolean viewModelCanSpinNot;
        String viewModelStatusDataGetValue;
        String viewModelTipTextGetValueToString;
        String viewModelCountDataGetValue;
        String viewModelBannerDataGetValue;
        String viewModelPriceGiftOne;
        List viewModelPrizeDataGetValue;
        int viewModelCanSpinViewVISIBLEViewGONE;
        int viewModelConfigStateViewVISIBLEViewGONE;
        String viewModelPriceGiftTen;
        String viewModelPriceGiftHundred;
        String viewModelTimeDataGetValue;
        List viewModelRewardDataGetValue;
        int viewModelShowDialogViewVISIBLEViewGONE;
        if ((0x57fffL & dirtyFlags) != 0L) {
            // Read together because setPrizes below takes all three values; a change to timeData,
            // rewardData or statusData (0x1, 0x80, 0x100) re-reads and re-registers all three.
            if ((dirtyFlags & 0x50181L) != 0L) {
                LiveData viewModelTimeData;
                LiveData viewModelRewardData;
                LiveData viewModelStatusData;
                if (viewModel != null) {
                    viewModelTimeData = viewModel.timeData;
                    viewModelRewardData = viewModel.rewardData;
                    viewModelStatusData = viewModel.statusData;
                } else {
                    viewModelTimeData = null;
                    viewModelRewardData = null;
                    viewModelStatusData = null;
                }
                // Observes each LiveData under its local id and replaces any earlier registration
                // for that id; with null only the old one is removed. Later changes return through
                // onFieldChange with the same id.
                updateLiveDataRegistration(0, viewModelTimeData);
                updateLiveDataRegistration(7, viewModelRewardData);
                updateLiveDataRegistration(8, viewModelStatusData);
                if (viewModelTimeData != null) {
                    // Each getValue is cast to the type the views expect; a LiveData holding
                    // another type throws ClassCastException here.
                    viewModelTimeDataGetValue = (String) viewModelTimeData.getValue();
                } else {
                    viewModelTimeDataGetValue = null;
                }
                viewModelRewardDataGetValue = viewModelRewardData != null ? (List) viewModelRewardData.getValue() : null;
                viewModelStatusDataGetValue = viewModelStatusData != null ? (String) viewModelStatusData.getValue() : null;
            } else {
                viewModelTimeDataGetValue = null;
                viewModelRewardDataGetValue = null;
                viewModelStatusDataGetValue = null;
            }
            // The rule string is passed on as an image URL for the background view.
            if ((dirtyFlags & 0x50002L) != 0L) {
                LiveData viewModelRuleData;
                if (viewModel != null) {
                    viewModelRuleData = viewModel.ruleData;
                } else {
                    viewModelRuleData = null;
                }
                updateLiveDataRegistration(1, viewModelRuleData);
                if (viewModelRuleData != null) {
                    viewModelRuleDataGetValue = (String) viewModelRuleData.getValue();
                } else {
                    viewModelRuleDataGetValue = null;
                }
            } else {
                viewModelRuleDataGetValue = null;
            }
            long showDialogDirty = dirtyFlags & 0x50004L;
            if (showDialogDirty != 0L) {
                LiveData viewModelShowDialog;
                if (viewModel != null) {
                    viewModelShowDialog = viewModel.showDialog;
                } else {
                    viewModelShowDialog = null;
                }
                updateLiveDataRegistration(2, viewModelShowDialog);
                // safeUnbox turns a null Boolean into false, so an unset showDialog hides both
                // views.
                boolean viewModelShowDialogGetValue = ViewDataBinding.safeUnbox(viewModelShowDialog != null ? (Boolean) viewModelShowDialog.getValue() : null);
                if (showDialogDirty != 0L) {
                    dirtyFlags |= viewModelShowDialogGetValue ? 67108864L : 33554432L;
                }
                if (!viewModelShowDialogGetValue) {
                    viewModelShowDialogViewVISIBLEViewGONE = View.GONE;
                } else {
                    viewModelShowDialogViewVISIBLEViewGONE = View.VISIBLE;
                }
            } else {
                viewModelShowDialogViewVISIBLEViewGONE = 0;
            }
            // Example: drawResult true gives btnSendOne VISIBLE and sendViewOne GONE; false or
            // unset gives the reverse.
            long drawResultDirty = dirtyFlags & 0x50008L;
            if (drawResultDirty != 0L) {
                LiveData viewModelDrawResult;
                if (viewModel != null) {
                    viewModelDrawResult = viewModel.drawResult;
                } else {
                    viewModelDrawResult = null;
                }
                updateLiveDataRegistration(3, viewModelDrawResult);
                boolean viewModelDrawResultGetValue = ViewDataBinding.safeUnbox(viewModelDrawResult != null ? (Boolean) viewModelDrawResult.getValue() : null);
                if (drawResultDirty != 0L) {
                    dirtyFlags |= viewModelDrawResultGetValue ? 4299161600L : 2149580800L;
                }
                viewModelDrawResultViewGONEViewVISIBLE = viewModelDrawResultGetValue ? View.GONE : View.VISIBLE;
                viewModelDrawResultViewVISIBLEViewGONE = viewModelDrawResultGetValue ? View.VISIBLE : View.GONE;
            } else {
                viewModelDrawResultViewVISIBLEViewGONE = 0;
                viewModelDrawResultViewGONEViewVISIBLE = 0;
            }
            long spinningDirty = dirtyFlags & 0x50010L;
            if (spinningDirty != 0L) {
                LiveData viewModelSpinning;
                if (viewModel != null) {
                    viewModelSpinning = viewModel.spinning;
                } else {
                    viewModelSpinning = null;
                }
                updateLiveDataRegistration(4, viewModelSpinning);
                // safeUnbox maps null to false, so an unset spinning value shows groupBuyTwo and
                // hides groupBuyOne.
                boolean viewModelSpinningGetValue = ViewDataBinding.safeUnbox(viewModelSpinning != null ? (Boolean) viewModelSpinning.getValue() : null);
                if (spinningDirty != 0L) {
                    dirtyFlags |= viewModelSpinningGetValue ? 285212672L : 142606336L;
                }
                viewModelSpinningViewVISIBLEViewGONE = viewModelSpinningGetValue ? View.VISIBLE : View.GONE;
                if (viewModelSpinningGetValue) {
                    viewModelSpinningViewGONEViewVISIBLE = View.GONE;
                } else {
                    viewModelSpinningViewGONEViewVISIBLE = View.VISIBLE;
                }
            } else {
                viewModelSpinningViewVISIBLEViewGONE = 0;
                viewModelSpinningViewGONEViewVISIBLE = 0;
            }
            long configStateDirty = dirtyFlags & 0x50020L;
            if (configStateDirty != 0L) {
                LiveData viewModelConfigState;
                if (viewModel != null) {
                    viewModelConfigState = viewModel.configState;
                } else {
                    viewModelConfigState = null;
                }
                updateLiveDataRegistration(5, viewModelConfigState);
                // Unset configState counts as false, so the reward tip group starts GONE.
                boolean viewModelConfigStateGetValue = ViewDataBinding.safeUnbox(viewModelConfigState != null ? (Boolean) viewModelConfigState.getValue() : null);
                if (configStateDirty != 0L) {
                    dirtyFlags |= viewModelConfigStateGetValue ? 1073741824L : 536870912L;
                }
                if (!viewModelConfigStateGetValue) {
                    viewModelConfigStateViewVISIBLEViewGONE = View.GONE;
                } else {
                    viewModelConfigStateViewVISIBLEViewGONE = View.VISIBLE;
                }
            } else {
                viewModelConfigStateViewVISIBLEViewGONE = 0;
            }
            // The count string is handed to the wheel as its pointer value.
            if ((dirtyFlags & 0x50040L) != 0L) {
                LiveData viewModelCountData;
                if (viewModel != null) {
                    viewModelCountData = viewModel.countData;
                } else {
                    viewModelCountData = null;
                }
                updateLiveDataRegistration(6, viewModelCountData);
                if (viewModelCountData != null) {
                    viewModelCountDataGetValue = (String) viewModelCountData.getValue();
                } else {
                    viewModelCountDataGetValue = null;
                }
            } else {
                viewModelCountDataGetValue = null;
            }
            // The Integer is shown as text: a value of 3 becomes "3", and null stays null.
            if ((dirtyFlags & 0x50200L) != 0L) {
                LiveData viewModelTipText;
                if (viewModel != null) {
                    viewModelTipText = viewModel.tipText;
                } else {
                    viewModelTipText = null;
                }
                updateLiveDataRegistration(9, viewModelTipText);
                Integer viewModelTipTextGetValue;
                if (viewModelTipText != null) {
                    viewModelTipTextGetValue = (Integer) viewModelTipText.getValue();
                } else {
                    viewModelTipTextGetValue = null;
                }
                if (viewModelTipTextGetValue != null) {
                    viewModelTipTextGetValueToString = viewModelTipTextGetValue.toString();
                } else {
                    viewModelTipTextGetValueToString = null;
                }
            } else {
                viewModelTipTextGetValueToString = null;
            }
            // Grouped because each send view takes a price from listData and the banner string;
            // bit 0x400 or 0x2000 re-runs the whole group.
            if ((dirtyFlags & 0x52400L) != 0L) {
                LiveData viewModelListData;
                LiveData viewModelBannerData;
                if (viewModel != null) {
                    viewModelListData = viewModel.listData;
                    viewModelBannerData = viewModel.bannerData;
                } else {
                    viewModelBannerData = null;
                    viewModelListData = null;
                }
                updateLiveDataRegistration(10, viewModelListData);
                updateLiveDataRegistration(13, viewModelBannerData);
                Map viewModelListDataGetValue;
                if (viewModelListData != null) {
                    viewModelListDataGetValue = (Map) viewModelListData.getValue();
                } else {
                    viewModelListDataGetValue = null;
                }
                if (viewModelBannerData != null) {
                    viewModelBannerDataGetValue = (String) viewModelBannerData.getValue();
                } else {
                    viewModelBannerDataGetValue = null;
                }
                // Three prices are looked up in the same map with keys built through
                // StringDecryptor; a null map leaves all three prices null.
                if (viewModelListDataGetValue != null) {
                    viewModelPriceGiftOne = (String) BeamDataUtils.getFromMap("", "",
                            StringDecryptor.decrypt("", ""), viewModelListDataGetValue);
                    viewModelPriceGiftTen = (String) BeamDataUtils.getFromMap("", "",
                            StringDecryptor.decrypt("", ""), viewModelListDataGetValue);
                    viewModelPriceGiftHundred = (String) BeamDataUtils.getFromMap("", "",
                            StringDecryptor.decrypt("", ""), viewModelListDataGetValue);
                } else {
                    viewModelPriceGiftOne = null;
                    viewModelPriceGiftHundred = null;
                    viewModelPriceGiftTen = null;
                }
            } else {
                viewModelPriceGiftOne = null;
                viewModelPriceGiftHundred = null;
                viewModelBannerDataGetValue = null;
                viewModelPriceGiftTen = null;
            }
            // canSpin drives both the content visibility and the enabled state of the three send
            // views.
            long canSpinDirty = dirtyFlags & 0x50800L;
            if (canSpinDirty != 0L) {
                LiveData viewModelCanSpin;
                if (viewModel != null) {
                    viewModelCanSpin = viewModel.canSpin;
                } else {
                    viewModelCanSpin = null;
                }
                updateLiveDataRegistration(11, viewModelCanSpin);
                boolean viewModelCanSpinGetValue = ViewDataBinding.safeUnbox(viewModelCanSpin != null ? (Boolean) viewModelCanSpin.getValue() : null);
                if (canSpinDirty != 0L) {
                    dirtyFlags |= viewModelCanSpinGetValue ? 1048576L : 524288L;
                }
                viewModelCanSpinViewVISIBLEViewGONE = viewModelCanSpinGetValue ? View.VISIBLE : View.GONE;
                // Holds the negation of canSpin; the later setEnabled(!viewModelCanSpinNot)
                // enables the views exactly when canSpin is true, and an unset value disables
                // them.
                viewModelCanSpinNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelCanSpinGetValue));
            } else {
                viewModelCanSpinNot = false;
                viewModelCanSpinViewVISIBLEViewGONE = 0;
            }
            // The prize list feeds the flipper adapter.
            if ((dirtyFlags & 0x51000L) != 0L) {
                LiveData viewModelPrizeData;
                if (viewModel != null) {
                    viewModelPrizeData = viewModel.prizeData;
                } else {
                    viewModelPrizeData = null;
                }
                updateLiveDataRegistration(12, viewModelPrizeData);
                if (viewModelPrizeData != null) {
                    viewModelPrizeDataGetValue = (List) viewModelPrizeData.getValue();
                } else {
                    viewModelPrizeDataGetValue = null;
                }
            } else {
                viewModelPrizeDataGetValue = null;
            }
            // The only group without an else: the null initialisation at the declaration covers
            // both the case where the bits are not set and the case of a null LiveData.
            if ((dirtyFlags & 0x54000L) != 0L) {
                LiveData viewModelDrawStatus;
                if (viewModel != null) {
                    viewModelDrawStatus = viewModel.drawStatus;
                } else {
                    viewModelDrawStatus = null;
                }
                updateLiveDataRegistration(14, viewModelDrawStatus);
                if (viewModelDrawStatus != null) {
                    viewModelDrawStatusGetValue = (String) viewModelDrawStatus.getValue();
                }
            }
        } else {
            // Reached only when no bit of 0x57fff is set. Every later step tests a subset of those
            // bits, so none of them runs, and these assignments only satisfy definite assignment.
            viewModelPriceGiftTen = null;
            viewModelPriceGiftHundred = null;
            viewModelDrawStatusGetValue = null;
            viewModelPrizeDataGetValue = null;
            viewModelPriceGiftOne = null;
            viewModelRuleDataGetValue = null;
            viewModelBannerDataGetValue = null;
            viewModelTimeDataGetValue = null;
            viewModelCountDataGetValue = null;
            viewModelRewardDataGetValue = null;
            viewModelStatusDataGetValue = null;
            viewModelTipTextGetValueToString = null;
            viewModelCanSpinNot = false;
            viewModelDrawResultViewVISIBLEViewGONE = 0;
            viewModelCanSpinViewVISIBLEViewGONE = 0;
            viewModelDrawResultViewGONEViewVISIBLE = 0;
            viewModelSpinningViewVISIBLEViewGONE = 0;
            viewModelSpinningViewGONEViewVISIBLE = 0;
            viewModelShowDialogViewVISIBLEViewGONE = 0;
            viewModelConfigStateViewVISIBLEViewGONE = 0;
        }
        // Only the invalidateAll bit attaches listeners, so a view model change does not reattach
        // them. Ids are wired as btnRecord 1, btnHelp 2, ivTurnplateBg 3, btnSendOne 4,
        // sendViewOne 5, sendViewThree 6 and sendViewTwo 7.
        if ((dirtyFlags & 0x40000L) != 0L) {
            this.btnHelp.setOnClickListener(this.clickListener2);
            this.btnRecord.setOnClickListener(this.clickListener1);
            this.btnSendOne.setOnClickListener(this.clickListener4);
            this.sendViewOne.setOnClickListener(this.clickListener5);
            this.sendViewTwo.setOnClickListener(this.clickListener7);
            this.sendViewThree.setOnClickListener(this.clickListener6);
            this.ivTurnplateBg.setOnClickListener(this.clickListener3);
        }
        // Example: canSpin true makes layoutContent VISIBLE and all three send views enabled;
        // false hides the content and disables them.
        if ((dirtyFlags & 0x50800L) != 0L) {
            this.layoutContent.setVisibility(viewModelCanSpinViewVISIBLEViewGONE);
            this.sendViewOne.setEnabled(!viewModelCanSpinNot);
            this.sendViewTwo.setEnabled(!viewModelCanSpinNot);
            this.sendViewThree.setEnabled(!viewModelCanSpinNot);
        }
        // The title shows drawStatus, and null while no value is present.
        if ((0x54000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTurnplateTitle, viewModelDrawStatusGetValue);
        }
        // Loads the rule string as the background image URL.
        if ((dirtyFlags & 0x50002L) != 0L) {
            BindingUtil.setImageUrl(this.viewTurnplateBackground, viewModelRuleDataGetValue);
        }
        // A non-null list installs a new adapter on every prizeData change; a null list keeps the
        // adapter already set.
        if ((0x51000L & dirtyFlags) != 0L) {
            AdapterViewFlipper flipper = this.flipperTopInfo;
            if (viewModelPrizeDataGetValue != null) {
                GarriTiaTopFlipperAdapter flipperAdapter = new GarriTiaTopFlipperAdapter(0);
                new ArrayList<>();
                flipperAdapter.items = viewModelPrizeDataGetValue;
                flipper.setAdapter(flipperAdapter);
            }
        }
        // spinning true shows groupBuyOne and hides groupBuyTwo, and false does the reverse.
        if ((dirtyFlags & 0x50010L) != 0L) {
            this.groupBuyOne.setVisibility(viewModelSpinningViewVISIBLEViewGONE);
            this.groupBuyTwo.setVisibility(viewModelSpinningViewGONEViewVISIBLE);
        }
        // The two values are complements, so exactly one of btnSendOne and sendViewOne is visible
        // after this step.
        if ((dirtyFlags & 0x50008L) != 0L) {
            this.btnSendOne.setVisibility(viewModelDrawResultViewVISIBLEViewGONE);
            this.sendViewOne.setVisibility(viewModelDrawResultViewGONEViewVISIBLE);
        }
        // sendViewOne gets count 1 with the first price, sendViewTwo count 100 with the third
        // price, and sendViewThree count 10 with the second price; all three share the banner
        // string.
        if ((0x52400L & dirtyFlags) != 0L) {
            LuckTurnplateSendView sendOne = this.sendViewOne;
            sendOne.setPriceGift(viewModelPriceGiftOne);
            sendOne.setSendCount(1, viewModelBannerDataGetValue);
            LuckTurnplateSendView sendHundred = this.sendViewTwo;
            sendHundred.setPriceGift(viewModelPriceGiftHundred);
            sendHundred.setSendCount(100, viewModelBannerDataGetValue);
            LuckTurnplateSendView sendTen = this.sendViewThree;
            sendTen.setPriceGift(viewModelPriceGiftTen);
            sendTen.setSendCount(10, viewModelBannerDataGetValue);
        }
        // configState false or unset leaves the reward tip group GONE.
        if ((dirtyFlags & 0x50020L) != 0L) {
            this.groupRewardTip.setVisibility(viewModelConfigStateViewVISIBLEViewGONE);
        }
        // Runs for bit 0x1; timeData is also used by the prize group below.
        if ((0x50001L & dirtyFlags) != 0L) {
            this.garriTiaView.setGarriTiaOuter(viewModelTimeDataGetValue);
        }
        if ((dirtyFlags & 0x50040L) != 0L) {
            this.garriTiaView.setGarriTiaPointer(viewModelCountDataGetValue);
        }
        // setPrizes runs only with a non-empty reward list, so a null or empty list leaves the
        // wheel's prizes as they were; it reaches the renderer through the view's prizeWheel
        // field.
        if ((dirtyFlags & 0x50181L) != 0L) {
            GarriTiaView turnplateView = this.garriTiaView;
            if (viewModelRewardDataGetValue != null && !viewModelRewardDataGetValue.isEmpty()) {
                turnplateView.prizeWheel.prizeRenderer.setPrizes(viewModelTimeDataGetValue, viewModelStatusDataGetValue, viewModelRewardDataGetValue);
            }
        }
        // Both views get the same visibility from showDialog.
        if ((dirtyFlags & 0x50004L) != 0L) {
            this.tvTurnplateTip.setVisibility(viewModelShowDialogViewVISIBLEViewGONE);
            this.tvTurnplateDescExtra.setVisibility(viewModelShowDialogViewVISIBLEViewGONE);
        }
        // Shows the tipText number, converted to text, in the count view.
        if ((dirtyFlags & 0x50200L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTurnplateCount, viewModelTipTextGetValueToString);
        }
    }

    // Listener Stub Implementation
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // mFragment is read on each click, so a click made while no fragment is set does nothing.
        // Ids come from the callbacks built in the constructor and wired in executeBindings.
        switch (sourceId) {
            case 1: {
                GarriTiaFragment fragment = mFragment;
                if (fragment != null) {
                    GarriTiaViewModel fragmentViewModel = fragment.viewModel;
                    if (fragmentViewModel != null) {
                        LiveData turnplateInfo = fragmentViewModel.turnplateInfo;
                        // Acts only when the fragment's view model has turnplate info with a
                        // non-null h5Link, isRapidClick rejects nothing for lastRequestTime, and
                        // isWheelReady returns false; if any check fails the click does nothing.
                        if (turnplateInfo != null && turnplateInfo.getValue() != null
                                && ((GarriTiaInfo) fragment.viewModel.turnplateInfo.getValue()).h5Link != null
                                && !AppHelper.isRapidClick(fragment.lastRequestTime) && !fragment.isWheelReady()) {
                            // Stamping the time before tracing means isRapidClick compares the
                            // next tap against this moment.
                            fragment.lastRequestTime = System.currentTimeMillis();
                            GarriTiaH5Link h5Link = ((GarriTiaInfo) fragment.viewModel.turnplateInfo.getValue()).h5Link;
                            DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "",
                                    StringDecryptor.decrypt("", ""));
                            // Case 1 traces with 5, while cases 2 and 3 run the same guard and
                            // trace with 7 and 6.
                            BeamDataUtils.trace("", "",
                                    StringDecryptor.decrypt("", ""), tracer, 5);
                        }
                    }
                }
                break;
            }
            case 2: {
                GarriTiaFragment fragment = mFragment;
                if (fragment != null) {
                    GarriTiaViewModel fragmentViewModel = fragment.viewModel;
                    if (fragmentViewModel != null) {
                        LiveData turnplateInfo = fragmentViewModel.turnplateInfo;
                        // Same guard and time stamp as case 1; the trace value here is 7.
                        if (turnplateInfo != null && turnplateInfo.getValue() != null
                                && ((GarriTiaInfo) fragment.viewModel.turnplateInfo.getValue()).h5Link != null
                                && !AppHelper.isRapidClick(fragment.lastRequestTime) && !fragment.isWheelReady()) {
                            fragment.lastRequestTime = System.currentTimeMillis();
                            GarriTiaH5Link h5Link = ((GarriTiaInfo) fragment.viewModel.turnplateInfo.getValue()).h5Link;
                            DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "",
                                    StringDecryptor.decrypt("", ""));
                            BeamDataUtils.trace("", "",
                                    StringDecryptor.decrypt("", ""), tracer, 7);
                        }
                    }
                }
                break;
            }
            case 3: {
                GarriTiaFragment fragment = mFragment;
                if (fragment != null) {
                    GarriTiaViewModel fragmentViewModel = fragment.viewModel;
                    if (fragmentViewModel != null) {
                        LiveData turnplateInfo = fragmentViewModel.turnplateInfo;
                        // Same guard and time stamp as case 1; the trace value here is 6.
                        if (turnplateInfo != null && turnplateInfo.getValue() != null
                                && ((GarriTiaInfo) fragment.viewModel.turnplateInfo.getValue()).h5Link != null
                                && !AppHelper.isRapidClick(fragment.lastRequestTime) && !fragment.isWheelReady()) {
                            fragment.lastRequestTime = System.currentTimeMillis();
                            GarriTiaH5Link h5Link = ((GarriTiaInfo) fragment.viewModel.turnplateInfo.getValue()).h5Link;
                            DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "",
                                    StringDecryptor.decrypt("", ""));
                            BeamDataUtils.trace("", "",
                                    StringDecryptor.decrypt("", ""), tracer, 6);
                        }
                    }
                }
                break;
            }
            case 4: {
                GarriTiaFragment fragment = mFragment;
                if (fragment != null) {
                    // btnSendOne calls play with an argument built through StringDecoder and then
                    // traces with 1; of cases 4 to 7 it is the only one that traces.
                    fragment.play(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "",
                            StringDecryptor.decrypt("", ""));
                    BeamDataUtils.trace("", "",
                            StringDecryptor.decrypt("", ""), tracer, 1);
                }
                break;
            }
            case 5: {
                GarriTiaFragment fragment = mFragment;
                if (fragment != null) {
                    // sendViewOne only calls play; beyond the null fragment check there is no
                    // guard.
                    fragment.play(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                }
                break;
            }
            case 6: {
                GarriTiaFragment fragment = mFragment;
                if (fragment != null) {
                    // sendViewThree only calls play with its own decoded argument.
                    fragment.play(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                }
                break;
            }
            case 7: {
                GarriTiaFragment fragment = mFragment;
                if (fragment != null) {
                    // sendViewTwo only calls play with its own decoded argument.
                    fragment.play(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                }
                break;
            }
            // Ids outside 1 to 7 are ignored.
            default:
                break;
        }
    }
}
