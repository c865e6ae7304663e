/*
 * Routes clicks from TarotMessageSubmitView by a fixed action code. Code 0 leaves small mode only
 * if it is on, 1 toggles small mode either way, and any other code submits the trimmed input text.
 * Each click, handled or not, is then reported to Sensors analytics.
 */
package com.torrovex.video.chat.presenter.aitools.view;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/** Click handler for TarotMessageSubmitView; the action selects the behaviour. **/
public final class TarotMessageClickListener implements android.view.View.OnClickListener {
  public final TarotMessageSubmitView submitView;

  public final int action;

  public TarotMessageClickListener(TarotMessageSubmitView submitView, int action) {
    this.action = action;
    this.submitView = submitView;
  }

  @Override
  public final void onClick(android.view.View view) {
    switch (action) {
    case 0:
      if (submitView.smallMode) {
        TarotMessageSubmitView.OnTarotEventListener listener = submitView.eventListener;
        if (null != listener) {
          // The listener gets the mode the view is switching to, before setSmallMode applies it.
          listener.onScreenChange(!submitView.smallMode);
        }
        submitView.setSmallMode(!submitView.smallMode);
      }
      break;
    case 1: {
      TarotMessageSubmitView.OnTarotEventListener listener = submitView.eventListener;
      if (null != listener) {
        listener.onScreenChange(!submitView.smallMode);
      }
      submitView.setSmallMode(!submitView.smallMode);
      break;
    }
    default: {
      TarotMessageSubmitView.OnTarotEventListener listener = submitView.eventListener;
      if (null != listener) {
        // Trimmed, so whitespace-only input arrives as an empty string; the listener decides how
        // to treat it.
        listener.onSubmitClick(submitView.inputEditText.getText().toString().trim());
      }
      break;
    }
    }
    // Runs for every action, even when no listener is set.
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
