/*
 * Callback taking an int code; NewFirstPay$2 passes 2 on card dismissal.
 */
package com.torrovex.video.chat.first;

public abstract interface FirstPay$OnCardShowListener
{
  public abstract void onShow(int paramInt);
}
