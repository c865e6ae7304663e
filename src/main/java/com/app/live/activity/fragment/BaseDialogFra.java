/*
 * Base dialog fragment whose dialog is a ManagedDialog, built from the host activity and this
 * fragment's theme, and which carries a public contentView field.
 */
package com.app.live.activity.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.app.security.util.ManagedDialog;
import com.app.view.RTLDialogFragment;

public class BaseDialogFra extends RTLDialogFragment {
    public View contentView;

    public BaseDialogFra() {
        new Handler(Looper.getMainLooper());
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // getTheme() returns the theme chosen for this fragment, so a style set through setStyle
        // still applies to the managed dialog.
        return new ManagedDialog(getActivity(), getTheme());
    }
}
