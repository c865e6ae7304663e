/*
 * Mutable holder for one send's outcome, filled in by CMIMCalvatraClient$2.
 */
package com.live.imutil;

import com.im.imlogic.IMMsg;

public class CMIMCalvatraClient$CMIMBlockHttpMessageContext
{
  public int mEcode;
  public IMMsg mMsg;
  public Object mContext;
  public boolean mIsResponsed;
}
