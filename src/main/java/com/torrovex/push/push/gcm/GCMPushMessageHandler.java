/*
 * Handles one GCM message Bundle. It parses the Bundle, reports receipt with sampling, and picks
 * the registered IPushHandle by the message's channel number. The message is delivered only when
 * no stored message has the same push id, and it is saved to PushMessageDBHelper before the
 * handler sees it, so a redelivered copy is dropped.
 */
package com.torrovex.push.push.gcm;

import android.os.Bundle;

import com.cm.common.util.StringUtil;
import com.torrovex.push.PushDefine;
import com.torrovex.push.push.CMPushLog;
import com.torrovex.push.push.PushMessageDBHelper;
import com.torrovex.push.push.PushUtil;
import com.torrovex.push.push.base.PushMessageHandler;
import com.torrovex.push.push.commonmsg.FunctionHandleManager;
import com.torrovex.push.push.pushapi.IPushHandle;
import com.torrovex.push.push.pushapi.PushMessage;

import java.util.List;

/**
 * Gcm消息处理器
 */
public class GCMPushMessageHandler extends PushMessageHandler
{
	/**
	 * 处理消息
	 * @param object 格式为Bundle
	 */
	public static void handleMessage(Object object)
	{
		GCMLog.getInstance();
		GCMLog.log();
		
		// 开始处理消息
		if (object != null && object instanceof Bundle)
		{
			PushMessage msg = new GCMMessageParser().parse(object);
			if (msg != null)
			{
				String pushMessageId = msg.getParam(PushDefine.MessageKey.pushId);
				// Receipt is reported with action 1 and the message's own reportRatio before any
				// handler lookup, so messages that have no handler are reported too.
				PushUtil.getInstance().reportWithSampling(PushUtil.getInstance().context, pushMessageId, 1, msg.reportRatio);

				CMPushLog.getInstance();
				CMPushLog.push();

				if (msg != null)
				{
					FunctionHandleManager manager = FunctionHandleManager.getInstance(PushUtil.getInstance().context);
					if (manager != null)
					{
						String ch = msg.getParam(PushDefine.MessageKey.channel);
						int channel;
						// A missing channel becomes -1, which getHandle rejects, so such a message
						// is reported but never delivered.
						if (ch == null)
						{
							channel = -1;
						}
						else
						{
							channel = (int)StringUtil.parseLong(ch);
						}

						IPushHandle handle = manager.getHandle(channel);
						if (handle != null)
						{
							CMPushLog.getInstance();
							CMPushLog.push();
							List<PushMessage> list = PushMessageDBHelper.getInstance(PushUtil.getInstance().context).loadMessages(msg.getParam("pushid"));
							if (list != null && list.size() > 0) {
								CMPushLog.getInstance();
								new StringBuilder("the same push msg id=").append(list.toString());
								CMPushLog.push();
							} else {
								PushMessageDBHelper.getInstance(PushUtil.getInstance().context).saveMessage(msg);
								handle.onPushMessage(msg);
							}
						}
					}			
				}
			}
		}
		
		GCMLog.getInstance();
		GCMLog.log();
	}
}
