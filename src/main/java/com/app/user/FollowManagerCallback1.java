/*
 * Hands a feed response from a ResultCallback to one of two parsers, chosen when the result
 * arrives. If VideoPageDataParserLauncher is disabled, a FollowManagerCallback1Task is posted to
 * the handler and parses there. Otherwise the inputs are copied into VideoPageDataParser params
 * and a launcher task is started. Both paths reply with message code 106 and carry stepType.
 */
package com.app.user;

import android.os.Handler;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

class FollowManagerCallback1 implements ResultCallback {
	
	final boolean bFromHead;
	final int stepType;
	final Handler handler;
	final int pageIndex;
	final VideoListDownloadWrapperImpl followManager;
	
	public FollowManagerCallback1(
			VideoListDownloadWrapperImpl followmanager,
			Handler handler, boolean bFromHead,
			int pageIndex,
			int stepType)
	{
		this.followManager=followmanager;
		this.handler = handler;
		this.bFromHead = bFromHead;
		this.pageIndex = pageIndex;
		this.stepType=stepType;
	}
	
	@Override
	public void onResult(final int mInputResult, final Object mJsonObject)
	{
		// With no handler neither path could deliver a reply, so the response is dropped.
		if(handler == null){
			return;
		}
		if(!VideoPageDataParserLauncher.isEnabled())
		{
			Runnable task = new FollowManagerCallback1Task(FollowManagerCallback1.this,mJsonObject,mInputResult);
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
			// The page type comes from StringDecoder.decode and must match the key
			// FollowManagerCallback1Task passes to parseFeedResponse, so both paths fill the same
			// list.
			params.mInputPageType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			params.mMessageCode = 106;
			params.mStepType = stepType;
			
			VideoPageDataParserLauncher.createTask(params,followManager,null,null,null).start();
		}
	}
}
