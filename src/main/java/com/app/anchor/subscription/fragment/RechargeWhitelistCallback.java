/*
 * Turns the result of a recharge whitelist request into a Boolean and hands it to a ValueCallback.
 * The value is true only when the result code is 1 and the result is an
 * AnchorSubRechargeWhiteMessage$Result whose isInWhitelist flag is set; otherwise it is false.
 */
package com.app.anchor.subscription.fragment;

import android.webkit.ValueCallback;

import com.app.common.common.ResultCallback;
import com.app.anchor.subscription.message.AnchorSubRechargeWhiteMessage$Result;

class RechargeWhitelistCallback
  implements ResultCallback
{
  final AnchorSubscriptionPayFragment fragment;
  final ValueCallback callback;

  RechargeWhitelistCallback(AnchorSubscriptionPayFragment paramAnchorSubscriptionPayFragment, ValueCallback paramValueCallback)
  {
    this.fragment = paramAnchorSubscriptionPayFragment;
    this.callback = paramValueCallback;
  }
  
  /**
   * Calls back on whichever thread delivers the result, without posting to the main thread; with a
   * null callback the value is dropped.
   */
  public void onResult(int paramInt, Object paramObject)
  {
    boolean isInWhitelist = false;
    if (paramInt == 1)
    {
      if ((paramObject instanceof AnchorSubRechargeWhiteMessage$Result)) {
        isInWhitelist = ((AnchorSubRechargeWhiteMessage$Result)paramObject).isInWhitelist;
      }
    } else {
      isInWhitelist = false;
    }
    if (this.callback != null) {
      this.callback.onReceiveValue(Boolean.valueOf(isInWhitelist));
    }
  }
}
