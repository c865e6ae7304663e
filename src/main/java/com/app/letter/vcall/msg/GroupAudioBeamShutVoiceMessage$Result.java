/*
 * Data holder naming the room whose voice is shut.
 */
package com.app.letter.vcall.msg;

public class GroupAudioBeamShutVoiceMessage$Result{

	public String roomId;

}
