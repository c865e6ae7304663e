/*
 * Mutable holder of one boolean flag, false until set.
 */
package com.app.dynamic.model;

public final class DynamicFlag {
    public boolean enabled;

    public DynamicFlag() {
        this.enabled = false;
    }
}
