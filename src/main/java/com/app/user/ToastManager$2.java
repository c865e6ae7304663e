/*
 * Builds the popup toast through the manager and schedules its automatic close after delayMs
 * milliseconds on the handler that HandlerProvider gives for the context.
 */
package com.app.user;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.app.util.HandlerProvider;
import com.app.view.SafePopupWindow;

/** Shows the popup toast on the main thread (posted there from another thread) and closes it after the delay. */
final class ToastManager$2 implements Runnable {
    final PopupToastManager manager;
    final Context context;
    final SpannableStringBuilder message;
    final View.OnClickListener listener;
    final long delayMs;

    ToastManager$2(PopupToastManager manager, Context context, SpannableStringBuilder message,
                   View.OnClickListener listener, long delayMs) {
        this.manager = manager;
        this.context = context;
        this.message = message;
        this.listener = listener;
        this.delayMs = delayMs;
    }

    @Override
    public final void run() {
        // A null popup means nothing was shown, so no close is scheduled.
        SafePopupWindow popupWindow = this.manager.createPopup(this.context, this.message, this.listener);
        if (popupWindow == null) {
            return;
        }
        // When the delay ends, the popup may already be closed by its button, or its activity may
        // be finishing. ToastManager$DismissRunnable then skips the dismiss.
        HandlerProvider.getHandler(this.context).postDelayed(new ToastManager$DismissRunnable(this.context, popupWindow),
                this.delayMs);
    }
}
