package com.lorbenix.lmdialogcomponent;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/**
 * A fragment dialog that follows its host's state: it knows whether it is still active, hears
 * configuration changes, and can be shown at once (showNow) or through the usual transaction
 * (showInternal); FragmentStateRunnable posts either.
 */
public abstract class LMDialogFragmentStateProxy extends LMDialogFragmentProxy {
    /** Set once the dialog is gone for good; late callbacks check it. */
    public boolean destroyed;

    /** The dialog's views exist: a state dialog binds them in onCreate. */
    @Override
    public void onRestore(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    // a hook: state dialogs override it to bind their views
    public void onCreate(Bundle savedInstanceState) {
    }

    // a hook: LMDialogFragment forwards the change, dialogs override it
    public void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public void handleDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        super.handleDestroy();
    }

    /** Whether the dialog is on screen in a host that is not going away. */
    public final boolean isActive() {
        return !destroyed && fragment != null && fragment.isAdded() && !isFinishing();
    }

    public final boolean isFinishing() {
        Activity activity = fragment == null ? null : fragment.getActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public final android.content.res.Resources getResources() {
        return context == null ? null : context.getResources();
    }

    /** Shows the dialog and runs the transaction at once, so its views exist when this returns. */
    public void showNow(FragmentManager manager, String tag) {
        if (manager.isStateSaved()) {
            return;
        }
        LMDialogFragment host = new LMDialogFragment();
        host.proxy = this;
        this.fragment = host;
        destroyed = false;
        manager.beginTransaction().add(host, tag).commitNowAllowingStateLoss();
    }

    public void showInternal(FragmentManager manager, String tag) {
        destroyed = false;
        showDialog(manager, tag);
    }
}
