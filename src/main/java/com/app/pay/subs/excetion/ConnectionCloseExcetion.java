package com.app.pay.subs.excetion;

/**
 * Thrown when a billing call is made on a client whose connection was already closed (released).
 */
public class ConnectionCloseExcetion extends Exception {
    public ConnectionCloseExcetion() {
        super();
    }
}
