/*
 * Hosts the power square screen and binds a LegionPowerSquareFragmentViewModel. It registers
 * LegionPowerSquareObserver variants for tab, rankings, request-result and refresh data, and for
 * LegionManager's pin event. It then marks the model as loading and calls loadData. A
 * LegionPowerSquareFlashListener is also hooked to the shared FlashChangeNotifier, both directly
 * and through a FlashObserver on the fragment lifecycle.
 */
package com.app.legion.fragment;

import com.app.view.flash.FlashUpdateManager$Holder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.app.legion.LegionManager;
import com.app.legion.adapter.LegionTabLayoutAdapter;
import com.app.legion.viewmodel.LegionPowerSquareFragmentViewModel;
import com.app.live.uicommon.R;
import com.app.live.uicommon.databinding.FragmentPowerSquareLayoutBinding;
import com.app.user.fra.BaseFra;
import com.app.view.flash.FlashChangeNotifier;
import com.app.view.flash.FlashObserver;

import java.util.ArrayList;

public class LegionPowerSquareFragment extends BaseFra {
    public FragmentPowerSquareLayoutBinding binding;
    public LegionPowerSquareFragmentViewModel viewModel;
    public final ArrayList fragmentList = new ArrayList();
    public final ArrayList titleList = new ArrayList();
    public LegionTabLayoutAdapter tabAdapter;
    public LegionRankingsFragment rankingsFragment;
    public LegionSuggestedFragment suggestedFragment;
    public boolean initialized = false;
    public static int defaultValue;
    /**
     * Variant 0, kept in a field and attached to LegionManager.pinEvent.
     */
    public final LegionPowerSquareObserver flashObserver = new LegionPowerSquareObserver(this, 0);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_power_square_layout, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding = (FragmentPowerSquareLayoutBinding) DataBindingUtil.bind(view);
        this.viewModel = new ViewModelProvider(this).get(LegionPowerSquareFragmentViewModel.class);
        this.binding.setViewModel(this.viewModel);
        this.viewModel.tabData.observe(getViewLifecycleOwner(), new LegionPowerSquareObserver(this, 2));
        this.viewModel.rankingsData.observe(getViewLifecycleOwner(), new LegionPowerSquareObserver(this, 3));
        this.viewModel.requestResult.observe(getViewLifecycleOwner(), new LegionPowerSquareObserver(this, 4));
        // pinEvent belongs to LegionManager, not this fragment, so binding it to the view
        // lifecycle drops the observer when the view goes.
        LegionManager.pinEvent.observe(getViewLifecycleOwner(), this.flashObserver);
        // Raised before loadData, so the bound layout shows the loading state from the start.
        this.viewModel.loading.set(true);
        this.viewModel.loadData();
        LegionPowerSquareFlashListener legionPowerSquareFlashListener = new LegionPowerSquareFlashListener(this);
        FlashChangeNotifier notifier = FlashUpdateManager$Holder.getInstance();
        Lifecycle lifecycle = getLifecycle();
        // The listener is added straight to secondaryListeners. A FlashObserver holding the same
        // notifier and listener then watches the fragment's own lifecycle, which outlasts its
        // view.
        notifier.secondaryListeners.add(legionPowerSquareFlashListener);
        lifecycle.addObserver(new FlashObserver(notifier, 1, legionPowerSquareFlashListener));
        // Observed after loadData is called; LiveData still delivers its latest value once this
        // observer becomes active.
        this.viewModel.refreshData.observe(getViewLifecycleOwner(), new LegionPowerSquareObserver(this, 1));
    }
}
