/*
 * Holds two public ints: a result code and a free-send count.
 */
package com.app.stranger.message;

public class NoteSendNetWorkMessage$Result {
    public int result;
    public int freeSendCount;
}
