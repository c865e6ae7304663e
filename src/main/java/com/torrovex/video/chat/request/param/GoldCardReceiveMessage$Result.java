/*
 * Outcome of receiving a gold card: a success flag and leftTime.
 */
package com.torrovex.video.chat.request.param;

public class GoldCardReceiveMessage$Result {
    public boolean success;
    public int leftTime;

    public GoldCardReceiveMessage$Result() {
    }
}
