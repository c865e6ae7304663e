/*
 * Runs the same cleanup as LiveBottomEntryPresenter$6, but on dismiss instead of cancel. It
 * detaches the content view from its parent so the view can be added again, resets the arrow icon
 * and clears popupDialog.
 */
package com.torrovex.video.chat.manager.entry;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.app.livesdk.R$drawable;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

class LiveBottomEntryPresenter$7 implements LMDialog.OnDismissListener {
  final LiveBottomEntryPresenter presenter;
  final LMCommonImageView arrowBtn;
  final int entryId;

  public LiveBottomEntryPresenter$7(LiveBottomEntryPresenter presenter, LMCommonImageView arrowBtn, int entryId) {
    this.presenter = presenter;
    this.arrowBtn = arrowBtn;
    this.entryId = entryId;
  }

  @Override
  public void onDismiss(Showable dialog) {
    View view = ((DialogCore) dialog).controller.getContentView();
    ViewParent viewParent = view.getParent();
    if (viewParent instanceof ViewGroup) {
      ((ViewGroup) viewParent).removeView(view);
    }
    if (arrowBtn != null) {
      if (entryId == ConfigEntry$Id.WATCH_FOLD) {
        arrowBtn.setImageResource(R$drawable.liveup_arrow_up);
      } else {
        arrowBtn.setImageResource(R$drawable.liveup_arrow_up);
      }
    }
    // Both listeners clear this field, so popupDialog is null after the popup closes either way.
    presenter.popupDialog = null;
  }
}
