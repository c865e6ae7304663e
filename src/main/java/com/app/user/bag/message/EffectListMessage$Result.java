/*
 * Plain data holder mapping string keys to RoomMessage entries, alongside an integer
 * initialization result code.
 */
package com.app.user.bag.message;

import java.util.Map;

import app.live.chat.RoomMessage;

public class EffectListMessage$Result
{
	public Map<String, RoomMessage> map;

	/** 初始化结果 */
	public int initResult;
	
	public EffectListMessage$Result()
	{
	}
}
