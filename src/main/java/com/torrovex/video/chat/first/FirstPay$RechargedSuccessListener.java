/*
 * No-argument callback, invoked from NewFirstPay$2.toGiveGifts when set.
 */
package com.torrovex.video.chat.first;

public abstract interface FirstPay$RechargedSuccessListener
{
  public abstract void onSuccess();
}
