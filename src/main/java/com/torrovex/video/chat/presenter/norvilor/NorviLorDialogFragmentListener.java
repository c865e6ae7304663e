/*
 * Lets a NorviLorDialog's content close the dialog itself; the recharge and gift-panel callbacks
 * only read NorviLorDialog.TAG into a local and have no other effect.
 */
package com.torrovex.video.chat.presenter.norvilor;

class NorviLorDialogFragmentListener implements NorviLorDialog.OnDialogToFragmentListener {
    final NorviLorDialog owner;

    public NorviLorDialogFragmentListener(NorviLorDialog owner) {
        this.owner = owner;
    }

    @Override // com.torrovex.video.chat.presenter.norvilor.NorviLorDialog.OnDialogToFragmentListener
    public void onDismiss() {
        // Dismisses the owning dialog as a whole, not just its content.
        owner.dismiss();
    }

    @Override // com.torrovex.video.chat.presenter.norvilor.NorviLorDialog.OnDialogToFragmentListener
    public void toRecharge() {
        String tag = NorviLorDialog.TAG;
    }

    @Override // com.torrovex.video.chat.presenter.norvilor.NorviLorDialog.OnDialogToFragmentListener
    public void openGiftPanel(String from, int rank) {
        String tag = NorviLorDialog.TAG;
    }
}
