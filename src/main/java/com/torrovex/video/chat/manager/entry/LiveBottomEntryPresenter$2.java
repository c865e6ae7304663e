/*
 * One-shot global layout listener: after the next layout pass it asks the entry manager to refresh
 * every entry's visibility, then unregisters itself.
 */
package com.torrovex.video.chat.manager.entry;

import android.view.View;
import android.view.ViewTreeObserver;

class LiveBottomEntryPresenter$2 implements ViewTreeObserver.OnGlobalLayoutListener {
  final LiveBottomEntryPresenter presenter;

  public LiveBottomEntryPresenter$2(LiveBottomEntryPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onGlobalLayout() {
    EntryHost entryManager = presenter.entryManager;
    if (entryManager != null) {
      ((EntryManager) entryManager).refreshAllVisibility();
    }
    View layout = presenter.layout;
    if (layout != null) {
      // This removes presenter.layoutListener, which must be this same object for the listener to
      // fire only once.
      layout.getViewTreeObserver().removeOnGlobalLayoutListener(presenter.layoutListener);
    }
  }
}
