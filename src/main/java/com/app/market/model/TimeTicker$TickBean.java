/*
 * Wraps one tick interval in a mutable public field.
 */
package com.app.market.model;

public class TimeTicker$TickBean {
    public long interval;

    public TimeTicker$TickBean(long interval) {
        this.interval = interval;
    }
}
