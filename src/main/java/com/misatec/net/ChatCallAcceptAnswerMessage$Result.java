/*
 * Plain result holder with a room id, a code and a sigTencent string that starts empty rather than
 * null.
 */
package com.misatec.net;

public class ChatCallAcceptAnswerMessage$Result {
    public String roomid;
    public int code;
    public String sigTencent = "";
}
