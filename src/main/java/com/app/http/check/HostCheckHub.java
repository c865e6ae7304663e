/*
 * Holds one process-wide instance carrying a publicly assignable bridge reference.
 */
package com.app.http.check;

public final class HostCheckHub {
    public static final HostCheckHub INSTANCE = new HostCheckHub();
    public HostCheckBridge$Interface bridge;
}
