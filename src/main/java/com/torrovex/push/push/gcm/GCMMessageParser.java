/*
 * Turns a GCM message Bundle into a PushMessage by reading the JSON string under the key "msg" and
 * passing it to PushMessage.parse.
 */
package com.torrovex.push.push.gcm;

import android.os.Bundle;
import android.text.TextUtils;

import com.torrovex.push.push.base.PushMessageParser;
import com.torrovex.push.push.pushapi.PushMessage;

/**
 * 把收到的原始推送响应转换成自定义消息格式
 */
public class GCMMessageParser extends PushMessageParser
{
	/**
	 * 消息内容的key
	 */
	private static String messageKey = "msg";
	
	/**
	 * 从请求对象中解析消息
	 */
	public static PushMessage parse(Object object)
	{
		String json = null;
		PushMessage msg = null;
		boolean ret = false;
		// 开始处理消息
		if (object != null && object instanceof Bundle)
		{
			Bundle bundle = (Bundle)object;
			json = bundle.getString(messageKey);
			GCMLog.getInstance();
			GCMLog.log();
			
			if (!TextUtils.isEmpty(json))
			{
				msg = new PushMessage();
				ret = msg.parse(json);
			}
		}
		
		// Returns null for a non-Bundle argument, a missing or empty "msg" value, or a parse that
		// returns false.
		return ret ? msg : null;
	}
}
