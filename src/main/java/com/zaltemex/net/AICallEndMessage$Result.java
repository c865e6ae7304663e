/*
 * Response model carrying a result code and a room id.
 */
package com.zaltemex.net;

public class AICallEndMessage$Result {
    public int code;
    public String roomid;
}
