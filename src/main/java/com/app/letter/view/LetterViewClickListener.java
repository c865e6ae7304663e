/*
 * Handles clicks for two prompt banners in the message list, with the banner chosen once by the
 * mode given at construction. Mode 0 handles the notification prompt; any other value handles the
 * settings-permission prompt. The caller must assign the public view and activity fields for that
 * mode before clicks arrive, because the handlers use them without null checks. Every click,
 * handled or not, is then passed to the analytics click tracker.
 */
package com.app.letter.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.app.crash.CrashPrefs;
import com.app.letter.Presenter.MsgPresenter;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.notification.UserMessageSwitch;
import com.app.user.account.AccountManager2;
import com.app.util.PermissionUtil;
import com.app.util.ActionReporter;
import com.app.security.util.ManagedDialog;
import com.app.view.LowMemImageView;
import com.app.view.ServerFrescoImage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppGlobals;
import app.letter.model.OpenTipMessage;

public final class LetterViewClickListener implements View.OnClickListener {

    /**
     * 0 selects the message prompt; any other value selects the permission prompt.
     */
    public final int mode;

    //Permit prompt
    public View panelView;
    public Activity activity;

    //Message prompt
    public View innerView;
    public LowMemImageView lowMemImage;
    public TextView textView;
    public ServerFrescoImage serverImage;

    public LetterViewClickListener(int id) {
        mode = id;
    }

    /**
     * Tracking runs after either handler for every click, including clicks that match neither
     * branch.
     */
    @Override public void onClick(View v) {
        switch (mode) {
            case 0: // Message prompt
                letterPromptClick(v);
                break;
            default:  // Permit prompt
                permitPromptClick(v);
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Close hides panelView. A click on panelView itself opens the app settings if the activity is
     * still valid, and reports code 1405 either way.
     */
    private void permitPromptClick(View v) {
        int id = v.getId();
        if (id == R$id.btn_close) {
            // Only a close button tagged with an OpenTipMessage clears systemSettingTipShown; an
            // untagged close only hides the panel.
            if (v.getTag() != null && v.getTag() instanceof OpenTipMessage) {
                MsgPresenter.getInstance().systemSettingTipShown = false;
            }
            panelView.setVisibility(View.GONE);
        } else if (v == panelView) { // Permit prompt
            if (ManagedDialog.isActivityValid(activity)) {
                PermissionUtil.openAppSettings(activity);
            }
            ActionReporter.reportCode(1405);
        }
    }

    /**
     * Close hides innerView. The open button shows the checked image, switches notifications on
     * when needed, and reports code 1403.
     */
    private void letterPromptClick(View v) {
        int id = v.getId();
        if (id == R$id.btn_close) { // Close
            if (v.getTag() != null && v.getTag() instanceof OpenTipMessage) {
                MsgPresenter.getInstance().notDisturbTipShown = false;
            }
            innerView.setVisibility(View.GONE);
        } else if (id == R$id.btn_inner_open) { // Open
            lowMemImage.showResource(R$drawable.check_on);
            // Notifications are switched on only when getNFlag is false and the activity is valid;
            // otherwise only the image and the report change.
            if (
                    !CrashPrefs.getInstance(AppGlobals.application.getApplicationContext())
                                .getNFlag()
                            && ManagedDialog.isActivityValid(activity)) {
                // The local switch is stored first, then the account-level switch is set for the
                // current uid with value 1.
                CrashPrefs.getInstance(
                        AppGlobals.application.getApplicationContext()
                ).putBooleanAndRecord(CrashPrefs.NOTIFY_SWITCH_KEY, true);
                UserMessageSwitch.setMessageOn(AccountManager2.instance.getUid(), 1, null, null);
            }

            if (v.getTag() != null && v.getTag() instanceof OpenTipMessage) {
                MsgPresenter.getInstance();
            }

            ActionReporter.reportCode(1403);
        }
    }
}
