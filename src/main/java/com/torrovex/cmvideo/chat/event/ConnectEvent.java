/*
 * Passes a connection event code to the BaseEvent constructor.
 */
package com.torrovex.cmvideo.chat.event;

public class ConnectEvent extends BaseEvent {
    public ConnectEvent(int event) {
        super(event);
    }
}
