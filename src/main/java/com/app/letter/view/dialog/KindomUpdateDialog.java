/*
 * Shows a centred update notice 303 dp wide with close, cancel and OK buttons. Close and cancel
 * only dismiss. OK dismisses and then calls okListener if one is set. messageView and cancelView
 * are found in onCreate and stay null until then.
 */
package com.app.letter.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.common.util.DisplayUtils;
import com.app.livesdk.R;
import com.app.security.util.ManagedDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class KindomUpdateDialog extends ManagedDialog implements View.OnClickListener {

  public TextView messageView;
  public TextView cancelView;
  public KindomUpdateDialog$OnOkBtnClickListener okListener;

  public KindomUpdateDialog(Context context) {
    super(context, R.style.christmasResultDialog);
  }

  @Override
  public final void onClick(View view) {
    int id = view.getId();
    // Close and cancel behave the same; any other id gets only click tracking.
    if ((id == R.id.btn_close) || (id == R.id.cancel_btn)) {
      dismiss();
    } else if (id == R.id.ok_btn) {
      // Dismiss comes before the OK listener, so the listener runs after the dialog has been told
      // to close.
      dismiss();
      if (okListener != null) {
        okListener.onClickOkBtn();
      }
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_kindom_update_dialog);
    messageView = findViewById(R.id.tv_message_kindom);
    cancelView = findViewById(R.id.cancel_btn);
    findViewById(R.id.btn_close).setOnClickListener(this);
    cancelView.setOnClickListener(this);
    findViewById(R.id.ok_btn).setOnClickListener(this);
    Window window = getWindow();
    // When there is no window, all gravity and size settings are skipped.
    if (window != null) {
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      window.setGravity(Gravity.CENTER);
      // Zero offsets keep the dialog exactly at the centre gravity.
      layoutParams.x = 0;
      layoutParams.y = 0;
      layoutParams.width = DisplayUtils.dpToPx(303F);
      layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      window.setAttributes(layoutParams);
    }
    setCanceledOnTouchOutside(true);
    setCancelable(true);
  }
}
