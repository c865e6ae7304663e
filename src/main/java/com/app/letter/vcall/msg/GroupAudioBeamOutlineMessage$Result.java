/*
 * Data holder for an outline event: room id and time.
 */
package com.app.letter.vcall.msg;

public class GroupAudioBeamOutlineMessage$Result{
	
	public String roomId;
	public long time;

}
