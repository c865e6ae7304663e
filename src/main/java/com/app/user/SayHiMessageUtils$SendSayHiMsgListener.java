/*
 * Callbacks that tell a caller whether a say-hi message send failed or succeeded.
 */
package com.app.user;

public abstract interface SayHiMessageUtils$SendSayHiMsgListener
{
  public abstract void sendMsgFailure();

  public abstract void sendMsgSuccessful();
}
