/*
 * Makes the sub-word dialog's word field focusable, gives it focus and asks the input method
 * service to show the soft keyboard for it, so it must run after the dialog's constructor has set
 * that field.
 */
package com.cmcm.game.guess.dialog;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class FocusInputRunnable implements Runnable {

	final GuessSubWordDialog dialog;

	public FocusInputRunnable(GuessSubWordDialog guessSubWordDialog) {
		this.dialog = guessSubWordDialog;
	}

	@Override
	public final void run() {
		dialog.wordEditText.setFocusable(true);
		dialog.wordEditText.setFocusableInTouchMode(true);
		dialog.wordEditText.requestFocus();
		InputMethodManager imm = (InputMethodManager) dialog.wordEditText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(dialog.wordEditText, 0);
	}
}
