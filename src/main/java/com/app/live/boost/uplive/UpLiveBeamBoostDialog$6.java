/*
 * Handles the boolean result of a boost request started from the dialog. On success it plays the
 * fly-to-target animation if the dialog is still open and both images are loaded, and otherwise
 * logs why it skipped. Every success also resets the manager's flags and reloads the first page of
 * messages. A false result only re-enables the view.
 */
package com.app.live.boost.uplive;

import android.view.View;

import androidx.core.util.Consumer;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.live.boost.util.BoostAnimHelper;

class UpLiveBeamBoostDialog$6 implements Consumer<Boolean> {

    final UpLiveBeamBoostDialog dialog;
    final View view;

    public UpLiveBeamBoostDialog$6(UpLiveBeamBoostDialog dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void accept(Boolean bool) {
        // The view is re-enabled before the result is checked, so a failed request leaves it
        // usable again.
        this.view.setEnabled(true);
        if (bool.booleanValue()) {
            if (this.dialog.dismissed) {
                BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), UpLiveBeamBoostDialog.TAG);
            } else {
                BoostAnimHelper boostAnimHelper = this.dialog.animHelper;
                if (boostAnimHelper == null) {
                    BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), UpLiveBeamBoostDialog.TAG);
                } else if (boostAnimHelper.mainImageLoaded && boostAnimHelper.secondImageLoaded) {
                    BoostAnimHelper boostAnimHelper2 = this.dialog.animHelper;
                    View view = this.dialog.secondImageView;
                    boostAnimHelper2.getClass();
                    // Clears any translation and scale left from an earlier run, so the animation
                    // starts from the view's laid-out position.
                    if (view != null) {
                        view.setTranslationX(0.0f);
                        view.setTranslationY(0.0f);
                        view.setScaleX(1.0f);
                        view.setScaleY(1.0f);
                    }
                    // The posted runnable fills both arrays later and overwrites both entries of
                    // each.
                    int[] iArr = new int[2];
                    int[] iArr2 = new int[2];
                    this.dialog.mainImageView.setVisibility(View.VISIBLE);
                    this.dialog.mainImageView.displayImage(BoostAnimHelper.completeKey, 0, null);
                    this.dialog.secondImageView.setVisibility(View.VISIBLE);
                    this.dialog.secondImageView.displayImage(BoostAnimHelper.failKey, 0, null);
                    // Posted rather than run directly, so the window positions are read after the
                    // visibility changes above have been processed.
                    this.dialog.rootView.post(new UpLiveBeamBoostDialog$7(this.dialog, iArr, iArr2));
                } else {
                    BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), UpLiveBeamBoostDialog.TAG);
                }
            }
            // Runs even when the dialog was dismissed or the animation was skipped.
            UpLiveBeamBoostManager upLiveBeamBoostManager = this.dialog.manager;
            upLiveBeamBoostManager.loggedIn = true;
            upLiveBeamBoostManager.sent = false;
            this.dialog.loadMessages(1, true);
        }
    }
}
