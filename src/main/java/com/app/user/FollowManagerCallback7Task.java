/*
 * Executed on the handler's thread once FollowManagerCallback7 posts it. The response is parsed by
 * parseFeedResponse with the callback's head flag and page index under a decoded page type, then
 * delivered to the same handler as message 101.
 */
package com.app.user;

import android.os.Message;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

class FollowManagerCallback7Task implements Runnable
{
	
	final Object objParam;
	final int result;
	final FollowManagerCallback7 callback;
	public FollowManagerCallback7Task(FollowManagerCallback7 callback, Object objParam,int result)
	{
		this.callback = callback;
		this.objParam = objParam;
		this.result = result;
	}

	public void run() {
		VideoListDownloadWrapper$MsgResultInfo info = callback.followManager.parseFeedResponse(callback.
		bFromHead, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), objParam, result, callback.pageIndex,  null);
		Message msg = callback.handler.obtainMessage();
		msg.what = 101;
		msg.obj = info; 
		callback.handler.sendMessage(msg);		
	}
	
}
