/*
 * Countdown listener for the flash gifts dialog. Each tick's remaining milliseconds become an
 * hours, minutes, seconds string, using the same split and padding as the invite dialog. onFinish
 * does nothing, so the end of the timer triggers no action here. A static helper shows a
 * no-authority toast and records the click with the analytics tracker.
 */
package com.torrovex.video.chat.first;

import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$string;
import com.app.util.MyCountDownTimer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppGlobals;

class FlashGiftsDialog$2
  implements MyCountDownTimer.CountDownLitener
{
  final FlashGiftsDialog dialog;

  public FlashGiftsDialog$2(FlashGiftsDialog paramFlashGiftsDialog)
  {
    this.dialog = paramFlashGiftsDialog;
  }

  /**
   * The clicked view is used only to pass it to the click tracker after the toast.
   */
  @SensorsDataInstrumented
  private static void showNoAuthorityToast(View paramView)
  {
    ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R$string.remove_no_authority, 0);
    SensorsDataAutoTrackHelper.trackViewOnClick(paramView);
  }

  @Override
  public void onFinish()
  {
  }

  @Override
  public void onTick(long paramLong)
  {
    // Example: 3,725,400 ms is 3725 s, which splits into 1 h, 2 m, 5 s; integer division drops the
    // 400 ms remainder.
    long totalSeconds = paramLong / 1000L;
    long hours = totalSeconds / 3600L;
    long remainder = totalSeconds % 3600L;
    long minutes = remainder / 60L;
    long seconds = remainder % 60L;
    StringBuilder builder = new StringBuilder();
    // values below ten get a prefix to keep two digits
    Object hourText;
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
    // Separator after the hours; a second one follows the minutes, and none follows the seconds.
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
    builder.append(secondText);
    throw null;
  }
}
