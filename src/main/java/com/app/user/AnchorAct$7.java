/*
 * Blockade exit callback that closes the page through the activity's exitPage when exit is
 * requested.
 */
package com.app.user;

import com.app.letter.util.BlockadeExitCallback;

class AnchorAct$7 implements BlockadeExitCallback {
	final AnchorAct anchor;

	public AnchorAct$7(AnchorAct anchor) {
		this.anchor = anchor;
	}

	@Override
	public void exit() {
		anchor.exitPage();
	}
}
