package com.lorbenix.lmdialogcomponent;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * A dialog of this component that lives in a fragment: {@link #showDialog} adds an {@link LMDialogFragment}
 * that builds the dialog with {@link #createDialog}, shows it and keeps it in step with the fragment.
 */
public abstract class LMDialogFragmentProxy implements DialogInterface, LifecycleOwner {
    public boolean cancelable = true;
    public LMDialogFragment fragment;
    /** The context the dialog was built in; its host sets it before createDialog. */
    public Context context;
    public Bundle arguments;
    public LMDialogLifecycleOwner lifecycleOwner = new LMDialogLifecycleOwner();
    public OnCancelListener cancelListener = null;
    public OnDismissListener dismissListener = null;
    public OnShowListener showListener = null;
    public OnKeyListener keyListener = null;
    /** Runs the dialog's delayed work on the main thread; cleared when the dialog goes away. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public abstract Showable createDialog(Context context);

    /** The dialog's views exist: read the arguments and bind them. */
    public void onRestore(Bundle savedInstanceState) {
    }

    // a hook: LifecycleDispatcher calls it, dialogs override it
    public void onCreateDialog() {
    }

    // a hook: LifecycleDispatcher calls it, dialogs override it
    public void onCancelled() {
    }

    // a hook: LifecycleDispatcher calls it, dialogs override it
    public void onDismissed() {
    }

    // a hook: LifecycleDispatcher calls it, dialogs override it
    public void onDestroyed() {
    }

    /** The dialog is gone for good: the release hooks run. */
    public void handleDestroy() {
        onShow2();
        onDestroyDialog();
        onDialogDestroy();
        onRelease();
    }

    // Release hooks: a dialog overrides the one it uses to let go of what it holds.
    public void onShow2() {
    }

    // a release hook (handleDestroy): dialogs override it
    public void onDestroyDialog() {
    }

    // a release hook (handleDestroy): dialogs override it
    public void onDialogDestroy() {
    }

    // a release hook (handleDestroy): dialogs override it
    public void onRelease() {
    }

    // a hook: the dialog's focus change calls it (LMDialogFragment), LiveAvatarDialogFragment overrides it
    public void onHiddenChanged(boolean hasFocus) {
    }

    public void showDialog(FragmentManager manager, String tag) {
        if (manager.isStateSaved()) {
            return;
        }
        LMDialogFragment host = new LMDialogFragment();
        host.proxy = this;
        this.fragment = host;
        manager.beginTransaction().add(host, tag).commitAllowingStateLoss();
    }

    public final void show(FragmentManager manager, String tag) {
        showDialog(manager, tag);
    }

    public final void show12(FragmentManager manager, String tag) {
        showDialog(manager, tag);
    }

    public final void showSafely(FragmentManager manager, String tag) {
        showDialog(manager, tag);
    }

    public final void showWithTag(FragmentManager manager, String tag) {
        showDialog(manager, tag);
    }

    public final void showFragment(FragmentManager manager, String tag) {
        showDialog(manager, tag);
    }

    /** A result for a page that the dialog started. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The answer to a permission request that the dialog made (its fragment forwards it, as it forwards onActivityResult). */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public final void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public final void putSavedArguments(Bundle arguments) {
        setArguments(arguments);
    }

    public final void setSavedArguments(Bundle arguments) {
        setArguments(arguments);
    }

    public final void setDialogArguments(Bundle arguments) {
        setArguments(arguments);
    }

    public final void setArgumentsBundle(Bundle arguments) {
        setArguments(arguments);
    }

    public final void setBundle(Bundle arguments) {
        setArguments(arguments);
    }

    public final void applyArguments(Bundle arguments) {
        setArguments(arguments);
    }

    public final void putArguments(Bundle arguments) {
        setArguments(arguments);
    }

    /**
     * The manager for pages inside the dialog: its host fragment's own, which finds their containers in the dialog's
     * content (the host's view); the dialog's views sit in a window of their own, where the activity's manager can't.
     */
    public final FragmentManager getFragmentManager() {
        return fragment == null ? null : fragment.getChildFragmentManager();
    }

    public final FragmentManager getDialogFragmentManager() {
        return getFragmentManager();
    }

    public final FragmentManager getInnerFragmentManager() {
        return getFragmentManager();
    }

    public final FragmentManager getGuideFragmentManager() {
        return getFragmentManager();
    }

    public final DialogWindowController getDialogParams() {
        Showable dialog = getDialog();
        return dialog instanceof DialogCore ? ((DialogCore) dialog).controller : null;
    }

    public final DialogWindowController getDialogFrame() {
        return getDialogParams();
    }

    public final View getFocusedView() {
        Showable dialog = getDialog();
        if (dialog instanceof DialogCore && ((DialogCore) dialog).window != null) {
            return ((DialogCore) dialog).window.getContainer().findFocus();
        }
        return null;
    }

    public final Bundle getSavedArguments() {
        return arguments;
    }

    public final Context getContext() {
        return fragment == null ? null : fragment.getContext();
    }

    public final Showable getDialog() {
        return fragment == null ? null : fragment.dialog;
    }

    public final View findDialogView(int id) {
        Showable dialog = getDialog();
        return dialog instanceof DialogCore ? ((DialogCore) dialog).findView(id) : null;
    }

    public final View findView(int id) {
        return findDialogView(id);
    }

    public final View findViewById(int id) {
        return findDialogView(id);
    }

    public final boolean isShowing() {
        Showable dialog = getDialog();
        return dialog instanceof DialogCore && ((DialogCore) dialog).isShowing;
    }

    public final boolean isDialogShowing() {
        return isShowing();
    }

    @Override
    public void dismiss() {
        Showable dialog = getDialog();
        if (dialog instanceof DialogCore) {
            ((DialogCore) dialog).dismiss();
        } else if (fragment != null) {
            fragment.dismissFragment();
        }
    }

    @Override
    public void cancel() {
        Showable dialog = getDialog();
        if (dialog instanceof DialogCore) {
            ((DialogCore) dialog).cancel();
        } else if (fragment != null) {
            fragment.dismissFragment();
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleOwner.registry;
    }
}
