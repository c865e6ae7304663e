/*
 * PetState subtype holding a mutable PetViewModel.PetInfo reference that starts out null.
 */
package app.pet.state;

import com.torrovex.video.chat.presenter.pet.viewmodel.PetViewModel;

public final class PetInfoHolder extends PetState {
    public PetViewModel.PetInfo petInfo;
}
