/*
 * Forwards each request result to FollowManagerCallback11Task by posting it to the handler, so
 * parsing runs on that handler's thread; without a handler the result is dropped.
 */
package com.app.user;

import android.os.Handler;

import com.app.common.common.ResultCallback;

class FollowManagerCallback11 implements ResultCallback
{
	final Handler handler;
	final boolean bFromHead;
	final VideoListDownloadWrapperImpl followManager;
	public FollowManagerCallback11(VideoListDownloadWrapperImpl followManager, Handler handler, boolean bFromHead)
	 {
		this.followManager=followManager;
		this.handler = handler;
		this.bFromHead = bFromHead;
	}

	@Override
	public void onResult(int result,Object objParam)
	{
		if(handler == null){
			return;
		}
		Runnable task = new FollowManagerCallback11Task(this,objParam,result);
		handler.post(task);
	}
}
