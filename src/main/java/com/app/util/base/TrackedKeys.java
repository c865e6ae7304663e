/*
 * A shared static set of string keys; HashSet does no locking of its own.
 */
package com.app.util.base;

import java.util.HashSet;

public final class TrackedKeys {
    public static final HashSet<String> keys = new HashSet<>();
}
