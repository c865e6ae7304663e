/*
 * Wraps one int fixed at construction, so it cannot change.
 */
package com.app.user.World.bean;

public final class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }
}
