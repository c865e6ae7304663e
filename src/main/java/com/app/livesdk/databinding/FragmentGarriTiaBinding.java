/*
 * Holds the turnplate screen's views and its three @Bindable variables: the fragment, the view
 * model and a binding map. The constructor fills each view field once, and the fields are final.
 * The fragment and view model come in through the abstract setters, which a subclass implements;
 * there is no setter for the map here.
 */
package com.app.livesdk.databinding;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.game.garritia.fragment.GarriTiaFragment;
import com.app.game.garritia.view.GarriTiaRoundConstraintLayout;
import com.app.game.garritia.view.GarriTiaView;
import com.app.game.garritia.view.LuckTurnplateSendView;
import com.app.game.garritia.viewmodel.GarriTiaViewModel;
import com.app.view.BaseImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;

import java.util.Map;

/**
 * Abstract binding of the lucky turnplate layout (fragment_garri_tia). FragmentGarriTiaBindingImpl
 * hands the inflated views to the constructor in this order (binding indexes in brackets) and
 * observes the view model's 15 live data fields.
 */
public abstract class FragmentGarriTiaBinding extends ViewDataBinding {
    @NonNull
    public final BaseImageView btnHelp;
    @NonNull
    public final LinearLayout btnRecord;
    @NonNull
    public final View loadingBackgroundLayout;
    /**
     * A ConstraintLayout Group: its visibility is applied to all the views it references, so the
     * reward tip shows or hides as one.
     */
    @NonNull
    public final Group groupRewardTip;
    @NonNull
    public final View loadingLayout;
    @NonNull
    public final LMTextView tvTurnplateTitle;
    @NonNull
    public final GarriTiaRoundConstraintLayout layoutContent;
    /**
     * Shows one item of its adapter at a time and can flip through them.
     */
    @NonNull
    public final AdapterViewFlipper flipperTopInfo;
    @NonNull
    public final View luckyTurnplateDivider;
    @NonNull
    public final Group groupBuyTwo;
    @NonNull
    public final Group groupBuyOne;
    @NonNull
    public final RecyclerView luckyTurnplateResultGiftView;
    @NonNull
    public final LMTextView btnSendOne;
    /** Sends one spin. */
    @NonNull
    public final LuckTurnplateSendView sendViewOne;
    /** Sends ten spins. */
    @NonNull
    public final LuckTurnplateSendView sendViewThree;
    /**
     * The fields follow the constructor's parameter order, so this frame sits between
     * sendViewThree and sendViewTwo. Add a new view at the same place in both lists.
     */
    @NonNull
    public final FrameLayout luckyTurnplateSendNumberOneLayout;
    /** Sends a hundred spins. */
    @NonNull
    public final LuckTurnplateSendView sendViewTwo;
    @NonNull
    public final LMTextView tvTurnplateDescExtra;
    @NonNull
    public final GarriTiaView garriTiaView;
    @NonNull
    public final View referenceCenterView;
    @NonNull
    public final View referenceDoubleClickGuideView;
    @NonNull
    public final ServerFrescoImage viewTurnplateBackground;
    @NonNull
    public final LMTextView starValidCountdownTv;

    /**
     * Set through setFragment and setViewModel.
     */
    @Bindable
    public GarriTiaFragment mFragment;
    @Bindable
    public GarriTiaViewModel mViewModel;
    /**
     * A raw Map, so its keys and values are unchecked and readers must cast them.
     */
    @Bindable
    public Map mBindingMap;

    /**
     * Each view is stored as passed. Views of one type (three LuckTurnplateSendView, several
     * LMTextView and plain View) would swap silently if the caller's order drifted.
     */
    public FragmentGarriTiaBinding(Object bindingComponent, View root, BaseImageView btnHelp,
            LinearLayout btnRecord, View loadingBackgroundLayout, Group groupRewardTip,
            View loadingLayout, LMTextView tvTurnplateTitle, GarriTiaRoundConstraintLayout layoutContent,
            AdapterViewFlipper flipperTopInfo, View luckyTurnplateDivider, Group groupBuyTwo,
            Group groupBuyOne, RecyclerView luckyTurnplateResultGiftView, LMTextView btnSendOne,
            LuckTurnplateSendView sendViewOne, LuckTurnplateSendView sendViewThree,
            FrameLayout luckyTurnplateSendNumberOneLayout, LuckTurnplateSendView sendViewTwo,
            LMTextView tvTurnplateDescExtra, GarriTiaView garriTiaView, View referenceCenterView,
            View referenceDoubleClickGuideView, ServerFrescoImage viewTurnplateBackground,
            LMTextView starValidCountdownTv) {
        // The count sizes the base class's table of watched observables and must cover every field
        // id the subclass registers.
        super(bindingComponent, root, 15);
        this.btnHelp = btnHelp;
        this.btnRecord = btnRecord;
        this.loadingBackgroundLayout = loadingBackgroundLayout;
        this.groupRewardTip = groupRewardTip;
        this.loadingLayout = loadingLayout;
        this.tvTurnplateTitle = tvTurnplateTitle;
        this.layoutContent = layoutContent;
        this.flipperTopInfo = flipperTopInfo;
        this.luckyTurnplateDivider = luckyTurnplateDivider;
        this.groupBuyTwo = groupBuyTwo;
        this.groupBuyOne = groupBuyOne;
        this.luckyTurnplateResultGiftView = luckyTurnplateResultGiftView;
        this.btnSendOne = btnSendOne;
        this.sendViewOne = sendViewOne;
        this.sendViewThree = sendViewThree;
        this.luckyTurnplateSendNumberOneLayout = luckyTurnplateSendNumberOneLayout;
        this.sendViewTwo = sendViewTwo;
        this.tvTurnplateDescExtra = tvTurnplateDescExtra;
        this.garriTiaView = garriTiaView;
        this.referenceCenterView = referenceCenterView;
        this.referenceDoubleClickGuideView = referenceDoubleClickGuideView;
        this.viewTurnplateBackground = viewTurnplateBackground;
        this.starValidCountdownTv = starValidCountdownTv;
    }

    /**
     * Both setters take null, so the fragment and view model may be cleared.
     */
    public abstract void setFragment(@Nullable GarriTiaFragment fragment);

    public abstract void setViewModel(@Nullable GarriTiaViewModel viewModel);
}
