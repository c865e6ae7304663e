/*
 * Connects the pet dialog to a PetViewModel obtained from BeamDataUtils. The constructor builds
 * five PetDialogObserver instances, told apart by an index from 0 to 4. It subscribes them to the
 * ad, pet info, backdrop, action and dress-up streams, each tied to the given lifecycle owner.
 */
package com.torrovex.video.chat.presenter.pet;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.beam.data.BeamDataUtils;
import com.torrovex.video.chat.pet.PetMarker;
import com.torrovex.video.chat.presenter.pet.viewmodel.PetViewModel;

public class PetDialogFragmentPresenter implements LifecycleObserver {
    public final PetMarker petBridge;
    public final PetViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;

    public PetDialogFragmentPresenter(PetMarker petBridge, LifecycleOwner lifecycleOwner) {
        // Index to stream: 0 is backdrop, 1 is pet info, 2 is ad, 3 is action and 4 is dress-up.
        PetDialogObserver petDialogObserver = new PetDialogObserver(this, 0);
        PetDialogObserver petDialogObserver2 = new PetDialogObserver(this, 1);
        PetDialogObserver petDialogObserver3 = new PetDialogObserver(this, 2);
        PetDialogObserver petDialogObserver4 = new PetDialogObserver(this, 3);
        PetDialogObserver petDialogObserver5 = new PetDialogObserver(this, 4);
        // All three fields are assigned before any observe call, so an observer that fires during
        // subscription already finds them set.
        this.petBridge = petBridge;
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = (PetViewModel) BeamDataUtils.createViewModel(PetViewModel.class);
        this.viewModel.adData.observe(lifecycleOwner, petDialogObserver3);
        this.viewModel.petInfoData.observe(lifecycleOwner, petDialogObserver2);
        this.viewModel.backdropData.observe(lifecycleOwner, petDialogObserver);
        this.viewModel.actionData.observe(lifecycleOwner, petDialogObserver4);
        this.viewModel.dressUpData.observe(lifecycleOwner, petDialogObserver5);
    }

}
