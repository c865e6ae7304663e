/*
 * A DialogFragment base that guards show and dismiss against fragment-manager states in which they
 * would fail. It tracks whether instance state has been saved (set in onSaveInstanceState and
 * cleared in onResume), and dismiss uses that flag to choose the state-loss-tolerant path. Show,
 * dismiss and dismissAllowingStateLoss each write a debug log line with the class's simple name
 * and hash code. Lifecycle and visibility callbacks are forwarded to FragmentTrackHelper for
 * analytics. The root view is forced to left-to-right layout once it is created.
 */
package com.app.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.ralviria.recordlib.service.util.ModuleLog;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class RTLDialogFragment extends DialogFragment {
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * True between onSaveInstanceState and the next onResume, when a normal dismiss commit would
     * throw IllegalStateException.
     */
    public boolean stateSaved = false;

    @Override
    public final void dismiss() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(getClass().getSimpleName());
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(hashCode());
        ModuleLog.debug(TAG, sb.toString());
        // Without a fragment manager the dialog is not attached, so nothing is dismissed.
        if (getFragmentManager() != null) {
            // After state is saved, only the state-loss variant can dismiss without throwing.
            if (this.stateSaved) {
                dismissAllowingStateLoss();
            } else {
                super.dismiss();
            }
        }
    }

    @Override
    public final void dismissAllowingStateLoss() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(getClass().getSimpleName());
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(hashCode());
        ModuleLog.debug(TAG, sb.toString());
        if (getFragmentManager() != null) {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        FragmentTrackHelper.trackOnHiddenChanged(this, z);
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // Once resumed, normal commits are allowed again, so the flag is cleared before later
        // dismiss calls.
        this.stateSaved = false;
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.stateSaved = true;
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (view != null) {
            // This forces left-to-right layout for the dialog's whole view tree, whatever the
            // app's locale direction is.
            view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, z);
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(getClass().getSimpleName());
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(hashCode());
        ModuleLog.debug(TAG, sb.toString());
        // The dialog is shown only on a live manager whose state is not saved; otherwise the call
        // is silently skipped, so callers get no error and no dialog.
        if (fragmentManager != null) {
            if (!fragmentManager.isDestroyed()) {
                if (!fragmentManager.isStateSaved()) {
                    super.show(fragmentManager, str);
                }
            }
        }
    }
}
