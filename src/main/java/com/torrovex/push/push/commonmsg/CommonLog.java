/*
 * Keeps the creation time, in seconds, of a privately built instance.
 */
package com.torrovex.push.push.commonmsg;

public class CommonLog
{
	private static CommonLog instance = null;
	long createdTime = 0;
	
	private CommonLog()
	{
		createdTime = System.currentTimeMillis() / 1000;
	}
}
