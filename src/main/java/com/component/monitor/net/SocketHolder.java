/*
 * Lazily creates one SharedSocket bound to an ephemeral UDP port and, once it is created, hands
 * the same instance to later callers, using double-checked locking on the volatile field. Loading
 * the class also constructs an APPMonitorSynchronizer$1.
 */
package com.component.monitor.net;

import java.net.DatagramSocket;

public final class SocketHolder {
    public static volatile SharedSocket sharedSocket;

    static {
        new APPMonitorSynchronizer$1();
    }

    /**
     * Returns null when binding or setReuseAddress fails; sharedSocket stays null in that case, so
     * the next call tries again.
     */
    public static SharedSocket getInstance() {
        if (null == sharedSocket) {
            synchronized (SocketHolder.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating a socket.
                if (null == sharedSocket) {
                    SharedSocket socket = new SharedSocket();
                    if (null != socket.socket) {
                        return null;
                    }
                    DatagramSocket datagramSocket;
                    try {
                        // Port 0 lets the system pick a free local port.
                        datagramSocket = new DatagramSocket(0);
                        socket.socket = datagramSocket;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                    try {
                        datagramSocket.setReuseAddress(true);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        if (null != socket.socket) {
                            socket.socket.close();
                            socket.socket = null;
                        }
                        return null;
                    }
                    sharedSocket = socket;
                }
            }
        }

        return sharedSocket;
    }
}
