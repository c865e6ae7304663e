/*
 * Default probability rule for message classes without their own entry: sending and showing are
 * both 1.0 at any retry count.
 */
package com.torrovex.video.chat.msgcontent;

import com.app.immsg.msg.base.MessageProbability;

class RoomStateHelper$2 implements MessageProbability {
    public RoomStateHelper$2() {
    }

    @Override
    public double probabilityOfSend(int retryTime) {
        return 1.0d;
    }

    @Override
    public double probabilityOfShow(int retryTime) {
        return 1.0d;
    }
}
