/*
 * Two callbacks, dismiss and ok, for a confirm dialog's outcomes.
 */
package app.ui;

public interface ConfirmDialogListener {

    void dismiss();

    void ok();
}
