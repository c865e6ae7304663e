/*
 * Routes a click to one of two actions chosen by the type given at construction. Type 0 treats the
 * target as a View, opens the Me+ rights page from its context and reports a stat event. Any other
 * type treats the target as a LanguageSelectDialog and flips its auto-translate switch. Both paths
 * end by passing the clicked view to SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package com.misatec.view;

import android.view.View;

import com.app.common.util.SharedPrefs;
import com.app.live.StringDecryptor;
import com.misatec.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.config3.ConfigKeys;
import app.crypto9.StringCrypto;
import app.AppGlobals;
import app.util3.StatReporter;
import app.util3.StringKeys;

public final class ClickAction implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the Me+ page, every other value for the language
     * dialog; the target must match that branch's cast, or onClick throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public ClickAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // 打开 Me+ 权益页并上报点击
                AppGlobals.commonInfo.openMePlusRightAct(((View) target).getContext(), ConfigKeys.mePlusRightSource,
                        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                StatReporter.reportEventWithExtra(
                        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StatReporter.buildParams(StringKeys.PRIMARY_KEY, StatReporter.getVipLabel()));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                LanguageSelectDialog dialog = (LanguageSelectDialog) target;
                // The flag is flipped before the branch, so the branch sees the new state: true
                // here means the switch was just turned on.
                dialog.autoTranslate = !dialog.autoTranslate;
                if (dialog.autoTranslate) {
                    dialog.aiSwitchView.setIcon(R.drawable.check_on);
                    if (dialog.adapter != null) {
                        dialog.adapter.setSelectable(true);
                    }

                    // Turning on saves through the dialog's own saveSettings, unlike the off
                    // branch below, which writes the preference and notifies the listener in
                    // place.
                    dialog.saveSettings();
                } else {
                    // 关闭，直接保存，保存本地文件中
                    SharedPrefs.getDefault().putBoolean(
                            StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);

                    if (dialog.listener != null) {
                        // The listener receives false as the new state, the adapter's currently
                        // selected name, and true as the third argument.
                        dialog.listener.onLanguageSettingsSaved(false, dialog.adapter.getSelectedName(), true);
                    }
                    dialog.aiSwitchView.setIcon(R.drawable.check_off);
                    if (dialog.adapter != null) {
                        dialog.adapter.setSelectable(false);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
