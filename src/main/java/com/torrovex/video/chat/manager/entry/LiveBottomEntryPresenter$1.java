/*
 * Game center click listener. It first dismisses the presenter's popup if it is showing, then
 * passes the clicked entry on to the presenter's itemClickListener.
 */
package com.torrovex.video.chat.manager.entry;

import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.gamecenter.GameCenterDialog;
import entry.ExtraEntry;

class LiveBottomEntryPresenter$1 implements GameCenterDialog.OnItemClickListener {
  final LiveBottomEntryPresenter presenter;

  public LiveBottomEntryPresenter$1(LiveBottomEntryPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onItemClick(ExtraEntry entry) {
    Showable popupDialog = presenter.popupDialog;
    if (popupDialog != null && ((DialogCore) popupDialog).isShowing) {
      ((DialogCore) popupDialog).dismiss();
    }
    // With no listener set, a click only closes the popup.
    GameCenterDialog.OnItemClickListener itemClickListener = presenter.itemClickListener;
    if (itemClickListener != null) {
      itemClickListener.onItemClick(entry);
    }
  }
}
