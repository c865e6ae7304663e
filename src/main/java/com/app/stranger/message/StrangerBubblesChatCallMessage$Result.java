/*
 * Holds two public ints for a bubbles chat call result: price and status.
 */
package com.app.stranger.message;

public class StrangerBubblesChatCallMessage$Result {
    public int price;
    public int status;
}
