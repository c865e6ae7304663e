/*
 * Receives recharge requests from an H5 dialog and forwards them to the first-recharge pay
 * controller held by the shared FirstPayController. Both overloads drop a call that arrives within
 * 500 ms of the last accepted one, using and updating the shared lastClickTime. They then set the
 * source fields on the pay manager, get the platform type and start a pay call.
 */
package com.torrovex.video.chat.first;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.notification.H5DialogFragment;
import com.app.pay.PayUtils;
import com.app.payment.FirstRechargePayManager;
import com.lorbenix.lmpaymentcomponent.LMPaymentPlatformType;

class FirstPay$1 implements H5DialogFragment.RechargeListener {
  final FirstPayController firstPay;

  public FirstPay$1(FirstPayController paramFirstPay) {
    this.firstPay = paramFirstPay;
  }

  @Override
  public void onStartFirstConsume(String paramString, int paramInt) {
    long l = System.currentTimeMillis();
    // This is a debounce: with lastClickTime at 1000 and a call at 1300, the 300 ms gap is under
    // 500, so the tap is ignored and lastClickTime stays 1000.
    if (l - this.firstPay.lastClickTime < 500l)
      return;
    this.firstPay.lastClickTime = System.currentTimeMillis();
    FirstRechargePayManager payManager = this.firstPay.payManager;
    payManager.payController.sourceFrom = paramInt;
    // The integer overload fixes sourceType at 2, while sourceFrom comes from the caller.
    payManager.sourceType = 2;
    LMPaymentPlatformType type = PayUtils.getPlatformType();
    String extra = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    this.firstPay.payManager.payController.pay(paramString, true, type, extra);
  }

  @Override
  public void onStartFirstConsume(String paramString1, String paramString2, String paramString3) {
    long l = System.currentTimeMillis();
    if (l - this.firstPay.lastClickTime < 500l)
      return;
    this.firstPay.lastClickTime = System.currentTimeMillis();
    // pageSource is stored before parsing, so it is updated even when the source string is not
    // numeric.
    this.firstPay.pageSource = paramString3;
    try {
      FirstRechargePayManager payManager = this.firstPay.payManager;
      payManager.payController.sourceFrom = Integer.parseInt(paramString2);
      // sourceType gets the same parsed value as sourceFrom, unlike the integer overload, which
      // fixes it at 2.
      this.firstPay.payManager.sourceType = Integer.parseInt(paramString2);
    } catch (NumberFormatException e) {
      // a non-numeric source leaves the previous source in place
    }
    LMPaymentPlatformType type = PayUtils.getPlatformType();
    String extra = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    this.firstPay.payManager.payController.pay(paramString1, true, type, extra);
  }
}
