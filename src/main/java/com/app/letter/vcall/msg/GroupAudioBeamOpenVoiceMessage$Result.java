/*
 * Data holder naming the room whose voice is opened.
 */
package com.app.letter.vcall.msg;

public class GroupAudioBeamOpenVoiceMessage$Result{

	public String roomId;

}
