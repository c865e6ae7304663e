/*
 * Confirms hiding the recent-chats entry in the message list. OK removes that entry from the
 * presenter's major list, refreshes everything and stores the hide time in prefs, then dismisses
 * and shows a confirmation toast. Close and cancel dismiss and show a cancel toast. The window is
 * forced left-to-right and is 303 dp wide.
 */
package com.app.letter.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.AppGlobals;
import app.common.prefs.SettingsStore;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.util.ChatConst$MessageConst;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.BO.LetterList;
import com.app.livesdk.R;
import com.app.util.ActionReporter;
import com.app.util.PrefsUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class RecentListHideDialog extends Dialog implements View.OnClickListener {

  public RecentListHideDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  @Override
  public final void onClick(View view) {
    int i = view.getId();
    // Close and cancel behave the same: they dismiss and show the cancel toast.
    if ((i == R.id.btn_close) || (i == R.id.cancel_btn)) {
      dismiss();
      ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.im_recent_hide_cancel_toast, 0);
    } else if (i == R.id.ok_btn) {
      ActionReporter.reportCode(1407);
      MsgPresenter presenter = MsgPresenter.getInstance();
      String uid = ChatConst$MessageConst.UID_RECENT_LIST;
      LetterList letterList = presenter.majorList;
      // Looks the entry up by key -6 and the recent-list uid; if it is missing, nothing is removed
      // or saved, but the OK toast still shows.
      LetterItem item = letterList.getItemByKey(-6, uid);
      if (item != null) {
        letterList.removeItem(item);
        presenter.refreshAll(null);
        SettingsStore.getInstance();
        long currentTimeMillis = System.currentTimeMillis();
        // The current time is stored as the hide moment, and only when an entry was actually
        // removed.
        PrefsUtil.putLong(currentTimeMillis, SettingsStore.KEY_RECENT_LIST_HIDE_TIME);
      }
      dismiss();
      ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.im_recent_hide_ok_toast, 0);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_close_alert);
    Window window = getWindow();
    if (window != null) {
      // Left-to-right is forced on the decor view, so the buttons keep the same positions in
      // right-to-left locales.
      window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
      // The width is 303 dp converted to pixels, and the height wraps the content.
      window.setLayout(DisplayUtils.dpToPx(303F), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    findViewById(R.id.btn_close).setOnClickListener(this);
    findViewById(R.id.cancel_btn).setOnClickListener(this);
    findViewById(R.id.ok_btn).setOnClickListener(this);
  }
}
