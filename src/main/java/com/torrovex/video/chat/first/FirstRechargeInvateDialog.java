/*
 * Shows a first-recharge invite dialog with a price, a struck-through original price and a
 * countdown of the offer's remaining seconds. The caller fills headUrl, orderInfo, gift and
 * firstRechargeInfo before the dialog restores, because onRestore reads them to bind the views.
 * onRestore starts a one-second CountDownTimeFormatter from firstRechargeInfo.serverTime. Each
 * tick writes the remaining seconds back into that object, so other readers see the live value.
 * The dialog dismisses when the count finishes, or at once if it was already zero. onRelease
 * cancels the timer so it stops ticking once the dialog is released.
 */
package com.torrovex.video.chat.first;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.pay.OrderInfo;
import com.app.user.account.FirstRechargeInfo;
import com.app.user.account.GiftCard$Gift;
import com.app.util.ActionReporter;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class FirstRechargeInvateDialog extends LMDialogFragmentProxy
{
  /**
   * The content image address is assembled at class load from decoded parts and used as the load
   * target, with a local drawable as placeholder.
   */
  public static final String contentImageUrl = StringDecoder.decode(KeyedValueHelpers.join("", "",
          StringDecryptor.decrypt("", ""),
          "",
          ""), StringDecryptor.decrypt("", ""));
  public FrescoImageWarpper contentImage;
  public LMCommonImageView headImage;
  public ImageView closeView;
  public LMTextView contentText;
  public TextView realPriceText;
  public TextView originalPriceText;
  public LinearLayoutCompat payLayout;
  public String headUrl;
  public FirstRechargeInfo firstRechargeInfo;
  public OrderInfo orderInfo;
  public GiftCard$Gift gift;
  /**
   * Non-null only while a countdown runs; onRestore replaces it and onRelease cancels and clears
   * it.
   */
  public CountDownTimeFormatter countDownTimer;
  /**
   * Hook that hands an order to its implementer.
   */
  public CommodityListener commodityListener;

  @Override
  public final Showable createDialog(Context paramContext)
  {
    // Cancelable is false and gestures are disabled, which leaves closing to the click listeners,
    // the countdown or direct dismiss calls.
    return new LMDialog.Builder<>(paramContext).setContentView(R$layout.lm_dlg_first_recharge_invate).setIdentifyId(ConstantStrings.FIRST_RECHARGE_INVATE_DIALOG).setGestureMode(2).setGestureEnable(false).setCancelable(false).build();
  }

  @Override
  public final void onRestore(Bundle paramBundle)
  {
    this.closeView = ((ImageView)findDialogView(R$id.first_recharge_invate_close_iv));
    this.contentImage = ((FrescoImageWarpper)findDialogView(R$id.first_recharge_invate_content_iv));
    this.headImage = ((LMCommonImageView)findDialogView(R$id.first_recharge_invate_head_iv));
    this.contentText = ((LMTextView)findDialogView(R$id.first_recharge_invate_content_tv));
    this.realPriceText = ((TextView)findDialogView(R$id.first_recharge_invate_real_price_tv));
    this.originalPriceText = ((TextView)findDialogView(R$id.first_recharge_invate_original_price_tv));
    // 0x10 strikes through the original price
    this.originalPriceText.setPaintFlags(this.originalPriceText.getPaintFlags() | 0x10);
    this.payLayout = ((LinearLayoutCompat)findDialogView(R$id.first_recharge_invate_pay_ll));
    this.contentImage.loadImageWithPlaceholder(contentImageUrl, R$drawable.first_recharge_invate_content_default, null);
    this.headImage.loadImage(R$drawable.default_icon, this.headUrl);
    // These lines dereference orderInfo, gift and firstRechargeInfo, so all three must be set
    // before the dialog restores.
    this.realPriceText.setText(ResourceManager.getInstance().getString(R$string.first_recharge_invate_real_price, this.orderInfo.platform));
    this.originalPriceText.setText(ResourceManager.getInstance().getString(R$string.first_recharge_invate_original_price, this.gift.getOri_price()));
    // serverTime holds remaining seconds: it is multiplied by 1000 for the timer and rewritten
    // from tick milliseconds divided by 1000.
    long l1 = this.firstRechargeInfo.serverTime;
    if (l1 > 0L)
    {
      // The text is drawn once right away so it is filled before the first tick arrives.
      updateCountdownText(l1);
      // An earlier timer is cancelled first, so a second restore does not leave two timers writing
      // the same text and serverTime.
      if (this.countDownTimer != null)
      {
        this.countDownTimer.cancel();
        this.countDownTimer = null;
      }
      this.countDownTimer = new CountDownTimeFormatter(1000l * l1, 1000L);
      this.countDownTimer.setCountDownListener(new MyCountDownTimer.CountDownLitener()
      {
        @Override
        public final void onFinish()
        {
          // Zeroing serverTime means a later restore takes the else branch and dismisses
          // immediately.
          FirstRechargeInvateDialog.this.firstRechargeInfo.setServerTime(0L);
          FirstRechargeInvateDialog.this.dismiss();
        }

        @Override
        public final void onTick(long paramLong)
        {
          // Example: a tick with 7,261,000 ms stores 7261 seconds and shows 2 hours, 1 minute, 1
          // second.
          FirstRechargeInvateDialog.this.firstRechargeInfo.setServerTime(paramLong / 1000L);
          FirstRechargeInvateDialog.this.updateCountdownText(paramLong / 1000L);
        }
      });
      this.countDownTimer.start();
    }
    else
    {
      // With no time left, the dialog closes instead of showing an expired offer; the listeners
      // below are still attached.
      dismiss();
    }
    // The int argument tells the shared listener class which view it serves: 0 for the pay layout,
    // 1 for the close view.
    this.payLayout.setOnClickListener(new FirstRechargeClickListener(this, 0));
    this.closeView.setOnClickListener(new FirstRechargeClickListener(this, 1));
    ActionReporter.reportCode(1796);
  }

  @Override
  public final void onRelease()
  {
    if (this.countDownTimer != null)
    {
      this.countDownTimer.cancel();
      this.countDownTimer = null;
    }
  }

  /**
   * Splits a second count into hours, minutes and seconds, joins them with separators, then puts
   * the result into the HTML content string. Example: 3725 gives 1 hour, rem 125, so 2 minutes and
   * 5 seconds, and all three get the prefix. Hours are not capped at 24, so 90000 seconds shows 25
   * hours.
   */
  public final void updateCountdownText(long paramLong)
  {
    ResourceManager resourceManager = ResourceManager.getInstance();
    long hours = paramLong / 3600L;
    long remainder = paramLong % 3600L;
    long minutes = remainder / 60L;
    long seconds = remainder % 60L;
    StringBuilder builder = new StringBuilder();
    // values below ten get a prefix to keep two digits
    Object hourText;
    // The test is greater than 9, so 10 stays as is while 9 gets the prefix.
    if (hours > 9L)
    {
      hourText = hours;
    }
    else
    {
      StringBuilder padded = new StringBuilder();
      KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), padded);
      hourText = padded.append(hours).toString();
    }
    builder.append(hourText);
    // Separator between hours and minutes; another follows the minutes, and none follows the
    // seconds.
    KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
    Object minuteText;
    if (minutes > 9L)
    {
      minuteText = minutes;
    }
    else
    {
      StringBuilder padded = new StringBuilder();
      KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), padded);
      minuteText = padded.append(minutes).toString();
    }
    builder.append(minuteText);
    KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
    Object secondText;
    if (seconds > 9L)
    {
      secondText = seconds;
    }
    else
    {
      StringBuilder padded = new StringBuilder();
      KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), padded);
      secondText = padded.append(seconds).toString();
    }
    String str = resourceManager.getString(R$string.first_recharge_invate_content_content, builder.append(secondText).toString());
    // The resource string is parsed as HTML, so markup in it is rendered rather than shown as
    // text.
    this.contentText.setAppText(Html.fromHtml(str));
  }

  public static abstract interface CommodityListener
  {
    public abstract void buy(OrderInfo paramOrderInfo);
  }
}
