/*
 * Keeps the request context, including the message code to reply with, and on each result posts a
 * FollowManagerCallback13Task to the handler. With a null handler the result is dropped. The
 * fields declared below the constructor are read by that task.
 */
package com.app.user;

import android.os.Handler;

import com.app.common.common.ResultCallback;

class FollowManagerCallback13 implements ResultCallback {
	
	public FollowManagerCallback13(VideoListDownloadWrapperImpl followManager, Handler handler,
			boolean bFromHead,String type, int what)
	{
		this.followManager=followManager;
		this.handler = handler;
		this.bFromHead = bFromHead;
		this.type = type;
		this.what=what;
	}

	@Override
	public void onResult(int result, Object objParam)
	{
		if(handler != null){
			handler.post(new FollowManagerCallback13Task(this,objParam,result));
		}
	}

	final String type;
	final boolean bFromHead;
	final Handler handler;
	final int what;
	final VideoListDownloadWrapperImpl followManager;
}
