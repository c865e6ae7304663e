/*
 * Carries a setting key and its value before the toggle through a switch-setting request, then
 * posts the reply code to the dialog's main handler. There SwitchResultRunnable applies the
 * change.
 */
package com.app.game.pk.rendabex.ui;

import com.app.common.common.ResultCallback;

public class SwitchCallback implements ResultCallback {
    public final RendaBexHostReadyDialog dialog;
    public final String settingKey;
    public final boolean wasEnabled;

    public SwitchCallback(RendaBexHostReadyDialog dialog, String settingKey, boolean wasEnabled) {
        this.dialog = dialog;
        this.settingKey = settingKey;
        this.wasEnabled = wasEnabled;
    }

    @Override
    public void onResult(int resultCode, Object obj) {
        this.dialog.mainHandler.post(new SwitchResultRunnable(this, resultCode));
    }
}
