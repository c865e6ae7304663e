/*
 * A mutable holder for one int, shared and changed in place.
 */
package com.app.util;

public final class IntHolder {
    public int value;
}
