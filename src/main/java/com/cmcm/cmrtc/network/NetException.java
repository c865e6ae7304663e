/*
 * Subclass of HttpException that adds only a message constructor.
 */
package com.cmcm.cmrtc.network;

public class NetException extends HttpException {

    public NetException(String message) {
        super(message);
    }
}
