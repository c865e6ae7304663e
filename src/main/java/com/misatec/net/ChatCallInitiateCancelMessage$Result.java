/*
 * Plain holder for a cancel reply's code and room id.
 */
package com.misatec.net;

public class ChatCallInitiateCancelMessage$Result {
    public int code;
    public String roomid;
}
