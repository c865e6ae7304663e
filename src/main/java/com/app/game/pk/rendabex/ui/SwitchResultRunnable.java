/*
 * Applies a switch-setting reply on the handler thread; any code but 1 leaves everything
 * unchanged. On success it stores the inverse of wasEnabled (1 if it was off, 0 if it was on). The
 * key picks friend, filter or, for any other key, challenge. It reports a stat whose id depends on
 * the key and the direction, and updates the setting view's icon when that view exists.
 */
package com.app.game.pk.rendabex.ui;

import app.AppContext;

import preferences.PreferenceHelper;

import helpers.StatReporter;

import textformat.TextFormatter;

public class SwitchResultRunnable implements Runnable {
    public final SwitchCallback callback;
    public final int resultCode;

    public SwitchResultRunnable(SwitchCallback callback, int resultCode) {
        this.callback = callback;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {
        if (this.resultCode != 1) {
            return;
        }
        if ("friend".equals(this.callback.settingKey)) {
            // 1549 is reported when friends is switched on and 1550 when it is switched off. The
            // filter and challenge pairs follow the same pattern.
            StatReporter.report(!this.callback.wasEnabled ? 1549 : 1550);
            PreferenceHelper.getInstance(AppContext.context).setFriendSwitch(!this.callback.wasEnabled ? 1 : 0);
            RendaBexHostSettingView settingView = this.callback.dialog.settingView;
            if (settingView != null) {
                settingView.setFriendsIcon(!this.callback.wasEnabled);
            }
        } else if ("filter".equals(this.callback.settingKey)) {
            StatReporter.report(!this.callback.wasEnabled ? 1570 : 1571);
            PreferenceHelper helper = PreferenceHelper.getInstance(AppContext.context);
            int i = !this.callback.wasEnabled ? 1 : 0;
            // The filter value goes straight into the filter_pk preference through TextFormatter.
            TextFormatter.putInt(helper.preferences, "filter_pk", i, i, helper, "filter_pk");
            RendaBexHostSettingView settingView = this.callback.dialog.settingView;
            if (settingView != null) {
                settingView.setFilterIcon(!this.callback.wasEnabled);
            }
        } else {
            StatReporter.report(!this.callback.wasEnabled ? 1551 : 1552);
            PreferenceHelper.getInstance(AppContext.context).setChallengeSwitch(!this.callback.wasEnabled ? 1 : 0);
            RendaBexHostSettingView settingView = this.callback.dialog.settingView;
            if (settingView != null) {
                settingView.setChallgendsIcon(!this.callback.wasEnabled);
            }
        }
    }
}
