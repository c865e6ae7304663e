/*
 * Shows the suggested-legion list in a child container and lets the visible child be swapped.
 * lazyLoad creates a LegionOuterSuggestedFragment with argument 1, adds it to
 * fl_fam_content_container and records it as currentFragment. switchFragment then hides the
 * current child and shows or adds the target, keeping currentFragment in step. onViewCreated binds
 * the view model and routes its suggestedResult and suggestedEvent to LegionSuggestedObserver
 * cases 0 and 1.
 */
package com.app.legion.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.app.legion.viewmodel.LegionSuggestedViewModel;
import com.app.live.uicommon.R;
import com.app.live.uicommon.databinding.FragmentLegionSuggestedLayoutBinding;
import com.app.livesdk.LazyFragment;

/**
 * @Description 家族推荐Fragment
 */
public class LegionSuggestedFragment extends LazyFragment {

    public FragmentLegionSuggestedLayoutBinding binding;
    public LegionSuggestedViewModel viewModel;

    public LegionOuterSuggestedFragment suggestedFragment;
    public LegionOuterSuggestedFragment spareFragment;
    /**
     * The child currently shown in the container; switchFragment compares against it and updates
     * it after every swap.
     */
    public Fragment currentFragment;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LegionSuggestedViewModel.class);
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);
        // Both observers follow the view lifecycle and are removed when the view is destroyed.
        viewModel.suggestedResult.observe(getViewLifecycleOwner(), new LegionSuggestedObserver(this, 0));
        viewModel.suggestedEvent.observe(getViewLifecycleOwner(), new LegionSuggestedObserver(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_legion_suggested_layout, container, false);
    }

    @Override
    public final void lazyLoad() {
        suggestedFragment = new LegionOuterSuggestedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(LegionOuterSuggestedFragment.ARGUMENT_KEY, 1);
        suggestedFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the add go through even after the state has been saved.
        getChildFragmentManager().beginTransaction().add(R.id.fl_fam_content_container, suggestedFragment).commitAllowingStateLoss();
        currentFragment = suggestedFragment;
    }

    public final void switchFragment(Fragment target) {
        // A null target, or one that is already shown, leaves everything unchanged.
        if (null == target || currentFragment == target) {
            return;
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (null != currentFragment) {
            // Children are hidden rather than removed, so their views and state are kept for a
            // later switch back.
            ft.hide(currentFragment);
        }
        // A target is added to the container only the first time; after that it is just shown, so
        // no fragment is ever added twice.
        if (!target.isAdded()) {
            ft.add(R.id.fl_fam_content_container, target).commitAllowingStateLoss();
        } else {
            ft.show(target).commitAllowingStateLoss();
        }
        currentFragment = target;
    }
}
