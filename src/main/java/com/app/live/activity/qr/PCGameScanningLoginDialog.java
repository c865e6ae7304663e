/*
 * Hosts the login fragment in a dialog that cannot be cancelled. The processor supplies the flag
 * through saved arguments and sets itself as a field. onRestore hands both to a new
 * PCGameScanningLoginFragment, or dismisses when there is no flag. dismiss always re-enables the
 * processor's scanning; unless confirmed is set, it first sends a cancel request for the flag.
 */
package com.app.live.activity.qr;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import app.dispatch.DispatchRunnable;
import app.dispatch2.ResultRouter;

import com.app.ConstantStrings;
import com.app.livesdk.R;
import com.app.user.lib_zxing.activity.CaptureFragment;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class PCGameScanningLoginDialog extends LMDialogFragmentProxy {
    public String loginFlag = "";
    public PCGameQRProcessor processor;
    /**
     * Read only in dismiss; while false, dismissing sends a cancel request to the server.
     */
    public boolean confirmed = false;

    @Override
    public final Showable createDialog(Context context) {
        // The content layout must contain R.id.container, into which onRestore adds the login
        // fragment.
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.IDENTIFY_ID).setContentView(R.layout.dialog_pc_game_scanning_login).setGravity(8388695).setBackgroundAlpha(0.0f).setCancelable(false).build();
    }

    @Override
    public final void onRestore(Bundle bundle) {
        BaseBundle savedArguments = getSavedArguments();
        if (savedArguments != null) {
            // If there are no saved arguments, loginFlag keeps its empty default, and the dialog
            // dismisses below.
            this.loginFlag = savedArguments.getString(PCGameQRProcessor.LOGIN_FLAG_KEY);
        }
        if (!TextUtils.isEmpty(this.loginFlag)) {
            PCGameScanningLoginFragment pcGameScanningLoginFragment = new PCGameScanningLoginFragment();
            pcGameScanningLoginFragment.onLoginDone = new DispatchRunnable(this, 26);
            Bundle args = new Bundle();
            args.putString(PCGameQRProcessor.LOGIN_FLAG_KEY, this.loginFlag);
            pcGameScanningLoginFragment.setArguments(args);
            pcGameScanningLoginFragment.processor = this.processor;
            // Commits synchronously, and does so even after state has been saved, so the fragment
            // is present as soon as onRestore returns.
            getFragmentManager().beginTransaction().add(R.id.container, pcGameScanningLoginFragment).commitNowAllowingStateLoss();
            return;
        }
        // Without a flag there is nothing to log in with.
        this.dismiss();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        if (!this.confirmed) {
            // The processor must be non-null on this branch. The cancel request's answer is
            // ignored.
            this.processor.sendScanRequest(QrCodeScanningMessage$RequestType.TYPE_CANCEL, this.loginFlag, new ResultRouter((androidx.core.util.Consumer<Boolean>) cancelled -> {
                // the dialog is gone; the cancel's answer changes nothing here
            }, 13));
            this.processor.scanReady = true;
            ((CaptureFragment) this.processor.scanFragment).restartPreview();
        } else if (this.processor != null) {
            this.processor.scanReady = true;
            ((CaptureFragment) this.processor.scanFragment).restartPreview();
        }
    }
}
