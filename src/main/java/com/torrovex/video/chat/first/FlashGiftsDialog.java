/*
 * Top-aligned, animated dialog for flash gifts, built from a layout resource. On attach it posts a
 * dismiss to the context's handler, so it closes once that message runs. Clicking the close view
 * dismisses it, and every click is passed to the analytics tracker. onDetached cancels and clears
 * any countdown timer.
 */
package com.torrovex.video.chat.first;

import android.content.Context;
import android.view.View;

import com.app.ConstantStrings;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$style;
import com.app.pay.OrderInfo;
import com.app.util.CountDownTimeFormatter;
import com.app.util.HandlerProvider;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FlashGiftsDialog extends LMDialogProxy
  implements View.OnClickListener
{
  public CountDownTimeFormatter countDownTimer;

  protected FlashGiftsDialog()
  {
    super(null);
  }

  @Override
  public final Showable createDialog(Context paramContext)
  {
    // Gravity 48 is Android's Gravity.TOP, which places the dialog at the top of the window.
    return new LMDialog.Builder<>(paramContext).setIdentifyId(ConstantStrings.FLASH_GIFTS_DIALOG).setContentView(R$layout.dialog_first_pay_luck).setGravity(48).setAnimationRes(R$style.first_luck_dialog_anim).build();
  }

  @Override
  public final void onAttached()
  {
    // The dismiss is posted rather than called directly, so it runs after onAttached returns.
    HandlerProvider.getHandler(context).post(new FlashGiftsDialog$3(this));
  }

  @Override
  public final void onDetached()
  {
    // The null check lets detach run when no timer was ever created.
    if (this.countDownTimer != null)
    {
      this.countDownTimer.cancel();
      this.countDownTimer = null;
    }
  }

  @Override
  public final void onClick(View paramView)
  {
    if (R$id.v_colse == paramView.getId())
    {
      dismiss();
    }
    else
    {
      paramView.getId();
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(paramView);
  }

  public static abstract interface StartCommodityListener
  {
    public abstract void startCommodity(OrderInfo paramOrderInfo);
  }
}
