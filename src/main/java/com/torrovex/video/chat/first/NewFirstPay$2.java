/*
 * Handles the lucky card dialog's events for a LuckyFirstPayController. Dismissal clears the
 * controller's dialog reference and notifies the card-show listener with code 2 unless callbacks
 * are disabled. It also stores the formatted current date under a per-user preference key. The
 * gift, detail and pay actions report codes and delegate to the controller, its success listener
 * or its pay manager.
 */
package com.torrovex.video.chat.first;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.pay.OrderInfo;
import com.app.pay.lucky.LuckyCardDialog;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;

import java.util.Calendar;

import app.AppGlobals;

class NewFirstPay$2
  implements LuckyCardDialog.ILuckyCardDialogInterface
{
  final LuckyFirstPayController controller;

  public NewFirstPay$2(LuckyFirstPayController paramLuckyFirstPayController)
  {
    this.controller = paramLuckyFirstPayController;
  }

  @Override
  public void onDismiss()
  {
    LuckyFirstPayController payController = this.controller;
    // Cleared first so the controller no longer holds a dialog that is closing.
    payController.luckyCardDialog = null;
    FirstPay$OnCardShowListener listener = payController.onCardShowListener;
    if (listener != null && !payController.cardCallbackDisabled)
    {
      listener.onShow(2);
    }
    String date = RendaBexUtils.formatDate(Calendar.getInstance(), 1, new StringBuilder(), "", 6);
    CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
    String userId = AccountManager2.instance.getUserId();
    StringBuilder builder = RendaBexUtils.newBuilder(prefs);
    // The key joins a decoded prefix, the builder contents and the user id, so each account keeps
    // its own stored date.
    prefs.putString(AnchorSubJsonUtils.joinWith("", "",
            StringDecryptor.decrypt("", ""), builder,
            userId), date);
  }

  @Override
  public void toGiveGifts()
  {
    ActionReporter.reportCode(1770);
    FirstPay$RechargedSuccessListener listener = this.controller.rechargedSuccessListener;
    if (listener != null)
    {
      listener.onSuccess();
    }
    // Reads the controller's dialog field, which onDismiss sets to null.
    this.controller.luckyCardDialog.dismiss();
  }

  @Override
  public void toLuckyGiftsDetail()
  {
    // Returns without reporting when the controller has no pay manager.
    if (this.controller.payManager == null)
    {
      return;
    }
    ActionReporter.reportCode(1770);
    this.controller.showLuckyGiftsDetail();
  }

  @Override
  public void toPay(OrderInfo paramOrderInfo)
  {
    long l = System.currentTimeMillis();
    LuckyFirstPayController payController = this.controller;
    // Same 500 ms debounce as FirstPay$1, but using the controller's own lastClickTime.
    if (l - payController.lastClickTime < 500L)
    {
      return;
    }
    payController.lastClickTime = System.currentTimeMillis();
    ActionReporter.reportCode(1760);
    this.controller.payManager.startPay(paramOrderInfo);
  }
}
