/*
 * Blockade exit callback that closes the owning screen through closePage each time exit is
 * reported.
 */
package com.app.user;

import com.app.letter.util.BlockadeExitCallback;

class AnchorAct$13 implements BlockadeExitCallback {
    final AnchorAct anchorAct;

    public AnchorAct$13(AnchorAct anchorAct) {
        this.anchorAct = anchorAct;
    }

    @Override // com.app.letter.util.BlockadeExitCallback
    public void exit() {
        this.anchorAct.closePage();
    }
}
