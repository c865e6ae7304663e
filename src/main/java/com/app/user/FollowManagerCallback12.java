/*
 * Posts each request result to the handler as a FollowManagerCallback12Task, together with the
 * stored page type and head flag. When the handler is null, the result is dropped and nothing is
 * parsed.
 */
package com.app.user;

import android.os.Handler;

import com.app.common.common.ResultCallback;

class FollowManagerCallback12 implements ResultCallback
{
	final Handler handler;
	final String type;
	final boolean bFromHead;
	final VideoListDownloadWrapperImpl followManager;
	public FollowManagerCallback12(VideoListDownloadWrapperImpl followManager, Handler handler,String type, boolean bFromHead)
	{
		this.followManager=followManager;
		this.handler = handler;
		this.type = type;
		this.bFromHead = bFromHead;
	}

	@Override
	public void onResult(int result,Object objParam)
	{
		if(handler == null){
			return;
		}
		Runnable task = new FollowManagerCallback12Task(this,objParam,result);
		handler.post(task);
	}
}
