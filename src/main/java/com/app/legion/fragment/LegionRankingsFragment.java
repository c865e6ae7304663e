/*
 * Hosts the ranking lists in one container. lazyLoad adds a LegionOuterRankingsFragment with list
 * type 1 as the first child. showFragment switches children by hiding the current one and then
 * adding or showing the target. Two LegionRankingsObserver variants handle hotResult and
 * weeklyResult from LegionRankingsViewModel. currentFragment records the visible child, so each
 * switch hides exactly one.
 */
package com.app.legion.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.app.legion.viewmodel.LegionRankingsViewModel;
import com.app.live.uicommon.R;
import com.app.live.uicommon.databinding.FragmentLegionRankingsLayoutBinding;
import com.app.livesdk.LazyFragment;

public class LegionRankingsFragment extends LazyFragment {
    public FragmentLegionRankingsLayoutBinding binding;
    public LegionRankingsViewModel viewModel;
    public LegionOuterRankingsFragment rankingsFragment;
    public LegionOuterRankingsFragment secondRankingsFragment;
    /**
     * The child now visible; null until lazyLoad runs.
     */
    public Fragment currentFragment;

    @Override
    public final void lazyLoad() {
        this.rankingsFragment = new LegionOuterRankingsFragment();
        Bundle bundle = new Bundle();
        // Type 1 sends LegionOuterRankingsFragment down its first request branch.
        bundle.putInt(LegionOuterRankingsFragment.ARGUMENT_KEY, 1);
        this.rankingsFragment.setArguments(bundle);
        // commitAllowingStateLoss lets this commit even after state has been saved, at the cost
        // that the add may not be restored.
        getChildFragmentManager().beginTransaction().add(R.id.fl_fam_content_container, this.rankingsFragment).commitAllowingStateLoss();
        this.currentFragment = this.rankingsFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding = (FragmentLegionRankingsLayoutBinding) DataBindingUtil.bind(view);
        this.viewModel = new ViewModelProvider(this).get(LegionRankingsViewModel.class);
        this.binding.setViewModel(this.viewModel);
        this.viewModel.hotResult.observe(getViewLifecycleOwner(), new LegionRankingsObserver(this, 0));
        this.viewModel.weeklyResult.observe(getViewLifecycleOwner(), new LegionRankingsObserver(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_legion_rankings_layout, viewGroup, false);
    }

    public final void showFragment(Fragment fragment) {
        // A null target or the child already shown makes this a no-op.
        if (fragment != null && this.currentFragment != fragment) {
            FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
            Fragment fragment2 = this.currentFragment;
            if (fragment2 != null) {
                beginTransaction.hide(fragment2);
            }
            // Children are hidden, not removed, so a child shown again keeps the pages it already
            // loaded.
            if (!fragment.isAdded()) {
                beginTransaction.add(R.id.fl_fam_content_container, fragment).commitAllowingStateLoss();
            } else {
                beginTransaction.show(fragment).commitAllowingStateLoss();
            }
            this.currentFragment = fragment;
        }
    }
}
