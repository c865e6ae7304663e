/*
 * Guide dialog that asks the user to switch messages on. The first time go is tapped while the
 * activity is valid, it stores that the guide was confirmed, turns messages on for the current
 * user, reports a code and obtains the message presenter. Every tap then dismisses. The go action
 * depends on isActivityValid(activity), so the caller sets activity after construction.
 */
package com.app.letter.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.AppGlobals;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.letter.Presenter.MsgPresenter;
import com.app.livesdk.R;
import com.app.notification.UserMessageSwitch;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ImGuideDialog extends ManagedDialog implements View.OnClickListener {

  public Activity activity;

  public ImGuideDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  @Override
  public final void onClick(View view) {
    int i = view.getId();
    if (i == R.id.close_btn) {
      dismiss();
    } else if (i == R.id.btn_go) {
      // The confirmed flag makes this run once: after the first successful go tap, later taps only
      // dismiss.
      if (!CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).isImGuideConfirmed() && ManagedDialog.isActivityValid(activity)) {
        CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).putBooleanAndRecord(CrashPrefs.KEY_IM_GUIDE_CONFIRMED, true);
        // Turns messages on for the logged-in user's id.
        UserMessageSwitch.setMessageOn(AccountManager2.instance.getUserId(), 1, null, null);
        ActionReporter.reportCode(1403);
        MsgPresenter.getInstance();
      }
      dismiss();
    } else {
      dismiss();
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    setContentView(R.layout.dialog_im_guide);
    Window window = getWindow();
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    // The width is fixed at 303 dp converted to pixels, and the height wraps the content.
    layoutParams.width = DisplayUtils.dpToPx(303f);
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    window.setAttributes(layoutParams);
    // 注册按钮监听
    findViewById(R.id.btn_go).setOnClickListener(this);
    findViewById(R.id.close_btn).setOnClickListener(this);
    // Reported on each onCreate, so it counts how often the dialog is shown, not taps.
    ActionReporter.reportCode(1402);
  }
}
