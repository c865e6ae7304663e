/*
 * Holds one mutable string, which both constructors leave null until it is assigned.
 */
package com.app.live.activity;

public final class LiveDataHolder {
    public LiveDataHolder() {
    }

    public LiveDataHolder(int i) {
    }

    public String value;
}
