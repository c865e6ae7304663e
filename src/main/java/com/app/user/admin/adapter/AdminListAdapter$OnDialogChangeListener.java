/*
 * A callback pair fired when a dialog is shown and when it is dismissed.
 */
package com.app.user.admin.adapter;

public interface AdminListAdapter$OnDialogChangeListener {

    public abstract void onDismiss();

    public abstract void onShow();
}
