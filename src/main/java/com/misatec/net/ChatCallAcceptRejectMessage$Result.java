/*
 * Result filled by ChatCallAcceptRejectMessage: the parsed code and, on success, the room id.
 */
package com.misatec.net;

public class ChatCallAcceptRejectMessage$Result {
    public String roomid;
    public int code;
}
