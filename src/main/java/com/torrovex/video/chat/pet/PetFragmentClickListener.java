/*
 * Handles clicks on the pendant switch in one of two ways. While a switch request is still needed,
 * it shows the loading view and sends the request, leaving the result to PetDialogFragment$12.
 * Otherwise it flips the flag locally, saves it, notifies the display listener and reports when
 * the pendant has been turned off. Click tracking runs after either path.
 */
package com.torrovex.video.chat.pet;

import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.user.switchsetting.SwitchSettingRequest;
import com.app.util.ActionReporter;
import com.app.util.PrefsUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.common.prefs.SettingsStore;

/**
 * Toggles the pet pendant display, or requests the switch setting first when needed.
 */
public final class PetFragmentClickListener implements View.OnClickListener {

    public final PetDialogFragment fragment;

    public PetFragmentClickListener(PetDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        PetDialogFragment fragment = this.fragment;
        if (fragment.needRequestSwitch) {
            fragment.loadingView.setVisibility(View.VISIBLE);
            fragment.loadingProgress.start();
            String groupName = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
            );
            SwitchSettingRequest.sendSwitchSetting(groupName, new PetDialogFragment$12(fragment));
        } else {
            // XOR with true flips the flag, and updatePendantSwitch then refreshes the switch from
            // the new value.
            fragment.showPendant ^= true;
            fragment.updatePendantSwitch();
            SettingsStore.getInstance();
            boolean isEnabled = fragment.showPendant;
            StringBuilder builder = new StringBuilder();
            // The preference key is the builder's contents after appendPair, followed by the
            // current user id, so each account keeps its own flag.
            KeyedValueHelpers.appendPair("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(AccountManager2.instance.getUserId());
            PrefsUtil.putBoolean(builder.toString(), isEnabled);
            PetDialogFragment.AudiencePetPendantDisplayListener listener = fragment.pendantDisplayListener;
            if (listener != null) {
                listener.onChangeDisplay();
            }

            // Code 174405 is reported only when this toggle has just turned the pendant off.
            if (!fragment.showPendant) {
                ActionReporter.reportCode(174405);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
