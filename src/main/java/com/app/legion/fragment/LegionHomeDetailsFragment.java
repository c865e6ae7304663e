/*
 * Shows one legion's home details. It reads the legion id and an entry type from its arguments,
 * binds the layout to a LegionHomeFragmentViewModel and then sends a single queryLegion call once
 * all observers are attached. Results come back through five LiveData streams, each handled by a
 * LegionHomeDetailsObserver variant numbered 0 to 4. The scroll view starts hidden. When the shown
 * legion is the user's current legion in LegionManager, info-change events set legionInfoChanged
 * and query the legion again.
 */
package com.app.legion.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.legion.LegionManager;
import com.app.legion.activity.LegionDetailsActivity;
import com.app.legion.adapter.LegionMemberListAdapter;
import com.app.legion.viewmodel.LegionHomeFragmentViewModel;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.LegionHomeDetailModel;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.uicommon.databinding.FragmentLegionHomeDetailsLayoutBinding;
import com.app.livesdk.LazyFragment;

public class LegionHomeDetailsFragment extends LazyFragment {
    public FragmentLegionHomeDetailsLayoutBinding binding;
    public LegionHomeFragmentViewModel viewModel;
    public LegionMemberListAdapter memberListAdapter;
    public LegionHomeDetailModel homeDetailModel;
    public String legionId;
    /**
     * Starts false, and within this class only legionInfoObserver sets it to true, so a true value
     * means at least one reload came from an info event.
     */
    public boolean legionInfoChanged = false;
    public int entryType = 0;
    public LegionDetailsActivity.OnLegionDetailLoadFinishListener loadFinishListener;
    // Reloads the legion whenever the current legion's info changes.
    public final Observer<Object> legionInfoObserver = new Observer<Object>() {
        @Override
        public void onChanged(Object changed) {
            LegionHomeDetailsFragment.this.legionInfoChanged = true;
            // Re-queries with the id taken from the arguments, so the fresh data arrives on the
            // same view model streams observed in onViewCreated.
            LegionHomeDetailsFragment.this.viewModel.queryLegion(LegionHomeDetailsFragment.this.legionId);
        }
    };

    @Override
    public final void lazyLoad() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_legion_home_details_layout, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Both keys come from StringDecoder. Without arguments, legionId stays null and
            // entryType stays 0.
            this.legionId = arguments.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.entryType = arguments.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        }
        this.binding = (FragmentLegionHomeDetailsLayoutBinding) DataBindingUtil.bind(view);
        this.viewModel = new ViewModelProvider(this).get(LegionHomeFragmentViewModel.class);
        // Hidden before any data exists; nothing in this method shows it again.
        this.binding.scrollView.setVisibility(View.GONE);
        this.binding.setViewModel(this.viewModel);
        RecyclerView recyclerView = this.binding.recyclerView;
        // Uses the activity held by LazyFragment and falls back to getActivity() when that field
        // is still null.
        Activity activity = this.activity;
        if (activity == null) {
            activity = getActivity();
        }
        // Members scroll sideways in a single row, and the adapter is also given the legion id.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        this.memberListAdapter = new LegionMemberListAdapter(this, this.legionId);
        this.binding.recyclerView.setAdapter(this.memberListAdapter);
        // Bound to the view lifecycle, so callbacks stop when the view is destroyed and are not
        // registered twice when the view is recreated.
        this.viewModel.homeData.observe(getViewLifecycleOwner(), new LegionHomeDetailsObserver(this, 0));
        this.viewModel.exitData.observe(getViewLifecycleOwner(), new LegionHomeDetailsObserver(this, 1));
        this.viewModel.legionInfoData.observe(getViewLifecycleOwner(), new LegionHomeDetailsObserver(this, 2));
        this.viewModel.memberData.observe(getViewLifecycleOwner(), new LegionHomeDetailsObserver(this, 3));
        this.viewModel.actionData.observe(getViewLifecycleOwner(), new LegionHomeDetailsObserver(this, 4));
        LegionBasicInfo currentLegion = LegionManager.currentLegion;
        // A null legionId makes equals return false, so info events are watched only for the
        // current legion and never when no id was passed.
        if (currentLegion != null && currentLegion.legionId.equals(this.legionId)) {
            LegionManager.infoEvent.observe(getViewLifecycleOwner(), this.legionInfoObserver);
        }
        // Sent last, so every observer is already attached before the first result can be posted.
        this.viewModel.queryLegion(this.legionId);
    }
}
