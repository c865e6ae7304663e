/*
 * Builds and shows an admin guide dialog from a fixed layout through the LMDialog builder, and
 * sends every click it receives to the analytics click tracker. show() reads context, so the
 * caller sets it first. The built dialog is kept in the dialog field, and the create, dismiss,
 * terminal and cancel listeners are each built with this helper, so they share its fields.
 */
package com.app.letter.view.dialog;

import android.content.Context;
import android.view.View;

import com.app.ConstantStrings;
import com.app.livesdk.R;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class AdminGuideDialogHelper implements View.OnClickListener {

  /** context */
  public Context context;
  public boolean gestureEnabled;
  /** 弹窗 */
  public Showable dialog;
  /** 回调 */
  public AdminGuideDialog$IDialogCallBack callback;

  public LMTextView titleView;
  public LMTextView contentView;


  public final void show() {
    // The listener setters return the base builder type, so each call is cast back to
    // GestureBuilder to keep chaining; the casts only fix the type. Gesture handling is switched
    // off even though a gesture mode is set, and the background alpha is 0.
    dialog = ((LMDialog.GestureBuilder) ((LMDialog.GestureBuilder) ((LMDialog.GestureBuilder) ((LMDialog.GestureBuilder) new LMDialog.Builder<>(context)
        .setIdentifyId(ConstantStrings.ADMIN_GUIDE_DIALOG_ID)
        .setContentView(R.layout.dialog_admin_guide, -1, -2)
        .setGestureMode(2)
        .setBackgroundAlpha(0.0F)
        .setGestureEnable(false)
        .setOnCreateListener(new AdminGuideDialog$4(this)))
        .setOnDismissListener(new AdminGuideDialog$3(this)))
        .setOnTerminalListener(new AdminGuideDialog$2(this)))
        .setOnCancelListener(new AdminGuideDialog$1(this)))
        .build();
    dialog.show();
  }

  @Override
  public final void onClick(View v) {
    // Only reports the click to analytics; no dialog action follows from it.
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
}
