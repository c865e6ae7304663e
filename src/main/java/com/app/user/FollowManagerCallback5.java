/*
 * Posts each request result to the handler as a FollowManagerCallback5Task, carrying the search
 * keyword and head flag, so parsing runs on the handler's thread. Without a handler the result is
 * dropped.
 */
package com.app.user;

import android.os.Handler;

import com.app.common.common.ResultCallback;

class FollowManagerCallback5 implements ResultCallback
{
	final Handler handler;
	final String keyword;
	final boolean bFromHead;
	final VideoListDownloadWrapperImpl followManager;
	public FollowManagerCallback5(VideoListDownloadWrapperImpl followManager, Handler handler, String keyword, boolean bFromHead)
	{
		this.followManager=followManager;
		this.handler = handler;
		this.keyword = keyword;
		this.bFromHead = bFromHead;
	}

	@Override
	public void onResult(int result,Object objParam)
	{
		if(handler == null){
			return;
		}
		Runnable task = new FollowManagerCallback5Task(this,objParam,result);
		handler.post(task);
	}
}
