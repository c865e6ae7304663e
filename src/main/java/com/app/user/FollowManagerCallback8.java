/*
 * Stores the manager, handler, head flag and reply message code, then posts each result to the
 * handler as a FollowManagerCallback8Task, which parses it on the handler's thread. With no
 * handler the result is dropped.
 */
package com.app.user;

import android.os.Handler;

import com.app.common.common.ResultCallback;

class FollowManagerCallback8 implements ResultCallback
{
	final Handler handler;
	final boolean bFromHead;
	final VideoListDownloadWrapperImpl followManager;
	final int what;
	public FollowManagerCallback8(VideoListDownloadWrapperImpl followManager, Handler handler, boolean bFromHead,int what)
	{
		this.followManager=followManager;
		this.handler = handler;
		this.bFromHead = bFromHead;
		this.what=what;
	}
	@Override
	public void onResult(int result,Object objParam)
	{
		if(handler == null){
			return;
		}
		Runnable task = new FollowManagerCallback8Task(this,objParam,result);
		handler.post(task);
	}
}
