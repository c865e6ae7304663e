/*
 * Holds the playback arguments of a sync message, which PlayArgs.fromJson parses in the
 * constructor; there is no send method, and setPlayArgs replaces the parsed value.
 */
package com.app.immsg.msg;

import com.app.immsg.bean.PlayArgs;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

public class YouTubeSyncMsgContent extends AbsBaseMsgContent {
	
	public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("","");

	private PlayArgs mPlayArgs;
	
	public YouTubeSyncMsgContent(String msg) {
		mPlayArgs = PlayArgs.fromJson(msg);
	}
	
	@Override
	public String getCMMessageTag() {
		return CM_MESSAGE_TAG;
	}

	public PlayArgs getPlayArgs() {
		return mPlayArgs;
	}
	
	public void setPlayArgs(PlayArgs pp){
		mPlayArgs = pp;
	}
	
	@Override
	public String toString(){
		return  StringDecryptor.decrypt("","")
				+ mPlayArgs + "}";
	}
	
}
