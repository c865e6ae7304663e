/*
 * One Runnable type whose int action picks what to run on the Object target, so different UI jobs
 * can be posted through the same class. Action 0 runs the disconnect task of an UpLiveActivity$44.
 * Action 1 may show a paid-message tip popup below a VideoEditActivity's paid layout. Every other
 * code refreshes a ChatCallSettingActivity if it is still alive. The target is cast per action, so
 * a target that doesn't match its code throws ClassCastException.
 */
package com.app.live.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.AppGlobals;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$layout;
import com.app.user.account.AccountManager2;
import com.app.view.SafePopupWindow;

public final class DelayedUiRunnable implements Runnable {
    public final int action;
    public final Object target;

    public DelayedUiRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        ChatCallSettingActivity chatCallSettingActivity;
        VideoEditActivity videoEditActivity;
        switch (this.action) {
            case 0:
                UpLiveActivity$44.runDisConnectTask((UpLiveActivity$44) this.target);
                return;
            case 1:
                videoEditActivity = (VideoEditActivity) this.target;
                // The tip is considered only for source type 10; any other source returns without
                // doing anything.
                if (videoEditActivity.sourceType == 10) {
                    CrashPrefs instance = CrashPrefs.getInstance(AppGlobals.application);
                    // The preference key begins with the current user id, and a fixed suffix is
                    // appended next, so the stored shown flag differs between accounts.
                    StringBuilder stringBuilder = AnchorSubJsonUtils.newKeyBuilder(instance, AccountManager2.instance.getUserId());
                    AnchorSubJsonUtils.appendDecrypted("", "", StringDecryptor.decrypt("", ""), stringBuilder);
                    // Show the paid message tip only once per user.
                    if (!instance.getBoolean(BeamDataUtils.appendDecryptedToString("", "", StringDecryptor.decrypt("", ""), stringBuilder), false)) {
                        View inflate = LayoutInflater.from(videoEditActivity).inflate(R$layout.pop_window_paid_message_video_tips_layout, null);
                        int[] iArr = new int[2];
                        videoEditActivity.paidLayout.getLocationOnScreen(iArr);
                        // x is the paid layout's left edge moved left by a third of its width;
                        // e.g. left 300 and width 90 give 270.
                        int width = iArr[0] - (videoEditActivity.paidLayout.getWidth() / 3);
                        int height = iArr[1] + videoEditActivity.paidLayout.getHeight();
                        // y is the layout's bottom edge plus a 3dp gap converted to pixels; e.g.
                        // top 500 and height 60 give 560 plus that gap.
                        int dipToPxRounded = DisplayUtils.dipToPxRounded(3.0f) + height;
                        videoEditActivity.popupWindow = new SafePopupWindow();
                        videoEditActivity.popupWindow.setContentView(inflate);
                        videoEditActivity.popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                        videoEditActivity.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The popup neither takes touches nor gets focus, and outside touches
                        // don't concern it, so the screen below stays usable while it shows.
                        videoEditActivity.popupWindow.setOutsideTouchable(false);
                        videoEditActivity.popupWindow.setTouchable(false);
                        videoEditActivity.popupWindow.setFocusable(false);
                        videoEditActivity.popupWindow.setOnDismissListener(new VideoEditActivity$12(videoEditActivity));
                        // Gravity 0 means no gravity, so width and dipToPxRounded are used as
                        // absolute screen coordinates.
                        videoEditActivity.popupWindow.showAtLocation(videoEditActivity.paidLayout, 0, width, dipToPxRounded);
                        return;
                    }
                    return;
                }
                return;
            default:
                int flag = ChatCallSettingActivity.defaultFlag;
                chatCallSettingActivity = (ChatCallSettingActivity) this.target;
                // The runnable can run after the screen has closed, so the refresh happens only
                // while the activity reports itself alive.
                if (chatCallSettingActivity.isActivityAlive()) {
                    chatCallSettingActivity.refreshState();
                    return;
                }
                return;
        }
    }
}
