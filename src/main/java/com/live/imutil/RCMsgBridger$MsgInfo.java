/*
 * Immutable pairing of a MessageContent class with an integer id. Because the constructor is
 * private, the only way to build one is create.
 */
package com.live.imutil;

import io.rong.imlib.model.MessageContent;

 class RCMsgBridger$MsgInfo
{

  private int mClsId;
  private Class <? extends MessageContent> mCls;

   /**
    * Stores both values as given, with no null or range check on cls or clsId.
    */
   public static RCMsgBridger$MsgInfo create(Class <? extends MessageContent> cls, int clsId)
    {
        RCMsgBridger$MsgInfo msgInfo = new RCMsgBridger$MsgInfo();
        msgInfo.mCls = cls;
        msgInfo.mClsId = clsId;
        return msgInfo;
    }

    public Class<? extends MessageContent> getCls() {
        return this.mCls;
    }

    public int getClsId() {
        return this.mClsId;
    }

	private RCMsgBridger$MsgInfo() {

    }
	
}
