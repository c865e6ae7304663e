/*
 * Routes pet widget events to the fragment. Taps and tip taps open the pet dialog, close hides it,
 * and trigger codes control adoption and entry visibility. onClick and onClose report different
 * action codes for anchor and audience. For code 0, an anchor with a live, added fragment gets a
 * new PetAdoptDialog wired to AdoptListener, while an audience member has the entry view hidden.
 * Any other code refreshes room views and shows the entry view.
 */
package com.torrovex.video.chat.activity

import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import com.app.util.ActionReporter
import com.torrovex.video.chat.pet.PetAdoptDialog
import com.torrovex.video.chat.presenter.pet.PetPresenter.OnPetClickListener

class PetClickListener(private val base: ChatFraBase) : OnPetClickListener {
    override fun onClick() {
        base.showPetDialogWithDefaults(false)
        ActionReporter.reportCode(if (base.isAnchor) 1652 else 1742)
    }

    override fun onTipsClick(s: String, i: Int) {
        base.showPetDialog(true, s, i, false, false)
    }

    override fun onClose() {
        base.showPetDialog(false, "", -1, false, true)
        ActionReporter.reportCode(if (base.isAnchor) 165407 else 174407)
    }

    override fun onTrigger(code: Int) {
        if (code == 0) {
            if (base.isAnchor) {
                if (base.isActivityAlive && base.isAdded) {
                    // Any earlier adopt dialog is dismissed before being replaced, so only the new
                    // one remains shown.
                    base.petAdoptDialog?.let {
                        it.dismiss()
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    }
                    val dialog = PetAdoptDialog(base.activity)
                    base.petAdoptDialog = dialog
                    // The listener is set before showDialog, so an adopt tap in this dialog
                    // reaches AdoptListener.
                    dialog.adoptListener = AdoptListener(base)
                    base.petAdoptDialog?.showDialog()
                    ActionReporter.reportCode(165511)
                } else {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                }
            } else {
                base.setEntryViewVisible(false)
            }
        } else {
            base.updateRoomViewVisibility()
            base.setEntryViewVisible(true)
        }
    }
}
