/*
 * Response holder whose code starts at -1 until a response sets it.
 */
package com.torrovex.video.chat.vcall.host;

public class ReSendQAVMixStreamMessage$Result {
    public int code = -1;

}
