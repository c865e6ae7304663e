/*
 * Data holder for an online confirmation: room id and time.
 */
package com.app.letter.vcall.msg;

public class GroupAudioBeamOnlineConfirmMessage$Result{
	
	public String roomId;
	public long time;

}
