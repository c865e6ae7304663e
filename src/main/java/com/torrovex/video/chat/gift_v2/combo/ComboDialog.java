/*
 * Hosts the combo area as a dialog with zero background alpha, anchored to the bottom end of the
 * screen. createDialog sets up the dialog; onRestore then finds the combo_layout view, keeps it in
 * comboLayout and passes it to the listener.
 */
package com.torrovex.video.chat.gift_v2.combo;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import com.app.ConstantStrings;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentStateProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class ComboDialog extends LMDialogFragmentStateProxy {

  public ViewGroup comboLayout;
  public IComboDialogListener listener;

  @Override public final Showable createDialog(Context context) {
    return new LMDialog.Builder<>(context)
        .setIdentifyId(ConstantStrings.comboDialogId)
        .setContentView(R$layout.dialog_combo)
        .setGravity(Gravity.END | Gravity.BOTTOM)
        .setBackgroundAlpha(0f)
        .setOnDismissListener(new LMDialog.OnDismissListener() {
          @Override public void onDismiss(Showable showable) {

          }
        }).setOnCancelListener(new LMDialog.OnCancelListener() {
          @Override public void onCancel(Showable showable) {

          }
        })
        .build();
  }

  @Override
  public final void onRestore(Bundle bundle) {
    this.getDialogFrame().setMode(4);

    comboLayout = (ViewGroup) findDialogView(R$id.combo_layout);
    // The listener must be assigned before onRestore runs if it is to receive the view; when it is
    // null, the layout is still stored in comboLayout for later reads.
    if (listener != null) listener.onViewCreated(comboLayout);
  }


  public interface IComboDialogListener {
    void onViewCreated(ViewGroup comboLayout);
  }
}
