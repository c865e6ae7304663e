/*
 * Abstract base for guard dialogs that handles click, show and dismiss events and passes null to
 * the managed dialog parent.
 */
package com.app.user.guardin;

import android.content.DialogInterface;
import android.view.View;

import com.app.security.util.ManagedDialog;

public abstract class GuardDialogBase
		extends ManagedDialog
		implements View.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener {

	public static final int TYPE_NONE = 0;

	protected GuardDialogBase() {
		super(null);
	}
}
