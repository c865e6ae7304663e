/*
 * Reply to a packet send: a count and a status code.
 */
package com.torrovex.video.chat.bonus;

public class SendThansgivingDayPacketMessage$Result {

        public int count;
        public int status;
    }
