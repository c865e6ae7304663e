/*
 * Stores the manager, handler, head flag, type and reply code, and on each result posts a
 * FollowManagerCallback14Task so parsing happens on the handler's thread. A null handler drops the
 * result and no reply is ever sent.
 */
package com.app.user;

import android.os.Handler;

import com.app.common.common.ResultCallback;

class FollowManagerCallback14 implements ResultCallback {
	final Handler handler;
	final boolean bFromHead;
	final String type;
	final int what;
	final VideoListDownloadWrapperImpl followManager;

	public FollowManagerCallback14(VideoListDownloadWrapperImpl followManager, Handler handler,
			boolean bFromHead,String type, int what)
	 {
		this.followManager=followManager;
		this.handler = handler;
		this.bFromHead = bFromHead;
		this.type= type;
		this.what=what;
	}
	
	@Override
	public void onResult(int result, Object objParam)
	{
		if(handler != null){
			handler.post(new FollowManagerCallback14Task(this,objParam,result));
		}
	}
}
