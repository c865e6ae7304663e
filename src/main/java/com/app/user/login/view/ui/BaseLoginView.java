/*
 * Abstract login-view base whose constructor passes null to the managed-dialog superclass.
 */
package com.app.user.login.view.ui;

import com.app.security.util.ManagedDialog;

public abstract class BaseLoginView extends ManagedDialog {
	
	protected BaseLoginView() {
		
		super(null);
	}
	
}
