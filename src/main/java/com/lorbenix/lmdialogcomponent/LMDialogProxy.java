/*
 * Base class for dialogs that subclasses build by implementing createDialog. The constructor
 * checks the shared manager and picks up the host activity's lifecycle from its cache. The first
 * successful show creates the Showable, treats it as a DialogCore and replaces its listener fields
 * before showing it. The dismiss, cancel, getParams, findViewById, getFocusedView and isShowing
 * methods forward to that DialogCore. Before it exists they do nothing or return null or false,
 * except the view lookups, which throw in debug mode.
 */
package com.lorbenix.lmdialogcomponent;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.app.live.StringDecryptor;
import com.lorbenix.lmdialogcomponent.lifecycle.LMLifecycleOwner;
import com.lorbenix.lmdialogcomponent.window.LMWindowBase;

public abstract class LMDialogProxy implements DialogInterface, LifecycleOwner {
    public boolean cancelable = true;
    public Context context;
    public Showable dialog;
    /**
     * Holds the hosting activity's lifecycle. It is set only by the constructor, stays null when
     * none is found, and is not what getLifecycle returns.
     */
    public Lifecycle lifecycle;
    public LMDialogLifecycleOwner lifecycleOwner;
    public final LifecycleDispatcher dialogHelper = new LifecycleDispatcher(this, 1);
    public OnCancelListener cancelListener = null;
    public OnDismissListener dismissListener = null;
    public OnShowListener showListener = null;
    public OnKeyListener keyListener = null;

    /**
     * These hooks are empty by default so that subclasses override only the ones they need.
     */
    public void onWillShow() {
    }

    public void onDidShow() {
    }

    public void onWillDismiss() {
    }

    public void onDidDismiss() {
    }

    public void onAttached() {
    }

    public void onDetached() {
    }

    public void onWindowFocusChanged(boolean z) {
    }

    /**
     * Called by show each time dialog is still null. A non-null result must be a DialogCore, since
     * show and the accessors cast it.
     */
    public abstract Showable createDialog(Context context);

    /**
     * By default, finishing is handled as an ordinary dismiss.
     */
    public void onFinish() {
        dismiss();
    }

    public LMDialogProxy(Context context) {
        // Fails when the manager has not been initialized. In debug mode it also fails when the
        // context is not an Activity, while release mode accepts any Context.
        if (!LMDialogManager$Holder.MANAGER.initialized) {
            throw new IllegalStateException(StringDecryptor.decrypt("", ""));
        } else if (LMDialogManager$Holder.MANAGER.debug && !(context instanceof Activity)) {
            throw new IllegalStateException(StringDecryptor.decrypt("", ""));
        } else {
            this.context = context;
            this.lifecycleOwner = new LMDialogLifecycleOwner();
            // Follow the lifecycle of the hosting activity, if there is one
            LifecycleOwner owner;
            if (context instanceof Activity) {
                int activityId = ActivityTokens.getActivityId((Activity) context);
                owner = (LMLifecycleOwner) LMDialogManager$Holder.MANAGER.cache.get(activityId);
            } else {
                owner = null;
            }
            // The owner is missing when the context is not an Activity, or when the manager did
            // not see that activity created or has already destroyed it; lifecycle then stays
            // null.
            if (owner != null) {
                this.lifecycle = owner.getLifecycle();
            }
        }
    }

    /** Shows the dialog (the name some callers use for show()). */
    public void showDialog() {
        show();
    }

    public void show() {
        // Listener wiring happens only on creation, so each listener field is replaced once, with
        // an n built from a code, this proxy and the field's previous value.
        if (this.dialog == null) {
            this.dialog = createDialog(this.context);
            // Outside debug mode a null result is tolerated. Nothing is shown, and the next show
            // calls createDialog again.
            if (LMDialogManager$Holder.MANAGER.debug && this.dialog == null) {
                throw new IllegalStateException(StringDecryptor.decrypt("", ""));
            }
            Showable showable = this.dialog;
            if (showable != null) {
                DialogCore dialogCore = (DialogCore) showable;
                dialogCore.createListener = new com.applovin.exoplayer2.a.n(14, this, dialogCore.createListener);
                // Unlike the other listeners, closeListener is replaced without keeping its
                // previous value.
                dialogCore.closeListener = new ProxyCloseListener(this);
                dialogCore.setOnCancelListener(new com.applovin.exoplayer2.a.n(15, this, dialogCore.cancelListener));
                dialogCore.setOnDismissListener(new com.applovin.exoplayer2.a.n(16, this, dialogCore.dismissListener));
                dialogCore.setOnTerminalListener(new com.applovin.exoplayer2.a.n(17, this, dialogCore.terminalListener));
                dialogCore.setOnShowListener(new com.applovin.exoplayer2.a.n(18, this, dialogCore.showListener));
                dialogCore.keyListener = new com.applovin.exoplayer2.a.n(19, this, dialogCore.keyListener);
                dialogCore.focusChangeListener = new com.applovin.exoplayer2.a.n(20, this, dialogCore.focusChangeListener);
            }
        }
        // Later calls show the same instance again instead of creating a new one.
        Showable showable2 = this.dialog;
        if (showable2 != null) {
            showable2.show();
        }
    }

    @Override
    public void dismiss() {
        Showable showable = this.dialog;
        // Before the first show there is no dialog, and dismiss does nothing.
        if (showable != null) {
            ((DialogCore) showable).dismiss();
        }
    }

    @Override
    public final void cancel() {
        Showable showable = this.dialog;
        if (showable != null) {
            ((DialogCore) showable).cancel();
        }
    }

    public final DialogWindowController getParams() {
        Showable showable = this.dialog;
        // Returns null until show has created the dialog.
        if (showable != null) {
            return ((DialogCore) showable).controller;
        }
        return null;
    }

    public final View getFocusedView() {
        LMWindowBase lMWindowBase;
        // Calling this before show throws in debug mode and returns null otherwise.
        if (this.dialog == null && LMDialogManager$Holder.MANAGER.debug) {
            throw new IllegalStateException(androidx.work.impl.workers.a_2.j("", "",
                    new StringBuilder().append(StringDecryptor.decrypt("", "")).append(this)));
        }
        Showable showable = this.dialog;
        View view = null;
        if (showable != null && (lMWindowBase = ((DialogCore) showable).window) != null) {
            view = lMWindowBase.getContainer().findFocus();
        }
        return view;
    }

    /** The names subclasses also use for findViewById. */
    public final View findView(int id) {
        return findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public final <T extends View> T findViewById(int i2) {
        if (this.dialog == null && LMDialogManager$Holder.MANAGER.debug) {
            throw new IllegalStateException(androidx.work.impl.workers.a_2.j("", "",
                    new StringBuilder().append(StringDecryptor.decrypt("", "")).append(this)));
        }
        Showable showable = this.dialog;
        if (showable != null) {
            return (T) ((DialogCore) showable).findView(i2);
        }
        return null;
    }

    public final boolean isShowing() {
        Showable showable = this.dialog;
        if (showable != null) {
            return ((DialogCore) showable).isShowing;
        }
        return false;
    }

    @Override
    public final Lifecycle getLifecycle() {
        // Returns the dialog's own registry, not the activity lifecycle held in the lifecycle
        // field.
        return this.lifecycleOwner.registry;
    }
}
