/*
 * Probability rule registered for TextMessage. Sending is certain for retryTime 0 or below, and
 * otherwise is retryTime times 0.0001, so retry 3 gives 0.0003. Showing is always certain.
 */
package com.torrovex.video.chat.msgcontent;

import com.app.immsg.msg.base.MessageProbability;

class RoomStateHelper$1 implements MessageProbability {
    public RoomStateHelper$1() {
    }

    @Override
    public double probabilityOfSend(int retryTime) {
        return retryTime > 0 ? retryTime * 1.0E-4d : 1.0d;
    }

    @Override
    public double probabilityOfShow(int retryTime) {
        return 1.0d;
    }
}
