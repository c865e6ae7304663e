/*
 * Single-method callback that the guide fragment calls to ask its host to close.
 */
package com.app.anchor.subscription.dialog;

public interface DialogCloseCallback {
	void closeDialog();
}
