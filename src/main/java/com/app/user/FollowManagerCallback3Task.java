/*
 * Runs on the handler's thread once FollowManagerCallback3 posts it. parseFeedResponse builds
 * result info from the callback's head flag and page index under a decoded page type, and the info
 * returns to the same handler as message 1.
 */
package com.app.user;

import android.os.Message;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

class FollowManagerCallback3Task implements Runnable
{
	final int result;
	final Object objParam;
	final FollowManagerCallback3 callback;
	public FollowManagerCallback3Task(FollowManagerCallback3 callback, Object objParam,int result)
	{
		this.callback = callback;
		this.objParam = objParam;
		this.result = result;
	}

	public void run() {
		VideoListDownloadWrapper$MsgResultInfo info = callback.followManager.parseFeedResponse(callback.
		bFromHead, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
		  objParam, result, callback.pageIndex, null);
		
		Message msg = callback.handler.obtainMessage();
		msg.what = 1;
		msg.obj = info;
		callback.handler.sendMessage(msg);		
	}	
}
