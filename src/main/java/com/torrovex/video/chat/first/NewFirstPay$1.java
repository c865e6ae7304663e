/*
 * Image-load callback: once a card bitmap arrives, it shows the bitmap in a LuckyCardDialog owned
 * by the LuckyFirstPayController. It replaces any dialog the controller already holds and wires in
 * NewFirstPay$2 as the dialog's event handler. It stores the new dialog back on the controller and
 * sets the pay manager's source type and scene for the payments that follow. Failed loads are
 * ignored, so no card appears.
 */
package com.torrovex.video.chat.first;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.pay.lucky.LuckyCardDialog;
import com.app.user.account.FirstRechargeInfo;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;

class NewFirstPay$1
  implements ImageUtils$LoadImageCallback
{
  final LuckyFirstPayController controller;

  public NewFirstPay$1(LuckyFirstPayController paramLuckyFirstPayController)
  {
    this.controller = paramLuckyFirstPayController;
  }

  @Override
  public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap)
  {
    LuckyFirstPayController payController = this.controller;
    BitmapDrawable drawable = new BitmapDrawable(paramBitmap);
    // Skipped when the controller reports itself unavailable, so a bitmap that arrives late does
    // not open a dialog.
    if (!payController.isUnavailable())
    {
      LMDialogProxy luckyCardDialog = payController.luckyCardDialog;
      // The previous dialog is dismissed first, so this path does not stack two card dialogs.
      if (luckyCardDialog != null)
      {
        luckyCardDialog.dismiss();
        payController.luckyCardDialog = null;
      }
      FragmentActivity activity = payController.activity;
      FirstRechargeInfo firstRechargeInfo = payController.rechargeInfo;
      NewFirstPay$2 dialogInterface = new NewFirstPay$2(this.controller);
      LuckyCardDialog dialog = new LuckyCardDialog(activity);
      dialog.cardDrawable = drawable;
      dialog.firstRechargeInfo = firstRechargeInfo;
      dialog.dialogInterface = dialogInterface;
      dialog.showDialog();
      payController.luckyCardDialog = dialog;
      payController.reportShowType(115);
      // Source type 2 and scene 31 are set after the dialog is stored, ahead of any pay started
      // from it.
      payController.payManager.sourceType = 2;
      payController.payManager.scene = 31;
      payController.luckyCardDialog.showDialog();
    }
  }

  @Override
  public void onLoadingFailed(String paramString, View paramView, ExceptionHolder paramExceptionHolder)
  {
  }
}
