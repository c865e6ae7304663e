/*
 * Single-method callback that hands one boolean to its implementer.
 */
package com.torrovex.video.chat.first;

public abstract interface FirstPay$FirstRechargeInvateShowListener
{
  public abstract void callback(boolean paramBoolean);
}
