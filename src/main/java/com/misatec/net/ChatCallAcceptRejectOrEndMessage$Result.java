/*
 * Plain holder for a room id and a reply code, with no logic.
 */
package com.misatec.net;

public class ChatCallAcceptRejectOrEndMessage$Result {
    public String roomid;
    public int code;
}
