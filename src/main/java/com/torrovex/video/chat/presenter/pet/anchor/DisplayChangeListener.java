/*
 * Callback run by PetPendantDisplayManager when the current anchor's state changes.
 */
package com.torrovex.video.chat.presenter.pet.anchor;

public interface DisplayChangeListener {
    void onChangeDisplay();
}
