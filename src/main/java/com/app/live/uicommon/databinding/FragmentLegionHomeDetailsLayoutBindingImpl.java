/*
 * Binds a 46-view legion home details layout to a LegionHomeFragmentViewModel and handles its
 * taps. The view model's observable fields are registered under local ids 0 to 28. A change to any
 * of them, or a new view model, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then copies and clears the flags, reads only the fields whose bits are set and derives texts,
 * drawables, colors and visibilities from them. It writes those values only to the views whose
 * masks match. Sixteen ClickCallback objects carry source ids 1 to 16, which match the cases of
 * _internalCallbackOnClick; that method starts activities, shows dialogs or toasts, sends a query
 * or pushes values into the view model.
 */
package com.app.live.uicommon.databinding;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.http.HttpClient;
import com.app.common.util.ToastUtils;
import com.app.dynamic.view.widget.GradientTextView;
import com.app.legion.LegionAnnouncementDialog;
import com.app.legion.LegionManager;
import com.app.legion.activity.LegionMembersActivity;
import com.app.legion.activity.LegionPowerSquareActivity;
import com.app.legion.activity.LegionWarehouseActivity;
import com.app.legion.adapter.LegionViewBindings;
import com.app.legion.message.LegionQueryMessage;
import com.app.legion.viewmodel.LegionHomeFragmentViewModel;
import com.app.legionmodel.LegionBasicInfo;
import com.app.live.uicommon.R;
import com.app.livesdk.generated.callback.OnClickListener;
import com.app.security.util.ManagedDialog;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.view.FrescoImageWarpper;
import com.app.view.GradientProgressView;
import com.app.view.HexagonNetView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.ServerFrescoImage;
import com.app.view.flash.FlashParams;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMAppCompatTextView;

import callback.ClickCallback;

/**
 * Implements OnClickListener.Listener so the binding itself can be handed to each ClickCallback as
 * its listener; every view update goes through the two dirty words and executeBindings.
 */
public class FragmentLegionHomeDetailsLayoutBindingImpl extends FragmentLegionHomeDetailsLayoutBinding implements OnClickListener.Listener {

    /**
     * Maps the layout ids of views without a binding expression to slots 37 to 45 of the 46-entry
     * array that mapBindings fills; the static block below fills it once.
     */
    public static final SparseIntArray sViewIndexMap = new SparseIntArray();
    // Bits 0..28 mark changed view model fields, 0x20000000 the view model itself, 0x40000000 a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Second dirty word. invalidateAll zeroes it and executeBindings clears it after copying it,
     * so its -1 start value never reaches a pass: the constructor ends with invalidateAll.
     */
    public long mDirtyFlags2 = -1L;
    /**
     * Views the base binding class does not expose, each kept under its index in the mapBindings
     * array; for example mboundView33 is bindings[33], whose text, background, click state and
     * visibility executeBindings sets.
     */
    public final GradientTextView mboundView10;
    public final View mboundView15;
    public final LowMemImageView mboundView16;
    public final LMAppCompatTextView mboundView19;
    public final LMAppCompatTextView mboundView21;
    public final LMAppCompatTextView mboundView22;
    public final LMAppCompatTextView mboundView23;
    public final View mboundView24;
    public final View mboundView25;
    public final HexagonNetView mboundView3;
    public final LMAppCompatTextView mboundView30;
    public final LMAppCompatTextView mboundView32;
    public final LMAppCompatTextView mboundView33;
    public final GradientTextView mboundView36;
    /**
     * One callback per tappable view, built once in the constructor with this binding as the
     * listener; the second argument is the source id that _internalCallbackOnClick switches on,
     * e.g. mCallback15 carries 15, the join request on view 33.
     */
    public final ClickCallback mCallback15;
    public final ClickCallback mCallback3;
    public final ClickCallback mCallback4;
    public final ClickCallback mCallback16;
    public final ClickCallback mCallback13;
    public final ClickCallback mCallback12;
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback14;
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback7;
    public final ClickCallback mCallback10;
    public final ClickCallback mCallback11;
    public final ClickCallback mCallback5;
    public final ClickCallback mCallback8;
    public final ClickCallback mCallback6;
    public final ClickCallback mCallback9;

    static {
        // Views 37 to 45 have no binding expression, so mapBindings finds them by id through this
        // table; of these, only 39, 40 and 45 are handed to the base class and this class keeps
        // none of the others.
        sViewIndexMap.put(R.id.liv_home_detail_card, 37);
        sViewIndexMap.put(R.id.tv_weekly_title, 38);
        sViewIndexMap.put(R.id.fl_progress_card, 39);
        sViewIndexMap.put(R.id.home_view_line, 40);
        sViewIndexMap.put(R.id.tv_month_target, 41);
        sViewIndexMap.put(R.id.liv_month_target_img, 42);
        sViewIndexMap.put(R.id.liv_target_clock, 43);
        sViewIndexMap.put(R.id.tv_legion_member, 44);
        sViewIndexMap.put(R.id.rv_legion_member_list, 45);
    }

