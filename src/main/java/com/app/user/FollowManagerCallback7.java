/*
 * Routes a feed response to one of two parsers and replies with message code 101. A null handler
 * drops it. Without VideoPageDataParserLauncher, a FollowManagerCallback7Task parses on the
 * handler's thread; with it, params holding the response, head flag, page index and a decoded page
 * type start a launcher task. mStepType is not set.
 */
package com.app.user;

import android.os.Handler;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

class FollowManagerCallback7 implements ResultCallback
{
	final Handler handler;

	final boolean bFromHead;
	final int pageIndex;
	final VideoListDownloadWrapperImpl followManager;
	public FollowManagerCallback7(VideoListDownloadWrapperImpl followManager, Handler handler, boolean bFromHead, int pageIndex) {
		this.followManager=followManager;
		this.handler = handler;
		this.bFromHead = bFromHead;
		this.pageIndex = pageIndex;
	}

	@Override
	public void onResult(final int mInputResult, final Object mJsonObject)
	{
		if(handler == null){
			return;
		}
		if(!VideoPageDataParserLauncher.isEnabled())
		{
			Runnable task = new FollowManagerCallback7Task(FollowManagerCallback7.this,mJsonObject,mInputResult);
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
			params.mInputPageType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) ;
			// Matches the msg.what in FollowManagerCallback7Task, so the handler sees one code
			// whichever path ran.
			params.mMessageCode = 101;
			VideoPageDataParserLauncher.createTask(params,followManager,null,null,null).start();
		}
	}
}
