/*
 * Runs on the handler's thread. VideoListDownloadWrapperImpl.buildMembersResult turns the response
 * into result info for the callback's type and head flag. The info is then sent back to the same
 * handler under the message code the callback was built with.
 */
package com.app.user;

import android.os.Message;

class FollowManagerCallback13Task implements Runnable
{
	final Object objParam;
	final int result;
	final FollowManagerCallback13 callback;
	public FollowManagerCallback13Task(FollowManagerCallback13 callback, Object objParam,int result)
	{
		this.callback = callback;
		this.objParam = objParam;
		this.result = result;
	}

	public void run() {
		VideoListDownloadWrapper$MsgResultInfo info = null;
		if(callback.handler != null)
		{
			info = VideoListDownloadWrapperImpl.buildMembersResult(callback.followManager,callback.bFromHead, callback.type, objParam,result);
			Message msg = callback.handler.obtainMessage();
			msg.what = callback.what;
			msg.obj = info;
			callback.handler.sendMessage(msg);		
		}
	}
}