    /**
     * Builds the 46-slot view array from the inflated root and hands it to the private
     * constructor, which does the actual wiring.
     */
    public FragmentLegionHomeDetailsLayoutBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 46, null, sViewIndexMap));
    }

    /**
     * Casts each mapped slot to its declared type for the base class fields, keeps the rest as
     * mboundView fields, creates the click callbacks and ends by scheduling a full bind; a slot
     * holding a view of another type fails here with ClassCastException.
     */
    private FragmentLegionHomeDetailsLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view
            , (FrameLayout) bindings[39]
            , (GradientTextView) bindings[12]
            , (View) bindings[40]
            , (LowMemImageView) bindings[27]
            , (FrescoImageWarpper) bindings[2]
            , (LowMemImageView) bindings[28]
            , (LowMemImageView) bindings[31]
            , (ProgressBar) bindings[34]
            , (FrescoImageWarpper) bindings[4]
            , (LowMemImageView) bindings[6]
            , (LowMemImageView) bindings[20]
            , (LMCommonImageView) bindings[5]
            , (NestedScrollView) bindings[1]
            , (GradientProgressView) bindings[13]
            , (RecyclerView) bindings[45]
            , (ServerFrescoImage) bindings[11]
            , (ServerFrescoImage) bindings[14]
            , (LMAppCompatTextView) bindings[29]
            , (LMAppCompatTextView) bindings[17]
            , (LMAppCompatTextView) bindings[9]
            , (FlashTextView2) bindings[8]
            , (LMAppCompatTextView) bindings[26]
            , (LMAppCompatTextView) bindings[35]
            , (LMAppCompatTextView) bindings[7]
            , (LMAppCompatTextView) bindings[18]
            );
        // setTag(null) clears each bound view's tag, which held the marker that mapBindings used
        // to find the view.
        this.gradientTextView.setTag(null);
        this.badgeImage.setTag(null);
        this.ownerAvatarFrame.setTag(null);
        this.frameImage.setTag(null);
        this.legionIcon.setTag(null);
        this.progressBar.setTag(null);
        this.bannerImage.setTag(null);
        this.ownerAvatar.setTag(null);
        this.rankIcon.setTag(null);
        this.shareImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView10 = (GradientTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LowMemImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (LMAppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (LMAppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LMAppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (LMAppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (HexagonNetView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (LMAppCompatTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (LMAppCompatTextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (LMAppCompatTextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView36 = (GradientTextView) bindings[36];
        this.mboundView36.setTag(null);
        this.scrollView.setTag(null);
        this.progressView.setTag(null);
        this.topServerImage.setTag(null);
        this.bottomServerImage.setTag(null);
        this.countText.setTag(null);
        this.descText.setTag(null);
        this.levelText.setTag(null);
        this.flashText.setTag(null);
        this.nameText.setTag(null);
        this.rankText.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be looked up from
        // that view later.
        setRootTag(view);
        mCallback15 = new ClickCallback(this, 15, 0);
        mCallback3 = new ClickCallback(this, 3, 0);
        mCallback4 = new ClickCallback(this, 4, 0);
        mCallback16 = new ClickCallback(this, 16, 0);
        mCallback13 = new ClickCallback(this, 13, 0);
        mCallback12 = new ClickCallback(this, 12, 0);
        mCallback2 = new ClickCallback(this, 2, 0);
        mCallback14 = new ClickCallback(this, 14, 0);
        mCallback1 = new ClickCallback(this, 1, 0);
        mCallback7 = new ClickCallback(this, 7, 0);
        mCallback10 = new ClickCallback(this, 10, 0);
        mCallback11 = new ClickCallback(this, 11, 0);
        mCallback5 = new ClickCallback(this, 5, 0);
        mCallback8 = new ClickCallback(this, 8, 0);
        mCallback6 = new ClickCallback(this, 6, 0);
        mCallback9 = new ClickCallback(this, 9, 0);
        // Must come last: it sets only the full-rebind bit and requests a rebind, and the pass
        // that follows reads the views and callbacks assigned above.
        invalidateAll();
    }

    /**
     * Forces the next pass to rewrite every view and attach every click listener.
     */
    @Override
    public final void invalidateAll() {
        // The lock keeps onChange handlers from setting bits while another thread is replacing the
        // two words.
        synchronized(this) {
                // Only the full-rebind bit is kept. Every update mask in executeBindings includes
                // 0x40000000, so the next pass rewrites every view.
                mDirtyFlags = 0x40000000L;
                mDirtyFlags2 = 0x0L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations in a row share one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while either word still holds a bit that executeBindings has not consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only variable handled here; any other id returns false and leaves the
        // binding unchanged.
        if (8 == variableId) {
            setViewModel((LegionHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(LegionHomeFragmentViewModel viewModel) {
        // The field is set before the dirty bit. Bit 0x20000000 is part of every field mask, so
        // the next pass re-reads and re-registers every field against the new object.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        // notifyPropertyChanged(8) reports the new value of the viewModel variable before the
        // rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that updateRegistration gave the observable, 0 to 28. Each case
        // sets bit 1 << localFieldId; for example, id 14 sets 0x4000. An unknown id returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressStartColor((ObservableField) object, fieldId);
            case 1 :
                return onChangeShowWeeklyTarget((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePrettyStyle((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeProgressEndColor((ObservableField) object, fieldId);
            case 4 :
                return onChangeWeeklyTargetText((ObservableField) object, fieldId);
            case 5 :
                return onChangeGradientTitle((ObservableField) object, fieldId);
            case 6 :
                return onChangeErrorText((ObservableField) object, fieldId);
            case 7 :
                return onChangeTitleText((ObservableField) object, fieldId);
            case 8 :
                return onChangeCanApply((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeLegionIdText((ObservableField) object, fieldId);
            case 10 :
                return onChangeWeeklyProgressText((ObservableField) object, fieldId);
            case 11 :
                return onChangeIsFull((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeCoverUrl((ObservableField) object, fieldId);
            case 13 :
                return onChangeTopImageUrl((ObservableField) object, fieldId);
            case 14 :
                return onChangeLoadFailed((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeProgress((ObservableField) object, fieldId);
            case 16 :
                return onChangeShowIcon((ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeMemberCountText((ObservableField) object, fieldId);
            case 18 :
                return onChangeIconUrl((ObservableField) object, fieldId);
            case 19 :
                return onChangeStatusText((ObservableField) object, fieldId);
            case 20 :
                return onChangeLegionName((ObservableField) object, fieldId);
            case 21 :
                return onChangeWeeklyRewardText((ObservableField) object, fieldId);
            case 22 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeRankText((ObservableField) object, fieldId);
            case 24 :
                return onChangeHexagonData((ObservableField) object, fieldId);
            case 25 :
                return onChangeLevelText((ObservableField) object, fieldId);
            case 26 :
                return onChangeBottomImageUrl((ObservableField) object, fieldId);
            case 27 :
                return onChangeFlashConfig((ObservableField) object, fieldId);
            case 28 :
                return onChangeIsMember((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0, meaning the whole value of viewModel.startColor
     * changed; any other fieldId returns false. The next pass re-reads both colors under mask
     * 0x60000009 and writes them into progressView.
     */
    private boolean onChangeProgressStartColor(ObservableField progressStartColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 covers viewModel.isFinished. The next pass recomputes weeklyTargetVisibility and
     * applies it to rankIcon, mboundView21 and mboundView22.
     */
    private boolean onChangeShowWeeklyTarget(ObservableBoolean showWeeklyTarget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 covers viewModel.isVip. The next pass picks the background drawable, the bold or
     * normal typeface and the three gradient colors of mboundView10.
     */
    private boolean onChangePrettyStyle(ObservableBoolean prettyStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers viewModel.endColor. It shares mask 0x60000009 with the start color, so
     * changing either one rewrites both progressView colors.
     */
    private boolean onChangeProgressEndColor(ObservableField progressEndColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 covers viewModel.finishText, which is shown in mboundView21 through
     * LegionViewBindings.setViewText.
     */
    private boolean onChangeWeeklyTargetText(ObservableField weeklyTargetText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 covers viewModel.levelExp, which is written to gradientTextView with setAppText.
     */
    private boolean onChangeGradientTitle(ObservableField gradientTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 covers viewModel.netErrorText, which is written to mboundView36 with setAppText.
     */
    private boolean onChangeErrorText(ObservableField errorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 covers viewModel.memberRank, which is shown in the titleText view.
     */
    private boolean onChangeTitleText(ObservableField titleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 covers viewModel.isJoinable. It shares mask 0x60000900 with isFull, so a change to
     * either recomputes the text, background and click state of mboundView33.
     */
    private boolean onChangeCanApply(ObservableBoolean canApply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 covers viewModel.legionIdText, the text of mboundView10; the styling of that view
     * is driven separately by bit 0x4.
     */
    private boolean onChangeLegionIdText(ObservableField legionIdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 covers viewModel.memberDetail, which is shown in mboundView19.
     */
    private boolean onChangeWeeklyProgressText(ObservableField weeklyProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 covers viewModel.isFull; a true value overrides the text and background that
     * canApply chose for mboundView33.
     */
    private boolean onChangeIsFull(ObservableBoolean isFull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 covers viewModel.legionLogo, which setLegionAvatar loads into bannerImage with
     * true as its third argument.
     */
    private boolean onChangeCoverUrl(ObservableField coverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 covers viewModel.levelTitle, which is loaded into topServerImage only when the
     * string is not empty.
     */
    private boolean onChangeTopImageUrl(ObservableField topImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 covers viewModel.isPending. It is registered only in the block guarded by
     * 0x20200200000000. It is also part of loading masks 0x70404000 and 0x60404000, which decide
     * the visibility of the error views, the scroll view and the apply button.
     */
    private boolean onChangeLoadFailed(ObservableBoolean loadFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 covers viewModel.expProgress, which goes to progressView.setProgress after
     * safeUnbox turns a null into 0.
     */
    private boolean onChangeProgress(ObservableField progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 covers viewModel.showRefresh. The next pass shows ownerAvatarFrame when it is
     * true and sets it GONE when it is false or null.
     */
    private boolean onChangeShowIcon(ObservableBoolean showIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 covers viewModel.memberRatio, which is shown in mboundView23.
     */
    private boolean onChangeMemberCountText(ObservableField memberCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 covers viewModel.legionIcon under local id 18; setLegionAvatar loads it into
     * ownerAvatarFrame with false as its third argument.
     */
    private boolean onChangeIconUrl(ObservableField iconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 covers viewModel.statusText, which is shown in the statusText view.
     */
    private boolean onChangeStatusText(ObservableField statusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 covers viewModel.legionName, which is set as the text of flashText.
     */
    private boolean onChangeLegionName(ObservableField legionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 covers viewModel.expireText, which is shown in mboundView22.
     */
    private boolean onChangeWeeklyRewardText(ObservableField weeklyRewardText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 covers viewModel.isLoading. It drives progressBar and the error and scroll
     * visibility, and through the hide step it also drives the apply button.
     */
    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 covers viewModel.legionRank, which is converted with Objects.toString and shown
     * in the levelText view.
     */
    private boolean onChangeRankText(ObservableField rankText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 covers local id 24. executeBindings registers this id on viewModel.legionIcon
     * and passes its value to setHexagonAvatar on mboundView3.
     */
    private boolean onChangeHexagonData(ObservableField hexagonData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 covers viewModel.honorText, which is shown in descText.
     */
    private boolean onChangeLevelText(ObservableField levelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 covers viewModel.nextLevelExp, which is loaded into bottomServerImage only
     * when it is not empty.
     */
    private boolean onChangeBottomImageUrl(ObservableField bottomImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000 covers viewModel.flashBadge, a FlashParams that is handed to
     * flashText.setFlashConfig.
     */
    private boolean onChangeFlashConfig(ObservableField flashConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000000 covers viewModel.hasPrivilege. It sets memberVisibility for nine views and is
     * also part of mask 0x70404000, so a membership change recomputes the apply button visibility.
     */
    private boolean onChangeIsMember(ObservableBoolean isMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass. It copies and clears the dirty words, then reads each view model field
     * whose own bit, the view model bit or the full-rebind bit is set, and re-registers it. It
     * derives display values from those fields and writes each value under the same mask it was
     * computed under, so values left at their defaults are not written.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // Copying and zeroing under the lock means a field change that arrives during the pass
        // sets a fresh bit, and the next pass handles it instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Read once so the whole pass works on one view model. A null view model is allowed and
        // makes every field read as null, false or 0.
        LegionHomeFragmentViewModel viewModel = mViewModel;
        boolean canApply;
        boolean loading;
        String weeklyTargetText;
        String errorText;
        String legionIdText;
        String weeklyProgressText;
        String statusText;
        String legionName;
        String weeklyRewardText;
        String memberCountText;
        String hexagonData;
        FlashParams flashConfig;
        int progressStartColor;
        String topImageUrl;
        int progress;
        int iconVisibility;
        String iconUrl;
        String levelText;
        String bottomImageUrl;
        int progressEndColor;
        int weeklyTargetVisibility;
        String gradientTitle;
        boolean isFull;
        String titleText;
        boolean prettyStyle;
        int memberVisibility;
        int gradientEndColor;
        String coverUrl;
        String rankText;
        Drawable legionIdBackground;
        int loadingVisibility;
        int gradientMiddleColor;
        int gradientStartColor;
        ObservableBoolean isMemberField;
        boolean isMember;
        // Bits 0 to 30 cover all 29 field bits plus the view model and full-rebind bits; when none
        // of them is set, no field is read.
        if ((0x7fffffffL & dirtyFlags) != 0L) {
            // Each block below tests its field bit together with 0x60000000, so a new view model
            // or a full rebind re-reads every field.
            if ((dirtyFlags & 0x60000009L) != 0L) {
                ObservableField startColorField;
                ObservableField endColorField;
                if (viewModel != null) {
                    startColorField = viewModel.startColor;
                    endColorField = viewModel.endColor;
                } else {
                    startColorField = null;
                    endColorField = null;
                }
                // updateRegistration ties the observable to a local id so that its changes reach
                // onFieldChange; with null it drops the earlier registration for that id.
                updateRegistration(0, startColorField);
                updateRegistration(3, endColorField);
                Integer startColorValue = startColorField != null ? (Integer) startColorField.get() : null;
                Integer endColorValue = endColorField != null ? (Integer) endColorField.get() : null;
                // safeUnbox maps a null Integer to 0, so an unset startColor gives progressView a
                // start color of 0.
                progressStartColor = ViewDataBinding.safeUnbox(startColorValue);
                progressEndColor = ViewDataBinding.safeUnbox(endColorValue);
            } else {
                progressStartColor = 0;
                progressEndColor = 0;
            }
            // Local id 1 reads viewModel.isFinished. A null field counts as false, so without a
            // view model the weekly target views are GONE.
            long weeklyTargetDirty = dirtyFlags & 0x60000002L;
            if (weeklyTargetDirty != 0L) {
                ObservableBoolean showWeeklyTargetField;
                if (viewModel != null) {
                    showWeeklyTargetField = viewModel.isFinished;
                } else {
                    showWeeklyTargetField = null;
                }
                updateRegistration(1, showWeeklyTargetField);
                boolean showWeeklyTarget;
                if (showWeeklyTargetField != null) {
                    showWeeklyTarget = showWeeklyTargetField.get();
                } else {
                    showWeeklyTarget = false;
                }
                if (weeklyTargetDirty != 0L) {
                    dirtyFlags2 |= showWeeklyTarget ? 64L : 32L;
                }
                if (!showWeeklyTarget) {
                    // The weekly target views take no space when hidden.
                    weeklyTargetVisibility = View.GONE;
                } else {
                    weeklyTargetVisibility = View.VISIBLE;
                }
            } else {
                weeklyTargetVisibility = 0;
            }
            // Local id 2 reads viewModel.isVip; a null field counts as false and selects the plain
            // style.
            long prettyStyleDirty = dirtyFlags & 0x60000004L;
            if (prettyStyleDirty != 0L) {
                ObservableBoolean prettyStyleField;
                if (viewModel != null) {
                    prettyStyleField = viewModel.isVip;
                } else {
                    prettyStyleField = null;
                }
                updateRegistration(2, prettyStyleField);
                if (prettyStyleField != null) {
                    prettyStyle = prettyStyleField.get();
                } else {
                    prettyStyle = false;
                }
                if (prettyStyleDirty != 0L) {
                    // ORs marker bits for the chosen style into the local dirtyFlags only; they
                    // are never stored back into mDirtyFlags.
                    dirtyFlags |= prettyStyle ? 361431462282526720L : 180715731141263360L;
                }
                legionIdBackground = AppCompatResources.getDrawable(mboundView10.getContext(),
                        prettyStyle ? R.drawable.bg_pretty_number_border : R.drawable.bg_dialog_create_legion_cancel);
                // In pretty style the gradient stops are color_FFCAFFD2, color_FFFFDCE4 and
                // color_FFACACFF. Otherwise they are color_F4C27B, -1 and color_FFF1CF. The stops
                // are written to mboundView10 in start, middle, end order.
                gradientStartColor = ViewDataBinding.getColorFromResource(mboundView10,
                        prettyStyle ? R.color.color_FFCAFFD2 : R.color.color_F4C27B);
                gradientEndColor = prettyStyle ? ViewDataBinding.getColorFromResource(mboundView10, R.color.color_FFACACFF)
                        : ViewDataBinding.getColorFromResource(mboundView10, R.color.color_FFF1CF);
                if (prettyStyle) {
                    gradientMiddleColor = ViewDataBinding.getColorFromResource(mboundView10, R.color.color_FFFFDCE4);
                } else {
                    gradientMiddleColor = -1;
                }
            } else {
                gradientMiddleColor = 0;
                prettyStyle = false;
                gradientEndColor = 0;
                legionIdBackground = null;
                gradientStartColor = 0;
            }
            if ((dirtyFlags & 0x60000010L) != 0L) {
                ObservableField weeklyTargetTextField;
                if (viewModel != null) {
                    weeklyTargetTextField = viewModel.finishText;
                } else {
                    weeklyTargetTextField = null;
                }
                updateRegistration(4, weeklyTargetTextField);
                if (weeklyTargetTextField != null) {
                    weeklyTargetText = (String) weeklyTargetTextField.get();
                } else {
                    weeklyTargetText = null;
                }
            } else {
                weeklyTargetText = null;
            }
            if ((dirtyFlags & 0x60000020L) != 0L) {
                ObservableField gradientTitleField;
                if (viewModel != null) {
                    gradientTitleField = viewModel.levelExp;
                } else {
                    gradientTitleField = null;
                }
                updateRegistration(5, gradientTitleField);
                if (gradientTitleField != null) {
                    gradientTitle = (String) gradientTitleField.get();
                } else {
                    gradientTitle = null;
                }
            } else {
                gradientTitle = null;
            }
            if ((dirtyFlags & 0x60000040L) != 0L) {
                ObservableField errorTextField;
                if (viewModel != null) {
                    errorTextField = viewModel.netErrorText;
                } else {
                    errorTextField = null;
                }
                updateRegistration(6, errorTextField);
                if (errorTextField != null) {
                    errorText = (String) errorTextField.get();
                } else {
                    errorText = null;
                }
            } else {
                errorText = null;
            }
            if ((dirtyFlags & 0x60000080L) != 0L) {
                ObservableField titleTextField;
                if (viewModel != null) {
                    titleTextField = viewModel.memberRank;
                } else {
                    titleTextField = null;
                }
                updateRegistration(7, titleTextField);
                if (titleTextField != null) {
                    titleText = (String) titleTextField.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            // isJoinable and isFull are registered in one block under mask 0x60000900, so a change
            // to either re-reads both; null fields count as false.
            if ((dirtyFlags & 0x60000900L) != 0L) {
                ObservableBoolean canApplyField;
                ObservableBoolean isFullField;
                if (viewModel != null) {
                    canApplyField = viewModel.isJoinable;
                    isFullField = viewModel.isFull;
                } else {
                    isFullField = null;
                    canApplyField = null;
                }
                updateRegistration(8, canApplyField);
                updateRegistration(11, isFullField);
                if (canApplyField != null) {
                    canApply = canApplyField.get();
                } else {
                    canApply = false;
                }
                if ((dirtyFlags & 0x800000000000L) != 0L) {
                    dirtyFlags |= canApply ? 4294967296L : 2147483648L;
                }
                // Sets 0x1000000000 when canApply is true, otherwise 0x800000000; the second bit
                // later makes applyClickable start from !isFull.
                if ((dirtyFlags & 0x60000900L) != 0L) {
                    if (canApply) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x800000000000000L) != 0L) {
                    dirtyFlags |= canApply ? 4503599627370496L : 2251799813685248L;
                }
                if (isFullField != null) {
                    isFull = isFullField.get();
                } else {
                    isFull = false;
                }
                if ((dirtyFlags & 0x60000900L) != 0L) {
                    dirtyFlags |= isFull ? 1153202979583557632L : 576601489791778816L;
                }
            } else {
                isFull = false;
                canApply = false;
            }
            if ((dirtyFlags & 0x60000200L) != 0L) {
                ObservableField legionIdTextField;
                if (viewModel != null) {
                    legionIdTextField = viewModel.legionIdText;
                } else {
                    legionIdTextField = null;
                }
                updateRegistration(9, legionIdTextField);
                if (legionIdTextField != null) {
                    legionIdText = (String) legionIdTextField.get();
                } else {
                    legionIdText = null;
                }
            } else {
                legionIdText = null;
            }
            if ((dirtyFlags & 0x60000400L) != 0L) {
                ObservableField weeklyProgressTextField;
                if (viewModel != null) {
                    weeklyProgressTextField = viewModel.memberDetail;
                } else {
                    weeklyProgressTextField = null;
                }
                updateRegistration(10, weeklyProgressTextField);
                if (weeklyProgressTextField != null) {
                    weeklyProgressText = (String) weeklyProgressTextField.get();
                } else {
                    weeklyProgressText = null;
                }
            } else {
                weeklyProgressText = null;
            }
            if ((dirtyFlags & 0x60001000L) != 0L) {
                ObservableField coverUrlField;
                if (viewModel != null) {
                    coverUrlField = viewModel.legionLogo;
                } else {
                    coverUrlField = null;
                }
                updateRegistration(12, coverUrlField);
                if (coverUrlField != null) {
                    coverUrl = (String) coverUrlField.get();
                } else {
                    coverUrl = null;
                }
            } else {
                coverUrl = null;
            }
            if ((dirtyFlags & 0x60002000L) != 0L) {
                ObservableField topImageUrlField;
                if (viewModel != null) {
                    topImageUrlField = viewModel.levelTitle;
                } else {
                    topImageUrlField = null;
                }
                updateRegistration(13, topImageUrlField);
                if (topImageUrlField != null) {
                    topImageUrl = (String) topImageUrlField.get();
                } else {
                    topImageUrl = null;
                }
            } else {
                topImageUrl = null;
            }
            if ((dirtyFlags & 0x60008000L) != 0L) {
                ObservableField progressField;
                if (viewModel != null) {
                    progressField = viewModel.expProgress;
                } else {
                    progressField = null;
                }
                updateRegistration(15, progressField);
                progress = ViewDataBinding.safeUnbox(progressField != null ? (Integer) progressField.get() : null);
            } else {
                progress = 0;
            }
            long showIconDirty = dirtyFlags & 0x60010000L;
            if (showIconDirty != 0L) {
                ObservableBoolean showIconField;
                if (viewModel != null) {
                    showIconField = viewModel.showRefresh;
                } else {
                    showIconField = null;
                }
                updateRegistration(16, showIconField);
                boolean showIcon;
                if (showIconField != null) {
                    showIcon = showIconField.get();
                } else {
                    showIcon = false;
                }
                if (showIconDirty != 0L) {
                    dirtyFlags2 |= showIcon ? 4L : 2L;
                }
                if (!showIcon) {
                    iconVisibility = View.GONE;
                } else {
                    iconVisibility = View.VISIBLE;
                }
            } else {
                iconVisibility = 0;
            }
            if ((dirtyFlags & 0x60020000L) != 0L) {
                ObservableField memberCountTextField;
                if (viewModel != null) {
                    memberCountTextField = viewModel.memberRatio;
                } else {
                    memberCountTextField = null;
                }
                updateRegistration(17, memberCountTextField);
                if (memberCountTextField != null) {
                    memberCountText = (String) memberCountTextField.get();
                } else {
                    memberCountText = null;
                }
            } else {
                memberCountText = null;
            }
            if ((dirtyFlags & 0x60040000L) != 0L) {
                ObservableField iconUrlField;
                if (viewModel != null) {
                    iconUrlField = viewModel.legionIcon;
                } else {
                    iconUrlField = null;
                }
                updateRegistration(18, iconUrlField);
                if (iconUrlField != null) {
                    iconUrl = (String) iconUrlField.get();
                } else {
                    iconUrl = null;
                }
            } else {
                iconUrl = null;
            }
            if ((dirtyFlags & 0x60080000L) != 0L) {
                ObservableField statusTextField;
                if (viewModel != null) {
                    statusTextField = viewModel.statusText;
                } else {
                    statusTextField = null;
                }
                updateRegistration(19, statusTextField);
                if (statusTextField != null) {
                    statusText = (String) statusTextField.get();
                } else {
                    statusText = null;
                }
            } else {
                statusText = null;
            }
            if ((dirtyFlags & 0x60100000L) != 0L) {
                ObservableField legionNameField;
                if (viewModel != null) {
                    legionNameField = viewModel.legionName;
                } else {
                    legionNameField = null;
                }
                updateRegistration(20, legionNameField);
                if (legionNameField != null) {
                    legionName = (String) legionNameField.get();
                } else {
                    legionName = null;
                }
            } else {
                legionName = null;
            }
            if ((dirtyFlags & 0x60200000L) != 0L) {
                ObservableField weeklyRewardTextField;
                if (viewModel != null) {
                    weeklyRewardTextField = viewModel.expireText;
                } else {
                    weeklyRewardTextField = null;
                }
                updateRegistration(21, weeklyRewardTextField);
                if (weeklyRewardTextField != null) {
                    weeklyRewardText = (String) weeklyRewardTextField.get();
                } else {
                    weeklyRewardText = null;
                }
            } else {
                weeklyRewardText = null;
            }
            // Mask 0x70404000 joins isLoading with isPending (0x4000) and hasPrivilege
            // (0x10000000). A change to any of the three re-reads loading, which the hide step and
            // the visibility steps below depend on.
            long loadingDirty = dirtyFlags & 0x70404000L;
            if (loadingDirty != 0L) {
                ObservableBoolean loadingField;
                if (viewModel != null) {
                    loadingField = viewModel.isLoading;
                } else {
                    loadingField = null;
                }
                updateRegistration(22, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
                if (loadingDirty != 0L) {
                    dirtyFlags |= loading ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x60404000L) != 0L) {
                    dirtyFlags |= loading ? 18084767253659648L : 9042383626829824L;
                }
                if ((dirtyFlags & 0x60400000L) != 0L) {
                    dirtyFlags |= loading ? 4611686018427387904L : 2305843009213693952L;
                }
                // The progress bar is VISIBLE only while loading is true; otherwise it is GONE.
                if ((dirtyFlags & 0x60400000L) != 0L && !loading) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loading = false;
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x60800000L) != 0L) {
                ObservableField rankTextField;
                if (viewModel != null) {
                    rankTextField = viewModel.legionRank;
                } else {
                    rankTextField = null;
                }
                updateRegistration(23, rankTextField);
                if (rankTextField != null) {
                    // Objects.toString keeps null as null and turns any other value into its
                    // toString text, so the field does not have to hold a String.
                    rankText = java.util.Objects.toString(rankTextField.get(), null);
                } else {
                    rankText = null;
                }
            } else {
                rankText = null;
            }
            // Local id 24 reads viewModel.legionIcon, the same field that local id 18 reads, and
            // passes it to the hexagon view.
            if ((dirtyFlags & 0x61000000L) != 0L) {
                ObservableField hexagonDataField;
                if (viewModel != null) {
                    hexagonDataField = viewModel.legionIcon;
                } else {
                    hexagonDataField = null;
                }
                updateRegistration(24, hexagonDataField);
                if (hexagonDataField != null) {
                    hexagonData = (String) hexagonDataField.get();
                } else {
                    hexagonData = null;
                }
            } else {
                hexagonData = null;
            }
            if ((dirtyFlags & 0x62000000L) != 0L) {
                ObservableField levelTextField;
                if (viewModel != null) {
                    levelTextField = viewModel.honorText;
                } else {
                    levelTextField = null;
                }
                updateRegistration(25, levelTextField);
                if (levelTextField != null) {
                    levelText = (String) levelTextField.get();
                } else {
                    levelText = null;
                }
            } else {
                levelText = null;
            }
            if ((dirtyFlags & 0x64000000L) != 0L) {
                ObservableField bottomImageUrlField;
                if (viewModel != null) {
                    bottomImageUrlField = viewModel.nextLevelExp;
                } else {
                    bottomImageUrlField = null;
                }
                updateRegistration(26, bottomImageUrlField);
                if (bottomImageUrlField != null) {
                    bottomImageUrl = (String) bottomImageUrlField.get();
                } else {
                    bottomImageUrl = null;
                }
            } else {
                bottomImageUrl = null;
            }
            if ((dirtyFlags & 0x68000000L) != 0L) {
                ObservableField flashConfigField;
                if (viewModel != null) {
                    flashConfigField = viewModel.flashBadge;
                } else {
                    flashConfigField = null;
                }
                updateRegistration(27, flashConfigField);
                if (flashConfigField != null) {
                    flashConfig = (FlashParams) flashConfigField.get();
                } else {
                    flashConfig = null;
                }
            } else {
                flashConfig = null;
            }
            // isMemberField is declared outside this block because the membership step further
            // down reads it again.
            long isMemberDirty = dirtyFlags & 0x70000000L;
            if (isMemberDirty != 0L) {
                if (viewModel != null) {
                    isMemberField = viewModel.hasPrivilege;
                } else {
                    isMemberField = null;
                }
                updateRegistration(28, isMemberField);
                if (isMemberField != null) {
                    isMember = isMemberField.get();
                } else {
                    isMember = false;
                }
                if (isMemberDirty != 0L) {
                    if (isMember) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags2 & 8L) != 0L) {
                    if (isMember) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                // Members get VISIBLE for the member-only views, everyone else GONE.
                memberVisibility = isMember ? View.VISIBLE : View.GONE;
            } else {
                isMember = false;
                isMemberField = null;
                memberVisibility = 0;
            }
        } else {
            // Defaults for a pass in which none of bits 0 to 30 is set, so no view model field is
            // read or registered.
            isFull = false;
            iconVisibility = 0;
            gradientMiddleColor = 0;
            legionIdBackground = null;
            iconUrl = null;
            memberVisibility = 0;
            gradientStartColor = 0;
            weeklyTargetVisibility = 0;
            gradientTitle = null;
            gradientEndColor = 0;
            coverUrl = null;
            loadingVisibility = 0;
            isMember = false;
            statusText = null;
            prettyStyle = false;
            titleText = null;
            legionName = null;
            flashConfig = null;
            rankText = null;
            levelText = null;
            isMemberField = null;
            canApply = false;
            bottomImageUrl = null;
            progressEndColor = 0;
            progressStartColor = 0;
            progress = 0;
            topImageUrl = null;
            loading = false;
            legionIdText = null;
            weeklyProgressText = null;
            weeklyTargetText = null;
            weeklyRewardText = null;
            memberCountText = null;
            hexagonData = null;
            errorText = null;
        }
        // Picks the join or applied text from canApply when bit 0x800000000000 is set; if isFull
        // is true, the text is later replaced with the full text.
        String applyButtonText;
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            Resources resources;
            int buttonTextRes;
            if (canApply) {
                resources = mboundView33.getResources();
                buttonTextRes = R.string.legion_home_page_details_join_button;
            } else {
                resources = mboundView33.getResources();
                buttonTextRes = R.string.legion_home_page_details_applied_button;
            }
            applyButtonText = resources.getString(buttonTextRes);
        } else {
            applyButtonText = null;
        }
        int scrollVisibility;
        // Holds the load-failed state first, then whether the apply button must be hidden (failed or loading).
        boolean loadFailed;
        int errorVisibility;
        // Local id 14 reads viewModel.isPending only when a bit of 0x20200200000000 was set
        // earlier in this pass; a null field counts as false.
        if ((dirtyFlags & 0x20200200000000L) != 0L) {
            ObservableBoolean loadFailedField;
            if (viewModel != null) {
                loadFailedField = viewModel.isPending;
            } else {
                loadFailedField = null;
            }
            updateRegistration(14, loadFailedField);
            if (loadFailedField != null) {
                loadFailed = loadFailedField.get();
            } else {
                loadFailed = false;
            }
            if ((dirtyFlags & 0x20000000000000L) != 0L) {
                dirtyFlags |= loadFailed ? 4398046511104L : 2199023255552L;
            }
            if ((dirtyFlags & 0x200000000000L) != 0L) {
                if (loadFailed) {
                    dirtyFlags2 |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            // errorVisibility is GONE (8) only when bit 0x20000000000000 is set and isPending is
            // false; otherwise it is VISIBLE (0).
            if ((dirtyFlags & 0x20000000000000L) != 0L && !loadFailed) {
                errorVisibility = 8;
            } else {
                errorVisibility = 0;
            }
            // scrollVisibility follows the opposite rule: it is GONE only when bit 0x200000000000
            // is set and isPending is true. Example: with isPending true and both bits set, the
            // error view stays visible and the scroll view is hidden.
            if ((dirtyFlags & 0x200000000000L) != 0L && loadFailed) {
                scrollVisibility = 8;
            } else {
                scrollVisibility = 0;
            }
        } else {
            loadFailed = false;
            errorVisibility = 0;
            scrollVisibility = 0;
        }
        // Background chosen from canApply when bit 0x800000000000000 is set; it is used for the
        // apply button unless isFull overrides it.
        Drawable applyStateBackground;
        if ((dirtyFlags & 0x800000000000000L) != 0L) {
            Context context;
            int backgroundRes;
            if (canApply) {
                context = mboundView33.getContext();
                backgroundRes = R.drawable.bg_create_legion_button;
            } else {
                context = mboundView33.getContext();
                backgroundRes = R.drawable.bg_join_button_not_can_click;
            }
            applyStateBackground = AppCompatResources.getDrawable(context, backgroundRes);
        } else {
            applyStateBackground = null;
        }
        // Starts as !isFull when bit 0x800000000 is set, which the canApply block does when
        // canApply is false; otherwise it starts as false.
        boolean applyClickable;
        if ((dirtyFlags & 0x800000000L) != 0L) {
            applyClickable = !isFull;
        } else {
            applyClickable = false;
        }
        // Example: loading true and isPending false. loadFailed becomes true, bit 0x10 goes into
        // dirtyFlags2, the membership step is skipped and the apply button ends up GONE.
        long hideApplyDirty = dirtyFlags & 0x70404000L;
        if (hideApplyDirty != 0L) {
            if (loading) {
                loadFailed = true;
            }
            if (hideApplyDirty != 0L) {
                if (loadFailed) {
                    dirtyFlags2 |= 0x10L;
                } else {
                    dirtyFlags2 |= 8L;
                }
            }
        } else {
            loadFailed = false;
        }
        Drawable applyButtonBackground;
        // Final apply button values. canApply forces clickable to true, and isFull replaces the
        // text with legion_home_page_details_legion_full and the background with
        // bg_create_legion_button. Outside this mask all three are reset, and the write below uses
        // the same mask.
        if ((dirtyFlags & 0x60000900L) != 0L) {
            if (canApply) {
                applyClickable = true;
            }
            if (isFull) {
                applyButtonText = mboundView33.getResources().getString(R.string.legion_home_page_details_legion_full);
            }
            applyButtonBackground = isFull ? AppCompatResources.getDrawable(mboundView33.getContext(), R.drawable.bg_create_legion_button)
                    : applyStateBackground;
        } else {
            applyButtonBackground = null;
            applyButtonText = null;
            applyClickable = false;
        }
        int contentVisibility;
        int errorViewVisibility;
        // A true loading hides the error views and scrollView whatever isPending says; otherwise
        // they take the visibilities computed from isPending.
        if ((dirtyFlags & 0x60404000L) != 0L) {
            errorViewVisibility = loading ? View.GONE : errorVisibility;
            contentVisibility = loading ? View.GONE : scrollVisibility;
        } else {
            errorViewVisibility = 0;
            contentVisibility = 0;
        }
        // Runs only when the hide step set bit 8 of dirtyFlags2, meaning the view is neither
        // loading nor pending. Example: hasPrivilege true gives GONE for the apply button; false
        // gives VISIBLE.
        long memberDirty = dirtyFlags2 & 8L;
        int applyVisibility;
        if (memberDirty != 0L) {
            if (viewModel != null) {
                isMemberField = viewModel.hasPrivilege;
            }
            // Re-registers id 28 on hasPrivilege. With a null view model the field from the
            // earlier block, possibly null, is reused and isMember keeps its earlier value.
            updateRegistration(28, isMemberField);
            if (isMemberField != null) {
                isMember = isMemberField.get();
            }
            if ((dirtyFlags & 0x70000000L) != 0L) {
                dirtyFlags |= isMember ? 274877906944L : 137438953472L;
            }
            if (memberDirty != 0L) {
                dirtyFlags |= isMember ? 1099511627776L : 549755813888L;
            }
            if (isMember) {
                applyVisibility = View.GONE;
            } else {
                applyVisibility = View.VISIBLE;
            }
        } else {
            applyVisibility = 0;
        }
        // Uses the same mask as the hide step, so loadFailed here already includes loading; when
        // it is true the apply button is GONE whatever membership decided.
        long applyVisibilityDirty = dirtyFlags & 0x70404000L;
        if (applyVisibilityDirty != 0L) {
            if (loadFailed) {
                applyVisibility = View.GONE;
            }
        } else {
            applyVisibility = 0;
        }
        if ((dirtyFlags & 0x60000020L) != 0L) {
            LMAppCompatTextView gradientTitleView = this.gradientTextView;
            if (gradientTitleView != null) {
                gradientTitleView.setAppText(gradientTitle);
            }
        }
        // Bit 0x40000000 is set only by invalidateAll, so these listeners are attached once per
        // full rebind and not on field changes; view 33 gets its callback separately through
        // setOnClick.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            this.badgeImage.setOnClickListener(mCallback9);
            this.frameImage.setOnClickListener(mCallback10);
            this.legionIcon.setOnClickListener(mCallback13);
            this.ownerAvatar.setOnClickListener(mCallback2);
            this.shareImage.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback5);
            this.mboundView15.setOnClickListener(mCallback6);
            this.mboundView16.setOnClickListener(mCallback7);
            this.mboundView23.setOnClickListener(mCallback8);
            this.mboundView30.setOnClickListener(mCallback12);
            this.mboundView32.setOnClickListener(mCallback14);
            this.mboundView36.setOnClickListener(mCallback16);
            this.countText.setOnClickListener(mCallback11);
            this.levelText.setOnClickListener(mCallback4);
            this.flashText.setOnClickListener(mCallback3);
        }
        // Chat room, announcement, warehouse and views 24, 25, 30 and 32 are shown only to members
        // (VISIBLE when isMember, GONE otherwise).
        if ((dirtyFlags & 0x70000000L) != 0L) {
            this.badgeImage.setVisibility(memberVisibility);
            this.frameImage.setVisibility(memberVisibility);
            this.legionIcon.setVisibility(memberVisibility);
            this.mboundView24.setVisibility(memberVisibility);
            this.mboundView25.setVisibility(memberVisibility);
            this.mboundView30.setVisibility(memberVisibility);
            this.mboundView32.setVisibility(memberVisibility);
            this.countText.setVisibility(memberVisibility);
            this.nameText.setVisibility(memberVisibility);
        }
        // ownerAvatarFrame takes both its visibility, from showRefresh, and its image, from
        // legionIcon, each under its own mask.
        if ((dirtyFlags & 0x60010000L) != 0L) {
            this.ownerAvatarFrame.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x60040000L) != 0L) {
            LegionViewBindings.setLegionAvatar(this.ownerAvatarFrame, iconUrl, false);
        }
        if ((dirtyFlags & 0x60400000L) != 0L) {
            this.progressBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x60001000L) != 0L) {
            LegionViewBindings.setLegionAvatar(this.bannerImage, coverUrl, true);
        }
        if ((dirtyFlags & 0x60000002L) != 0L) {
            this.rankIcon.setVisibility(weeklyTargetVisibility);
            this.mboundView21.setVisibility(weeklyTargetVisibility);
            this.mboundView22.setVisibility(weeklyTargetVisibility);
        }
        // Background, typeface and gradient colors are rewritten together from the values that
        // isVip selected.
        if ((dirtyFlags & 0x60000004L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView10, legionIdBackground);
            TextView legionIdTextView = this.mboundView10;
            // Bold is applied only on the pretty-style branch.
            if (prettyStyle) {
                legionIdTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                legionIdTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            GradientTextView legionIdGradientView = this.mboundView10;
            // Assigning colors does not redraw the view by itself, so invalidate() schedules a
            // redraw with the new three-stop gradient.
            legionIdGradientView.colors = new int[]{gradientStartColor, gradientMiddleColor, gradientEndColor};
            legionIdGradientView.invalidate();
        }
        if ((dirtyFlags & 0x60000200L) != 0L) {
            LMAppCompatTextView legionIdView = this.mboundView10;
            if (legionIdView != null) {
                legionIdView.setAppText(legionIdText);
            }
        }
        // Plain text views go through LegionViewBindings.setViewText, while mboundView10,
        // gradientTextView and mboundView36 use setAppText.
        if ((dirtyFlags & 0x60000400L) != 0L) {
            LegionViewBindings.setViewText(this.mboundView19, weeklyProgressText);
        }
        if ((dirtyFlags & 0x60000010L) != 0L) {
            LegionViewBindings.setViewText(this.mboundView21, weeklyTargetText);
        }
        if ((dirtyFlags & 0x60200000L) != 0L) {
            LegionViewBindings.setViewText(this.mboundView22, weeklyRewardText);
        }
        if ((dirtyFlags & 0x60020000L) != 0L) {
            LegionViewBindings.setViewText(this.mboundView23, memberCountText);
        }
        if ((dirtyFlags & 0x61000000L) != 0L) {
            LegionViewBindings.setHexagonAvatar(this.mboundView3, hexagonData);
        }
        if ((dirtyFlags & 0x60000900L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView33, applyButtonBackground);
            LegionViewBindings.setViewText(this.mboundView33, applyButtonText);
            // setOnClick installs mCallback15 and sets the view's clickable state from
            // applyClickable. Example: isFull true and canApply false give false, so taps on the
            // full legion's button are ignored.
            ViewBindingAdapter.setOnClick(this.mboundView33, mCallback15, applyClickable);
        }
        if (applyVisibilityDirty != 0L) {
            this.mboundView33.setVisibility(applyVisibility);
        }
        // rankText shares the error view's visibility while scrollView takes the content
        // visibility. When both isPending bits are set, the two sides are opposite; while loading,
        // all three are GONE.
        if ((dirtyFlags & 0x60404000L) != 0L) {
            this.mboundView36.setVisibility(errorViewVisibility);
            this.scrollView.setVisibility(contentVisibility);
            this.rankText.setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x60000040L) != 0L) {
            LMAppCompatTextView errorView = this.mboundView36;
            if (errorView != null) {
                errorView.setAppText(errorText);
            }
        }
        if ((dirtyFlags & 0x60008000L) != 0L) {
            this.progressView.setProgress(progress);
        }
        // Both colors are plain field writes, so invalidate() is what makes progressView redraw
        // with them.
        if ((dirtyFlags & 0x60000009L) != 0L) {
            GradientProgressView gradientProgressView = this.progressView;
            gradientProgressView.progressStartColor = progressStartColor;
            gradientProgressView.progressEndColor = progressEndColor;
            gradientProgressView.invalidate();
        }
        if ((dirtyFlags & 0x60002000L) != 0L) {
            FrescoImageWarpper topImage = this.topServerImage;
            // An empty or null URL skips displayImage and leaves whatever image the view already
            // shows.
            if (!TextUtils.isEmpty(topImageUrl)) {
                topImage.displayImage(topImageUrl, -1, null);
            }
        }
        if ((dirtyFlags & 0x64000000L) != 0L) {
            FrescoImageWarpper bottomImage = this.bottomServerImage;
            if (!TextUtils.isEmpty(bottomImageUrl)) {
                bottomImage.displayImage(bottomImageUrl, -1, null);
            }
        }
        if ((dirtyFlags & 0x62000000L) != 0L) {
            LegionViewBindings.setViewText(this.descText, levelText);
        }
        if ((dirtyFlags & 0x60800000L) != 0L) {
            LegionViewBindings.setViewText(this.levelText, rankText);
        }
        // Config and text have separate masks, so a name change does not reapply the flash config,
        // and a config change does not reset the text.
        if ((dirtyFlags & 0x68000000L) != 0L) {
            this.flashText.setFlashConfig(flashConfig);
        }
        if ((dirtyFlags & 0x60100000L) != 0L) {
            this.flashText.setText(legionName);
        }
        if ((dirtyFlags & 0x60000080L) != 0L) {
            LegionViewBindings.setViewText(this.titleText, titleText);
        }
        if ((dirtyFlags & 0x60080000L) != 0L) {
            LegionViewBindings.setViewText(this.statusText, statusText);
        }
    }

    /**
     * Handles a tap by the source id of the ClickCallback that fired. Ids 1 and 2 come from
     * shareImage and ownerAvatar, 3 from flashText, 4 levelText, 5 mboundView10, 6 mboundView15, 7
     * mboundView16 and 8 mboundView23. Ids 9 to 16 come from badgeImage, frameImage, countText,
     * mboundView30, legionIcon, mboundView32, mboundView33 and mboundView36. Every case does
     * nothing while mViewModel is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch(sourceId) {
            // shareImage and ownerAvatar both open LegionPowerSquareActivity from the tapped
            // view's context; the view model is only checked, never used.
            case 1:
                if (mViewModel != null && view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        LegionPowerSquareActivity.start(context);
                    }
                }
                break;
            case 2:
                if (mViewModel != null && view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        LegionPowerSquareActivity.start(context);
                    }
                }
                break;
            // Cases 3 to 5 put null into viewModel.actionData, and the tap passes no other data.
            case 3: {
                LegionHomeFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.actionData.setValue(null);
                }
                break;
            }
            case 4: {
                LegionHomeFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.actionData.setValue(null);
                }
                break;
            }
            case 5: {
                LegionHomeFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.actionData.setValue(null);
                }
                break;
            }
            // mboundView15 puts null into viewModel.memberData.
            case 6: {
                LegionHomeFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.memberData.setValue(null);
                }
                break;
            }
            // Builds the instruction dialog from dialog_legion_instruction_layout in the
            // TransparentBgDialog style; a touch outside the dialog cancels it.
            case 7: {
                LegionHomeFragmentViewModel viewModel = mViewModel;
                if (viewModel != null && view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        // Bottom sheet style instruction dialog
                        ManagedDialog dialog = new ManagedDialog(context, R.style.TransparentBgDialog);
                        // Window.FEATURE_NO_TITLE must be requested before setContentView.
                        // Requesting it after content is set throws.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setContentView(R.layout.dialog_legion_instruction_layout);
                        Window window = dialog.getWindow();
                        View decorView = window.getDecorView();
                        // With the decor padding removed, MATCH_PARENT width, WRAP_CONTENT
                        // height, no margins and Gravity.BOTTOM, the dialog spans the
                        // screen width at the bottom edge.
                        decorView.setPadding(0, 0, 0, 0);
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        attributes.horizontalMargin = 0.0F;
                        attributes.verticalMargin = 0.0F;
                        attributes.gravity = Gravity.BOTTOM;
                        window.setAttributes(attributes);
                        // Color 0 makes the decor background fully transparent behind the dialog's
                        // layout.
                        decorView.setBackgroundColor(0);
                        // The dialog is stored on the view model before show(), replacing any
                        // earlier reference; each tap builds a new dialog.
                        viewModel.dialog = dialog;
                        dialog.show();
                    }
                }
                break;
            }
            case 8: {
                LegionHomeFragmentViewModel viewModel = mViewModel;
                if (viewModel != null && view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        // legionCode from the view model is passed as the legion id extra; a null
                        // code still starts the activity, with a null extra.
                        String legionId = viewModel.legionCode;
                        Intent intent = new Intent(context, LegionMembersActivity.class);
                        if (!(context instanceof AppCompatActivity)) {
                            // FLAG_ACTIVITY_NEW_TASK is needed when starting from a
                            // context that isn't an activity; without it startActivity throws. Any
                            // context other than an AppCompatActivity gets the flag here.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        intent.putExtra(LegionMembersActivity.extraLegionIdKey, legionId);
                        context.startActivity(intent);
                    }
                }
                break;
            }
            // Cases 9 and 12, badgeImage and mboundView30, only show the chat room toast.
            case 9:
                if (mViewModel != null && view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        ToastUtils.showToast(context, R.string.legion_home_detail_chat_room_toast, 0);
                    }
                }
                break;
            // Cases 10 and 11, frameImage and countText, build a new announcement dialog with
            // argument 2 and show it.
            case 10:
                if (mViewModel != null && view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        LegionAnnouncementDialog.createAnnouncementDialog(context, 2).show();
                    }
                }
                break;
            case 11:
                if (mViewModel != null && view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        LegionAnnouncementDialog.createAnnouncementDialog(context, 2).show();
                    }
                }
                break;
            case 12:
                if (mViewModel != null && view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        ToastUtils.showToast(context, R.string.legion_home_detail_chat_room_toast, 0);
                    }
                }
                break;
            // Cases 13 and 14, legionIcon and mboundView32, open LegionWarehouseActivity with 206
            // under extraTypeKey; the new-task flag follows the same rule as for the members
            // screen.
            case 13:
                if (mViewModel != null && view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        Intent intent = new Intent(context, LegionWarehouseActivity.class);
                        if (!(context instanceof AppCompatActivity)) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        intent.putExtra(LegionWarehouseActivity.extraTypeKey, 206);
                        context.startActivity(intent);
                    }
                }
                break;
            case 14:
                if (mViewModel != null && view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        Intent intent = new Intent(context, LegionWarehouseActivity.class);
                        if (!(context instanceof AppCompatActivity)) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        intent.putExtra(LegionWarehouseActivity.extraTypeKey, 206);
                        context.startActivity(intent);
                    }
                }
                break;
            // Join request from mboundView33; the listener is installed by setOnClick, which also
            // sets that view's clickable state from applyClickable.
            case 15: {
                LegionHomeFragmentViewModel viewModel = mViewModel;
                if (viewModel != null && view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        // A current legion with a non-empty legionId blocks the request: the toast
                        // is shown and break leaves the whole switch, so nothing is sent.
                        LegionBasicInfo basicInfo = LegionManager.currentLegion;
                        if (basicInfo != null && !TextUtils.isEmpty(basicInfo.legionId)) {
                            ToastUtils.showToast(context, R.string.legion_already_joined_another, 0);
                            break;
                        }
                        // An empty or null legionCode does nothing. Otherwise a LegionQueryMessage
                        // for that code with argument 1 is sent through the HttpClient singleton,
                        // with viewModel.exitData attached as the message's network live data.
                        if (!TextUtils.isEmpty(viewModel.legionCode)) {
                            SessionManager$BaseSessionHttpMsg2 msg = new LegionQueryMessage(viewModel.legionCode, 1);
                            msg.setNetworkLiveData(viewModel.exitData);
                            HttpClient.getInstance().send(msg);
                        }
                    }
                }
                break;
            }
            // mboundView36, the view that shows netErrorText, puts null into
            // viewModel.legionInfoData.
            case 16: {
                LegionHomeFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.legionInfoData.setValue(null);
                }
                break;
            }
            // Source ids without a case are ignored.
            default:
                break;
        }
    }
}
