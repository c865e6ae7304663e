/*
 * Holds the UDP socket used by the sender, closing it when the holder is garbage-collected.
 */
package com.component.monitor.net;

import java.net.DatagramSocket;

public final class SharedSocket {
    public DatagramSocket socket;

    @Override
    public final void finalize() throws Throwable {
        if (null != socket) {
            socket.close();
            socket = null;
        }

        super.finalize();
    }
}
