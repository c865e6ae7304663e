package lib.core.app.dialog;

import android.content.DialogInterface;

import com.app.user.dialog.RatingDialog;

/** The rating dialog's own dismiss listener: hands the dismissal on to the listener its opener set (RatingDialog.dismissListener). */
public final class RatingDismissListener implements DialogInterface.OnDismissListener {
    final RatingDialog ratingDialog;

    public RatingDismissListener(RatingDialog ratingDialog) {
        this.ratingDialog = ratingDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (ratingDialog.dismissListener != null) {
            ratingDialog.dismissListener.onDismiss(dialog);
        }
    }
}
