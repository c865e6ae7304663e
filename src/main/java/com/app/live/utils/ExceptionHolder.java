/*
 * Holds one RuntimeException in a final public field, set only by the constructor.
 */
package com.app.live.utils;

public final class ExceptionHolder {
    public final Throwable throwable;

    public ExceptionHolder(RuntimeException throwable) {
        this.throwable = throwable;
    }
}
