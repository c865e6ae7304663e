/*
 * Implements the same NorviLorDialog callbacks as NorviLorDialogFragmentListener with the same
 * behaviour: onDismiss closes the owning dialog, while toRecharge and openGiftPanel only copy
 * NorviLorDialog.TAG into a local.
 */
package com.torrovex.video.chat.presenter.norvilor;

class NorviLorDialogFragmentListener2 implements NorviLorDialog.OnDialogToFragmentListener {
    final NorviLorDialog owner;

    public NorviLorDialogFragmentListener2(NorviLorDialog owner) {
        this.owner = owner;
    }

    @Override // com.torrovex.video.chat.presenter.norvilor.NorviLorDialog.OnDialogToFragmentListener
    public void onDismiss() {
        // Routes the dismiss request back to the dialog that created this listener.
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
