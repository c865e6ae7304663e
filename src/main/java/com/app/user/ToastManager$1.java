/*
 * Handles a tap on the popup toast's button: the caller's listener, if any, runs first, and then
 * the popup is closed at once on the same thread.
 */
package com.app.user;

import android.content.Context;
import android.view.View;

import com.app.view.SafePopupWindow;

/** The popup toast's button: hands the click to the caller's listener and closes the popup. */
final class ToastManager$1 implements View.OnClickListener {
    final PopupToastManager manager;
    final View.OnClickListener clickListener;
    final View contentView;
    final Context context;
    final SafePopupWindow popupWindow;

    ToastManager$1(PopupToastManager manager, View.OnClickListener clickListener, View contentView, Context context,
                   SafePopupWindow popupWindow) {
        this.manager = manager;
        this.clickListener = clickListener;
        this.contentView = contentView;
        this.context = context;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        if (this.clickListener != null) {
            // The listener receives the popup's content view, not the tapped button.
            this.clickListener.onClick(this.contentView);
        }
        // The dismiss runs directly here rather than being posted. It does nothing if the popup is
        // no longer showing or its activity is finishing.
        new ToastManager$DismissRunnable(this.context, this.popupWindow).run();
    }
}
