/*
 * Dispatches a game-feed response keyed by GameTag.formatPrimaryKey(gameType). With
 * VideoPageDataParserLauncher disabled it posts a FollowManagerCallback2Task to the handler;
 * otherwise it fills parser params and starts a launcher task. Both paths reply with message code
 * 105 and carry stepType.
 */
package com.app.user;

import android.os.Handler;

import com.app.common.common.ResultCallback;
import com.app.record.game.GameTag;

class FollowManagerCallback2 implements ResultCallback
{

	final int gameType;
	final boolean bFromHead;
	final int pageIndex;
	final Handler handler;
	final int stepType;
	final VideoListDownloadWrapperImpl followManager;
	public FollowManagerCallback2(VideoListDownloadWrapperImpl followManager, int gameType, boolean bFromHead, int pageIndex,  Handler handler, int stepType) {
		this.followManager=followManager;
		this.gameType = gameType;
		this.bFromHead = bFromHead;
		this.pageIndex = pageIndex;
		this.handler = handler;
		this.stepType=stepType;
	}

	

	@Override
	public void onResult(final int mInputResult, final Object mJsonObject)
	{
		// The handler must be non-null, since both branches use it without a check.
		if(!VideoPageDataParserLauncher.isEnabled())
		{
			Runnable task = new FollowManagerCallback2Task(FollowManagerCallback2.this,mJsonObject,mInputResult);
			handler.post(task);
		}
		else
		{
			VideoPageDataParser$VideoPageDataParserParams params = new VideoPageDataParser$VideoPageDataParserParams();
			params.mInputHandler = handler;
			params.mInputResult = mInputResult;
			params.mIsFromHead = bFromHead;
			params.mPageIndex = pageIndex;
			params.mJsonObject  = mJsonObject;
			params.mInputPageType = GameTag.formatPrimaryKey(gameType);
			params.mMessageCode = 105;
			params.mStepType = stepType;
			VideoPageDataParserLauncher.createTask(params,followManager,null,null,null).start();
		}
	}
}
