/*
 * Shows a pet's details as a RecyclerView list inflated from pet_detail and fed by a PetAdapter.
 * setData flattens a PetInfo into mixed row objects: an info holder, then for dress-ups and
 * backdrops an optional section title and a filter holding that list. Name edits reported by the
 * adapter become a ModifyPetNameRequest whose result goes to the presenter's view model. Name
 * edits and back navigation need the owning PetDialogFragment, set through setPetDialogFragment;
 * until then they do nothing beyond click tracking.
 */
package com.torrovex.video.chat.pet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.LowMemImageView;
import app.chat.request.ModifyPetNameRequest;
import app.pet.state.NameHolder;
import app.pet.state.PaidItemFilter;
import app.pet.state.PetInfoHolder;
import com.torrovex.video.chat.pet.adapter.PetAdapter;
import com.torrovex.video.chat.presenter.pet.PetDialogFragmentPresenter;
import com.torrovex.video.chat.presenter.pet.viewmodel.PetViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PetDetailView extends FrameLayout implements View.OnClickListener {
    public final Context context;
    public final PetAdapter adapter;
    public final LowMemImageView backButton;
    /**
     * Null until setPetDialogFragment is called; every use checks for null.
     */
    public PetDialogFragment dialogFragment;

    public PetDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.pet_detail, this);
        this.backButton = findViewById(R.id.iv_pet_detail_back);
        RecyclerView recyclerView = findViewById(R.id.pet_list);
        // With no item animator, the full refreshes from notifyDataSetChanged redraw without
        // change animations.
        recyclerView.setItemAnimator(null);
        // The adapter starts with an empty list so it can bind before setData supplies rows.
        ArrayList<Object> dataList = new ArrayList<>();
        final PetAdapter adapter = new PetAdapter();
        adapter.onEditPetUpdateListener = null;
        adapter.mContext = context;
        adapter.dataList = dataList;
        this.adapter = adapter;
        // OnEditDone walks fragment, presenter and view model; if any link is null the new name is
        // dropped and no request is sent.
        this.adapter.onEditPetUpdateListener = new OnEditPetUpdateListener() {
            @Override
            public void OnEditDone(String newName) {
                if (PetDetailView.this.dialogFragment != null) {
                    PetDialogFragmentPresenter presenter = PetDetailView.this.dialogFragment.presenter;
                    if (presenter != null) {
                        PetViewModel viewModel = presenter.viewModel;
                        if (viewModel != null) {
                            ModifyPetNameRequest request = new ModifyPetNameRequest(true);
                            request.petName = newName;
                            request.addSignature();
                            // The response is delivered into the view model's actionData rather
                            // than handled here.
                            request.setNetworkLiveData(viewModel.actionData);
                            HttpClient.getInstance().send(request);
                        }
                    }
                }
            }

            @Override
            public void refreshData() {
                if (PetDetailView.this.adapter != null) {
                    PetDetailView.this.adapter.notifyDataSetChanged();
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this.adapter);
        this.backButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Back returns to the PET_MAIN page, hides the soft keyboard for this view's window, then
        // refreshes the rows; without a fragment none of this happens.
        if (v.getId() == R.id.iv_pet_detail_back && dialogFragment != null) {
            dialogFragment.showPage(PetDialogFragment.PET_TYPE.PET_MAIN);
            ((InputMethodManager) context.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")))).hideSoftInputFromWindow(getWindowToken(), 0);
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        }
        // Tracking runs for every click, including ignored ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setData(PetViewModel.PetInfo petInfo) {
        // A null PetInfo is ignored and the previous rows stay shown.
        if (petInfo != null) {
            ArrayList<Object> petObjects = new ArrayList();
            PetInfoHolder petInfoHolder = new PetInfoHolder();
            petInfoHolder.petInfo = petInfo;
            petObjects.add(petInfoHolder);
            List<PetViewModel.DressUp> dressUpList = petInfo.getDressUpList();
            // A title row is added only for a non-empty list. Example: two dress-ups and no
            // backdrops give four rows: info holder, suit title, dress-up filter, backdrop filter.
            if (dressUpList != null && dressUpList.size() > 0) {
                petObjects.add(new NameHolder(ResourceManager.getInstance().getString(R.string.pet_suit)));
            }

            PaidItemFilter dressUpFilter = new PaidItemFilter(0);
            if (dressUpList != null) {
                dressUpFilter.dressUps.addAll(dressUpList);
            }
            // Each filter row is added even when its list is empty or null.
            petObjects.add(dressUpFilter);
            // removePaidItems runs after the filter is added; the list holds the same object, so
            // its changes still appear in the rows.
            dressUpFilter.removePaidItems();
            List<PetViewModel.Backdrop> backdropList = petInfo.getBackdropList();
            if (backdropList != null && backdropList.size() > 0) {
                petObjects.add(new NameHolder(ResourceManager.getInstance().getString(R.string.pet_background)));
            }

            PaidItemFilter backdropFilter = new PaidItemFilter(1);
            if (backdropList != null) {
                backdropFilter.backdrops.addAll(backdropList);
            }
            petObjects.add(backdropFilter);
            // The same add-then-filter order holds for the backdrop filter.
            backdropFilter.removePaidItems();
            if (this.adapter != null) {
                // The whole list is replaced, not changed in place, and then every row is
                // refreshed.
                this.adapter.dataList = petObjects;
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    public void setPetDialogFragment(PetDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    /**
     * PetDetailView installs one on its adapter: OnEditDone receives the edited pet name, and
     * refreshData asks for every row to be redrawn.
     */
    public interface OnEditPetUpdateListener {
        void OnEditDone(String str);

        void refreshData();
    }
}
