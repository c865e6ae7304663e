/*
 * Runs on the handler's thread, parsing the game feed under the key
 * GameTag.formatPrimaryKey(gameType) with the callback's head flag and page index. The info is
 * then sent as message 105 with the callback's step type attached.
 */
package com.app.user;

import android.os.Message;

import com.app.record.game.GameTag;

class FollowManagerCallback2Task implements Runnable
{
	final Object objParam;
	final int result;
	final FollowManagerCallback2 callback;
	public FollowManagerCallback2Task(FollowManagerCallback2 callback, Object objParam,int result)
	{
		this.callback = callback;
		this.objParam = objParam;
		this.result = result;
	}

	public void run() {
		VideoListDownloadWrapper$MsgResultInfo info = callback.followManager.parseFeedResponse(callback.
		bFromHead, GameTag.formatPrimaryKey(callback.gameType), objParam, result, callback.pageIndex,  null);
		Message msg = callback.handler.obtainMessage();
		msg.what = 105;
		msg.obj = info; 
		info.steptype=callback.stepType;
		callback.handler.sendMessage(msg);		
	}
	
}
