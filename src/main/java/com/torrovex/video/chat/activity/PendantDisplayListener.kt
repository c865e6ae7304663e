/*
 * Refreshes the pet presenter's display when the audience pendant display changes. It does so only
 * while a presenter exists and the activity is alive.
 */
package com.torrovex.video.chat.activity

import com.torrovex.video.chat.pet.PetDialogFragment.AudiencePetPendantDisplayListener

class PendantDisplayListener(private val base: ChatFraBase) : AudiencePetPendantDisplayListener {
    override fun onChangeDisplay() {
        if (base.petPresenter != null && base.isActivityAlive) {
            base.petPresenter.refreshDisplay()
        }
    }
}
