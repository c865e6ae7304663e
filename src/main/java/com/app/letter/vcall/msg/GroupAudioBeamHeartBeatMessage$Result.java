/*
 * Data holder naming the room a heartbeat result belongs to.
 */
package com.app.letter.vcall.msg;

public class GroupAudioBeamHeartBeatMessage$Result {

    public String roomId;
}
