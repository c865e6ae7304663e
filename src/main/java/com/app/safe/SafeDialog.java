/*
 * Guards a dialog's show and dismiss. Before showing, it walks the context's wrapper chain to the
 * owning activity and returns quietly if that activity is finishing or destroyed. Both show and
 * dismiss then print any runtime exception from the window system instead of letting it escape.
 */
package com.app.safe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Dialog that is shown only while the activity it belongs to is alive, and whose dismiss does not fail once the
 * window is gone.
 */
public class SafeDialog extends Dialog {

    public SafeDialog(Context context) {
        super(context);
    }

    public SafeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public final boolean isHostAlive() {
        Context context = getContext();
        // Unwraps wrapper contexts one level at a time until an Activity or a context that is no
        // wrapper is reached.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // No activity behind the context means there is nothing to check, so the dialog counts as
        // alive.
        return true;
    }

    @Override
    public void show() {
        if (!isHostAlive()) {
            return;
        }
        try {
            super.show();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
