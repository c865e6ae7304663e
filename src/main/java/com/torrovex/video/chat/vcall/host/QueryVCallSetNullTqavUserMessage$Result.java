/*
 * Response holder whose only field is a data string, null until a response sets it.
 */
package com.torrovex.video.chat.vcall.host;

public class QueryVCallSetNullTqavUserMessage$Result {
    public String data = null;

}
