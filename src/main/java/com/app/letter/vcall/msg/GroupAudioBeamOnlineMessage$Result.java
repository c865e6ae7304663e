/*
 * Data holder for an online result; position stays -1 unless set.
 */
package com.app.letter.vcall.msg;

public class GroupAudioBeamOnlineMessage$Result{
	
	public String roomId;
	public int position = -1;
	public long time;
	public int errorCode;

}
