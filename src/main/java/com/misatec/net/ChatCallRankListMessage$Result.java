/*
 * Plain holder for a reply code and a room id.
 */
package com.misatec.net;

public class ChatCallRankListMessage$Result {
    public int code;
    public String roomid;
}
