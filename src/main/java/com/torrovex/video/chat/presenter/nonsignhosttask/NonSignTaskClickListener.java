/*
 * Click handler that asks the presenter's host, if one is attached, to refresh its view, then
 * passes the click to the analytics auto-track helper.
 */
package com.torrovex.video.chat.presenter.nonsignhosttask;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class NonSignTaskClickListener implements View.OnClickListener {

  public final LiveNonSignHostTaskPresenter presenter;

  public NonSignTaskClickListener(LiveNonSignHostTaskPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View view) {
    if (this.presenter.host != null) {
      this.presenter.host.refreshView();
    }

    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
